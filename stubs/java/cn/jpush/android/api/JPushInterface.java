package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

/**
 * Stand-in for the JPush SDK's JPushInterface (the SDK is not served): called members only, no
 * server. This device's registration id, alias, tags, mobile number and badge live in the app's
 * preferences "jpush_stand_in". init (after JCollectionAuth.setAuth(true)) gives the registration id
 * and sends the SDK's REGISTRATION broadcast; each alias operation answers, as the SDK does, with a
 * JPushMessage to the app's JPushMessageReceiver (action cn.jpush.android.intent.RECEIVER_MESSAGE).
 * A received or opened notification is the broadcast the SDK sends (cn.jpush.android.intent.
 * NOTIFICATION_RECEIVED / NOTIFICATION_OPENED with extras cn.jpush.android.TITLE, ALERT, EXTRA,
 * NOTIFICATION_ID), which a run or test sends to the app's package.
 */
public class JPushInterface {

    static boolean debugMode;

    static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("jpush_stand_in", Context.MODE_PRIVATE);
    }

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void init(Context context) {
        SharedPreferences prefs = prefs(context);
        if (!prefs.getBoolean("auth", true)) {
            return;
        }
        String id = prefs.getString("registration_id", "");
        if (id.isEmpty()) {
            id = UUID.randomUUID().toString().replace("-", "").substring(0, 19);
            prefs.edit().putString("registration_id", id).apply();
        }
        Intent intent = new Intent("cn.jpush.android.intent.REGISTRATION").setPackage(context.getPackageName());
        intent.putExtra("cn.jpush.android.REGISTRATION_ID", id);
        context.sendBroadcast(intent);
    }

    public static String getRegistrationID(Context context) {
        return prefs(context).getString("registration_id", "");
    }

    public static void setAlias(Context context, int sequence, String alias) {
        prefs(context).edit().putString("alias", alias).apply();
        answerAlias(context, sequence, alias);
    }

    public static void getAlias(Context context, int sequence) {
        answerAlias(context, sequence, prefs(context).getString("alias", null));
    }

    public static void deleteAlias(Context context, int sequence) {
        prefs(context).edit().remove("alias").apply();
        answerAlias(context, sequence, null);
    }

    /** Sends the alias result; error 6001 (not registered) before init has given an id. */
    static void answerAlias(Context context, int sequence, String alias) {
        JPushMessage message = new JPushMessage();
        message.sequence = sequence;
        message.alias = alias;
        message.errorCode = getRegistrationID(context).isEmpty() ? 6001 : 0;
        Intent intent = new Intent("cn.jpush.android.intent.RECEIVER_MESSAGE").setPackage(context.getPackageName());
        intent.putExtra("message", message);
        context.sendBroadcast(intent);
    }

    static Set<String> tags(Context context) {
        return new HashSet<>(prefs(context).getStringSet("tags", new HashSet<>()));
    }

    static void saveTags(Context context, Set<String> tags) {
        prefs(context).edit().putStringSet("tags", tags).apply();
    }

    public static void addTags(Context context, int sequence, Set<String> tags) {
        Set<String> all = tags(context);
        all.addAll(tags);
        saveTags(context, all);
    }

    public static void deleteTags(Context context, int sequence, Set<String> tags) {
        Set<String> all = tags(context);
        all.removeAll(tags);
        saveTags(context, all);
    }

    public static void setTags(Context context, int sequence, Set<String> tags) {
        saveTags(context, new HashSet<>(tags));
    }

    public static void cleanTags(Context context, int sequence) {
        saveTags(context, new HashSet<>());
    }

    public static void getAllTags(Context context, int sequence) {
    }

    public static void checkTagBindState(Context context, int sequence, String tag) {
    }

    public static void setMobileNumber(Context context, int sequence, String mobileNumber) {
        prefs(context).edit().putString("mobile_number", mobileNumber).apply();
    }

    public static void setBadgeNumber(Context context, int number) {
        prefs(context).edit().putInt("badge", number).apply();
    }
}
