package com.huawei.hms.support.api.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * Stand-in for HMS push's PushReceiver (HMS push is not served): called members only, no server.
 * A run or test delivers what the push service would send as a broadcast to the app's package:
 * action com.huawei.android.push.intent.REGISTRATION (extra "device_token") -> onToken,
 * com.huawei.android.push.intent.RECEIVE (extra "msg_data", bytes) -> onPushMsg,
 * com.huawei.android.push.intent.CLICK -> onEvent(NOTIFICATION_OPENED),
 * com.huawei.intent.action.PUSH_STATE (extra "push_state") -> onPushState; the intent's extras are
 * the callbacks' extras.
 */
public class PushReceiver extends BroadcastReceiver {

    public enum Event {
        NOTIFICATION_OPENED, NOTIFICATION_CLICK_BTN
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle extras = intent.getExtras() == null ? new Bundle() : intent.getExtras();
        switch (String.valueOf(intent.getAction())) {
            case "com.huawei.android.push.intent.REGISTRATION":
                onToken(context, intent.getStringExtra("device_token"), extras);
                break;
            case "com.huawei.android.push.intent.RECEIVE":
                onPushMsg(context, intent.getByteArrayExtra("msg_data"), extras);
                break;
            case "com.huawei.android.push.intent.CLICK":
                onEvent(context, Event.NOTIFICATION_OPENED, extras);
                break;
            case "com.huawei.intent.action.PUSH_STATE":
                onPushState(context, intent.getBooleanExtra("push_state", false));
                break;
            default:
                break;
        }
    }

    public void onToken(Context context, String token, Bundle extras) {
    }

    public boolean onPushMsg(Context context, byte[] message, Bundle extras) {
        return false;
    }

    public void onEvent(Context context, Event event, Bundle extras) {
    }

    public void onPushState(Context context, boolean pushState) {
    }
}
