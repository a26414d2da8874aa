/*
 * Receives JPush broadcast intents and logs each one by its action. For the notification-received
 * and notification-opened actions, it rebuilds the notification fields from the intent extras into
 * a QPushMessageBean, which NotificationBroadcaster sends on with the matching MessageEvent.
 * Registration, custom message, rich push callback and connection actions are only logged. An
 * exception thrown while handling is caught and logged rather than propagated out of onReceive.
 */
package com.qcloud.qpush.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.qcloud.qpush.beans.QPushMessageBean;

import app.push.dispatch.NotificationBroadcaster;
import com.qcloud.qpush.enums.BrandType;
import app.push.enums.MessageEvent;
import app.push.enums.MessageType;
import qpush.util.PushLog;

import java.util.Objects;

public class JPushQMessageReceiver extends BroadcastReceiver {

    /**
     * Called for the opened action. It reads the id, title, alert text and extra string from the
     * bundle; a missing id reads as 0 and a missing string as null.
     */
    public final void dispatchNotificationClicked(Context context, Bundle bundle) {
        int notificationId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
        String title = bundle.getString("cn.jpush.android.TITLE");
        String content = bundle.getString("cn.jpush.android.ALERT");
        String extras = bundle.getString("cn.jpush.android.EXTRA");
        // The same extra string fills both extra and selfDefineString, and the brand is fixed to
        // OTHER.
        QPushMessageBean qPushMessageBean = QPushMessageBean
                .builder()
                .title(title)
                .content(content)
                .notifyId(notificationId)
                .brandType(BrandType.OTHER)
                .extra(extras)
                .selfDefineString(extras)
                .pushType(MessageType.NOTIFICATION_MESSAGE)
                .build();

        NotificationBroadcaster.broadcastMessage(context, qPushMessageBean, MessageEvent.NOTIFICATION_CLICK);
    }

    /**
     * Mirrors dispatchNotificationClicked field for field; only the event sent,
     * NOTIFICATION_ARRIVED, differs.
     */
    public final void dispatchNotificationArrived(Context context, Bundle bundle) {
        int notificationId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
        String title = bundle.getString("cn.jpush.android.TITLE");
        String content = bundle.getString("cn.jpush.android.ALERT");
        String extras = bundle.getString("cn.jpush.android.EXTRA");
        QPushMessageBean qPushMessageBean = QPushMessageBean
                .builder()
                .title(title)
                .content(content)
                .notifyId(notificationId)
                .extra(extras)
                .brandType(BrandType.OTHER)
                .selfDefineString(extras)
                .pushType(MessageType.NOTIFICATION_MESSAGE)
                .build();

        NotificationBroadcaster.broadcastMessage(context, qPushMessageBean, MessageEvent.NOTIFICATION_ARRIVED);

    }

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            // Current epoch milliseconds as text, used only to tag the log lines for custom
            // messages and received notifications.
            String timePrefix = System.currentTimeMillis() + "";
            Bundle bundle = intent.getExtras();
            // Intents without extras are skipped entirely, even for actions that read nothing from
            // the bundle, such as the connection change.
            if (bundle != null) {
                // A null action makes requireNonNull throw, and the catch below logs that instead
                // of running the switch.
                switch (Objects.requireNonNull(intent.getAction())) {
                    case "cn.jpush.android.intent.REGISTRATION":
                        PushLog.debug(this, "[JPushQMessageReceiver] 接收Registration Id : " + bundle.getString("cn.jpush.android.REGISTRATION_ID"));
                        break;
                    case "cn.jpush.android.intent.MESSAGE_RECEIVED":
                        PushLog.debug(this, "[" + timePrefix + "]" + "接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"));
                        break;
                    case "cn.jpush.android.intent.NOTIFICATION_RECEIVED":
                        PushLog.debug(this, "[" + timePrefix + "] 接收到推送下来的通知, id: " + bundle.getInt("cn.jpush.android.NOTIFICATION_ID") + ", message: " + bundle.getString("cn.jpush.android.ALERT"));
                        dispatchNotificationArrived(context, bundle);
                        break;
                    case "cn.jpush.android.intent.NOTIFICATION_OPENED":
                        PushLog.debug(this, "[JPushQMessageReceiver] 用户点击打开了通知");
                        dispatchNotificationClicked(context, bundle);
                        break;
                    case "cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK":
                        PushLog.debug(this, "[JPushQMessageReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"));
                        break;
                    case "cn.jpush.android.intent.CONNECTION":
                        // The connection flag is read from the intent directly and defaults to
                        // false when absent.
                        PushLog.warn(this, "[JPushQMessageReceiver] " + intent.getAction() + " connected state change to " + intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false));
                        break;
                    default:
                        PushLog.debug(this, "[JPushQMessageReceiver] Unhandled intent - " + intent.getAction());
                }
            }
        } catch (Exception e) {
            // Only the exception message is logged; the stack trace is dropped.
            PushLog.error(this, "[JPushQMessageReceiver] Exception: " + e.getMessage());
        }
    }
}
