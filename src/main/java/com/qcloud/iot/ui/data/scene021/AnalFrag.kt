/*
 * Weather-monitoring analysis screen built on SimpleAnalysisFragment. The nested ViewModel fills
 * each loading hook of SimpleAnalysisVMImpl with a scene021Api1, scene021Api2 or scene021Api3
 * request, and writes each result or error into inherited LiveData fields. The fragment then
 * reshapes the shared layout: it shows the picture panel, hides the info and pre-alarm panels and
 * both device icons, and gives the map container side margins. When device data is refreshed, it
 * places a map overlay at the device's coordinates. The chart, comparison-device and raw-request
 * paths all call scene021Api2 with the same type, element and date, and differ only in the serial
 * number used and where the result goes.
 */
package com.qcloud.iot.ui.data.scene021

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.qcloud.iot.R
import com.qcloud.iot.beans.CurrDeviceBean
import com.qcloud.iot.beans.ElementBean
import com.qcloud.iot.beans.XYListBean
import com.qcloud.iot.ui.data.viewmodel.SimpleAnalysisVMImpl
import com.qcloud.iot.ui.data.widget.SimpleAnalysisFragment
import app.module.base.ModuleCall
import com.qcloud.qclib.base.module.ModuleCallback
import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.beans.ReturnDataBean

/**
 * 气象监测
 */

class AnalFrag: SimpleAnalysisFragment<AnalFrag.ViewModel>() {

    class ViewModel: SimpleAnalysisVMImpl() {
        override fun loadElement() {
            mModule.scene021Api1(deviceSn).enqueue(object : ModuleCallback<BaseResponse<ReturnDataBean<ElementBean>>>(){
                override fun onSuccess(t: BaseResponse<ReturnDataBean<ElementBean>>) {
                    if (t.data?.list != null) {
                        listElement.value = t.data?.list ?: mutableListOf()
                    } else {
                        elementError.value = "获取要素失败"
                    }
                }

                override fun onError(status: Int, message: String) {
                    elementError.value = message
                }
            })
        }

        override fun countData() {
            // The serial is captured when the request is sent, so a reply can be matched against
            // the device that is current when it arrives.
            val sn = deviceSn
            mModule.scene021Api2(type, deviceSn, element, date).enqueue(object :ModuleCallback<BaseResponse<XYListBean>>(){
                override fun onSuccess(t: BaseResponse<XYListBean>) {
                    // Drops stale replies: if a request goes out for device A and deviceSn is
                    // switched to B before it returns, A's data is ignored instead of overwriting
                    // B's chart.
                    if (sn != deviceSn) return
                    if (t.data != null){
                        chartData.value = t.data!!.also {
                            // Tags the bean with its serial so observers of chartData can tell
                            // which device the series belongs to.
                            it.deviceSn = deviceSn
                        }
                    } else {
                        chartError.value = "加载数据失败"
                    }
                }

                override fun onError(status: Int, message: String) {
                    chartError.value = message
                }
            })
        }

        /**
         * The deviceSn parameter shadows the view model's own field, so both the request and the
         * tags use the comparison device. Failures post deviceName rather than the server message,
         * which lets the observer tell which comparison device failed.
         */
        override fun countOtherDeviceData(deviceSn: String, deviceName: String) {
            mModule.scene021Api2(type, deviceSn, element, date).enqueue(object :ModuleCallback<BaseResponse<XYListBean>>(){
                override fun onSuccess(t: BaseResponse<XYListBean>) {
                    if (t.data != null){
                        otherDeviceData.value = t.data!!.also {
                            it.deviceSn = deviceSn
                            it.deviceName = deviceName
                        }
                    } else {
                        otherDeviceError.value = deviceName
                    }
                }

                override fun onError(status: Int, message: String) {
                    otherDeviceError.value = deviceName
                }
            })
        }

        override fun getDeviceInfo() {
            mModule.scene021Api3(deviceSn).enqueue(object :ModuleCallback<BaseResponse<CurrDeviceBean>>(){
                override fun onSuccess(t: BaseResponse<CurrDeviceBean>) {
                    if (t.data != null){
                        deviceInfo.value = t.data!!
                    } else {
                        deviceError.value = "获取当前设备数据失败"
                    }
                }

                override fun onError(status: Int, message: String) {
                    deviceError.value = message
                }
            })

        }

        /**
         * No pre-alarm request is made; every call posts a fixed error, and the fragment hides
         * layout_pre_alarm for this screen.
         */
        override fun countOfPreAlarm() {
            preAlarmError.value = "没有该模块"
        }

        /**
         * Returns the call without enqueuing it, built with the same type, element and date as
         * countData but for the given serial.
         */
        override fun getChartDataRequest(sn: String): ModuleCall<BaseResponse<XYListBean>> {
            return mModule.scene021Api2(type, sn, element, date)
        }
    }

    override fun initViewModel(): Class<ViewModel> = ViewModel::class.java

    override fun initViewAndData() {
        super.initViewAndData()
        initTitleName(R.string.tag_qixiang_monitor_data, R.string.tag_curr_qixiang_data, R.string.tag_qixiang_monitor_data)
        // The three panel lookups use !! and throw if the layout lacks those ids, while the two
        // device icons use ?. and are skipped when absent.
        requireView().findViewById<ConstraintLayout>(R.id.layout_picture)!!.visibility = View.VISIBLE
        requireView().findViewById<ConstraintLayout>(R.id.layout_info)!!.visibility = View.GONE
        requireView().findViewById<View>(R.id.layout_pre_alarm)!!.visibility = View.GONE
        requireView().findViewById<AppCompatImageView>(R.id.iv_device_1)?.visibility = View.GONE
        requireView().findViewById<AppCompatImageView>(R.id.iv_device_2)?.visibility = View.GONE

        // Side margins are applied only when the container's params support margins; top and
        // bottom are set to 0, replacing any existing values.
        view?.findViewById<View>(R.id.map_container)?.let {
            val margin = requireContext().resources.getDimensionPixelOffset(R.dimen.layout_margin)
            if (it.layoutParams is ViewGroup.MarginLayoutParams){
                val params = it.layoutParams as ViewGroup.MarginLayoutParams
                params.setMargins(margin, 0, margin, 0)
            }
        }
    }

    override fun refreshDevice(dto: CurrDeviceBean) {
        addOverlay(dto.longitude, dto.latitude)
    }
}
