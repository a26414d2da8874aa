package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.res.Configuration;
import java.util.Locale;

/** Stand-in for GSYVideoPlayer's CommonUtil (not served): screen orientation and time text. */
public class CommonUtil {
    public static boolean getCurrentScreenLand(Activity activity) {
        return activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    /** mm:ss, or h:mm:ss from an hour on. */
    public static String stringForTime(int timeMs) {
        int total = timeMs / 1000, s = total % 60, m = (total / 60) % 60, h = total / 3600;
        return h > 0 ? String.format(Locale.US, "%d:%02d:%02d", h, m, s) : String.format(Locale.US, "%02d:%02d", m, s);
    }
}
