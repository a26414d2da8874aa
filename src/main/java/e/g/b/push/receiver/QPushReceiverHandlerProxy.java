/*
 * Routes incoming push intents through five handlers to a listener that the app sets separately.
 * One instance is created lazily. Every handler shares a forwarder that reads the current listener
 * on each event, so setListener may come after construction. onReceive offers the intent to the
 * handlers until one accepts it, and logs any exception instead of throwing it.
 */
package e.g.b.push.receiver;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;

import com.qcloud.qpush.beans.QPushCommandBean;
import com.qcloud.qpush.beans.QPushMessageBean;
import qpush.util.PushLog;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class QPushReceiverHandlerProxy
{
    public Context context;
    /**
     * Keyed by each handler's getName, so a second handler with the same name replaces the first.
     */
    public Map<String, PushIntentHandler> handlers;
    @SuppressLint({ "StaticFieldLeak" })
    public static volatile QPushReceiverHandlerProxy instance;
    public QPushListener listener;

    public static QPushListener getListener(final QPushReceiverHandlerProxy qPushReceiverHandlerProxy) {
        return qPushReceiverHandlerProxy.listener;
    }

    public QPushReceiverHandlerProxy(final Context context) {
        this.handlers = new HashMap<String, PushIntentHandler>();
        // The application context is kept because the instance lives in a static field and
        // outlives any caller.
        this.context = context.getApplicationContext();
        // One forwarder is shared by all five handlers, so a single setListener reaches every one.
        final ListenerForwarder decorator = new ListenerForwarder();
        this.registerHandler(new CommandResultReceiver(this.context, decorator));
        this.registerHandler(new NotificationClickReceiver(this.context, decorator));
        this.registerHandler(new NotificationArrivedReceiver(this.context, decorator));
        this.registerHandler(new NotificationDeleteReceiver(this.context, decorator));
        this.registerHandler(new ThroughMessageReceiver(this.context, decorator));
    }

    /**
     * The context argument is used only by the call that creates the instance. Later calls ignore
     * it.
     */
    public static QPushReceiverHandlerProxy getInstance(final Context context) {
        if (QPushReceiverHandlerProxy.instance == null) {
            synchronized (QPushReceiverHandlerProxy.class) {
                if (QPushReceiverHandlerProxy.instance == null) {
                    PushLog.info(QPushReceiverHandlerProxy.class, "QPushReceiverHandlerProxy init");
                    QPushReceiverHandlerProxy.instance = new QPushReceiverHandlerProxy(context);
                }
            }
        }
        return QPushReceiverHandlerProxy.instance;
    }

    public final void registerHandler(final PushIntentHandler intentHandler) {
        this.handlers.put(intentHandler.getName(), intentHandler);
    }

    public void onReceive(final Intent intent) {
        try {
            PushLog.error(this, "receive method " + intent.getStringExtra("method"));
            // Stops at the first handler that takes the intent.
            final Iterator<Map.Entry<String, PushIntentHandler>> iterator = this.handlers.entrySet().iterator();
            // HashMap iteration order is unspecified. Because the five registered handlers match
            // different method values, order does not change which one takes an intent.
            while (iterator.hasNext() && !iterator.next().getValue().handleIntent(intent)) {}
        }
        catch (Exception ex) {
            // Exceptions from any handler end here and are not rethrown.
            PushLog.errorWithThrowable(this, "process message error ", ex);
        }
    }

    /**
     * Returns this so the call can be chained after getInstance.
     */
    public QPushReceiverHandlerProxy setListener(final QPushListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * As an inner class, it reads the enclosing proxy's listener field at the moment each event
     * arrives, so that field must be set by then.
     */
    public class ListenerForwarder implements QPushListener
    {
        @Override
        public void onThroughMessage(final Context context, final QPushMessageBean qPushMessageBean) {
            QPushReceiverHandlerProxy.getListener(QPushReceiverHandlerProxy.this).onThroughMessage(context, qPushMessageBean);
        }

        @Override
        public void onCommandResult(final Context context, final QPushCommandBean qPushCommandBean) {
            QPushReceiverHandlerProxy.getListener(QPushReceiverHandlerProxy.this).onCommandResult(context, qPushCommandBean);
        }

        @Override
        public void onNotificationDelete(final Context context, final QPushMessageBean qPushMessageBean) {
            QPushReceiverHandlerProxy.getListener(QPushReceiverHandlerProxy.this).onNotificationDelete(context, qPushMessageBean);
        }

        @Override
        public void onNotificationArrived(final Context context, final QPushMessageBean qPushMessageBean) {
            QPushReceiverHandlerProxy.getListener(QPushReceiverHandlerProxy.this).onNotificationArrived(context, qPushMessageBean);
        }

        @Override
        public void onNotificationClick(final Context context, final QPushMessageBean qPushMessageBean) {
            QPushReceiverHandlerProxy.getListener(QPushReceiverHandlerProxy.this).onNotificationClick(context, qPushMessageBean);
        }
    }
}
