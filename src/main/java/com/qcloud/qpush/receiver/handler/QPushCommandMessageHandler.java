/*
 * Handles command-result pushes. An intent matches when its action is the app package name plus
 * ".push.intent.MESSAGE" and its "method" extra is "on_command_result". The parcelable
 * "q_push_message" extra is read as a QPushCommandBean and passed with the context to the
 * listener's onCommandResult.
 */
package com.qcloud.qpush.receiver.handler;

import android.content.Context;
import android.content.Intent;

import com.qcloud.qpush.beans.QPushCommandBean;

/**
 * @Description: 消息处理
 *
 */

public class QPushCommandMessageHandler extends QPushBaseReceiverHandler<QPushCommandBean> {

  public QPushCommandMessageHandler(Context context, QPushReceiverListener QPushReceiverListener) {
    super(context, QPushReceiverListener);
  }

  @Override
  public boolean messageMatch(Intent intent) {
    // For package com.example.app, the expected action is com.example.app.push.intent.MESSAGE.
    return (getPackageName() + ".push.intent.MESSAGE").equals(intent.getAction())
        && "on_command_result".equals(getIntentMethod(intent));
  }

  @Override
  public String getProcessorName() {
    return QPushCommandMessageHandler.class.getSimpleName();
  }

  @Override
  public QPushCommandBean getMessage(Intent intent) {
    return intent.getParcelableExtra("q_push_message");
  }

  @Override
  public void sendMessage(QPushCommandBean message) {
    qcwReceiverListener().onCommandResult(context(), message);
  }
}
