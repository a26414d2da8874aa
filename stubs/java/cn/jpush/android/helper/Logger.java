package cn.jpush.android.helper;

import android.util.Log;

/**
 * Stand-in for the JPush SDK's log helper (the SDK is not served): called members only, written to
 * android.util.Log.
 */
public class Logger {

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void w(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
