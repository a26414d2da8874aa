/*
 * Owns the single PushClient that carries out push work, with FallbackPushService and then
 * JPushService added to it in that order. The public register, setAlias and unsetAlias methods
 * each queue the matching client call on TaskExecutor and return without waiting for it.
 */
package app.push;

import android.annotation.SuppressLint;
import android.app.Activity;

import app.push.brand.jpush.FallbackPushService;
import app.push.brand.jpush.JPushService;
import e.g.b.chain.PushClient;
import qpush.util.TaskExecutor;

/**
 * 推送管理类     提供注册 别名添加 别名取消
 */

public class PushManager {

    @SuppressLint("StaticFieldLeak")
    public static PushManager instance;
    /**
     * 推送客户端类
     * 推送相关的具体操作都是使用此类中提供的方法
     */
    public PushClient client;

    public PushManager(Activity activity) {
        //构建推送客户端类
        client = new PushClient(activity);
        // 添加推送服务
        client.addService(new FallbackPushService())
                .addService(new JPushService());
    }

    /**
     * 获取单例 首次调用时使用传入的 activity 创建
     */
    public static PushManager getInstance(Activity activity) {
        // The check outside the lock skips locking once the instance exists, and the check inside
        // the lock stops two threads that both saw null from each building a client. The Activity
        // passed on any later call is ignored.
        if (instance == null) {
            synchronized (PushManager.class) {
                if (instance == null) {
                    instance = new PushManager(activity);
                }
            }
        }
        return instance;
    }

    private void initialize() {
        //注册
        client.register("", "", "");
    }

    private void setAliasInternal(String phone) {
        client.setAlias(phone);
    }

    private void unsetAliasInternal(String phone) {
        client.unsetAlias(phone);
    }

    /**
     * 注册
     */
    public void register() {
        TaskExecutor.execute(() -> initialize());
    }

    /**
     * 设置别名
     */
    public void setAlias(String phone) {

        TaskExecutor.execute(() -> setAliasInternal(phone));
    }

    /**
     * 取消别名
     */
    public void unsetAlias(String phone) {
        TaskExecutor.execute(() -> unsetAliasInternal(phone));
    }


}
