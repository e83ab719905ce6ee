/*
 * Runs one OkHttp call shaped by a ConfigurationRestClient. makePetition resolves the endpoint
 * against the base path, lets the subclass's buildRequest set method and body, adds the configured
 * headers and cache control, then enqueues the call on a client built fresh for this petition. The
 * response goes through checkHttpError, then checkErrorGeneric, then extractBodyJsonElement, and
 * the outcome ends in the callback's error or success. Outcomes of an enqueued call arrive on an
 * OkHttp worker thread, so callers must switch threads themselves for UI work. The only state
 * shared between petitions is the static disk cache.
 */
package com.midatix.zappwebservices.restclient;

import android.content.Context;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonParser;
import com.midatix.zappwebservices.ConfigurationRestClient;
import com.midatix.zappwebservices.exception.BaseException;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.CertificatePinner;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * One call to a REST service: builds the client from the configuration, runs the request in the
 * background and hands the outcome to the callback.
 */
public abstract class Petition {

    static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    /**
     * 10 × 1024 × 1024 = 10,485,760 bytes for the on-disk response cache.
     */
    private static final long CACHE_SIZE = 10L * 1024 * 1024;
    /**
     * Shared by all petitions with a positive cache time and a context; read and replaced only
     * inside the synchronized getDiskCache.
     */
    private static Cache diskCache;

    protected final String endpoint;
    protected final CallbackGeneric callback;
    protected final Context context;
    protected final ConfigurationRestClient configuration;
    /** Milliseconds a stored response may be reused; 0 means no cache. */
    protected long cache;

    /**
     * Package-private, so only subclasses in this package, built through their Builders, can
     * create petitions.
     */
    Petition(String endpoint, CallbackGeneric callback, Context context,
             ConfigurationRestClient configuration, long cache) {
        this.endpoint = endpoint;
        this.callback = callback;
        this.context = context;
        this.configuration = configuration;
        this.cache = cache;
    }

    /** The request without the shared headers and cache settings. */
    protected abstract Request.Builder buildRequest(HttpUrl url);

    public void makePetition() {
        // HttpUrl.parse returns null for a malformed base path. resolve follows URL rules: a base
        // ending in .../api/ with endpoint users gives .../api/users, but .../api without the
        // slash gives .../users, and an endpoint starting with a slash replaces the whole path.
        HttpUrl base = HttpUrl.parse(configuration.getBasepath());
        HttpUrl url = base == null ? null : base.resolve(endpoint);
        // An invalid url is reported at once on the calling thread, before any client is built.
        if (url == null) {
            callback.error(new BaseException("Invalid url: " + configuration.getBasepath() + endpoint));
            return;
        }
        Request.Builder request = buildRequest(url);
        // header() replaces any same-named header the subclass set, so the configured headers win.
        Map<String, String> headers = configuration.getHeadersInterception();
        if (headers != null) {
            for (Map.Entry<String, String> header : headers.entrySet()) {
                request.header(header.getKey(), header.getValue());
            }
        }
        // A request max-age lets the cache answer with a stored response no older than this.
        // Milliseconds are truncated to whole seconds, so 1500 ms gives 1 s and anything under
        // 1000 ms gives 0.
        if (cache > 0) {
            request.cacheControl(new CacheControl.Builder()
                    .maxAge((int) TimeUnit.MILLISECONDS.toSeconds(cache), TimeUnit.SECONDS)
                    .build());
        }
        // A new client for each petition gets its own connection pool and dispatcher; only the
        // disk cache is shared.
        buildClient().newCall(request.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.error(e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    // Any exception, including Gson's JsonSyntaxException for a body that is not
                    // JSON and one thrown from callback.success itself, is passed to
                    // callback.error.
                    treatResponse(response);
                } catch (Exception e) {
                    callback.error(e);
                } finally {
                    // Closing releases the connection whatever the outcome; treatResponse has
                    // already read the whole body with string().
                    response.close();
                }
            }
        });
    }

    private void treatResponse(Response response) throws IOException {
        // The HTTP status is checked first; a non-null error stops before the body is read.
        BaseException httpError = configuration.checkHttpError(response.code(), response.message());
        if (httpError != null) {
            callback.error(httpError);
            return;
        }
        ResponseBody body = response.body();
        // A missing or blank body becomes JsonNull, so the configuration hooks get a JsonElement
        // rather than null.
        String text = body == null ? "" : body.string();
        JsonElement json = text.trim().isEmpty() ? JsonNull.INSTANCE : JsonParser.parseString(text);
        // isSuccessful is true for codes 200 to 299; the hooks get it so they can read error
        // bodies differently.
        boolean isSuccess = response.isSuccessful();
        BaseException error = configuration.checkErrorGeneric(json, isSuccess);
        if (error != null) {
            callback.error(error);
            return;
        }
        // Reached only when both checks returned null.
        callback.success(configuration.extractBodyJsonElement(json, isSuccess));
    }

    private OkHttpClient buildClient() {
        long timeout = configuration.getTimeOutTime();
        TimeUnit unit = configuration.getTimeoutTimeUnit();
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(timeout, unit)
                .readTimeout(timeout, unit)
                .writeTimeout(timeout, unit);

        Map<String, String> pins = configuration.getCertificatePinner();
        // Each entry adds one pin, with the host pattern as key and the pin string as value; a
        // null or empty map leaves pinning off.
        if (pins != null && !pins.isEmpty()) {
            CertificatePinner.Builder pinner = new CertificatePinner.Builder();
            for (Map.Entry<String, String> pin : pins.entrySet()) {
                pinner.add(pin.getKey(), pin.getValue());
            }
            builder.certificatePinner(pinner.build());
        }

        // Without a context there is no cache directory, so the cache time then only sets the
        // request's Cache-Control.
        if (cache > 0 && context != null) {
            builder.cache(getDiskCache(context));
            // Truncated the same way as the request's max-age, so both sides agree: 90000 ms gives
            // max-age=90.
            final int maxAge = (int) TimeUnit.MILLISECONDS.toSeconds(cache);
            // Stores the responses for the asked time even when the server sends no cache headers.
            builder.addNetworkInterceptor(chain -> chain.proceed(chain.request()).newBuilder()
                    .removeHeader("Pragma")
                    .header("Cache-Control", "public, max-age=" + maxAge)
                    .build());
        }

        // Added as an application interceptor, so it logs the request and response as the caller
        // sees them, cache hits included.
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(configuration.getLevelLog());
        builder.addInterceptor(logging);
        return builder.build();
    }

    /** One cache per directory, shared by every petition that uses it. */
    private static synchronized Cache getDiskCache(Context context) {
        File directory = new File(context.getCacheDir(), "zappwebservices");
        // A new Cache is made on first use or when the context's cache directory differs from the
        // stored one's; otherwise the same instance is returned, since OkHttp expects one Cache
        // per directory.
        if (diskCache == null || !diskCache.directory().equals(directory)) {
            diskCache = new Cache(directory, CACHE_SIZE);
        }
        return diskCache;
    }
}
