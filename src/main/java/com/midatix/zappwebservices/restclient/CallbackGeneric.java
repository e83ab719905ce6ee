package com.midatix.zappwebservices.restclient;

import com.google.gson.JsonElement;

/**
 * Receives the outcome of a petition: the extracted body, or the error.
 */
public interface CallbackGeneric {

    void success(JsonElement json);

    void error(Exception ex);
}
