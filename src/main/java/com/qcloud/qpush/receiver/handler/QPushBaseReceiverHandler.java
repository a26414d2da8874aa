/*
 * Base for push receiver handlers: sendMessage(Intent) asks the subclass's messageMatch whether an
 * intent belongs to it. If it does, the method logs the handler name, converts the intent with
 * getMessage and passes the result to the typed sendMessage, which forwards it to the listener.
 * Each handler keeps the context and listener it was built with and exposes them to subclasses
 * through protected getters.
 */
package com.qcloud.qpush.receiver.handler;

import android.content.Context;
import android.content.Intent;

import com.qcloud.qpush.utils.QLogger;

/**
 * @Description: Push base receiver handler
 *
 */

@SuppressWarnings("unused")
public abstract class QPushBaseReceiverHandler<T> implements QPushReceiverHandler {
  private Context mContext;

  private QPushReceiverListener QPushReceiverListener;

  public QPushBaseReceiverHandler(Context mContext, QPushReceiverListener QPushReceiverListener) {
    if (mContext == null) {
      throw new IllegalArgumentException("Context must not be null.");
    }

    this.mContext = mContext;
    // The listener is not null-checked, and subclasses call it directly, so a null listener fails
    // on the first matching intent.
    this.QPushReceiverListener = QPushReceiverListener;
  }

  @Override
  public boolean sendMessage(Intent intent) {
    if (messageMatch(intent)) {
      QLogger.e(this, "current Handler name is " + getProcessorName());
      T message = getMessage(intent);
      QLogger.e(this, "current message " + message);
      // This resolves to the abstract sendMessage(T), because a T value cannot be passed where an
      // Intent is expected.
      sendMessage(message);
      return true;
    }
    return false;
  }

  protected QPushReceiverListener qcwReceiverListener() {
    return QPushReceiverListener;
  }

  protected Context context() {
    return mContext;
  }

  protected String getPackageName() {
    if (mContext != null) {
      return mContext.getPackageName();
    }
    return "";
  }

  protected String getIntentMethod(Intent intent) {
    return intent.getStringExtra("method");
  }

  public abstract T getMessage(Intent intent);

  public abstract void sendMessage(T message);


}
