/*
 * Gives callers one shared entry point for push registration and alias changes. Each method passes
 * its Activity to PushManager.getInstance and forwards the call, so only the first Activity ever
 * passed builds the push client.
 */
package app.push;

import android.app.Activity;

/**
 * 推送外观类
 * 此类提供注册 别名设定 取消别名等操作
 */
public class PushFacade {

    public static PushFacade getInstance() {
        return Holder.INSTANCE;
    }

    public void register(Activity activity) {
        PushManager.getInstance(activity).register();
    }

    public void setAlias(Activity activity, String phone) {
        PushManager.getInstance(activity).setAlias(phone);
    }

    public void unsetAlias(Activity activity, String phone) {
        PushManager.getInstance(activity).unsetAlias(phone);
    }

    public static class Holder {
        //持有单例
        public static final PushFacade INSTANCE = new PushFacade();
    }
}
