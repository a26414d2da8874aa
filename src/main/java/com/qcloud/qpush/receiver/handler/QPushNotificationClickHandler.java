/*
 * Handles notification clicks. The action must be the package name plus ".push.intent.MESSAGE" and
 * the "method" extra must be "on_notification_click". The "q_push_message" QPushMessageBean is
 * then passed to the listener's onNotificationClicked together with the context.
 */
package com.qcloud.qpush.receiver.handler;

import android.content.Context;
import android.content.Intent;

import com.qcloud.qpush.beans.QPushMessageBean;

/**
 * @Description: Notification 点击处理
 *
 */

public class QPushNotificationClickHandler extends QPushBaseReceiverHandler<QPushMessageBean> {

  public QPushNotificationClickHandler(Context context, QPushReceiverListener QPushReceiverListener) {
    super(context, QPushReceiverListener);
  }

  @Override
  public boolean messageMatch(Intent intent) {
    // The other handlers here use the same action, so only the method extra tells a click apart
    // from the other message kinds.
    return (getPackageName() + ".push.intent.MESSAGE").equals(intent.getAction())
        && "on_notification_click".equals(getIntentMethod(intent));
  }

  @Override
  public String getProcessorName() {
    return QPushNotificationClickHandler.class.getSimpleName();
  }

  @Override
  public QPushMessageBean getMessage(Intent intent) {
    return intent.getParcelableExtra("q_push_message");
  }

  @Override
  public void sendMessage(QPushMessageBean message) {
    qcwReceiverListener().onNotificationClicked(context(),message);
  }
}
