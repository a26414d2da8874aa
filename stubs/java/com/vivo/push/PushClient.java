package com.vivo.push;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

/**
 * Stand-in for vivo push's PushClient (vivo push is not served): called members only, no server.
 * turnOnPush gives this device a registration id (getRegId) and, like each alias call, answers
 * state 0 through the listener on the main thread; before initialize every call answers 1.
 * Push is supported on vivo phones.
 */
public class PushClient {

    private static PushClient instance;
    private final Handler main = new Handler(Looper.getMainLooper());
    private boolean initialized;
    private String regId;
    private String alias;

    private PushClient() {
    }

    public static synchronized PushClient getInstance(Context context) {
        if (instance == null) {
            instance = new PushClient();
        }
        return instance;
    }

    public void initialize() {
        initialized = true;
    }

    public boolean isSupport() {
        return "vivo".equalsIgnoreCase(String.valueOf(Build.MANUFACTURER));
    }

    public String getRegId() {
        return regId;
    }

    public String getAlias() {
        return alias;
    }

    public void turnOnPush(IPushActionListener listener) {
        if (initialized && regId == null) {
            regId = UUID.randomUUID().toString().replace("-", "").substring(0, 23);
        }
        answer(listener);
    }

    public void turnOffPush(IPushActionListener listener) {
        if (initialized) {
            regId = null;
        }
        answer(listener);
    }

    public void bindAlias(String alias, IPushActionListener listener) {
        if (initialized && regId != null) {
            this.alias = alias;
        }
        answer(listener, initialized && regId != null);
    }

    public void unBindAlias(String alias, IPushActionListener listener) {
        if (initialized && regId != null && alias != null && alias.equals(this.alias)) {
            this.alias = null;
        }
        answer(listener, initialized && regId != null);
    }

    private void answer(IPushActionListener listener) {
        answer(listener, initialized);
    }

    private void answer(IPushActionListener listener, boolean ok) {
        main.post(() -> listener.onStateChanged(ok ? 0 : 1));
    }
}
