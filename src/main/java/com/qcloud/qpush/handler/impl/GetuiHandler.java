/*
 * Handler for devices reported as maker OTHER. Its register hook only logs and its other hooks are
 * empty, so the only effect of a command is the result the base class dispatches after the hook.
 */
package com.qcloud.qpush.handler.impl;

import android.content.Context;

import com.qcloud.qpush.enums.BrandType;
import app.push.enums.CommandType;
import com.qcloud.qpush.handler.AbstractHandler;
import com.qcloud.qpush.platform.QPushContext;
import com.qcloud.qpush.utils.QLogger;
import com.qcloud.qpush.utils.QPushUtil;

/**
 * 个推推送处理逻辑
 */
public class GetuiHandler extends AbstractHandler {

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
        // REGISTER is listed, but base register never dispatches a result, so in effect only
        // UNREGISTER and SET_ALIAS are broadcast. UNSET_ALIAS is dispatched without a broadcast.
        switch (commandType) {
            case REGISTER:
            case UNREGISTER:
            case SET_ALIAS:
                return true;
                default:
                    return false;
        }
    }

    @Override
    public void onRegister(Context context, String cpAppId, String cpAppKey) {
        QLogger.e("HANDLER" , "个推执行register");
    }

    /**
     * Left empty, but the base class still dispatches the SET_ALIAS result with the alias after
     * this hook returns.
     */
    @Override
    public void onSetAlias(Context context, String cpAppId, String cpAppKey, String alias) {
    }

    @Override
    public void onUnRegister(Context context, String cpAppId, String cpAppKey) {
    }

    @Override
    public void onUnsetAlias(Context context, String cpAppId, String cpAppKey, String alias) {
    }

}
