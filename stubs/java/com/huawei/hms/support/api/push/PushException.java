package com.huawei.hms.support.api.push;

/** Stand-in for HMS push's PushException (HMS is not served). */
public class PushException extends Exception {
    public PushException(String message) {
        super(message);
    }
}
