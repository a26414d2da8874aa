/*
 * Turns Oppo push service callbacks into library beans. A command message becomes one command
 * bean, dispatched whatever the command code. A notification message is dispatched as
 * NOTIFICATION_ARRIVED. A data message goes to the superclass only.
 */
package com.qcloud.qpush.receiver;

import android.content.Context;

import com.heytap.mcssdk.PushService;
import com.heytap.mcssdk.mode.AppMessage;
import com.heytap.mcssdk.mode.CommandMessage;
import com.heytap.mcssdk.mode.SptDataMessage;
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
 * oppo PUSH
 */
public class OppoQPushMessageService extends PushService {

    @Override
    public void processMessage(Context context, CommandMessage commandMessage) {
        QLogger.e(this, "oppo command message " + commandMessage);

        // Brand and extra are set for every command; code, result and type are set only in the two
        // cases below.
        QPushCommandBean commandBean = new QPushCommandBean();
        commandBean.setBrandType(BrandType.OPPO);
        commandBean.setExtra(commandMessage);

        switch (commandMessage.getCommand()) {
            // 注册结果
            case 12289: {
                commandBean.setCode(commandMessage.getResponseCode());
                commandBean.setCommandResult(commandMessage.getRegisterID());
                commandBean.setCommandType(CommandType.REGISTER);

                // Only a registration result saves the register id as the brand token, whatever
                // the response code.
                BrandPushService.saveCompanyToken(context, BrandType.OPPO.name(), commandMessage.getRegisterID());
                break;
            }
            // 注销结果
            case 12290: {
                commandBean.setCode(commandMessage.getResponseCode());
                commandBean.setCommandResult(commandMessage.getRegisterID());
                commandBean.setCommandType(CommandType.UNREGISTER);
                break;
            }
            // Other commands leave code, result and type unset.
            default:
                break;
        }

        // Dispatched for every command, including ones the switch does not handle.
        CommandHandler.createWithFlag(context, commandBean, true).dispatch();
    }

    @Override
    public void processMessage(Context context, AppMessage appMessage) {
        QLogger.e(this, "oppo processMessage " + appMessage);

        // The content fills both content and the self-defined string, and the message id becomes
        // the notify id.
        QPushMessageDispatcher.dispatch(context,
                QPushMessageBean.builder().title(appMessage.getTitle()).content(appMessage.getContent())
                        .notifyId(appMessage.getMessageID()).selfDefineString(appMessage.getContent())
                        .brandType(BrandType.OPPO).extra(appMessage).pushType(MessageType.NOTIFICATION_MESSAGE).build(),
                MessageEvent.NOTIFICATION_ARRIVED);
    }

    @Override
    public void processMessage(Context context, SptDataMessage sptDataMessage) {
        super.processMessage(context.getApplicationContext(), sptDataMessage);
        sptDataMessage.getContent();
    }
}
