/*
 * Adapts the shared analysis fragment to water level monitoring. It sets three titles and turns
 * the risk radio group into a peak/mean toggle whose checks set the view model's stat type and
 * reload the chart. It binds a relative-camera executor to the view model and fills the device
 * rows with water level and speed. The toggle is visible only while the current element's value
 * contains 水位. The executor exists from initView until ON_DESTROY, and device changes are
 * forwarded to it only within that window.
 */
package com.qcloud.iot.ui.data.widget

import android.os.Bundle
import android.view.View
import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.qc.support.ext.valid
import com.qcloud.iot.R
import com.qcloud.iot.beans.CurrDeviceBean
import com.qcloud.iot.beans.TemplateDeviceBean
import com.qcloud.iot.business.RelativeCamera
import com.qcloud.iot.ui.data.viewmodel.ShuiJinAnalysisVMImpl
import app.util2.StringUtils

class ShuiJinAnalysisFragment: SimpleAnalysisFragment<ShuiJinAnalysisVMImpl>() {

    companion object {

        /**
         * The template id goes into the arguments bundle under TEMPLATE_ID, so it is restored when
         * the system recreates the fragment.
         */
        fun newInstance(templateId: String): ShuiJinAnalysisFragment {
            val fragment = ShuiJinAnalysisFragment()
            val bundle = Bundle()
            bundle.putString("TEMPLATE_ID", templateId)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Null before initView runs and after ON_DESTROY; callers use safe calls, so anything sent
     * outside that window is dropped.
     */
    private var relCamExecutor: RelativeCamera.Executor? = null

    override fun initViewModel() = ShuiJinAnalysisVMImpl::class.java

    override fun initViewAndData() {
        super.initViewAndData()

        //标题
        initTitleName(
            R.string.tag_water_level_monitor_data,
            R.string.tag_curr_water_level_data,
            R.string.tag_water_level_pre_alarm
        )

        //视图
        initView()
    }

    /**
     * Hides the centre and low risk buttons and relabels the all and high buttons as peak and
     * mean, which leaves a two-option toggle.
     */
    private fun initView() {

        //水文范围
        val btnRiskCenter = requireView().findViewById<AppCompatRadioButton>(R.id.btn_risk_center)!!
        btnRiskCenter.visibility = View.GONE

        val btnRiskLow = requireView().findViewById<AppCompatRadioButton>(R.id.btn_risk_low)!!
        btnRiskLow.visibility = View.GONE

        val btnRiskAll = requireView().findViewById<AppCompatRadioButton>(R.id.btn_risk_all)!!
        btnRiskAll.setText(R.string.btn_peak_value)

        val btnRiskHigh = requireView().findViewById<AppCompatRadioButton>(R.id.btn_risk_high)!!
        btnRiskHigh.setText(R.string.btn_mean_value)

        requireView().findViewById<RadioGroup>(R.id.rg_risk)!!
            .setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener {
                override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
                    // Only the mean button (btn_risk_high) gives statType 2; checking
                    // btn_risk_all, the peak button, gives 1.
                    when (checkedId) {
                        R.id.btn_risk_high -> mViewModel?.statType = 2
                        else -> mViewModel?.statType = 1
                    }
                    refreshChartDataByCurDev()
                }
            })

        //关联监控
        val relCamVm = mViewModel?.relCamVm
        // The executor ties the relative camera layout to the view model's camera data; observing
        // with this fragment as owner limits delivery to its lifecycle.
        relCamExecutor = RelativeCamera.Executor(
            requireContext(),
            view?.findViewById(R.id.layout_of_relative_camera_overview),
            relCamVm
        )
        relCamExecutor?.initView()
        relCamVm?.observe(this, relCamExecutor)
        // Releases the executor on destroy and clears the field, so onDeviceChange does nothing
        // afterwards.
        lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (Lifecycle.Event.ON_DESTROY == event) {
                    relCamExecutor?.onDestroy()
                    relCamExecutor = null
                }
            }
        })
    }

    override fun onDeviceChange(device: TemplateDeviceBean?) {
        relCamExecutor?.onDeviceChange(device)
    }

    override fun refreshChartDataByCurDev() {
        super.refreshChartDataByCurDev()

        // The peak/mean toggle appears only when the current element's value contains 水位; any
        // other element hides it, so the stat type choice is offered just for water level.
        if (StringUtils.contains(mViewModel?.curEleOption?.value.valid(), "水位")) {
            requireView().findViewById<RadioGroup>(R.id.rg_risk)!!.visibility = View.VISIBLE
        } else {
            requireView().findViewById<RadioGroup>(R.id.rg_risk)!!.visibility = View.GONE
        }
    }

    override fun refreshDevice(dto: CurrDeviceBean) {
        super.refreshDevice(dto)

        // After the base refresh, the first device row is always shown with the water level from
        // waterH.
        requireView().findViewById<AppCompatTextView>(R.id.tv_device_value_i)!!
            .apply {
                visibility = View.VISIBLE
                text = getString(R.string.text_water_level, dto.waterH)
            }

        // The speed row is shown only when wSpeed is not blank. A blank value hides it.
        if (StringUtils.isNotBlank(dto.WSpeed)) {
            requireView().findViewById<AppCompatTextView>(R.id.tv_device_value_ii)!!
                .apply {
                    visibility = View.VISIBLE
                    text = getString(R.string.text_water_speed, dto.WSpeed)
                }
        } else {
            requireView().findViewById<AppCompatTextView>(R.id.tv_device_value_ii)!!.visibility = View.GONE
        }
    }
}
