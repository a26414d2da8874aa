/*
 * Exposes push setup as a singleton facade: each call hands its activity to
 * QPushBootstrap.getInstance and delegates, so only the first activity seen builds the channel.
 */
package com.qcloud.qpush;

import android.app.Activity;

import com.qcloud.qpush.utils.QLogger;

public class QPushPushManager {

    public static QPushPushManager getInstance() {
        return PushHolder.instance;
    }

    private static class PushHolder {
        final static QPushPushManager instance = new QPushPushManager();
    }

    /**
     * Forwards the flag to QLogger's static logging switch.
     */
    public void isLog(boolean isLog) {
        QLogger.isLog(isLog);
    }

    public void register(Activity activity) {
        QPushBootstrap.getInstance(activity).register();
    }

    public void unRegister(Activity activity) {
        QPushBootstrap.getInstance(activity).unRegister();
    }

    public void setAlias(Activity activity, String alias) {
        QPushBootstrap.getInstance(activity).setAlias(alias);
    }

    public void unSetAlias(Activity activity, String alias) {
        QPushBootstrap.getInstance(activity).unSetAlias(alias);
    }

}
