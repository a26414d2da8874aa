/*
 * Shows a cancelable dialog with one device's details and action buttons. initDialog wires the
 * buttons: most dismiss the dialog and open a device screen using deviceId and deviceSn, and the
 * rest pass the clicked view to onDialogBtnClickListener for the host to handle. The host calls
 * showLoading or showError while fetching, then refreshData, which fills the views and overwrites
 * the public fields. The click handlers read those fields only when clicked, so they act on the
 * values from the latest refreshData. Agent sessions get a different files screen, a disabled
 * working-status icon, and hidden change and delete icons unless the "user_permission" preference
 * is true.
 */
package com.qcloud.iot.widgets.dialog

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.qcloud.iot.R
import com.qcloud.iot.beans.DeviceInfoBean
import com.qcloud.iot.ui.device.widget.BusinessAlarmActivity
import com.qcloud.iot.ui.device.widget.DetailActivity
import com.qcloud.iot.ui.device.widget.DeviceAlarmActivity
import com.qcloud.iot.ui.device.widget.FilesActivity
import com.qcloud.iot.ui.device.widget.LogsActivity
import com.qcloud.iot.ui.device.widget.PlayerActivity
import com.qc.iot.ui.act.LocationAct
import app.user.UserSession
import com.qcloud.iot.utils.getSpecialDevice
import com.qcloud.qclib.base.CommonDialog
import app.image.ImageLoader
import app.util2.PreferenceHelper
import com.qcloud.qclib.widget.customview.EmptyLayout

class DeviceInfoDialog(context: Context) : CommonDialog(context) {

    var deviceStatus = 0
    var deviceId = ""
    var deviceSn = ""
    var deviceName = ""
    var cameraPath = ""
    var chargePhone = ""
    /**
     * Starts at 1 and is replaced by deviceInfo.workStatus on each refreshData that carries
     * deviceInfo.
     */
    var workStatus = 1

    init {
        setCancelable(true)
        setCanceledOnTouchOutside(true)
    }

    override fun getViewId(): Int {
        return R.layout.dialog_device_info
    }

    override fun initDialog() {
        // deviceId and deviceSn are read when clicked, so before any refreshData they are still
        // empty strings.
        findViewById<AppCompatTextView>(R.id.btn_business_alarm)!!.setOnClickListener {
            dismiss()
            BusinessAlarmActivity.start(mContext, deviceId, deviceSn)
        }

        findViewById<AppCompatTextView>(R.id.btn_device_logs)!!.setOnClickListener {
            dismiss()
            LogsActivity.start(mContext, deviceId)
        }

        findViewById<AppCompatTextView>(R.id.btn_device_files)!!.setOnClickListener {
            dismiss()
            // Agents get the detail screen; other users get FilesActivity.
            if (UserSession.getInstance().isAgent) {
                DetailActivity.start(mContext, deviceId)
            } else {
                (mContext as Activity).startActivityForResult(FilesActivity.createIntent(mContext, deviceId), 1024)
            }
        }

        findViewById<AppCompatTextView>(R.id.btn_device_alarm)!!.setOnClickListener {
            dismiss()
            DeviceAlarmActivity.start(mContext, deviceId, deviceSn)
        }

        // A disabled view does not deliver clicks, so for agents the listener below does not fire.
        findViewById<AppCompatImageView>(R.id.iv_working_status)!!.isEnabled = !UserSession.getInstance().isAgent
        findViewById<AppCompatImageView>(R.id.iv_working_status)!!.setOnClickListener {
            dismiss()
            onDialogBtnClickListener?.onBtnClick(it)
        }

        findViewById<AppCompatImageView>(R.id.iv_call_charge)!!.setOnClickListener {
            // This does not dismiss, so the dialog stays open while the host handles the call
            // action, for example with chargePhone.
            onDialogBtnClickListener?.onBtnClick(it)
        }

        findViewById<AppCompatImageView>(R.id.iv_camera)!!.setOnClickListener {
            dismiss()
            PlayerActivity.openActivity(mContext, deviceName, cameraPath)
        }

        // Read once during setup, so later changes to the preference do not affect this dialog's
        // visibility.
        val isCanUpdate = PreferenceHelper.getBoolean("user_permission", false)

        // Hidden icons get no listener; only the else branch attaches one.
        if (UserSession.getInstance().isAgent && !isCanUpdate) {
            findViewById<AppCompatImageView>(R.id.iv_change_charge_man)!!.visibility = View.GONE
            findViewById<AppCompatImageView>(R.id.iv_delete)!!.visibility = View.GONE
        } else {
            findViewById<AppCompatImageView>(R.id.iv_change_charge_man)!!.visibility = View.VISIBLE
            findViewById<AppCompatImageView>(R.id.iv_delete)!!.visibility = View.VISIBLE
            findViewById<AppCompatImageView>(R.id.iv_change_charge_man)!!.setOnClickListener {
                dismiss()
                onDialogBtnClickListener?.onBtnClick(it)
            }

            findViewById<AppCompatImageView>(R.id.iv_delete)!!.setOnClickListener {
                dismiss()
                onDialogBtnClickListener?.onBtnClick(it)
            }
        }

        // Retry switches back to the loading view and passes the retry view to the same listener,
        // so the host can tell it apart by id.
        findViewById<EmptyLayout>(R.id.layout_info)!!.setOnRetryClickListener {
            findViewById<EmptyLayout>(R.id.layout_info)!!.showLoading()
            onDialogBtnClickListener?.onBtnClick(it)
        }
    }

    fun showLoading() {
        findViewById<EmptyLayout>(R.id.layout_info)!!.showLoading()
    }

    fun showError(message: String) {
        findViewById<EmptyLayout>(R.id.layout_info)!!.showError()
        findViewById<EmptyLayout>(R.id.layout_info)!!.setErrorText(message)
    }

    fun refreshData(bean: DeviceInfoBean) {
        // The layout is shown and filled by the special device, or hidden and emptied. Emptying it
        // stops a reused dialog from showing views a previous special device added.
        val layoutSpecial = findViewById<FrameLayout>(R.id.layout_special)!!
        val specialDevice = bean.getSpecialDevice()
        if (specialDevice != null) {
            layoutSpecial.visibility = View.VISIBLE
            specialDevice.initDialogView(layoutSpecial)
        } else {
            layoutSpecial.visibility = View.GONE
            layoutSpecial.removeAllViews()
        }
        // Content is shown before the fields are filled. If bean.device or bean.deviceInfo is
        // null, that section keeps the text and fields from the previous call.
        findViewById<EmptyLayout>(R.id.layout_info)!!.showContent()

        bean.device?.let { device ->
            deviceSn = device.deviceSn ?: ""
            findViewById<AppCompatTextView>(R.id.tv_signal)!!.text = "${device.csq}"
            findViewById<AppCompatTextView>(R.id.tv_power)!!.text = device.electricStr
            findViewById<AppCompatTextView>(R.id.tv_device_sn)!!.text = mContext.getString(R.string.text_device_sn, device.deviceSn)
            findViewById<AppCompatTextView>(R.id.tv_update_time)!!.text = mContext.getString(R.string.text_update_time, device.lastCollectTime)

            // electric picks the battery icon level and text colour. For example, 45 falls in
            // 21..60, giving level 2 in yellow; 95 falls to the else branch, giving level 4; 0 or
            // a negative value gives level 0.
            if (device.electric <= 0) {
                // 未知
                findViewById<AppCompatImageView>(R.id.iv_power)!!.setImageLevel(0)
                findViewById<AppCompatTextView>(R.id.tv_power)!!.setTextColor(ContextCompat.getColor(mContext, R.color.colorHint))
            } else if (device.electric in (1..20)) {
                // 1-20
                findViewById<AppCompatImageView>(R.id.iv_power)!!.setImageLevel(1)
                findViewById<AppCompatTextView>(R.id.tv_power)!!.setTextColor(ContextCompat.getColor(mContext, R.color.colorPowerRed))
            } else if (device.electric in (21..60)) {
                // 21-60
                findViewById<AppCompatImageView>(R.id.iv_power)!!.setImageLevel(2)
                findViewById<AppCompatTextView>(R.id.tv_power)!!.setTextColor(ContextCompat.getColor(mContext, R.color.colorPowerYellow))
            } else if (device.electric in (61..80)) {
                // 61-80
                findViewById<AppCompatImageView>(R.id.iv_power)!!.setImageLevel(3)
                findViewById<AppCompatTextView>(R.id.tv_power)!!.setTextColor(ContextCompat.getColor(mContext, R.color.colorText))
            } else {
                findViewById<AppCompatImageView>(R.id.iv_power)!!.setImageLevel(4)
                findViewById<AppCompatTextView>(R.id.tv_power)!!.setTextColor(ContextCompat.getColor(mContext, R.color.colorText))
            }
        }

        bean.deviceInfo?.let { deviceInfo ->
            deviceId = deviceInfo.id ?: ""
            deviceStatus = deviceInfo.deviceConnectionStatusKey
            chargePhone = deviceInfo.chargPersonPhone ?: ""
            workStatus = deviceInfo.workStatus
            deviceName = deviceInfo.name ?: ""
            // Cleared on every refresh, so the camera button opens the player with an empty path
            // unless the caller sets cameraPath after refreshData.
            cameraPath = ""

            ImageLoader.loadRounded(mContext, findViewById<AppCompatImageView>(R.id.iv_device)!!, deviceInfo.installImageUrl, R.mipmap.bmp_device, 8)
            findViewById<AppCompatTextView>(R.id.tv_device_name)!!.text = deviceInfo.name
            findViewById<AppCompatTextView>(R.id.tv_device_area)!!.text = deviceInfo.communityName
            findViewById<AppCompatTextView>(R.id.tv_charge_person)!!.text = deviceInfo.chargPerson
            findViewById<AppCompatTextView>(R.id.tv_device_status)!!.text = deviceInfo.deviceConnectionStatus
            // workStatus is used directly as the drawable level, and only the value 1 gets the
            // first label text; every other value gets the second.
            findViewById<AppCompatImageView>(R.id.iv_working_status)!!.setImageLevel(deviceInfo.workStatus)
            findViewById<AppCompatTextView>(R.id.tv_working_status)!!.text = if (1 == deviceInfo.workStatus) "已启动" else "已关闭"
            // Connection key 0 counts as online for both the badge background and the signal icon
            // level; every other key counts as offline.
            findViewById<AppCompatTextView>(R.id.tv_device_status)!!.setBackgroundResource(if (deviceInfo.deviceConnectionStatusKey == 0) R.drawable.bg_device_status_online else R.drawable.bg_device_status_offline)
            if (deviceInfo.deviceConnectionStatusKey == 0) {
                findViewById<AppCompatImageView>(R.id.iv_signal)!!.setImageLevel(1)
            } else {
                findViewById<AppCompatImageView>(R.id.iv_signal)!!.setImageLevel(0)
            }

            if (deviceInfo.hasWarn == 1) {
                findViewById<ConstraintLayout>(R.id.layout_device)!!.setBackgroundResource(R.drawable.frame_device)
            } else {
                // Resource 0 removes the warning frame, so a device that no longer warns does not
                // keep the frame from an earlier refresh.
                findViewById<ConstraintLayout>(R.id.layout_device)!!.setBackgroundResource(0)
            }
        }

        // The listener is set again on every refresh and captures this bean, so the location
        // screen gets the coordinates from the latest data.
        findViewById<AppCompatTextView>(R.id.tv_device_name)!!.setOnClickListener {
            dismiss()
            LocationAct.launch(mContext, bean.deviceInfo?.name ?: "", bean.longitude, bean.latitude)
        }
    }
}
