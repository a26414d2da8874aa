/*
 * Thin static helpers over Android SharedPreferences: each call opens the named private
 * preferences file, then reads a string (an empty string when the key is absent) or writes one
 * asynchronously with apply().
 */
package qpush.util;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsUtil {

    public static SharedPreferences getPrefs(Context context, String prefsName) {
        return context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
    }


    public static String getString2(Context context, String prefsName, String key) {
        SharedPreferences prefs = getPrefs(context, prefsName);
        return prefs.getString(key, "");
    }


    public static void putString2(Context context, String prefsName, String key, String value) {
        getPrefs(context, prefsName).edit().putString(key, value).apply();
    }
}
