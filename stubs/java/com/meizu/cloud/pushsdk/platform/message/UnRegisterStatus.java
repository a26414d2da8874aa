package com.meizu.cloud.pushsdk.platform.message;

import android.os.Bundle;

/** Stand-in for Meizu push's UnRegisterStatus (Meizu push is not served): extra "success". */
public class UnRegisterStatus extends BasicPushStatus {
    private final boolean success;

    public UnRegisterStatus(Bundle extras) {
        super(extras);
        success = extras.getBoolean("success");
    }

    public boolean isUnRegisterSuccess() {
        return success;
    }
}
