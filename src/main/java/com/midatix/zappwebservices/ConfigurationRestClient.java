package com.midatix.zappwebservices;

import com.google.gson.JsonElement;
import com.midatix.zappwebservices.exception.BaseException;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Settings of one REST service and the hooks the petitions run on each request and response.
 */
public interface ConfigurationRestClient {

    /** Base url the petition endpoints are resolved against. */
    String getBasepath();

    /** Host to pin ("sha256/...") pairs, or null for no pinning. */
    Map<String, String> getCertificatePinner();

    /** Headers added to every request, or null. */
    Map<String, String> getHeadersInterception();

    /** Turns the JSON body before it is sent. */
    JsonElement bodyTreatment(JsonElement jsonElement);

    /** Turns the query parameters before they are sent. */
    Map<String, String> bodyTreatment(Map<String, String> map);

    HttpLoggingInterceptor.Level getLevelLog();

    int getTimeOutTime();

    TimeUnit getTimeoutTimeUnit();

    /** The error for an HTTP status, or null to go on reading the body. */
    BaseException checkHttpError(int code, String message);

    /** The part of the response body handed to the callback. */
    JsonElement extractBodyJsonElement(JsonElement jsonElement, boolean isSuccess);

    /** The error a response body reports, or null when it reports none. */
    BaseException checkErrorGeneric(JsonElement jsonElement, boolean isSuccess);
}
