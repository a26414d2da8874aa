/*
 * Shows water-level analysis for device 004 by reusing the shared analysis screen: it renames the
 * titles, hides the count and relative device buttons, and offers a peak/mean filter only for
 * water-level elements. Checking a filter button stores filterType in the nested ViewModel and
 * reloads the chart, so every later 004 chart request carries that filter. The ViewModel sends
 * each element, chart, device, warning and camera load to its 004-specific module call. The camera
 * list keeps the last non-empty camera id in relCamConfig, and the camera list screen opened from
 * here reads that id.
 */
package com.qcloud.iot.ui.data.widget

import android.view.View
import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.AppCompatTextView
import com.qc.support.ext.valid
import com.qcloud.iot.R
import com.qcloud.iot.adapters.SjldfxListAdapter
import com.qcloud.iot.beans.CurrDeviceBean
import com.qcloud.iot.beans.ResultsResponse
import com.qcloud.iot.beans.SjldfxCameraThnBean
import com.qcloud.iot.beans.XYListBean
import com.qcloud.iot.dto.ChartDataReqParam
import com.qcloud.iot.ext.getDefArguments
import com.qcloud.iot.ext.getDevChartData
import com.qcloud.iot.ext.getDevData
import com.qcloud.iot.ext.getElementList
import com.qcloud.iot.ext.getWarning2
import com.qcloud.iot.ui.data.viewmodel.SimpleAnalysisVMImpl
import com.qcloud.qclib.beans.BaseResponse
import app.module.base.ModuleCall
import com.qcloud.qclib.base.module.ModuleCallback
import app.util2.StringUtils

/**
 * 水情监测设备分析
 */
class Dev004AnalFrag : SimpleAnalysisFragment<Dev004AnalFrag.ViewModel>() {
    companion object {
        fun newInstance(idTemplate: String? = null) =
                Dev004AnalFrag().apply {
                    arguments = getDefArguments(idTemplate)
                }
    }

    override fun initViewModel(): Class<ViewModel> = ViewModel::class.java

    override fun initViewAndData() {
        super.initViewAndData()

        view?.run {
            findViewById<AppCompatTextView>(R.id.tv_title)?.text = getString(R.string.tag_water_level_monitor_data)
            findViewById<AppCompatTextView>(R.id.tv_dev_title)?.text = getString(R.string.tag_curr_water_level_data)
            findViewById<AppCompatTextView>(R.id.tvBottomTitle)?.text = getString(R.string.tag_water_level_pre_alarm)

            findViewById<View>(R.id.btn_count_device)?.visibility = View.GONE
            findViewById<View>(R.id.btn_relative_device)?.visibility = View.GONE

            findViewById<AppCompatRadioButton>(R.id.btnOne)?.text = getString(R.string.btn_peak_value)
            findViewById<AppCompatRadioButton>(R.id.btnTwo)?.text = getString(R.string.btn_mean_value)
            // Any other checked id leaves filterType as it was, but the chart is still reloaded.
            findViewById<RadioGroup>(R.id.rgCountType)?.setOnCheckedChangeListener { _, checkId ->
                when (checkId) {
                    R.id.btnOne -> {
                        // 峰值
                        mViewModel?.filterType = 1
                    }
                    R.id.btnTwo -> {
                        // 均值
                        mViewModel?.filterType = 2
                    }
                }
                // This runs after filterType is set, so the new request already uses the chosen
                // filter.
                refreshChartDataByCurDev()
            }
        }

        // The click handler reads the camera id that getRelCamList last stored in relCamConfig, so
        // the screen opens for the camera used by the latest list request.
        initRelCamList(SjldfxListAdapter(requireContext())) {
            val idCamera = mViewModel?.relCamConfig?.idCamera
            Dev004RelCamListAty.openAty(requireContext(), idCamera)
        }
    }

    override fun refreshChartDataByCurDev() {
        super.refreshChartDataByCurDev()
        // Visibility is worked out again on each refresh, after the parent has loaded data for the
        // current element: an element whose value contains "水位" shows the filter, and any other
        // element hides it.
        view?.findViewById<View>(R.id.rgCountType)?.run {
            // 选中要素为水位时，才有按峰值和均值筛选选项
            visibility = if (StringUtils.contains(mViewModel?.curEleOption?.value.valid(), "水位")) View.VISIBLE else View.GONE
        }
    }

    override fun refreshDevice(dto: CurrDeviceBean) {
        super.refreshDevice(dto)

        // Unlike the speed tag below, the water-level line is always made visible, whatever waterH
        // holds.
        view?.findViewById<AppCompatTextView>(R.id.tvDevSnOtherInfo)?.run {
            visibility = View.VISIBLE
            text = getString(R.string.text_water_level, dto.waterH)
        }

        // The water speed tag is shown only when wSpeed is not blank. Otherwise it is hidden.
        if (StringUtils.isNotBlank(dto.WSpeed)) {
            view?.findViewById<AppCompatTextView>(R.id.tvDevSnTag)?.run {
                visibility = View.VISIBLE
                text = getString(R.string.text_water_speed, dto.WSpeed)
            }
        } else {
            view?.findViewById<AppCompatTextView>(R.id.tvDevSnTag)?.visibility = View.GONE
        }
    }

    override val layoutId: Int get() = R.layout.fragment_analysis_dev_004

    /**
     * 测站(设备004)数据分析 视图状态管理
     */
    class ViewModel : SimpleAnalysisVMImpl() {

        /**
         * 1 峰值
         * 2 均值
         */
        var filterType = 1

        override fun loadElement() {
            getElementList("获取要素失败") { mModule.getElementList004(it) }
        }

        override fun countData() {
            getDevChartData("加载数据失败") {
                // The current device's chart request sends the shared element, type and date
                // together with filterType.
                mModule.getChartData004(ChartDataReqParam(deviceSn.valid(), element, type, date), filterType)
            }
        }

        override fun countOtherDeviceData(deviceSn: String, deviceName: String) {
            getDevChartData(deviceSn, deviceName, "加载数据失败") {
                // Charts for another device use the same element, type, date and filter, but with
                // the serial number passed in.
                mModule.getChartData004(ChartDataReqParam(deviceSn ?: this.deviceSn.valid(), element, type, date), filterType)
            }
        }

        override fun getDeviceInfo() {
            getDevData("获取当前设备数据失败") { mModule.getDevData004(it) }
        }

        override fun countOfPreAlarm() {
            getWarning2("获取预警总览失败") { mModule.getWarning004(it) }
        }

        override fun getRelCamList(idCamera: String?) {
            // A null or empty id falls back to the stored one, and a non-empty id replaces it. For
            // example, getRelCamList("A") followed by getRelCamList(null) asks for camera "A" both
            // times.
            val id = if (idCamera.isNullOrEmpty()) {
                relCamConfig.idCamera
            } else {
                relCamConfig.idCamera = idCamera
                idCamera
            }
            // If no id was passed and none is stored, an error is posted and no request is sent.
            if (id.isNullOrEmpty()) {
                mRelCamRespError.postValue("加载失败")
                return
            }
            mModule.getSjldCameraThnList(1, 6, id, null).enqueue(object : ModuleCallback<ResultsResponse<SjldfxCameraThnBean>>() {
                override fun onSuccess(t: ResultsResponse<SjldfxCameraThnBean>) {
                    // Null results are posted as an empty list, so observers always receive a
                    // list.
                    mRelCamResp.postValue(t.results ?: emptyList())
                }

                override fun onError(status: Int, message: String) {
                    mRelCamRespError.postValue(message)
                }
            })
        }

        /**
         * Builds the same request as countData for any serial number, but returns the call without
         * sending it.
         */
        override fun getChartDataRequest(sn: String): ModuleCall<BaseResponse<XYListBean>> {
            return mModule.getChartData004(ChartDataReqParam(sn, element, type, date), filterType)
        }
    }

}
