package com.meizu.cloud.pushsdk.platform.message;

import android.os.Bundle;

/**
 * Stand-in for Meizu push's status base (Meizu push is not served): code and message read from the
 * delivered broadcast's extras "code" and "message".
 */
public class BasicPushStatus {
    private final String code;
    private final String message;

    public BasicPushStatus(Bundle extras) {
        code = extras.getString("code", "200");
        message = extras.getString("message");
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{code=" + code + ", message=" + message + "}";
    }
}
