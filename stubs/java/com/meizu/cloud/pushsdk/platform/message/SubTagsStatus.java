package com.meizu.cloud.pushsdk.platform.message;

import android.os.Bundle;

/** Stand-in for Meizu push's SubTagsStatus (Meizu push is not served): code and message only. */
public class SubTagsStatus extends BasicPushStatus {
    public SubTagsStatus(Bundle extras) {
        super(extras);
    }
}
