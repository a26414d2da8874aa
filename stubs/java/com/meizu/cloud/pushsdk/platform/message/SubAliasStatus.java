package com.meizu.cloud.pushsdk.platform.message;

import android.os.Bundle;

/** Stand-in for Meizu push's SubAliasStatus (Meizu push is not served): extra "alias". */
public class SubAliasStatus extends BasicPushStatus {
    private final String alias;

    public SubAliasStatus(Bundle extras) {
        super(extras);
        alias = extras.getString("alias");
    }

    public String getAlias() {
        return alias;
    }
}
