/*
 * Handles pass-through messages. The action must be the package name plus ".push.intent.MESSAGE"
 * and the "method" extra must be "on_through_message". The "q_push_message" QPushMessageBean is
 * forwarded to the listener's onThroughMessage along with the context.
 */
package com.qcloud.qpush.receiver.handler;

import android.content.Context;
import android.content.Intent;

import com.qcloud.qpush.beans.QPushMessageBean;

/**
 * @Description: 透传消息
 *
 */

public class QPushThroughMessageHandler extends QPushBaseReceiverHandler<QPushMessageBean> {

  public QPushThroughMessageHandler(Context context, QPushReceiverListener QPushReceiverListener) {
    super(context, QPushReceiverListener);
  }

  @Override
  public QPushMessageBean getMessage(Intent intent) {
    return intent.getParcelableExtra("q_push_message");
  }

  @Override
  public void sendMessage(QPushMessageBean message) {
    qcwReceiverListener().onThroughMessage(context(), message);
  }

  @Override
  public boolean messageMatch(Intent intent) {
    // The action string is rebuilt from the context's package name on every call.
    return (getPackageName() + ".push.intent.MESSAGE").equals(intent.getAction())
        && "on_through_message".equals(getIntentMethod(intent));
  }

  @Override
  public String getProcessorName() {
    return QPushThroughMessageHandler.class.getSimpleName();
  }
}
