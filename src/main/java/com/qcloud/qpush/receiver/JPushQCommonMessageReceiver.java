/*
 * Turns the JPush SDK's alias operation callback into a QPushCommandBean and hands it to
 * CommandHandler for dispatch. A non-empty alias in the result marks the command as set-alias and
 * an empty one as unset-alias. The error code then chooses between the success and the failure
 * message.
 */
package com.qcloud.qpush.receiver;

import android.content.Context;
import android.text.TextUtils;

import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.qcloud.qpush.beans.QPushCommandBean;

import app.push.dispatch.CommandHandler;
import com.qcloud.qpush.enums.BrandType;
import app.push.enums.CommandType;

public class JPushQCommonMessageReceiver extends JPushMessageReceiver {

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        // The superclass handler runs first, before the result is translated.
        super.onAliasOperatorResult(context, jPushMessage);
        String message;
        String onErrorMessage;
        CommandType commandType;
        // TextUtils.isEmpty treats null and an empty string alike, so a missing alias also counts
        // as an unset.
        if (!TextUtils.isEmpty(jPushMessage.getAlias())) {
            message = "设置别名成功: " + jPushMessage.getAlias();
            commandType = CommandType.SET_ALIAS;
            onErrorMessage = "设置别名失败";
        } else {
            commandType = CommandType.UNSET_ALIAS;
            message = "取消别名成功";
            onErrorMessage = "取消别名失败";
        }
        // Error code 0 means success. Both branches carry the same code, alias, command type,
        // brand and raw message, and differ only in the message text.
        QPushCommandBean commandBean = jPushMessage.getErrorCode() == 0 ? QPushCommandBean.builder()
                .code(jPushMessage.getErrorCode())
                .message(message)
                .brandType(BrandType.OTHER)
                .commandResult(jPushMessage.getAlias())
                .commandType(commandType)
                .extra(jPushMessage)
                .build() : QPushCommandBean.builder()
                .code(jPushMessage.getErrorCode())
                .message(onErrorMessage)
                .brandType(BrandType.OTHER)
                .commandResult(jPushMessage.getAlias())
                .commandType(commandType)
                .extra(jPushMessage)
                .build();
        CommandHandler.createWithFlag(context, commandBean, true).dispatch();
    }
}
