/*
 * Builds a command-type-specific dispatcher for a QPushCommandBean, runs that dispatcher's
 * platform request off the main thread, and can broadcast the command bean back to the app. The
 * static create methods choose a subclass by command type, and the three-argument form also sets
 * the broadcast flag on the new instance. dispatch moves the work to ExecutorProxy when it is
 * called on the main thread. runDispatch then calls requestPlatform and, only when the flag is
 * set, sends the bean to the app's own receiver.
 */
package com.qcloud.qpush.dispatcher;

import android.content.Context;
import android.content.Intent;

import com.qcloud.qpush.beans.QPushCommandBean;
import com.qcloud.qpush.handler.AbstractHandler;
import com.qcloud.qpush.utils.ExecutorProxy;
import com.qcloud.qpush.utils.QLogger;
import com.qcloud.qpush.utils.QPushUtil;

public abstract class CommandMessageDispatcher<T> {

    /**
     * Defaults to false and is set only by the three-argument create, so dispatchers built through
     * the constructor or the two-argument create never broadcast.
     */
    private boolean isSendToReceiver = false;

    public Context mContext;

    public QPushCommandBean qCommand;

    public CommandMessageDispatcher(Context context , QPushCommandBean qCommand) {
        this.mContext = context;
        this.qCommand = qCommand;
    }

    /**
     * The flag is set on the returned instance after construction and before any dispatch, because
     * runDispatch reads it at run time.
     */
    public static CommandMessageDispatcher create(Context context , QPushCommandBean qCommand , boolean isSendToReceiver) {
        CommandMessageDispatcher commandMessageDispatcher = create(context , qCommand);
        commandMessageDispatcher.isSendToReceiver = isSendToReceiver;
        return commandMessageDispatcher;
    }

    /**
     * factory method to create a dispatcher for the command type
     * @param command
     * @return
     */
    public static CommandMessageDispatcher create(Context context , QPushCommandBean command) {
        CommandMessageDispatcher commandMessageDispatcher;
        // Types with no dedicated subclass fall through to DefaultCommandMessageDispatcher, so
        // this factory never returns null. A null command or a null command type throws
        // NullPointerException, as a switch on a null enum does.
        switch (command.getCommandType()) {
            case REGISTER:
                commandMessageDispatcher = new RegisterDispatcher(context , command);
                break;
            case UNREGISTER:
                commandMessageDispatcher = new UnRegisterDispatcher(context , command);
                break;
            case SET_ALIAS:
                commandMessageDispatcher = new SetAliasDispatcher(context , command);
                break;
            case UNSET_ALIAS:
                commandMessageDispatcher = new UnSetAliasDispatcher(context , command);
                break;
            default:
                commandMessageDispatcher = new DefaultCommandMessageDispatcher(context , command);
                break;
        }
        return commandMessageDispatcher;
    }

    /**
     * 请求本地接口，由子类去实现
     * @return
     */
    public abstract T requestPlatform();

    /**
     * On the main thread the work is queued and dispatch returns before requestPlatform runs; on
     * any other thread everything runs synchronously on the caller's thread.
     */
    public void dispatch() {
        if(QPushUtil.isOnMainThread(mContext)) {
            QLogger.e(this, "run dispatch on main thread");
            ExecutorProxy.execute(() -> runDispatch());
        } else {
            runDispatch();
        }
    }

    private void runDispatch() {
        QLogger.i(this, "current isSendToReceiver: " + isSendToReceiver);
        QLogger.i(this, "CommandType: " + qCommand.getCommandType());
        QLogger.i(this, "PlatformMessage-> " + qCommand.toString());
        // The return value is ignored. The broadcast below starts only after this call returns, so
        // it carries the bean as requestPlatform left it.
        requestPlatform();
        if(isSendToReceiver) {
            sendMessageToQReceiver();
        }
    }

    /**
     * Package-private helper for subclasses; reads the token that AbstractHandler stored under
     * this brand name for the current package.
     */
    String getCompanyToken(String brandName) {
        return AbstractHandler.getCompanyToken(mContext , brandName);
    }

    private void sendMessageToQReceiver() {
        String pkg = mContext.getPackageName();
        // The action is the package name plus ".push.intent.MESSAGE", the same action
        // QPushMessageDispatcher uses. Receivers tell the two apart by the "method" extra, which
        // is "on_command_result" here.
        Intent intent = new Intent(pkg + ".push.intent.MESSAGE");
        intent.putExtra("method", "on_command_result");
        intent.putExtra("q_push_message", qCommand);
        QPushUtil.sendMessageFromBroadcast(mContext , intent , pkg + ".push.intent.MESSAGE" , mContext.getPackageName());
    }

}
