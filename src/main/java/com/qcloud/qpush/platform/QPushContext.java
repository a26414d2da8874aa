package com.qcloud.qpush.platform;

import com.qcloud.qpush.handler.IPushHandler;

/**
 * One link of the push handler chain (DefaultPushChannel): the do* calls pass an operation on to
 * the next link whose handler takes it.
 */
public interface QPushContext {

    void doRegister(String appId, String appKey, String appSecret);

    void doUnRegister();

    void doSetAlias(String alias);

    void doUnSetAlias(String alias);

    void doRecycle();

    IPushChannel channel();

    /**
     * Whether this link's handler takes the operations passed along the chain.
     */
    boolean isNextHandlerContext();

    IPushHandler handler();
}
