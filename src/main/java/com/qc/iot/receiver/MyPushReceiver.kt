/*
 * Receives push callbacks from the QPushMessageReceiver base and logs each command result and
 * message event through Timber. Only a notification click triggers further action, which it hands
 * to showMainTab.
 */
package com.qc.iot.receiver

import android.content.Context
import android.content.Intent
import com.qc.iot.R
import com.qc.iot.ui.act.MainAct
import com.qcloud.qclib.beans.RxBusEvent
import com.qcloud.qpush.beans.QPushCommandBean
import com.qcloud.qpush.beans.QPushMessageBean
import com.qcloud.qpush.receiver.QPushMessageReceiver
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

class MyPushReceiver : QPushMessageReceiver() {

    override fun onQCommandResult(context: Context, bean: QPushCommandBean) {
        Timber.d("命令回调: $bean")
        Timber.d("brandType = ${bean.brandType}")
        Timber.d("command type = ${bean.commandType}") // 指令类型
        Timber.d("command result = ${bean.commandResult}") // 指令执行结果码
    }

    override fun onNotificationArrived(context: Context, bean: QPushMessageBean) {
        Timber.d("接收到的消息: $bean")
    }

    override fun onNotificationClicked(context: Context, bean: QPushMessageBean) {
        Timber.d("点击消息: $bean")
        showMainTab(context)
    }

    override fun onNotificationDeleted(context: Context, bean: QPushMessageBean) {
        Timber.d("删除消息: $bean")
    }

    override fun onThroughMessage(context: Context, bean: QPushMessageBean) {
        Timber.d("服务器推送的透传消息: $bean")
    }

    /**
     * If MainAct is in the foreground, it posts an RxBusEvent for id_select_tab_record on the
     * default EventBus and returns without starting anything. Otherwise it starts MainAct with the
     * extra "TAB" set to 1.
     */
    fun showMainTab(context: Context) {
        if(MainAct.isForeground()) {
            val rxEvent: RxBusEvent = RxBusEvent.newBuilder(R.id.id_select_tab_record).build()
            EventBus.getDefault().post(rxEvent)
            return
        }
        val intent = Intent(context,MainAct::class.java)
        // Required because the receiver's context is not an Activity, and Android refuses to start
        // an activity from such a context without this flag.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.putExtra("TAB", 1)
        context.startActivity(intent)
    }
}
