/*
 * Broadcasts a push message event to this app's package on the same action used for command
 * results. The bean goes under q_push_message, and a method extra names the event.
 */
package app.push.dispatch;

import android.content.Context;
import android.content.Intent;

import com.qcloud.qpush.beans.QPushMessageBean;

import app.push.enums.MessageEvent;
import qpush.util.PushUtil;

/**
 * 消息事件广播发送类
 */
public class NotificationBroadcaster {

    public static void broadcastMessage(Context context, QPushMessageBean bean, MessageEvent event) {
        String packageName = context.getPackageName();
        Intent intent = new Intent(packageName + ".push.intent.MESSAGE");
        intent.putExtra("q_push_message", bean);
        // Each of the four MessageEvent constants maps to its own method name; the default branch
        // adds no method extra, but the broadcast is still sent.
        switch (event) {
            case NOTIFICATION_ARRIVED:
                intent.putExtra("method", "on_notification_arrived");
                break;
            case NOTIFICATION_CLICK:
                intent.putExtra("method", "on_notification_click");
                break;
            case NOTIFICATION_DELETE:
                intent.putExtra("method", "on_notification_delete");
                break;
            case THROUGH_MESSAGE:
                intent.putExtra("method", "on_through_message");
                break;
            default:
                break;
        }
        PushUtil.sendBroadcastTo(context, intent, packageName + ".push.intent.MESSAGE" , context.getPackageName());
    }
}
