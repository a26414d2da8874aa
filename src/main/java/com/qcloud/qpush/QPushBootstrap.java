/*
 * Builds one push channel per process, fills it with handlers and forwards push operations to it
 * off the calling thread. The constructor always adds the app-settings and JPush handlers, then
 * appends each vendor handler whose flag from QPushUtil equals 1, in a fixed order: Meizu, Xiaomi,
 * Huawei, Oppo, Vivo, Google. Each public operation queues one call on the channel through
 * TaskExecutor and returns before that call runs.
 */
package com.qcloud.qpush;

import android.app.Activity;

import com.qcloud.qpush.enums.BrandType;
import com.qcloud.qpush.handler.impl.AppSettingHandler;
import com.qcloud.qpush.handler.impl.GoogleHandler;
import com.qcloud.qpush.handler.impl.HuaWeiHandler;
import com.qcloud.qpush.handler.impl.JPushHandler;
import com.qcloud.qpush.handler.impl.MeizuHandler;
import com.qcloud.qpush.handler.impl.OppoHandler;
import com.qcloud.qpush.handler.impl.VivoHandler;
import com.qcloud.qpush.handler.impl.XiaoMiHandler;
import com.qcloud.qpush.platform.DefaultPushChannel;
import qpush.util.TaskExecutor;
import com.qcloud.qpush.utils.QLogger;
import com.qcloud.qpush.utils.QPushUtil;

import java.util.concurrent.Executor;

public class QPushBootstrap {

    private DefaultPushChannel mChannel;
    /**
     * Created on the first getInstance call; the activity passed to any later call is ignored.
     */
    private static QPushBootstrap mBootstrap;

    public static QPushBootstrap getInstance(Activity activity) {
        // The outer check skips the lock once the instance exists; the inner one stops two racing
        // threads from both constructing it.
        if (mBootstrap == null) {
            synchronized (QPushBootstrap.class) {
                if (mBootstrap == null) {
                    mBootstrap = new QPushBootstrap(activity);
                }
            }
        }
        return mBootstrap;
    }

    public static Executor executor() {
        return TaskExecutor.getExecutor();
    }

    private QPushBootstrap(Activity activity) {
        mChannel = new DefaultPushChannel(activity);
        // These two handlers are added unconditionally and before any vendor handler.
        mChannel.addLast(new AppSettingHandler())
                .addLast(new JPushHandler());
        // The key is the enum constant name plus _IS_SUPPORT, for example MEIZU_IS_SUPPORT; any
        // value other than 1 leaves that handler out.
        if (QPushUtil.getMetaIntValueByName(activity, BrandType.MEIZU.name()+"_IS_SUPPORT") == 1) {
            QLogger.d(this,"MeiZu push support");
            mChannel.addLast(new MeizuHandler());
        }
        if (QPushUtil.getMetaIntValueByName(activity, BrandType.XIAOMI.name()+"_IS_SUPPORT") == 1) {
            QLogger.d(this,"XiaoMi push support");
            mChannel.addLast(new XiaoMiHandler());
        }
        if (QPushUtil.getMetaIntValueByName(activity, BrandType.HUAWEI.name()+"_IS_SUPPORT") == 1) {
            QLogger.d(this,"HuaWei push support");
            mChannel.addLast(new HuaWeiHandler());
        }
        if (QPushUtil.getMetaIntValueByName(activity, BrandType.OPPO.name()+"_IS_SUPPORT") == 1) {
            QLogger.d(this,"Oppo push support");
            mChannel.addLast(new OppoHandler());
        }
        if (QPushUtil.getMetaIntValueByName(activity, BrandType.VIVO.name()+"_IS_SUPPORT") == 1) {
            QLogger.d(this,"Vivo push support");
            mChannel.addLast(new VivoHandler());
        }
        if (QPushUtil.getMetaIntValueByName(activity, BrandType.GOOGLE.name()+"_IS_SUPPORT") == 1) {
            QLogger.d(this,"Google push support");
            mChannel.addLast(new GoogleHandler());
        }
    }

    public void register() {
        // Runs later on TaskExecutor with three empty strings, so register returns before
        // registration is done.
        TaskExecutor.execute(() -> mChannel.doRegister("", "", ""));
    }


    public void unRegister() {
        TaskExecutor.execute(() -> mChannel.doUnRegister());
    }

    public void setAlias(final String alias) {
        TaskExecutor.execute(() -> mChannel.doSetAlias(alias));
    }


    public void unSetAlias(final String alias) {
        TaskExecutor.execute(() -> mChannel.doUnSetAlias(alias));
    }

    public void recycle() {
        TaskExecutor.execute(() -> mChannel.doRecycle());
    }


}
