package com.meizu.cloud.pushsdk.platform.message;

import android.os.Bundle;

/** Stand-in for Meizu push's RegisterStatus (Meizu push is not served): extra "push_id". */
public class RegisterStatus extends BasicPushStatus {
    private final String pushId;

    public RegisterStatus(Bundle extras) {
        super(extras);
        pushId = extras.getString("push_id");
    }

    public String getPushId() {
        return pushId;
    }
}
