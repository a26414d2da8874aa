/*
 * Base receiver that moves push intent handling off the calling thread onto a shared background
 * HandlerThread. The thread is created on demand and its looper is quit once no intents are
 * pending. Each intent goes to the QPushReceiverHandlerProxy singleton after a listener is
 * installed there. That listener's callbacks log each event and forward it to the abstract hooks
 * that subclasses implement.
 */
package com.qcloud.qpush.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Process;

import com.qcloud.qpush.beans.QPushCommandBean;
import com.qcloud.qpush.beans.QPushMessageBean;

import e.g.b.push.receiver.QPushListener;
import e.g.b.push.receiver.QPushReceiverHandlerProxy;
import qpush.util.PushLog;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class QPushMessageReceiver extends BroadcastReceiver {
    /**
     * Static, so every subclass and instance shares one worker thread and handler; both are
     * replaced whenever the pending count restarts from zero.
     */
    public static HandlerThread handlerThread;
    public static Handler handler;

    // Number of intents posted but not yet handled; the worker thread quits when it drops to zero
    public static AtomicInteger pendingCount = new AtomicInteger(0);

    /**
     * Installs a new listener on the proxy before each intent, so its callbacks reach the hooks of
     * the receiver that got this intent. When reached through onReceive, this runs on the worker
     * thread.
     */
    public final void processIntent(final Context context, Intent data) {
        QPushReceiverHandlerProxy.getInstance(context).setListener(new QPushListener() {
            @Override
            public void onThroughMessage(Context context, QPushMessageBean qPushMessageBean) {
                PushLog.info(QPushMessageReceiver.class, "QPushMessageReceiver onThroughMessage " + qPushMessageBean);
                QPushMessageReceiver.this.onThroughMessage(context, qPushMessageBean);
            }

            @Override
            public void onNotificationClick(Context context, QPushMessageBean qPushMessageBean) {
                PushLog.info(QPushMessageReceiver.class, "QPushMessageReceiver onNotificationClicked " + qPushMessageBean);
                QPushMessageReceiver.this.onNotificationClicked(context, qPushMessageBean);
            }

            @Override
            public void onNotificationArrived(Context context, QPushMessageBean qPushMessageBean) {
                PushLog.info(QPushMessageReceiver.class, "QPushMessageReceiver onNotificationArrived " + qPushMessageBean);
                QPushMessageReceiver.this.onNotificationArrived(context, qPushMessageBean);
            }

            @Override
            public void onNotificationDelete(Context context, QPushMessageBean qPushMessageBean) {
                PushLog.info(QPushMessageReceiver.class, "QPushMessageReceiver onNotificationDeleted " + qPushMessageBean);
                QPushMessageReceiver.this.onNotificationDeleted(context, qPushMessageBean);
            }

            @Override
            public void onCommandResult(Context context, QPushCommandBean qPushCommandBean) {
                PushLog.info(QPushMessageReceiver.class, "QPushMessageReceiver onQCommandResult " + qPushCommandBean);
                QPushMessageReceiver.this.onQCommandResult(context, qPushCommandBean);
            }
        }).onReceive(data);
    }

    /**
     * Runs on the worker thread, so Looper.myLooper() is that thread's looper. Quitting it when
     * the count reaches zero ends the thread after this task.
     */
    private void handleIntent(Context context, Intent intent) {
        processIntent(context, intent);
        if (pendingCount.decrementAndGet() == 0) {
            Looper.myLooper().quit();
        }
    }

    @Override
    public void onReceive(final Context context, final Intent intent) {
        // Example: three intents in a row move the count from 0 to 1 (thread created), then to 2,
        // then to 3. Handling them brings it to 2, 1 and 0, and the last one quits the looper, so
        // the next intent starts a new thread.
        if (pendingCount.getAndIncrement() == 0) {
            handlerThread = new HandlerThread("IntentReceiver", Process.THREAD_PRIORITY_BACKGROUND);
            handlerThread.start();
            handler = new Handler(handlerThread.getLooper());
        }
        handler.post(() -> handleIntent(context, intent));
    }

    /**
     * Hooks reached through the listener set in processIntent; subclasses supply the handling for
     * each event kind.
     */
    public abstract void onThroughMessage(Context context, QPushMessageBean qPushMessageBean);

    public abstract void onNotificationClicked(Context context, QPushMessageBean qPushMessageBean);

    public abstract void onNotificationArrived(Context context, QPushMessageBean qPushMessageBean);

    public abstract void onNotificationDeleted(Context context, QPushMessageBean qPushMessageBean);

    public abstract void onQCommandResult(Context context, QPushCommandBean qPushCommandBean);
}
