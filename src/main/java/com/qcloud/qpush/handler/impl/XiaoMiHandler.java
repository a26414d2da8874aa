package com.qcloud.qpush.handler.impl;

import com.qcloud.qpush.enums.BrandType;
import com.qcloud.qpush.handler.AbstractHandler;
import com.qcloud.qpush.platform.QPushContext;
import com.qcloud.qpush.utils.QPushUtil;

/**
 * Xiaomi phones: the app holds no Xiaomi push SDK or receiver, so this handler only takes Xiaomi
 * phones in the chain; its operations do nothing but report their results like the others.
 */
public class XiaoMiHandler extends AbstractHandler {

    @Override
    public boolean isCurrentModel(QPushContext qPushContext) {
        return QPushUtil.isCurrentPhoneManufacturer(qPushContext.channel().context(), BrandType.XIAOMI);
    }

    @Override
    public String getBrandName() {
        return BrandType.XIAOMI.name();
    }
}
