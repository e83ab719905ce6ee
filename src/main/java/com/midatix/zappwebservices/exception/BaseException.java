package com.midatix.zappwebservices.exception;

/**
 * Parent of the errors the REST petitions report.
 */
public class BaseException extends Exception {

    public BaseException() {
        super();
    }

    public BaseException(String message) {
        super(message);
    }
}
