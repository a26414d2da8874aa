package com.qcloud.qpush.handler.impl;

import android.content.Context;

import com.huawei.hms.api.HuaweiApiClient;
import com.qcloud.qpush.enums.BrandType;
import com.qcloud.qpush.handler.AbstractHandler;
import com.qcloud.qpush.huawei.HwPushClient;
import com.qcloud.qpush.platform.QPushContext;
import com.qcloud.qpush.utils.QPushUtil;

/**
 * Huawei push through HMS: register connects the HMS client on the channel's activity and asks for
 * the token once connected; HMS hands the token over as its REGISTRATION broadcast, which
 * HuaweiQPushMessageReceiver turns into the register result. Unregister deletes the stored token.
 */
public class HuaWeiHandler extends AbstractHandler {

    private HwPushClient mClient;

    @Override
    public void register(QPushContext qPushContext, String cpAppId, String cpAppKey, String cpAppSecret) {
        mClient = new HwPushClient(qPushContext.channel().getActivity(), new HuaweiApiClient.ConnectionCallbacks() {
            @Override
            public void onConnected() {
                mClient.getTokenSync();
            }

            @Override
            public void onConnectionSuspended(int cause) {
            }
        });
        mClient.connect();
    }

    @Override
    public void onUnRegister(Context context, String cpAppId, String cpAppKey) {
        if (mClient != null) {
            mClient.deleteToken();
        }
    }

    @Override
    public boolean isCurrentModel(QPushContext qPushContext) {
        return QPushUtil.isCurrentPhoneManufacturer(qPushContext.channel().context(), BrandType.HUAWEI);
    }

    @Override
    public String getBrandName() {
        return BrandType.HUAWEI.name();
    }
}
