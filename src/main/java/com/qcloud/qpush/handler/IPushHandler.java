package com.qcloud.qpush.handler;

import com.qcloud.qpush.platform.QPushContext;

/**
 * A brand's push handler in the chain: the operations, its brand name and whether it serves this phone.
 */
public interface IPushHandler {

    void register(QPushContext qPushContext, String cpAppId, String cpAppKey, String cpAppSecret);

    void unRegister(QPushContext qPushContext);

    void setAlias(QPushContext qPushContext, String alias);

    void unSetAlias(QPushContext qPushContext, String alias);

    void recycle(QPushContext qPushContext);

    String getBrandName();

    boolean isCurrentModel(QPushContext qPushContext);
}
