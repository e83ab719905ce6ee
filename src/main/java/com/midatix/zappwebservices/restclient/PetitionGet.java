/*
 * Builds a GET whose query string comes from the params map after the configuration's
 * bodyTreatment. The Builder gathers the arguments and an optional cache time, and build creates
 * the petition, which the caller then runs with makePetition.
 */
package com.midatix.zappwebservices.restclient;

import android.content.Context;

import com.midatix.zappwebservices.ConfigurationRestClient;

import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Request;

/**
 * GET with the parameters in the query string.
 */
public class PetitionGet extends Petition {

    private final Map<String, String> params;

    private PetitionGet(Builder builder) {
        super(builder.endpoint, builder.callback, builder.context, builder.configuration, builder.cache);
        this.params = builder.params;
    }

    @Override
    protected Request.Builder buildRequest(HttpUrl url) {
        HttpUrl.Builder urlBuilder = url.newBuilder();
        // bodyTreatment runs only when params is non-null, and a null result adds no parameters.
        // addQueryParameter percent-encodes keys and values, so a space in a value is sent as %20.
        Map<String, String> query = params == null ? null : configuration.bodyTreatment(params);
        if (query != null) {
            for (Map.Entry<String, String> param : query.entrySet()) {
                urlBuilder.addQueryParameter(param.getKey(), param.getValue());
            }
        }
        // The parameters are appended after any query already in the endpoint.
        return new Request.Builder().url(urlBuilder.build()).get();
    }

    public static class Builder {
        private final String endpoint;
        private final CallbackGeneric callback;
        private final Context context;
        private final ConfigurationRestClient configuration;
        private final Map<String, String> params;
        /**
         * The default 0 means no caching; of the petitions here, only the GET takes a cache time.
         */
        private long cache = 0;

        public Builder(String endpoint, CallbackGeneric callback, Context context,
                       ConfigurationRestClient configuration, Map<String, String> params) {
            this.endpoint = endpoint;
            this.callback = callback;
            this.context = context;
            this.configuration = configuration;
            this.params = params;
        }

        /** Milliseconds a stored response may be reused instead of asking the server again. */
        public Builder cache(long cache) {
            this.cache = cache;
            return this;
        }

        public PetitionGet build() {
            return new PetitionGet(this);
        }
    }
}
