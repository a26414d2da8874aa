/*
 * Callbacks for the five push events, each given a Context and the event's bean. Command results
 * carry a QPushCommandBean, and the four message events carry a QPushMessageBean.
 */
package e.g.b.push.receiver;

import android.content.Context;

import com.qcloud.qpush.beans.QPushCommandBean;
import com.qcloud.qpush.beans.QPushMessageBean;

public interface QPushListener {
    void onThroughMessage(final Context context, final QPushMessageBean qPushMessageBean);

    void onCommandResult(final Context context, final QPushCommandBean qPushCommandBean);

    void onNotificationDelete(final Context context, final QPushMessageBean qPushMessageBean);

    void onNotificationArrived(final Context context, final QPushMessageBean qPushMessageBean);

    void onNotificationClick(final Context context, final QPushMessageBean qPushMessageBean);
}
