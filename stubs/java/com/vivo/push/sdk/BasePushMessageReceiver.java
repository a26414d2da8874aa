package com.vivo.push.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.vivo.push.model.UPSNotificationMessage;

/**
 * Stand-in for vivo push's BasePushMessageReceiver (vivo push is not served): called members only,
 * no server. A run or test delivers what the push service would send as a broadcast to the app's
 * package, action com.vivo.pushclient.action.RECEIVE, extra "method" naming the callback
 * (reg_id with extra "reg_id", notification_arrived, notification_clicked) and the other extras its
 * data.
 */
public class BasePushMessageReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle extras = intent.getExtras() == null ? new Bundle() : intent.getExtras();
        switch (String.valueOf(extras.getString("method"))) {
            case "reg_id":
                onReceiveRegId(context, extras.getString("reg_id"));
                break;
            case "notification_arrived":
                onNotificationMessageArrived(context, new UPSNotificationMessage(extras));
                break;
            case "notification_clicked":
                onNotificationMessageClicked(context, new UPSNotificationMessage(extras));
                break;
            default:
                break;
        }
    }

    public void onReceiveRegId(Context context, String regId) {
    }

    public boolean onNotificationMessageArrived(Context context, UPSNotificationMessage message) {
        return false;
    }

    public void onNotificationMessageClicked(Context context, UPSNotificationMessage message) {
    }
}
