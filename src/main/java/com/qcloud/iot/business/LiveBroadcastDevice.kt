/*
 * Special-device handler for devices whose serial starts with a fixed prefix. It inflates a live
 * broadcast layout into the given parent. On tap, it reads the RTMP url from the first custom
 * button and opens a player. The buttons come from the DeviceInfoBean when its list is non-empty,
 * and otherwise from the DeviceBean.
 */
package com.qcloud.iot.business

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.google.gson.Gson
import com.qcloud.iot.R
import com.qcloud.iot.beans.DeviceBean
import com.qcloud.iot.beans.DeviceInfoBean
import com.qcloud.iot.beans.LiveBroadcastUrlDto
import com.qcloud.iot.listener.ISpecialDevice
import com.qcloud.iot.ui.device.widget.PlayerActivity
import app.toast.ToastManager

import timber.log.Timber

class LiveBroadcastDevice(private val device1: DeviceInfoBean? = null, private val device2: DeviceBean? = null) : ISpecialDevice {
    companion object {
        /**
         * Both overloads match the same serial prefix, and a null serial gives false.
         */
        fun isSpecialDevice(device: DeviceInfoBean): Boolean {
            val sn = device.device?.deviceSn
            return sn?.startsWith("QC000700060101") ?: false
        }

        fun isSpecialDevice(device: DeviceBean): Boolean {
            val sn = device.deviceSn
            return sn?.startsWith("QC000700060101") ?: false
        }
    }

    override fun initDialogView(parent: FrameLayout) {
        val context = parent.context
        // attachToRoot is true, so the returned view is parent itself and findViewById searches
        // all of parent.
        val root = LayoutInflater.from(context)
            .inflate(R.layout.layout_device_live_broadcast, parent, true)
        root.findViewById<View>(R.id.tv_live_broadcast)?.setOnClickListener {
            var url: String? = null
            var customButtons = device1?.deviceInfo?.customButtons
            if (customButtons.isNullOrEmpty()) {
                customButtons = device2?.customButtons
            }
            if (customButtons != null) {
                try {
                    val btn = customButtons[0]
                    val json = Gson()
                    // Round-trips the button through JSON to map it onto LiveBroadcastUrlDto. Any
                    // failure, including an empty list at index 0, leaves url null and leads to
                    // the invalid-link toast.
                    url = json.fromJson(json.toJson(btn), LiveBroadcastUrlDto::class.java).urlRtmp
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            Timber.d("url $url")
            if (url.isNullOrEmpty()) {
                ToastManager.show(context, "无效播放链接")
                return@setOnClickListener
            } else {
                PlayerActivity.openActivity(context, context.getString(R.string.cw_0001), url)
            }
        }
    }
}
