package com.huawei.hms.api;

/** Stand-in for HMS's ConnectionResult (HMS is not served): why a connection failed. */
public class ConnectionResult {
    private final int errorCode;

    public ConnectionResult(int errorCode) {
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
