package com.meizu.cloud.pushsdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.meizu.cloud.pushsdk.handler.MzPushMessage;
import com.meizu.cloud.pushsdk.platform.message.PushSwitchStatus;
import com.meizu.cloud.pushsdk.platform.message.RegisterStatus;
import com.meizu.cloud.pushsdk.platform.message.SubAliasStatus;
import com.meizu.cloud.pushsdk.platform.message.SubTagsStatus;
import com.meizu.cloud.pushsdk.platform.message.UnRegisterStatus;

/**
 * Stand-in for Meizu push's MzPushMessageReceiver (Meizu push is not served): called members only,
 * no server. A run or test delivers what the push service would send as a broadcast to the app's
 * package, action com.meizu.flyme.push.intent.MESSAGE, extra "method" naming the callback
 * (register_status, unregister_status, push_status, sub_tags_status, sub_alias_status,
 * notification_arrived, notification_clicked, message) and the other extras its data.
 */
public class MzPushMessageReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle extras = intent.getExtras() == null ? new Bundle() : intent.getExtras();
        switch (String.valueOf(extras.getString("method"))) {
            case "register_status":
                RegisterStatus registerStatus = new RegisterStatus(extras);
                onRegister(context, registerStatus.getPushId());
                onRegisterStatus(context, registerStatus);
                break;
            case "unregister_status":
                UnRegisterStatus unRegisterStatus = new UnRegisterStatus(extras);
                onUnRegister(context, unRegisterStatus.isUnRegisterSuccess());
                onUnRegisterStatus(context, unRegisterStatus);
                break;
            case "push_status":
                onPushStatus(context, new PushSwitchStatus(extras));
                break;
            case "sub_tags_status":
                onSubTagsStatus(context, new SubTagsStatus(extras));
                break;
            case "sub_alias_status":
                onSubAliasStatus(context, new SubAliasStatus(extras));
                break;
            case "notification_arrived":
                onNotificationArrived(context, new MzPushMessage(extras));
                break;
            case "notification_clicked":
                onNotificationClicked(context, new MzPushMessage(extras));
                break;
            case "message":
                onMessage(context, extras.getString("content"), extras.getString("platform_extra"));
                break;
            default:
                break;
        }
    }

    public void onRegister(Context context, String pushId) {
    }

    public void onRegisterStatus(Context context, RegisterStatus registerStatus) {
    }

    public void onUnRegister(Context context, boolean success) {
    }

    public void onUnRegisterStatus(Context context, UnRegisterStatus unRegisterStatus) {
    }

    public void onPushStatus(Context context, PushSwitchStatus pushSwitchStatus) {
    }

    public void onSubTagsStatus(Context context, SubTagsStatus subTagsStatus) {
    }

    public void onSubAliasStatus(Context context, SubAliasStatus subAliasStatus) {
    }

    public void onNotificationClicked(Context context, MzPushMessage mzPushMessage) {
    }

    public void onNotificationArrived(Context context, MzPushMessage mzPushMessage) {
    }

    public void onMessage(Context context, String message, String platformExtra) {
    }
}
