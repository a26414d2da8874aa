/*
 * Handles push broadcasts whose getMethod value is on_through_message. It reads the
 * QPushMessageBean stored in the q_push_message extra and gives it, with the handler's context, to
 * the observer's onThroughMessage.
 */
package e.g.b.push.receiver;

import android.content.Context;
import android.content.Intent;

import com.qcloud.qpush.beans.QPushMessageBean;

public class ThroughMessageReceiver extends AbstractIntentHandler<QPushMessageBean>
{
    public ThroughMessageReceiver(final Context context, final QPushListener qPushListener) {
        super(context, qPushListener);
    }

    @Override
    public boolean matches(final Intent intent) {
        // Both tests must pass. With package com.example.app, the action must be
        // com.example.app.push.intent.MESSAGE.
        return (this.getPackageName() + ".push.intent.MESSAGE").equals(intent.getAction()) && "on_through_message".equals(this.getMethod(intent));
    }

    @Override
    public String getName() {
        return ThroughMessageReceiver.class.getSimpleName();
    }

    @Override
    public QPushMessageBean process(final Intent intent) {
        return (QPushMessageBean)intent.getParcelableExtra("q_push_message");
    }

    @Override
    public void dispatch(final QPushMessageBean qPushMessageBean) {
        this.getObserver().onThroughMessage(this.getContext(), qPushMessageBean);
    }
}
