/*
 * Chain node that wraps one added handler: a walk selects it when that handler's isCurrentModel
 * accepts this node, and handler() then supplies the handler to run.
 */
package com.qcloud.qpush.platform;

import com.qcloud.qpush.handler.IPushHandler;

public class DefaultPushContext extends BasePushContext {

    private IPushHandler handler;


    public DefaultPushContext(DefaultPushChannel channel, String name, IPushHandler handler) {
        super(name, channel);
        this.handler = handler;
    }

    @Override
    public boolean isNextHandlerContext() {
        return this.handler.isCurrentModel(this);
    }

    @Override
    public IPushHandler handler() {
        return this.handler;
    }

}
