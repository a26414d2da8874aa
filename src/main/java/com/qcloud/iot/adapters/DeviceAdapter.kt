/*
 * Binds one device record into each list row by loading its photo, filling the text fields and
 * picking status backgrounds, and by choosing signal and battery icon levels and colours from the
 * record's values. A signal connection key of 1 gives the grey icon and hint colour, and any other
 * key gives the normal one. The permission flag is read once per adapter and shared by every row.
 * Each clickable view in a row forwards to the same onHolderClick callback from the base adapter.
 * A device that has a special style gets its own view built inside the centre container.
 */
package com.qcloud.iot.adapters

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.qcloud.iot.R
import com.qcloud.iot.beans.DeviceBean
import app.user.UserSession
import com.qcloud.iot.utils.getSpecialDevice
import com.qcloud.qclib.adapter.recyclerview.BaseViewHolder
import com.qcloud.qclib.adapter.recyclerview.CommonRecyclerAdapter
import app.image.ImageLoader
import app.util2.PreferenceHelper

class DeviceAdapter(context: Context) : CommonRecyclerAdapter<DeviceBean>(context) {

    /**
     * Read only when the adapter is constructed, so a later change to this preference shows only
     * in rows of a newly created adapter.
     */
    private val hasPermission = PreferenceHelper.getBoolean("user_permission", false)     /* 是否有用户操作权限 */

    override fun getViewId(): Int =
        R.layout.item_of_device


    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val ivPhoto = holder.get<AppCompatImageView>(R.id.iv_photo)
        val cslBg = holder.get<ConstraintLayout>(R.id.csl_bg)
        val item = mList[position]

        ImageLoader.loadRounded(mContext, ivPhoto, item.installImage, R.mipmap.bmp_device, 8)

        // Any status key other than 0 uses the offline background. The switch label reads "已启动"
        // only when workStatus is exactly 1.
        holder.setText(R.id.tv_signal_value, item.csq.toString())
            .setText(R.id.tv_battery_value, item.electric.toString() + "%")
            .setText(R.id.tv_device_name, item.name)
            .setText(R.id.tv_device_address, item.communityName)
            .setText(R.id.tv_item_name, item.chargPerson)
            .setText(R.id.tv_device_sn, mContext.getString(R.string.text_device_sn, item.deviceSn))
            .setText(R.id.tv_update_time, mContext.getString(R.string.text_update_time, item.lastCollectTime))
            .setText(R.id.tv_status, item.deviceConnectionStatus)
            .setBackgroundRes(R.id.tv_status, if (0 == item.deviceConnectionStatusKey) R.drawable.bg_device_status_online else R.drawable.bg_device_status_offline)
            .setImageLevel(R.id.iv_switch, item.workStatus)
            .setText(R.id.tv_switch, if (1 == item.workStatus) "已启动" else "已关闭")
            .setVisible(R.id.iv_setting, hasPermission)
            .setVisible(R.id.iv_paramSetting, hasPermission)

        // Both branches set a background because rows are recycled. Without the else, a reused row
        // would keep the warning frame of an earlier device.
        if (1 == item.hasWarn) cslBg.setBackgroundResource(R.drawable.frame_device) else cslBg.setBackgroundResource(R.drawable.bg_white_radius)

        //根据连接状态设置信号图标
        if (1 == item.deviceConnectionStatusKey) holder.setImageLevel(R.id.iv_signal, 0).setTextColor(R.id.tv_signal_value, ContextCompat.getColor(mContext, R.color.colorHint))
        else holder.setImageLevel(R.id.iv_signal, 1).setTextColor(R.id.tv_signal_value, ContextCompat.getColor(mContext, R.color.colorText))

        //电池百分比判断电量等级
        if (0 >= item.electric) {
            // Zero or negative charge shows the empty icon (level 0) in the hint colour.
            holder.setImageLevel(R.id.iv_battery, 0).setTextColor(R.id.tv_battery_value, ContextCompat.getColor(mContext, R.color.colorHint))
        } else {
            // Levels step by range: 15 gives level 1 in red, 45 gives level 2 in yellow, 70 gives
            // level 3, and anything above 80, such as 95, gives level 4. The last two both use the
            // normal text colour.
            if (item.electric in 1..20) holder.setImageLevel(R.id.iv_battery, 1).setTextColor(R.id.tv_battery_value, ContextCompat.getColor(mContext, R.color.colorPowerRed))
            else {
                if (item.electric in 21..60) holder.setImageLevel(R.id.iv_battery, 2).setTextColor(R.id.tv_battery_value, ContextCompat.getColor(mContext, R.color.colorPowerYellow))
                else {
                    if (item.electric in 61..80) holder.setImageLevel(R.id.iv_battery, 3).setTextColor(R.id.tv_battery_value, ContextCompat.getColor(mContext, R.color.colorText))
                    else holder.setImageLevel(R.id.iv_battery, 4).setTextColor(R.id.tv_battery_value, ContextCompat.getColor(mContext, R.color.colorText))
                }
            }
        }

        // Every listener passes the clicked view, the item and the position captured at bind time.
        // The receiver must tell the actions apart by the view's id. With no callback set, clicks
        // do nothing.
        holder.get<AppCompatTextView>(R.id.tv_time_setting).setOnClickListener {
            onHolderClick?.onHolderClick(it, item, position)
        }
        holder.get<AppCompatTextView>(R.id.tv_time_sync).setOnClickListener {
            onHolderClick?.onHolderClick(it, item, position)
        }
        holder.get<AppCompatTextView>(R.id.tv_device_command).setOnClickListener {
            onHolderClick?.onHolderClick(it, item, position)
        }
        holder.get<AppCompatTextView>(R.id.tv_device_tools).setOnClickListener {
            onHolderClick?.onHolderClick(it, item, position)
        }

        val iasSwitch = holder.get<AppCompatImageView>(R.id.iv_switch)
        // A disabled view does not perform its click, so agent users get no callback from this
        // switch even though a listener is attached.
        iasSwitch.isEnabled = !UserSession.instance.isAgent//运营商角色无权操作
        iasSwitch.setOnClickListener {
            onHolderClick?.onHolderClick(it, item, position)
        }
        val ivAlarm = holder.get<AppCompatImageView>(R.id.iv_alarm)
        ivAlarm.setOnClickListener {
            onHolderClick?.onHolderClick(it, item, position)
        }
        // This icon has two gates: it is hidden without the stored permission and disabled for
        // agents.
        val ivMonitor = holder.get<AppCompatImageView>(R.id.iv_setting)
        ivMonitor.isEnabled = !UserSession.instance.isAgent//运营商角色无权操作
        ivMonitor.setOnClickListener {
            onHolderClick?.onHolderClick(it, item, position)
        }
        val ivParamSetting = holder.get<AppCompatImageView>(R.id.iv_paramSetting)
        ivParamSetting.isEnabled = !UserSession.instance.isAgent//运营商角色无权操作
        ivParamSetting.setOnClickListener {
            onHolderClick?.onHolderClick(it, item, position)
        }
        val tvName = holder.get<AppCompatTextView>(R.id.tv_device_name)
        tvName.setOnClickListener {
            onHolderClick?.onHolderClick(it, item, position)
        }
        holder.get<AppCompatImageView>(R.id.iv_arrow).setOnClickListener {
            onHolderClick?.onHolderClick(it, item, position)
        }

        val flCenterContainer = holder.get<FrameLayout>(R.id.fl_center_container)
        //是否有特殊设备的自定义样式
        val specialDevice = getSpecialDevice(item)
        // A non-null result means the device has a custom style, so the container is shown and
        // handed to it to fill.
        if (specialDevice != null) {
            flCenterContainer.visibility = View.VISIBLE
            specialDevice.initDialogView(flCenterContainer)
        } else {
            flCenterContainer.visibility = View.GONE
            // Clearing the children keeps a recycled row from showing another device's custom
            // views.
            flCenterContainer.removeAllViews()
        }
    }
}
