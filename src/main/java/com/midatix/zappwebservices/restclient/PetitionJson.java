/*
 * Builds a POST whose body is the given JSON after the configuration's bodyTreatment, serialized
 * and sent as UTF-8 application/json. The Builder gathers the arguments, and build creates the
 * petition for makePetition.
 */
package com.midatix.zappwebservices.restclient;

import android.content.Context;

import com.google.gson.JsonElement;
import com.midatix.zappwebservices.ConfigurationRestClient;

import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * POST with a JSON body.
 */
public class PetitionJson extends Petition {

    private final JsonElement body;

    private PetitionJson(Builder builder) {
        // The cache time is fixed at 0, so POST responses are never stored.
        super(builder.endpoint, builder.callback, builder.context, builder.configuration, 0);
        this.body = builder.body;
    }

    @Override
    protected Request.Builder buildRequest(HttpUrl url) {
        JsonElement treated = configuration.bodyTreatment(body);
        // String.valueOf gives the element's compact JSON text; a null result from bodyTreatment
        // becomes the text null, sent as the JSON literal.
        return new Request.Builder().url(url)
                .post(RequestBody.create(String.valueOf(treated), JSON));
    }

    public static class Builder {
        private final String endpoint;
        private final CallbackGeneric callback;
        private final Context context;
        private final ConfigurationRestClient configuration;
        private final JsonElement body;

        public Builder(String endpoint, CallbackGeneric callback, Context context,
                       ConfigurationRestClient configuration, JsonElement body) {
            this.endpoint = endpoint;
            this.callback = callback;
            this.context = context;
            this.configuration = configuration;
            this.body = body;
        }

        public PetitionJson build() {
            return new PetitionJson(this);
        }
    }
}
