/*
 * Receives callbacks from the Huawei push receiver and turns them into the library's beans. A new
 * token becomes a REGISTER command result and is saved. Pass-through payloads, and notification
 * open or button-click events, become messages dispatched with the HUAWEI brand. Other events
 * reach only the superclass.
 */
package com.qcloud.qpush.receiver;

import android.content.Context;
import android.os.Bundle;

import com.huawei.hms.support.api.push.PushReceiver;
import com.qcloud.qpush.beans.QPushCommandBean;
import com.qcloud.qpush.beans.QPushMessageBean;
import app.push.dispatch.CommandHandler;
import com.qcloud.qpush.dispatcher.QPushMessageDispatcher;
import com.qcloud.qpush.enums.BrandType;
import app.push.enums.CommandType;
import app.push.enums.MessageEvent;
import app.push.enums.MessageType;
import app.push.brand.BrandPushService;
import com.qcloud.qpush.utils.QLogger;

import java.nio.charset.StandardCharsets;

/**
 * 华为push接收类
 */
public class HuaweiQPushMessageReceiver extends PushReceiver {

    @Override
    public void onToken(Context context, String token, Bundle extras) {
        // extras must be non-null; belongId is only logged.
        String belongId = extras.getString("belongId");
        QLogger.i(this, "belongId为:" + belongId);
        QLogger.i(this, "Token为:" + token);
        // Code 200 is fixed here, the token is the command result and extras travel as the bean's
        // extra; dispatch runs before the token is saved.
        CommandHandler
                .createWithFlag(context, QPushCommandBean.builder().code(200).brandType(BrandType.HUAWEI)
                        .commandResult(token).commandType(CommandType.REGISTER).extra(extras).build(), true).dispatch();
        BrandPushService.saveCompanyToken(context, BrandType.HUAWEI.name(), token);
    }

    @Override
    public boolean onPushMsg(Context context, byte[] message, Bundle extras) {
        try {
            // The payload bytes are decoded as UTF-8; any exception from decoding or dispatch is
            // printed and swallowed.
            String content = new String(message, StandardCharsets.UTF_8);
            QLogger.i(this, "收到PUSH透传消息,消息内容为:" + content);
            QPushMessageDispatcher.dispatch(context,
                    QPushMessageBean.builder().content(content).brandType(BrandType.HUAWEI).extra(extras)
                            .pushType(MessageType.THROUGH_MESSAGE).build(),
                    MessageEvent.THROUGH_MESSAGE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returns false whether or not the dispatch succeeded.
        return false;
    }

    @Override
    public void onEvent(Context context, Event event, Bundle extras) {
        QLogger.i(this, "onNotification event " + event);
        if (Event.NOTIFICATION_OPENED.equals(event) || Event.NOTIFICATION_CLICK_BTN.equals(event)) {
            // A missing pushNotifyId yields 0; pushMsg may be null and is passed on as the content
            // unchanged.
            int notifyId = extras.getInt("pushNotifyId", 0);
            String content = extras.getString("pushMsg");

            QLogger.i(this, "收到通知栏消息点击事件, notifyId:" + notifyId);

            QPushMessageDispatcher.dispatch(context,
                    QPushMessageBean.builder().content(content).notifyId(notifyId).brandType(BrandType.HUAWEI)
                            .extra(extras).pushType(MessageType.NOTIFICATION_MESSAGE).build(),
                    MessageEvent.NOTIFICATION_CLICK);
        }
        // Called for every event, including the two handled above.
        super.onEvent(context, event, extras);
    }

    @Override
    public void onPushState(Context context, boolean pushState) {
        QLogger.i(this, "Push连接状态为:" + pushState);
    }
}
