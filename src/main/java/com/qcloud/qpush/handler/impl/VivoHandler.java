/*
 * Connects the vivo PushClient SDK to the app's command dispatch. Unlike the OPPO handler, each
 * operation passes its own result lambda. Each lambda treats code 0 as success; it then builds a
 * VIVO-tagged QPushCommandBean with code 200 and dispatches it through CommandHandler. Any other
 * code is only logged, so listeners get no bean at all on failure. A successful registration also
 * stores the vivo regId as the brand token. isDispatchToQReceiver limits bridging to four command
 * types.
 */
package com.qcloud.qpush.handler.impl;

import android.content.Context;

import com.qcloud.qpush.beans.QPushCommandBean;
import app.push.dispatch.CommandHandler;
import com.qcloud.qpush.enums.BrandType;
import app.push.enums.CommandType;
import com.qcloud.qpush.handler.AbstractHandler;
import com.qcloud.qpush.platform.QPushContext;
import com.qcloud.qpush.utils.QLogger;
import com.qcloud.qpush.utils.QPushUtil;
import com.vivo.push.PushClient;

public class VivoHandler extends AbstractHandler {


    @Override
    public void onRegister(Context context, String appId, String appKey) {
        QLogger.e("HANDLER", "VIVO执行register");

        final Context appContext = context;
        // initialize runs on the client before turnOnPush, within this same call.
        PushClient.getInstance(appContext).initialize();

        PushClient.getInstance(appContext).turnOnPush(code -> {
            // 0 is the only success code. Every other value falls to the else branch and is just
            // logged.
            if (code == 0) {
                QLogger.e(this, "打开push成功");
                // The regId is read only after push was turned on successfully. It serves as this
                // device's token.
                String token = PushClient.getInstance(appContext).getRegId();

                QLogger.i(this, "regId为:" + token);


                // The code is always 200 instead of the SDK's 0. The token is copied into both
                // commandResult and extra.
                QPushCommandBean commandBean = QPushCommandBean.builder()
                        .code(200)
                        .brandType(BrandType.VIVO)
                        .commandResult(token)
                        .commandType(CommandType.REGISTER)
                        .extra(token)
                        .build();
                CommandHandler.createWithFlag(appContext, commandBean, true)
                        .dispatch();

                // Stored after the dispatch, under the key "VIVO" taken from the brand enum name.
                putCompanyToken(appContext, BrandType.VIVO.name(), token);

            } else {
                QLogger.e(this, "打开push失败");
            }
        });
    }

    @Override
    public void onUnRegister(Context context, String appId, String appKey) {
        final Context appContext = context;
        // On success, an UNREGISTER bean with empty result and extra strings is dispatched.
        PushClient.getInstance(appContext).turnOffPush(code -> {
            if (code == 0) {
                QLogger.e(this, "关闭成功");

                QPushCommandBean commandBean = QPushCommandBean.builder()
                        .code(200)
                        .brandType(BrandType.VIVO)
                        .commandResult("")
                        .commandType(CommandType.UNREGISTER)
                        .extra("")
                        .build();
                CommandHandler.createWithFlag(appContext, commandBean, true)
                        .dispatch();
            } else {
                QLogger.e(this, "关闭异常");
            }
        });
    }

    @Override
    public void onSetAlias(Context context, String appId, String appKey, final String alias) {
        final Context appContext = context;
        // alias is final so the lambda can capture it. On success it is echoed back as both
        // commandResult and extra.
        PushClient.getInstance(appContext).bindAlias(alias, code -> {
            if (code == 0) {
                QLogger.e(this, "设置别名成功: " + alias);

                QPushCommandBean commandBean = QPushCommandBean.builder()
                        .code(200)
                        .brandType(BrandType.VIVO)
                        .commandResult(alias)
                        .commandType(CommandType.SET_ALIAS)
                        .extra(alias)
                        .build();
                CommandHandler.createWithFlag(appContext, commandBean, true)
                        .dispatch();
            } else {
                QLogger.e(this, "设置别名失败");
            }
        });
    }

    @Override
    public void onUnsetAlias(Context context, String appId, String appKey, final String alias) {
        final Context appContext = context;
        // Mirrors onSetAlias, dispatching UNSET_ALIAS on code 0.
        PushClient.getInstance(appContext).unBindAlias(alias, code -> {
            if (code == 0) {
                QLogger.e(this, "取消别名成功");

                QPushCommandBean commandBean = QPushCommandBean.builder()
                        .code(200)
                        .brandType(BrandType.VIVO)
                        .commandResult(alias)
                        .commandType(CommandType.UNSET_ALIAS)
                        .extra(alias)
                        .build();
                CommandHandler.createWithFlag(appContext, commandBean, true)
                        .dispatch();

            } else {
                QLogger.e(this, "取消别名失败");
            }
        });
    }

    @Override
    public boolean isCurrentModel(QPushContext context) {
        return QPushUtil.isCurrentPhoneManufacturer(context.channel().context(), BrandType.VIVO);
    }

    @Override
    public String getBrandName() {
        return BrandType.VIVO.name();
    }

    @Override
    protected boolean isDispatchToQReceiver(CommandType commandType) {
        // Any command type other than the four cases below falls through the switch and gets
        // false.
        switch (commandType) {
            // 以下四项才需要分发桥接
            case REGISTER:
            case SET_ALIAS:
            case UNSET_ALIAS:
            case UNREGISTER:
                return true;
        }
        return false;
    }

}
