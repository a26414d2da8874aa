package com.meizu.cloud.pushsdk.platform.message;

import android.os.Bundle;

/** Stand-in for Meizu push's PushSwitchStatus (Meizu push is not served): code and message only. */
public class PushSwitchStatus extends BasicPushStatus {
    public PushSwitchStatus(Bundle extras) {
        super(extras);
    }
}
