/*
 * Static logging front end controlled by the public enabled flag, and every method returns at once
 * when that flag is false. Tags come from getTag, which adds a fixed prefix to a simple name
 * derived from the caller's object. Error output goes to Android's error log.
 */
package qpush.util;

import android.util.Log;

public class PushLog {

    /**
     * Public and mutable, so any caller can switch logging off for the whole process.
     */
    public static boolean enabled = true;

    public static void debug(Object obj, String msg) {
        if (!enabled) {
            return;
        }
        getTag(obj);
    }


    public static void error(Object obj, String msg) {
        if (!enabled) {
            return;
        }
        String tag = getTag(obj);
        Log.e(tag, msg);
    }

    public static void errorWithThrowable(Object obj, String msg, Throwable t) {
        if (!enabled) {
            return;
        }
        String tag = getTag(obj);
        // No separator is added, so the stack trace text follows the message directly.
        Log.e(tag, msg + Log.getStackTraceString(t));
    }

    /**
     * A Class gives its simple name, a String is used as is, any other object gives its runtime
     * class's simple name, and null gives only the prefix; e.g. the string QPushUtil yields
     * QcPush->QPushUtil.
     */
    public static String getTag(Object obj) {
        String tag = "";
        if (obj != null) {
            if (obj instanceof Class) {
                tag = ((Class) obj).getSimpleName();
            } else if (obj instanceof String) {
                tag = (String) obj;
            } else {
                tag = obj.getClass().getSimpleName();
            }
        }
        return "QcPush->" + tag;
    }

    public static void info(Object obj, String msg) {
        if (!enabled) {
            return;
        }
        getTag(obj);
    }

    public static void warn(Object obj, String msg) {
        if (!enabled) {
            return;
        }
        getTag(obj);
    }
}
