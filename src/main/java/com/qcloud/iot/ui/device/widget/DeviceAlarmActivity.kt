/*
 * Lists a device's log records, with pull-to-refresh and paging provided by BasePullActivity. A
 * right toolbar button opens AddRecordActivity for the device. The base class calls onLoadData,
 * the view model publishes pages on logsLiveData, and showData or appendData feed the LogAdapter.
 * Every onResume triggers an automatic refresh, so the list reloads whenever the user comes back,
 * for instance after adding a record.
 */
package com.qcloud.iot.ui.device.widget

import androidx.core.app.ActivityCompat
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.qc.iot.basic.ui.aty.BasePullActivity
import com.qc.iot.basic.widget.CustomToolbar
import com.qc.iot.entity.Device
import com.qcloud.iot.R
import com.qcloud.iot.ui.device.viewmodel.DeviceAlarmVMImpl
import com.qc.iot.ui.act.AlertListAct.LogAdapter
import app.user.UserSession

class DeviceAlarmActivity : BasePullActivity<DeviceAlarmVMImpl, Device.Logs>() {

    companion object {
        fun start(context: Context, id: String, deviceSn: String) {
            Intent(context, DeviceAlarmActivity::class.java).apply {
                putExtra("ID", id)
                putExtra("DEVICE_SN", deviceSn)
                context.startActivity(this)
            }
        }
    }

    private var alarmAdapter: LogAdapter? = null
    /**
     * Serial number from the DEVICE_SN extra; when it is empty, the right button falls back to the
     * loaded logs.
     */
    private var deviceSn = ""

    override fun getLayoutId(): Int = 2131558437
    override fun getViewModelClass(): Class<DeviceAlarmVMImpl> = DeviceAlarmVMImpl::class.java
    override fun getTitleRes(): Int = R.string.close

    override fun initData() {
        super.initData()
        viewModel?.apply {
            logsLiveData().observe(this@DeviceAlarmActivity, Observer {
                showPageData(it, getString(2131886712))
                // The button's visibility is decided on the first page only: it is shown when that
                // page has records and UserSession's isLoginTarget is false. Later pages leave it
                // unchanged.
                if (it.isFirstPage && !UserSession.instance.isLoginTarget) {
                    toolbar?.setRightButtonVisible(it.list.isNotEmpty())
                }
            })
        }

        viewModel?.loadResLiveData?.observe(this@DeviceAlarmActivity, Observer {
            // A handled error also hides the right button.
            showError(it.getMessage(this), it.isHandle)
            if (it.isHandle) {
                toolbar?.setRightButtonVisible(false)
            }
        })
    }

    /**
     * Replaces all items, while appendData below adds a further page to the end.
     */
    override fun showData(list: List<Device.Logs>) {
        alarmAdapter?.replaceItems(list)
    }

    override fun appendData(list: List<Device.Logs>) {
        alarmAdapter?.appendItems(list)
    }

    override fun onLoadData(isPullDown: Boolean) {
        viewModel?.loadLogs(isPullDown)
    }

    override fun initView() {
        super.initView()
        viewModel?.setDeviceId(intent?.getStringExtra("ID") ?: "")
        deviceSn = intent?.getStringExtra("DEVICE_SN") ?: ""
        setupViews()
    }

    override fun onResume() {
        super.onResume()
        refreshLayout?.autoRefresh()
    }

    private fun setupViews() {
        alarmAdapter = LogAdapter(this)
        setupList(true, LinearLayoutManager(this), alarmAdapter)
        toolbar?.apply {
            // The button stays hidden until a first page with records arrives.
            setRightButtonVisible(false)
            setOnBtnClickListener(object : CustomToolbar.OnBtnClickListener {
                override fun onClick2(view: View, keyword: String) {
                    if (view.id == R.id.btn_right) {
                        var sn = deviceSn
                        if (sn.isEmpty()) {
                            // Fall back to the serial number of the first loaded record
                            sn = viewModel?.logsLiveData()?.value?.list?.let { list ->
                                if (list.isNotEmpty()) list[0].deviceSn else null
                            } ?: ""
                        }
                        // sn is an empty string when neither the extra nor a loaded first record
                        // supplies a serial number.
                        AddRecordActivity.start(this@DeviceAlarmActivity, 2, sn)

                    } else {
                        // Any other button closes the screen, and ActivityCompat runs an exit
                        // transition first where the platform supports one.
                        ActivityCompat.finishAfterTransition(this@DeviceAlarmActivity)
                    }
                }
            })
        }
    }
}
