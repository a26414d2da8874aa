/*
 * Connects the OPPO push SDK to the app's command dispatch. register passes the app key and secret
 * to the OPPO PushManager singleton together with one PushCallback. That callback turns register,
 * unregister, set-alias and unset-alias results into OPPO-tagged QPushCommandBean objects and
 * dispatches each through CommandHandler. onUnRegister, onSetAlias and onUnsetAlias only send
 * requests to the same PushManager, and none of them passes a callback of its own. Their outcomes
 * can only come back through the callback given to register. All other callback events are left
 * empty and produce nothing.
 */
package com.qcloud.qpush.handler.impl;

import android.content.Context;

import com.heytap.mcssdk.PushManager;
import com.heytap.mcssdk.callback.PushCallback;
import com.heytap.mcssdk.mode.SubscribeResult;
import com.qcloud.qpush.beans.QPushCommandBean;
import app.push.dispatch.CommandHandler;
import com.qcloud.qpush.enums.BrandType;
import app.push.enums.CommandType;
import com.qcloud.qpush.handler.AbstractHandler;
import com.qcloud.qpush.platform.QPushContext;
import com.qcloud.qpush.utils.QLogger;
import com.qcloud.qpush.utils.QPushUtil;

import java.util.ArrayList;
import java.util.List;

public class OppoHandler extends AbstractHandler {

    @Override
    public void register(QPushContext context, String appId, String appKey, String secret) {
        QLogger.e("HANDLER", "OPPO执行register");

        // Final so that the anonymous callback below can capture it. Every dispatch from the
        // callback uses this context.
        final Context appContext = context.channel().context();

        QLogger.e(this, "oppo appId = " + appId + ", appKey = " + appKey);

        // This single callback object receives every later SDK result, including the alias and
        // unregister outcomes, not just the registration.
        PushManager.getInstance().register(appContext, appKey, secret, new PushCallback() {

            @Override
            public void onRegister(int code, String message) {
                // The SDK's string goes into message, commandResult and extra alike. The code is
                // passed through unchanged, whereas VivoHandler always reports 200.
                QPushCommandBean commandBean = QPushCommandBean.builder()
                        .code(code)
                        .message(message)
                        .brandType(BrandType.OPPO)
                        .commandResult(message)
                        .commandType(CommandType.REGISTER)
                        .extra(message)
                        .build();
                CommandHandler.createWithFlag(appContext, commandBean, true).dispatch();
            }

            @Override
            public void onUnRegister(int code) {
                // The text fields are fixed strings whatever the code is, so a listener can only
                // tell success from failure by reading code.
                QPushCommandBean commandBean = QPushCommandBean.builder()
                        .code(code)
                        .message("取消注册成功")
                        .brandType(BrandType.OPPO)
                        .commandResult("取消注册成功")
                        .commandType(CommandType.UNREGISTER)
                        .extra("取消注册成功")
                        .build();
                CommandHandler.createWithFlag(appContext, commandBean, true).dispatch();
            }

            // Left empty, so push status, tags, notification status, push time, alias queries and
            // user account events never reach CommandHandler.
            @Override
            public void onGetPushStatus(int code, int status) {

            }

            @Override
            public void onGetTags(int code, List<SubscribeResult> list) {

            }

            @Override
            public void onGetNotificationStatus(int i, int i1) {

            }

            @Override
            public void onSetPushTime(int code, String message) {

            }

            @Override
            public void onSetAliases(int code, List<SubscribeResult> list) {
                // commandResult holds list.toString() and extra holds the list object itself. A
                // null list would throw a NullPointerException here before anything is dispatched.
                QPushCommandBean commandBean = QPushCommandBean.builder()
                        .code(code)
                        .message("设置别名成功")
                        .brandType(BrandType.OPPO)
                        .commandResult(list.toString())
                        .commandType(CommandType.SET_ALIAS)
                        .extra(list)
                        .build();
                CommandHandler.createWithFlag(appContext, commandBean, true).dispatch();
            }

            @Override
            public void onGetAliases(int code, List<SubscribeResult> list) {

            }

            @Override
            public void onUnsetAliases(int code, List<SubscribeResult> list) {
                // Built the same way as the set-alias bean, differing only in the message and in
                // CommandType.UNSET_ALIAS.
                QPushCommandBean commandBean = QPushCommandBean.builder()
                        .code(code)
                        .message("取消别名成功")
                        .brandType(BrandType.OPPO)
                        .commandResult(list.toString())
                        .commandType(CommandType.UNSET_ALIAS)
                        .extra(list).build();
                CommandHandler.createWithFlag(appContext, commandBean, true).dispatch();
            }

            @Override
            public void onSetUserAccounts(int i, List<SubscribeResult> list) {

            }

            @Override
            public void onGetUserAccounts(int i, List<SubscribeResult> list) {

            }

            @Override
            public void onUnsetUserAccounts(int i, List<SubscribeResult> list) {

            }

            @Override
            public void onSetTags(int i, List<SubscribeResult> list) {

            }

            @Override
            public void onUnsetTags(int i, List<SubscribeResult> list) {

            }

        });
    }

    /**
     * All arguments are ignored. The outcome arrives later through onUnRegister in the callback
     * set up by register.
     */
    @Override
    public void onUnRegister(Context context, String appId, String appKey) {
        PushManager.getInstance().unRegister();
    }

    @Override
    public void onSetAlias(Context context, String appId, String appKey, String alias) {
        // setAliases takes a list, so the single alias is wrapped in a one-element list.
        List<String> aliaslist = new ArrayList<>();
        aliaslist.add(alias);
        // 可以设置多个参数
        PushManager.getInstance().setAliases(aliaslist);
    }

    /**
     * Unlike setting, removal takes a single alias string directly.
     */
    @Override
    public void onUnsetAlias(Context context, String appId, String appKey, String alias) {
        // 取消设置别名, 这里只设置一个别名
        PushManager.getInstance().unsetAlias(alias);
    }

    @Override
    public boolean isCurrentModel(QPushContext context) {
        // Gets the Android context from the QPushContext channel and compares the phone
        // manufacturer against OPPO.
        return QPushUtil.isCurrentPhoneManufacturer(context.channel().context(), BrandType.OPPO);
    }

    @Override
    public String getBrandName() {
        // The enum constant name, for example "OPPO".
        return BrandType.OPPO.name();
    }
}
