/*
 * Adapts Meizu push callbacks into the library's command and message beans. Registration,
 * unregistration and alias status results are dispatched as commands carrying the status code,
 * message and status object; registration also saves the push id as the brand token. Notification
 * arrival and click, and pass-through messages, are dispatched as messages tagged MEIZU. The plain
 * onRegister, onUnRegister, push switch and tag callbacks do nothing.
 */
package com.qcloud.qpush.receiver;

import android.content.Context;
import android.text.TextUtils;

import com.meizu.cloud.pushsdk.MzPushMessageReceiver;
import com.meizu.cloud.pushsdk.handler.MzPushMessage;
import com.meizu.cloud.pushsdk.platform.message.PushSwitchStatus;
import com.meizu.cloud.pushsdk.platform.message.RegisterStatus;
import com.meizu.cloud.pushsdk.platform.message.SubAliasStatus;
import com.meizu.cloud.pushsdk.platform.message.SubTagsStatus;
import com.meizu.cloud.pushsdk.platform.message.UnRegisterStatus;
import com.qcloud.qpush.beans.QPushCommandBean;
import com.qcloud.qpush.beans.QPushMessageBean;
import app.push.dispatch.CommandHandler;
import com.qcloud.qpush.dispatcher.QPushMessageDispatcher;
import com.qcloud.qpush.enums.BrandType;
import app.push.enums.CommandType;
import app.push.enums.MessageEvent;
import app.push.enums.MessageType;
import app.push.brand.BrandPushService;
import com.qcloud.qpush.utils.QLogger;

/**
 * 接收魅族push信息
 */
public class MeizuQPushMessageReceiver extends MzPushMessageReceiver {

    @Override
    public void onRegister(Context context, String pushId) {
    }

    @Override
    public void onRegisterStatus(Context context, RegisterStatus registerStatus) {
        QLogger.i(this, "MeizuQPushMessageReceiver registerStatus " + registerStatus);
        // The status code goes through Integer.valueOf, and the push id becomes the command
        // result.
        CommandHandler.createWithFlag(context,
                QPushCommandBean.builder().code(Integer.valueOf(registerStatus.getCode()))
                        .message(registerStatus.getMessage()).brandType(BrandType.MEIZU)
                        .commandResult(registerStatus.getPushId()).commandType(CommandType.REGISTER)
                        .extra(registerStatus).build(), true).dispatch();
        // Saved after dispatch and regardless of the status code, so a failed registration stores
        // whatever push id the status carries.
        BrandPushService.saveCompanyToken(context, BrandType.MEIZU.name(), registerStatus.getPushId());
    }

    @Override
    public void onUnRegister(Context context, boolean success) {

    }

    @Override
    public void onUnRegisterStatus(Context context, UnRegisterStatus unRegisterStatus) {
        QLogger.i(this, "MeizuQPushMessageReceiver unRegisterStatus " + unRegisterStatus);
        // The success flag is sent as the string "true" or "false" in the command result.
        CommandHandler.createWithFlag(context,
                QPushCommandBean.builder().code(Integer.valueOf(unRegisterStatus.getCode()))
                        .message(unRegisterStatus.getMessage()).brandType(BrandType.MEIZU)
                        .commandResult(String.valueOf(unRegisterStatus.isUnRegisterSuccess()))
                        .commandType(CommandType.UNREGISTER).extra(unRegisterStatus).build(), true).dispatch();
    }

    @Override
    public void onPushStatus(Context context, PushSwitchStatus pushSwitchStatus) {

    }

    @Override
    public void onSubTagsStatus(Context context, SubTagsStatus subTagsStatus) {

    }

    @Override
    public void onSubAliasStatus(Context context, SubAliasStatus subAliasStatus) {
        QLogger.i(this, "MeizuQPushMessageReceiver subAliasStatus " + subAliasStatus);
        // The command type depends on the alias: TextUtils.isEmpty treats null and "" as empty,
        // which gives UNSET_ALIAS; any other alias gives SET_ALIAS. Example: alias "tag1" gives
        // SET_ALIAS with result "tag1"; alias null gives UNSET_ALIAS with result "null" from
        // String.valueOf; alias "" gives UNSET_ALIAS with result "".
        CommandHandler
                .createWithFlag(context, QPushCommandBean.builder().code(Integer.valueOf(subAliasStatus.getCode()))
                        .message(subAliasStatus.getMessage()).brandType(BrandType.MEIZU)
                        .commandResult(String.valueOf(subAliasStatus.getAlias()))
                        .commandType(
                                TextUtils.isEmpty(subAliasStatus.getAlias()) ? CommandType.UNSET_ALIAS
                                        : CommandType.SET_ALIAS)
                        .extra(subAliasStatus).build(), true).dispatch();
    }

    @Override
    public void onNotificationClicked(Context context, MzPushMessage mzPushMessage) {
        QLogger.i(this, "MeizuQPushMessageReceiver onNotificationClicked " + mzPushMessage);

        // Clicked and arrived build the same bean fields (title, content, notify id and
        // self-defined content string) and differ only in the event passed to the dispatcher.
        QPushMessageDispatcher.dispatch(context,
                QPushMessageBean.builder().title(mzPushMessage.getTitle()).notifyId(mzPushMessage.getNotifyId())
                        .content(mzPushMessage.getContent()).brandType(BrandType.MEIZU)
                        .selfDefineString(mzPushMessage.getSelfDefineContentString())
                        .pushType(MessageType.NOTIFICATION_MESSAGE).extra(mzPushMessage).build(),
                MessageEvent.NOTIFICATION_CLICK);
    }

    @Override
    public void onNotificationArrived(Context context, MzPushMessage mzPushMessage) {
        QLogger.i(this, "MeizuQPushMessageReceiver onNotificationArrived " + mzPushMessage);

        QPushMessageDispatcher.dispatch(context,
                QPushMessageBean.builder().title(mzPushMessage.getTitle()).content(mzPushMessage.getContent())
                        .notifyId(mzPushMessage.getNotifyId()).brandType(BrandType.MEIZU)
                        .selfDefineString(mzPushMessage.getSelfDefineContentString())
                        .pushType(MessageType.NOTIFICATION_MESSAGE).extra(mzPushMessage).build(),
                MessageEvent.NOTIFICATION_ARRIVED);
    }

    @Override
    public void onMessage(Context context, String message, String platformExtra) {
        QLogger.i(this, "MeizuQPushMessageReceiver onMessage " + message);

        // Only the message text and the platform extra string are carried; the bean has no title
        // or notify id.
        QPushMessageDispatcher.dispatch(context,
                QPushMessageBean.builder().content(message).brandType(BrandType.MEIZU)
                        .pushType(MessageType.THROUGH_MESSAGE).extra(platformExtra).build(),
                MessageEvent.THROUGH_MESSAGE);
    }
}
