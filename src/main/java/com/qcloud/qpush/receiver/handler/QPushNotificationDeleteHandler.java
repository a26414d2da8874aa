/*
 * Handles notification deletion. The action must be the package name plus ".push.intent.MESSAGE"
 * and the "method" extra must be "on_notification_delete". The "q_push_message" parcelable is read
 * as a QPushMessageBean and passed to the listener's onNotificationDeleted.
 */
package com.qcloud.qpush.receiver.handler;

import android.content.Context;
import android.content.Intent;

import com.qcloud.qpush.beans.QPushMessageBean;

/**
 * @Description: 通知 删除处理
 *
 */

public class QPushNotificationDeleteHandler extends QPushBaseReceiverHandler<QPushMessageBean> {

  public QPushNotificationDeleteHandler(Context context,
      QPushReceiverListener QPushReceiverListener) {
    super(context, QPushReceiverListener);
  }

  @Override
  public boolean messageMatch(Intent intent) {
    return (getPackageName() + ".push.intent.MESSAGE").equals(intent.getAction())
        && "on_notification_delete".equals(getIntentMethod(intent));
  }

  @Override
  public String getProcessorName() {
    return QPushNotificationDeleteHandler.class.getSimpleName();
  }

  @Override
  public QPushMessageBean getMessage(Intent intent) {
    // Yields null when the intent carries no "q_push_message" extra, and that null is forwarded to
    // the listener.
    return intent.getParcelableExtra("q_push_message");
  }

  @Override
  public void sendMessage(QPushMessageBean message) {
    qcwReceiverListener().onNotificationDeleted(context(), message);
  }
}
