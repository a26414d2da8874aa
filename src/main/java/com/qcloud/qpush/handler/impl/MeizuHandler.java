package com.qcloud.qpush.handler.impl;

import android.content.Context;

import com.meizu.cloud.pushsdk.PushManager;
import com.qcloud.qpush.enums.BrandType;
import com.qcloud.qpush.handler.AbstractHandler;
import com.qcloud.qpush.platform.QPushContext;
import com.qcloud.qpush.utils.QPushUtil;

/**
 * Meizu push: register, alias and unregister go to Meizu's PushManager with the app id and key
 * AppSettingHandler read from the manifest; the results come back as Meizu's broadcasts to MeizuQPushMessageReceiver.
 */
public class MeizuHandler extends AbstractHandler {

    @Override
    public void onRegister(Context context, String cpAppId, String cpAppKey) {
        PushManager.register(context, cpAppId, cpAppKey);
    }

    @Override
    public void onUnRegister(Context context, String cpAppId, String cpAppKey) {
        PushManager.unRegister(context, cpAppId, cpAppKey);
    }

    @Override
    public void onSetAlias(Context context, String cpAppId, String cpAppKey, String alias) {
        PushManager.subScribeAlias(context, cpAppId, cpAppKey, PushManager.getPushId(context), alias);
    }

    @Override
    public void onUnsetAlias(Context context, String cpAppId, String cpAppKey, String alias) {
        PushManager.unSubScribeAlias(context, cpAppId, cpAppKey, PushManager.getPushId(context), alias);
    }

    @Override
    public boolean isCurrentModel(QPushContext qPushContext) {
        return QPushUtil.isCurrentPhoneManufacturer(qPushContext.channel().context(), BrandType.MEIZU);
    }

    @Override
    public String getBrandName() {
        return BrandType.MEIZU.name();
    }
}
