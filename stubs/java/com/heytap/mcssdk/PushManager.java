package com.heytap.mcssdk;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.heytap.mcssdk.callback.PushCallback;
import com.heytap.mcssdk.mode.SubscribeResult;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Stand-in for OPPO push's PushManager (OPPO push is not served): called members only, no server.
 * register gives this device a registration id and answers, as the SDK does, through the callback
 * given to register (on the main thread); alias and unregister calls answer through that callback too.
 * Push is supported on OPPO-family phones (manufacturer OPPO, realme or OnePlus).
 */
public class PushManager {

    private static final PushManager INSTANCE = new PushManager();
    private final Handler main = new Handler(Looper.getMainLooper());
    private PushCallback callback;
    private String registerId;

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public static boolean isSupportPush(Context context) {
        String maker = String.valueOf(Build.MANUFACTURER);
        return maker.equalsIgnoreCase("OPPO") || maker.equalsIgnoreCase("realme") || maker.equalsIgnoreCase("OnePlus");
    }

    public void register(Context context, String appKey, String appSecret, PushCallback callback) {
        this.callback = callback;
        if (registerId == null) {
            registerId = "OPPO_" + UUID.randomUUID().toString().replace("-", "").substring(0, 16);
        }
        String id = registerId;
        main.post(() -> callback.onRegister(0, id));
    }

    public void unRegister() {
        registerId = null;
        PushCallback cb = callback;
        if (cb != null) {
            main.post(() -> cb.onUnRegister(0));
        }
    }

    public void setAliases(List<String> aliases) {
        PushCallback cb = callback;
        if (cb != null) {
            List<SubscribeResult> list = results(aliases);
            main.post(() -> cb.onSetAliases(0, list));
        }
    }

    public void unsetAlias(String alias) {
        PushCallback cb = callback;
        if (cb != null) {
            List<String> aliases = new ArrayList<>();
            aliases.add(alias);
            List<SubscribeResult> list = results(aliases);
            main.post(() -> cb.onUnsetAliases(0, list));
        }
    }

    private static List<SubscribeResult> results(List<String> contents) {
        List<SubscribeResult> list = new ArrayList<>();
        for (String content : contents) {
            list.add(new SubscribeResult(content));
        }
        return list;
    }
}
