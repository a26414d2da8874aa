package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.JPushMessage;

/**
 * Stand-in for the JPush SDK's callback receiver (the SDK is not served): called members only.
 * Registered in the manifest for action cn.jpush.android.intent.RECEIVER_MESSAGE, on which the
 * stand-in JPushInterface sends each alias result as extra "message".
 */
public abstract class JPushMessageReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        onAliasOperatorResult(context, (JPushMessage) intent.getSerializableExtra("message"));
    }

    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
    }
}
