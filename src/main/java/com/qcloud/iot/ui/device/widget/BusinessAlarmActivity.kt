/*
 * Shows a paged, pull-to-refresh list of logs for one alarm, with the alarm id used as the view
 * model's search keyword. The pull base class calls onLoadData, and the view model publishes pages
 * to logsLiveData, which showPageData hands to showData or appendData. Tapping play on an item
 * opens a player on that item's URL. The toolbar's right button opens AddRecordActivity as a
 * patrol record. It is shown only when the first page has items and the session is not a login
 * target. When that screen returns RESULT_OK, the list refreshes.
 */
package com.qcloud.iot.ui.device.widget

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.qc.iot.basic.ui.aty.BasePullActivity
import com.qc.iot.basic.ui.act.GsyPlayerAct
import com.qc.iot.basic.widget.CustomToolbar
import com.qc.iot.entity.Device
import com.qcloud.iot.R
import com.qcloud.iot.ui.device.viewmodel.BusinessAlarmVMImpl
import app.user.UserSession
import app.list.FeedAdapter

class BusinessAlarmActivity : BasePullActivity<BusinessAlarmVMImpl, Device.Logs>() {

    /**
     * Becomes the view model's keyword in initView, so every page load is tied to this alarm.
     */
    private val alarmId by lazy {
        intent?.getStringExtra("ID").orEmpty()
    }

    /**
     * May be empty, in which case the right button falls back to the first loaded log's device.
     */
    private val deviceSn by lazy {
        intent?.getStringExtra("DEVICE_SN").orEmpty()
    }

    private val alarmAdapter by lazy {
        FeedAdapter<Device.Logs>(this).apply {
            playListener = { _, url ->
                startActivity(GsyPlayerAct.createIntent(this@BusinessAlarmActivity, url))
            }
        }
    }

    companion object {
        fun start(context: Context, id: String, deviceSn: String) {
            val intent = Intent(context, BusinessAlarmActivity::class.java)
            intent.putExtra("ID", id)
            intent.putExtra("DEVICE_SN", deviceSn)
            context.startActivity(intent)
        }
    }

    override fun initData() {
        super.initData()
        viewModel?.run {
            logsLiveData?.observe(this@BusinessAlarmActivity, Observer { bean ->
                showPageData(bean, getString(R.string.tx_empty_alarm))
                // Only the first page decides whether the button shows, so later pages never
                // change it; an empty first page hides it.
                if (bean.isFirstPage && !UserSession.instance.isLoginTarget) {
                    toolbar?.setRightButtonVisible(bean.list.isNotEmpty())
                }
            })
            loadResLiveData.observe(this@BusinessAlarmActivity, Observer { bean ->
                showError(bean.getMessage(this@BusinessAlarmActivity), bean.isHandle)
                // A handled error hides the button so no record can be started for a list that
                // failed to load.
                if (bean.isHandle) {
                    toolbar?.setRightButtonVisible(false)
                }
            })
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (Activity.RESULT_OK != resultCode) {
            return
        }

        when (requestCode) {
            // Request code 2 is the one the right button passes to AddRecordActivity, so a saved
            // record reloads the list from the first page.
            2 -> {
                refreshLayout?.autoRefresh()
            }

        }
    }

    override fun initView() {
        super.initView()
        viewModel?.run {
            keyword = alarmId
        }

        setupList(true, LinearLayoutManager(this), alarmAdapter)
        // Kept hidden until the first page arrives and the observer in initData decides.
        toolbar?.setRightButtonVisible(false)
        toolbar?.setOnBtnClickListener(object : CustomToolbar.OnBtnClickListener {
            override fun onClick2(view: View, content: String) {
                // Any toolbar button other than the right one closes the screen.
                if (view.id != R.id.btn_right) {
                    androidx.core.app.ActivityCompat.finishAfterTransition(this@BusinessAlarmActivity)
                } else {
                    AddRecordActivity.start(
                        this@BusinessAlarmActivity,
                        type = 1,
                        // Without a device from the intent, use the device of the first loaded log
                        deviceSn = deviceSn.ifEmpty {
                            viewModel?.logsLiveData?.value?.list?.firstOrNull()?.deviceSn
                        }.orEmpty(),
                        requestCode = 2
                    )
                }
            }
        })
        // Triggers the first load, which reaches onLoadData through the refresh layout.
        refreshLayout?.autoRefresh()
    }

    override fun onLoadData(isPush: Boolean) {
        viewModel?.loadLogs(isPush)
    }

    override fun getTitleRes(): Int {
        return R.string.tx_alarm_info
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_alarm_business
    }

    override fun getViewModelClass(): Class<BusinessAlarmVMImpl> {
        return BusinessAlarmVMImpl::class.java
    }

    override fun appendData(list: List<Device.Logs>) {
        alarmAdapter.appendItems(list)
    }

    override fun showData(list: List<Device.Logs>) {
        alarmAdapter.replaceItems(list)
    }
}
