/*
 * Handles push broadcasts whose getMethod value is on_command_result. It reads the
 * QPushCommandBean held in the q_push_message extra and passes it, with the handler's context, to
 * the observer's onCommandResult.
 */
package e.g.b.push.receiver;

import android.content.Context;
import android.content.Intent;

import com.qcloud.qpush.beans.QPushCommandBean;

public class CommandResultReceiver extends AbstractIntentHandler<QPushCommandBean>
{
    public CommandResultReceiver(final Context context, final QPushListener qPushListener) {
        super(context, qPushListener);
    }

    @Override
    public boolean matches(final Intent intent) {
        // Both tests must pass. For a package name of com.example.app, the action must be
        // com.example.app.push.intent.MESSAGE.
        return (this.getPackageName() + ".push.intent.MESSAGE").equals(intent.getAction()) && "on_command_result".equals(this.getMethod(intent));
    }

    @Override
    public String getName() {
        return CommandResultReceiver.class.getSimpleName();
    }

    @Override
    public QPushCommandBean process(final Intent intent) {
        return (QPushCommandBean)intent.getParcelableExtra("q_push_message");
    }

    @Override
    public void dispatch(final QPushCommandBean qPushCommandBean) {
        this.getObserver().onCommandResult(this.getContext(), qPushCommandBean);
    }
}
