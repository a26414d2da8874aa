/*
 * Adapts vivo push callbacks: a new registration id is only logged, while notification arrival and
 * click are dispatched as messages tagged VIVO, with NOTIFICATION_ARRIVED and NOTIFICATION_CLICK.
 * Both build the same bean from the notification.
 */
package com.qcloud.qpush.receiver;

import android.content.Context;

import com.qcloud.qpush.beans.QPushMessageBean;
import com.qcloud.qpush.dispatcher.QPushMessageDispatcher;
import com.qcloud.qpush.enums.BrandType;
import app.push.enums.MessageEvent;
import app.push.enums.MessageType;
import com.qcloud.qpush.utils.QLogger;
import com.vivo.push.model.UPSNotificationMessage;
import com.vivo.push.sdk.BasePushMessageReceiver;

/**
 * vivo推送Receiver
 */
public class VivoQPushMessageReceiver extends BasePushMessageReceiver {

    @Override
    public void onReceiveRegId(Context context, String regId) {
        QLogger.d(this, "onReceiveRegId regId = " + regId);
    }

    @Override
    public boolean onNotificationMessageArrived(Context context, UPSNotificationMessage upsNotificationMessage) {
        // The notify type fills notifyId, and the content string is used for content, self-defined
        // string and extra alike.
        QPushMessageDispatcher.dispatch(context,
                QPushMessageBean.builder().title(upsNotificationMessage.getTitle())
                        .content(upsNotificationMessage.getContent()).notifyId(upsNotificationMessage.getNotifyType())
                        .selfDefineString(upsNotificationMessage.getContent()).brandType(BrandType.VIVO)
                        .extra(upsNotificationMessage.getContent()).pushType(MessageType.NOTIFICATION_MESSAGE).build(),
                MessageEvent.NOTIFICATION_ARRIVED);
        // Returns false after dispatching.
        return false;
    }

    @Override
    public void onNotificationMessageClicked(Context context, UPSNotificationMessage upsNotificationMessage) {
        // The skip content is only logged; the dispatched bean carries the notification content,
        // not this value.
        String customContentString = upsNotificationMessage.getSkipContent();
        QLogger.e(this, "通知点击 msgId " + upsNotificationMessage.getMsgId() + " , customContent = "
                + customContentString);
        QPushMessageDispatcher.dispatch(context,
                QPushMessageBean.builder().title(upsNotificationMessage.getTitle())
                        .content(upsNotificationMessage.getContent()).notifyId(upsNotificationMessage.getNotifyType())
                        .brandType(BrandType.VIVO).selfDefineString(upsNotificationMessage.getContent())
                        .extra(upsNotificationMessage.getContent()).pushType(MessageType.NOTIFICATION_MESSAGE).build(),
                MessageEvent.NOTIFICATION_CLICK);
    }
}
