package com.meizu.cloud.pushsdk;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * Stand-in for Meizu push's PushManager (Meizu push is not served): called members only, no server.
 * register gives this device a push id (kept in the app's preferences "meizu_push_stand_in") and,
 * like the alias and unregister calls, answers as the push service does: a broadcast to the app's
 * package, action com.meizu.flyme.push.intent.MESSAGE, extra "method" (register_status,
 * unregister_status, sub_alias_status) with the result's extras (push_id, success, alias, code).
 */
public class PushManager {

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("meizu_push_stand_in", Context.MODE_PRIVATE);
    }

    public static String getPushId(Context context) {
        return prefs(context).getString("push_id", null);
    }

    public static void register(Context context, String appId, String appKey) {
        String pushId = getPushId(context);
        if (pushId == null) {
            pushId = UUID.randomUUID().toString().replace("-", "").substring(0, 20);
            prefs(context).edit().putString("push_id", pushId).apply();
        }
        send(context, message(context, "register_status").putExtra("push_id", pushId));
    }

    public static void unRegister(Context context, String appId, String appKey) {
        boolean registered = getPushId(context) != null;
        prefs(context).edit().remove("push_id").apply();
        send(context, message(context, "unregister_status").putExtra("success", registered));
    }

    public static void subScribeAlias(Context context, String appId, String appKey, String pushId, String alias) {
        send(context, message(context, "sub_alias_status").putExtra("code", "200").putExtra("alias", alias));
    }

    public static void unSubScribeAlias(Context context, String appId, String appKey, String pushId, String alias) {
        send(context, message(context, "sub_alias_status").putExtra("code", "200").putExtra("alias", ""));
    }

    private static Intent message(Context context, String method) {
        return new Intent("com.meizu.flyme.push.intent.MESSAGE").setPackage(context.getPackageName())
                .putExtra("method", method);
    }

    private static void send(Context context, Intent intent) {
        context.sendBroadcast(intent);
    }
}
