package com.meizu.cloud.pushsdk.util;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

/** Stand-in for Meizu push's MzSystemUtils (Meizu push is not served): called members only. */
public class MzSystemUtils {

    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static boolean isBrandMeizu(Context context) {
        return "meizu".equalsIgnoreCase(String.valueOf(Build.BRAND)) || "meizu".equalsIgnoreCase(String.valueOf(Build.MANUFACTURER));
    }
}
