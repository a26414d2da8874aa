/*
 * Handler for the GOOGLE brand that never reports a device match and keeps the base no-op hooks;
 * only its broadcast choices differ from the base.
 */
package com.qcloud.qpush.handler.impl;

import com.qcloud.qpush.enums.BrandType;
import app.push.enums.CommandType;
import com.qcloud.qpush.handler.AbstractHandler;
import com.qcloud.qpush.platform.QPushContext;

public class GoogleHandler extends AbstractHandler {

    @Override
    public boolean isCurrentModel(QPushContext qPushContext) {
        // Always false, so isCurrentModel never reports this handler as a match.
        return false;
    }

    @Override
    public String getBrandName() {
        return BrandType.GOOGLE.name();
    }

    @Override
    protected boolean isDispatchToQReceiver(CommandType commandType) {
        // The same set as GetuiHandler. REGISTER is never consulted here either, because base
        // register dispatches nothing.
        switch (commandType) {
            case REGISTER:
            case UNREGISTER:
            case SET_ALIAS:
                return true;
            default:
                return false;
        }
    }

}
