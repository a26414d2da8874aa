/*
 * Wraps a QPushCommandBean in a handler chosen by its command type, runs the handler's execute,
 * and can then broadcast the bean to this app's package. dispatch moves the work off the main
 * thread through TaskExecutor. run calls execute before any broadcast, and the sendToReceiver flag
 * set by createWithFlag decides whether that broadcast happens.
 */
package app.push.dispatch;

import android.content.Context;
import android.content.Intent;

import com.qcloud.qpush.beans.QPushCommandBean;

import qpush.util.PushLog;
import qpush.util.PushUtil;
import qpush.util.TaskExecutor;

public abstract class CommandHandler<T> {

    public Context context;
    public QPushCommandBean bean;
    public boolean sendToReceiver = false;

    public CommandHandler(Context context, QPushCommandBean bean) {
        this.context = context;
        this.bean = bean;
    }

    /**
     * Only REGISTER gets a RegisterCommandHandler; every other type, listed or not, falls to
     * DefaultCommandHandler.
     */
    public static CommandHandler create(Context context, QPushCommandBean bean) {
        CommandHandler handler;
        switch (bean.getCommandType()) {
            case REGISTER:
                handler = new RegisterCommandHandler(context, bean);
                break;
            case SET_ALIAS:
            case UNREGISTER:
            case UNSET_ALIAS:
            default:
                handler = new DefaultCommandHandler(context, bean);
                break;
        }
        return handler;
    }

    public static CommandHandler createWithFlag(Context context, QPushCommandBean bean, boolean isSendToReceiver) {

        CommandHandler handler = create(context, bean);
        // The flag is set after construction, so a handler made by create alone keeps false.
        handler.sendToReceiver = isSendToReceiver;
        return handler;
    }

    public void dispatch() {
        // On the main thread, run is queued and dispatch returns before execute or the broadcast.
        // On any other thread both finish before dispatch returns.
        if (PushUtil.isMainThread(context)) {
            PushLog.error(this, "run dispatch on main thread");
            TaskExecutor.execute(() -> run());
        } else {
            run();
        }
    }

    public final void run() {
        PushLog.info(this, "current isSendToReceiver: " + sendToReceiver);
        PushLog.info(this, "CommandType: " + bean.getCommandType());
        PushLog.info(this, "PlatformMessage-> " + bean.toString());

        execute();
        if (sendToReceiver) {
            sendBroadcast();
        }
    }

    /**
     * 发送广播
     */
    public final void sendBroadcast() {
        String pkgName = context.getPackageName();

        // The action and the package argument are both built from this app's package name. The
        // method value on_command_result separates these broadcasts from
        // NotificationBroadcaster's.
        Intent intent = new Intent(pkgName + ".push.intent.MESSAGE");
        intent.putExtra("method", "on_command_result");
        intent.putExtra("q_push_message", bean);
        PushUtil.sendBroadcastTo(context, intent,
                pkgName + ".push.intent.MESSAGE",
                context.getPackageName());
    }

    public abstract T execute();


}
