/*
 * Handles the Oppo app push service callbacks. Each overload first lets the superclass process the
 * message. A command message is then only logged, a notification message is dispatched as
 * NOTIFICATION_ARRIVED, and a data message as THROUGH_MESSAGE, both tagged OPPO.
 */
package com.qcloud.qpush.receiver;

import android.content.Context;

import com.heytap.mcssdk.AppPushService;
import com.heytap.mcssdk.mode.AppMessage;
import com.heytap.mcssdk.mode.CommandMessage;
import com.heytap.mcssdk.mode.SptDataMessage;
import com.qcloud.qpush.beans.QPushMessageBean;
import com.qcloud.qpush.dispatcher.QPushMessageDispatcher;
import com.qcloud.qpush.enums.BrandType;
import app.push.enums.MessageEvent;
import app.push.enums.MessageType;
import com.qcloud.qpush.utils.QLogger;

public class OppoAppPushMessageService extends AppPushService {

    @Override
    public void processMessage(Context context, CommandMessage commandMessage) {
        super.processMessage(context, commandMessage);
        QLogger.e(this, "onCommandResult is called. " + commandMessage.toString());
    }

    @Override
    public void processMessage(Context context, AppMessage appMessage) {
        super.processMessage(context, appMessage);
        QLogger.e(this, "processMessage is called. " + appMessage.getContent());
        // The content fills both content and the self-defined string, and the message id becomes
        // the notify id.
        QPushMessageDispatcher.dispatch(context,
                QPushMessageBean.builder().title(appMessage.getTitle()).content(appMessage.getContent())
                        .notifyId(appMessage.getMessageID()).selfDefineString(appMessage.getContent())
                        .brandType(BrandType.OPPO).extra(appMessage).pushType(MessageType.NOTIFICATION_MESSAGE).build(),
                MessageEvent.NOTIFICATION_ARRIVED);
    }

    @Override
    public void processMessage(Context context, SptDataMessage sptDataMessage) {
        // The superclass gets the application context, while the dispatcher gets the context as
        // passed in.
        super.processMessage(context.getApplicationContext(), sptDataMessage);
        QLogger.i(this, "透传消息 is called. " + sptDataMessage.toString());
        // The data message's content goes into the title and its description into the content.
        QPushMessageDispatcher.dispatch(context,
                QPushMessageBean.builder().title(sptDataMessage.getContent())
                        .content(sptDataMessage.getDescription()).brandType(BrandType.OPPO).extra(sptDataMessage)
                        .pushType(MessageType.THROUGH_MESSAGE).build(),
                MessageEvent.THROUGH_MESSAGE);
    }
}
