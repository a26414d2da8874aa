/*
 * Drives the JPush SDK for devices reported as maker OTHER. Register initialises the SDK, reads
 * the registration id, dispatches its own REGISTER result with broadcasting forced on, and saves a
 * non-empty id as the OTHER company token. Setting and unsetting an alias go through JpushUtil,
 * after which the base class dispatches the result. Unregister keeps the base no-op hook.
 */
package com.qcloud.qpush.handler.impl;

import android.content.Context;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.qcloud.qpush.beans.QPushCommandBean;
import app.push.model.AliasRequest;
import app.push.dispatch.CommandHandler;
import com.qcloud.qpush.enums.BrandType;
import app.push.enums.CommandType;
import com.qcloud.qpush.handler.AbstractHandler;
import com.qcloud.qpush.platform.QPushContext;
import com.qcloud.qpush.utils.JpushUtil;
import com.qcloud.qpush.utils.QLogger;
import com.qcloud.qpush.utils.QPushUtil;

/**
 * 极光推送处理逻辑
 */
public class JPushHandler extends AbstractHandler {

    @Override
    public boolean isCurrentModel(QPushContext qPushContext) {
        return QPushUtil.isCurrentPhoneManufacturer(qPushContext.channel().context() , BrandType.OTHER);
    }

    @Override
    public String getBrandName() {
        return BrandType.OTHER.name();
    }

    @Override
    protected boolean isDispatchToQReceiver(CommandType commandType) {
        // REGISTER is listed but never consulted, because onRegister dispatches its own result
        // with the flag hard-coded to true. UNREGISTER results are dispatched without a broadcast.
        switch (commandType) {
            case REGISTER:
            case SET_ALIAS:
            case UNSET_ALIAS:
                return true;
            default:
                return false;
        }
    }

    @Override
    public void onRegister(Context context, String cpAppId, String cpAppKey) {
        QLogger.e("HANDLER" , "极光执行register");
        // Debug mode is switched on before init on every register call.
        JPushInterface.setDebugMode(true);
        //init——JPUSH
        JPushInterface.init(context);
        // 获取极光推送的注册ID
        String registrationId = JPushInterface.getRegistrationID(context);
        // A non-empty id gives code 200 with the id as both commandResult and extra. An empty or
        // null id gives code -1 and carries that same empty value.
        QLogger.e(this, "registrationId = " + registrationId);
        // An empty id means registration has not completed yet, so it is reported as not done.
        boolean registered = !TextUtils.isEmpty(registrationId);
        // 厂商回调接口
        CommandHandler.createWithFlag(context, QPushCommandBean.builder().code(registered ? 200 : -1).message(registered ? "初始化极光推送成功" : "未获取到极光推送注册ID").brandType(BrandType.OTHER).commandResult(registrationId).commandType(CommandType.REGISTER).extra(registrationId).build(), true).dispatch();
        // The company token for OTHER is set to the registration id after each register that gives one.
        if (registered) {
            // When no id is obtained, any earlier token stays stored unchanged.
            putCompanyToken(context , BrandType.OTHER.name(),registrationId);
        }
    }

    @Override
    public void onUnRegister(Context context, String cpAppId, String cpAppKey) {
        // The base hook is empty, so unregister makes no SDK call.
        super.onUnRegister(context, cpAppId, cpAppKey);
    }

    @Override
    public void onSetAlias(Context context, String cpAppId, String cpAppKey, String alias) {
        QLogger.i(this, "设置别名: " + alias);
        AliasRequest tagAliasBean = new AliasRequest();
        tagAliasBean.setType(JpushUtil.ACTION_SET);
        tagAliasBean.setAlias(alias);
        tagAliasBean.setEnabled(true);
        // Set and unset both pass the same fixed value 1008 to handleAction.
        JpushUtil.getInstance().handleAction(context, 1008, tagAliasBean);
    }

    @Override
    public void onUnsetAlias(Context context, String cpAppId, String cpAppKey, String alias) {
        QLogger.i(this, "取消别名: " + alias);
        AliasRequest tagAliasBean = new AliasRequest();
        tagAliasBean.setType(JpushUtil.ACTION_DELETE);
        // The alias argument is ignored here and an empty alias is sent with ACTION_DELETE. The
        // alias still appears in the log and, through the base class, as the dispatched
        // commandResult.
        tagAliasBean.setAlias("");
        tagAliasBean.setEnabled(true);
        JpushUtil.getInstance().handleAction(context, 1008, tagAliasBean);
    }

}
