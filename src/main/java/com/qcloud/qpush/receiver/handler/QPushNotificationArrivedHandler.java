/*
 * Handles notification-arrival pushes. An intent matches when its action is the package name plus
 * ".push.intent.MESSAGE" and its "method" extra is "on_notification_arrived". The "q_push_message"
 * parcelable is read as a QPushMessageBean and passed to the listener's onNotificationArrived.
 */
package com.qcloud.qpush.receiver.handler;

import android.content.Context;
import android.content.Intent;

import com.qcloud.qpush.beans.QPushMessageBean;

/**
 * @Description: 接收到推送的消息
 *
 */

public class QPushNotificationArrivedHandler extends QPushBaseReceiverHandler<QPushMessageBean> {

  public QPushNotificationArrivedHandler(Context context,
      QPushReceiverListener QPushReceiverListener) {
    super(context, QPushReceiverListener);
  }

  @Override
  public boolean messageMatch(Intent intent) {
    return (getPackageName() + ".push.intent.MESSAGE").equals(intent.getAction())
        && "on_notification_arrived".equals(getIntentMethod(intent));
  }

  @Override
  public String getProcessorName() {
    return QPushNotificationArrivedHandler.class.getSimpleName();
  }

  @Override
  public QPushMessageBean getMessage(Intent intent) {
    // getParcelableExtra returns null when the extra is absent, so the listener can receive null.
    return intent.getParcelableExtra("q_push_message");
  }

  @Override
  public void sendMessage(QPushMessageBean message) {
    qcwReceiverListener().onNotificationArrived(context(), message);
  }
}
