/*
 * Forwards a push message bean to the app's own receiver as a broadcast and tags it with a method
 * name chosen from the message event type.
 */
package com.qcloud.qpush.dispatcher;

import android.content.Context;
import android.content.Intent;

import com.qcloud.qpush.beans.QPushMessageBean;

import app.push.enums.MessageEvent;
import qpush.util.PushUtil;

/**
 * 推送消息分发
 *
 */
public class QPushMessageDispatcher {

    public static void dispatch(Context context , QPushMessageBean messageBean ,
                                MessageEvent pushMessageType) {
        String pkg = context.getPackageName();
        Intent intent = new Intent(pkg + ".push.intent.MESSAGE");
        intent.putExtra("q_push_message", messageBean);
        // Each listed event maps to one "method" value, for example NOTIFICATION_CLICK gives
        // "on_notification_click". Any other event leaves "method" unset, but the broadcast is
        // still sent with only the message extra.
        switch (pushMessageType) {
            case NOTIFICATION_CLICK:
                intent.putExtra("method", "on_notification_click");
                break;
            case NOTIFICATION_ARRIVED:
                intent.putExtra("method", "on_notification_arrived");
                break;
            case THROUGH_MESSAGE:
                intent.putExtra("method", "on_through_message");
                break;
            case NOTIFICATION_DELETE:
                intent.putExtra("method", "on_notification_delete");
                break;
            default:
                break;
        }
        // The action passed here is built the same way as the intent's action and matches the one
        // used for command results.
        PushUtil.sendBroadcastTo(context , intent , pkg + ".push.intent.MESSAGE" , context.getPackageName());
    }



}
