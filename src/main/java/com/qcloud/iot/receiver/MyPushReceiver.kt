/*
 * Receives push callbacks from QPushMessageReceiver. Command results and arriving, deleted and
 * pass-through messages are only logged, while a clicked notification brings up MainActivity. When
 * MainActivity is already in the foreground, the click is delivered as an EventBus event rather
 * than a new activity start.
 */
package com.qcloud.iot.receiver

import com.qcloud.iot.R
import android.content.Context
import android.content.Intent
import com.qcloud.iot.ui.main.widget.MainActivity
import com.qcloud.qclib.beans.RxBusEvent
import com.qcloud.qpush.beans.QPushCommandBean
import com.qcloud.qpush.beans.QPushMessageBean
import com.qcloud.qpush.receiver.QPushMessageReceiver
import timber.log.Timber
import org.greenrobot.eventbus.EventBus

class MyPushReceiver : QPushMessageReceiver() {
    override fun onQCommandResult(context: Context, bean: QPushCommandBean) {
        Timber.d("命令回调: $bean")
        Timber.d("brandType = ${bean.brandType}")
        Timber.d("command type = ${bean.commandType}")
        Timber.d("command result = ${bean.commandResult}")
    }

    override fun onNotificationArrived(context: Context, bean: QPushMessageBean) {
        Timber.d("接收到的消息: $bean")
    }

    override fun onNotificationClicked(context: Context, bean: QPushMessageBean) {
        Timber.d("点击消息: $bean")
        // Clicks are the only callback here that does more than log.
        openMainTab(context)
    }

    override fun onNotificationDeleted(context: Context, bean: QPushMessageBean) {
        Timber.d("删除消息: $bean")
    }

    override fun onThroughMessage(context: Context, bean: QPushMessageBean) {
        Timber.d("服务器推送的透传消息: $bean")
    }

    /**
     * 打开主页
     */
    fun openMainTab(context: Context) {
        // The foreground MainActivity is reached through a posted event instead of being started
        // again.
        if (MainActivity.isForeground()) {
            val busEvent = RxBusEvent
                .newBuilder(R.id.hvp_photo_preview_content)
                .build()
            EventBus.getDefault().post(busEvent)
        } else {
            val intent = Intent(context, MainActivity::class.java)
            // Android requires a new task when starting an activity from a context that need not
            // be an Activity, such as this receiver's.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra("START_TAB", 1)
            context.startActivity(intent)
        }
    }
}
