package e.g.b.push.receiver;

import android.content.Context;

import com.qcloud.qpush.beans.QPushCommandBean;
import com.qcloud.qpush.beans.QPushMessageBean;

/**
 * One callback per push event. Each receiver class dispatches to exactly one of these methods.
 */
public interface QPushListener {
    void onThroughMessage(final Context p0, final QPushMessageBean p1);

    void onCommandResult(final Context p0, final QPushCommandBean p1);

    void onNotificationDelete(final Context p0, final QPushMessageBean p1);

    void onNotificationArrived(final Context p0, final QPushMessageBean p1);

    void onNotificationClick(final Context p0, final QPushMessageBean p1);
}
