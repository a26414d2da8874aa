/*
 * Builds the JingGai analysis screen on top of SimpleAnalysisFragment. It sets the titles, draws a
 * column chart without a legend, and turns a five-button radio group into a timeRange value on the
 * view model before calling loadPreAlarm. A RelativeCamera.Executor is bound to the view model's
 * relCamVm, receives device changes, and is released at ON_DESTROY. refreshDevice adds status and
 * angle warning lines after the base class has filled the device panel.
 */
package com.qcloud.iot.ui.data.widget

import android.os.Bundle
import android.view.View
import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.qcloud.iot.R
import com.qcloud.iot.beans.CurrDeviceBean
import com.qcloud.iot.beans.TemplateDeviceBean
import com.qcloud.iot.business.RelativeCamera
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartView
import com.qcloud.iot.singleton.createColumnChartModel
import com.qcloud.iot.ui.data.viewmodel.JingGaiAnalysisVMImpl

class JingGaiAnalysisFragment :
    SimpleAnalysisFragment<JingGaiAnalysisVMImpl>() {

    /**
     * Created in initView and set back to null on ON_DESTROY, so onDeviceChange after destruction
     * does nothing through the safe call.
     */
    private var relCamExecutor: RelativeCamera.Executor? = null

    override fun initViewModel() = JingGaiAnalysisVMImpl::class.java

    /**
     * The base setup runs first; initView then reads the inflated layout through requireView, so
     * it must not run before the view exists.
     */
    override fun initViewAndData() {
        super.initViewAndData()
        initTitleName(
            R.string.tag_jinggai_monitor_data,
            R.string.tag_curr_jinggai_data, R.string.tag_jinggai_analysis
        )
        initView()
    }

    private fun initView() {
        lineChartModel = createColumnChartModel(this)
        lineChartModel.legendEnabled(false)
        val lineChart = requireView().findViewById<AAChartView>(R.id.line_chart)!!
        lineChart.aa_drawChartWithChartModel(lineChartModel)
        // Starts at range 0 to match btn_i, which is checked below before the listener is
        // attached, so that first check does not call loadPreAlarm.
        mViewModel?.timeRange = 0
        requireView().findViewById<RadioGroup>(R.id.rg_pre_alarm)!!.visibility = View.VISIBLE
        requireView().findViewById<AppCompatRadioButton>(R.id.btn_i)!!.setText(R.string.btn_year)
        requireView().findViewById<AppCompatRadioButton>(R.id.btn_ii)!!.setText(R.string.btn_season)
        requireView().findViewById<AppCompatRadioButton>(R.id.btn_iii)!!.setText(R.string.btn_month)
        requireView().findViewById<AppCompatRadioButton>(R.id.btn_iv)!!.setText(R.string.btn_week)
        requireView().findViewById<AppCompatRadioButton>(R.id.btn_v)!!.setText(R.string.btn_day)
        requireView().findViewById<RadioGroup>(R.id.rg_pre_alarm)!!.check(R.id.btn_i)
        requireView().findViewById<RadioGroup>(R.id.rg_pre_alarm)!!
            .setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener {
                override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
                    // Maps buttons to ranges: btn_i (year) gives 0 through the else branch, btn_ii
                    // 1, btn_iii 2, btn_iv 3, btn_v 4; for example, tapping the week button sets 3
                    // and then reloads.
                    when (checkedId) {
                        R.id.btn_ii -> {
                            mViewModel?.timeRange = 1
                        }
                        R.id.btn_iv -> {
                            mViewModel?.timeRange = 3
                        }
                        R.id.btn_v -> {
                            mViewModel?.timeRange = 4
                        }
                        2131230891, R.id.btn_iii -> {
                            mViewModel?.timeRange = 2
                        }
                        else -> {
                            mViewModel?.timeRange = 0
                        }
                    }
                    // Reloads after every change so the shown data follow the newly chosen range.
                    loadPreAlarm()
                }

            })
        val relCamVm = mViewModel?.relCamVm
        relCamExecutor = RelativeCamera.Executor(
            requireContext(),
            view?.findViewById(R.id.layout_of_relative_camera_overview),
            relCamVm
        )
        relCamExecutor?.initView()
        relCamVm?.observe(this, relCamExecutor)
        // On ON_DESTROY the executor is told to clean up and the field is cleared, which also
        // stops any further forwarding from onDeviceChange.
        lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (Lifecycle.Event.ON_DESTROY == event) {
                relCamExecutor?.onDestroy()
                relCamExecutor = null
            }
        })
    }

    override fun onDeviceChange(device: TemplateDeviceBean?) {
        relCamExecutor?.onDeviceChange(device)
    }

    override fun refreshDevice(dto: CurrDeviceBean) {
        // Base fields are filled first; the two extra value lines are then made visible and given
        // the status and angleWarn texts.
        super.refreshDevice(dto)
        requireView().findViewById<AppCompatTextView>(R.id.tv_device_value_i)!!.visibility =
            View.VISIBLE
        requireView().findViewById<AppCompatTextView>(R.id.tv_device_value_i)!!.text =
            getString(R.string.text_status, dto.status)
        requireView().findViewById<AppCompatTextView>(R.id.tv_device_value_ii)!!.visibility =
            View.VISIBLE
        requireView().findViewById<AppCompatTextView>(R.id.tv_device_value_ii)!!.text =
            getString(R.string.text_jinggai_angle, dto.angleWarn)
    }

    companion object {
        fun newInstance(templateId: String): JingGaiAnalysisFragment {
            val fragment = JingGaiAnalysisFragment()
            val bundle = Bundle()
            bundle.putString("TEMPLATE_ID", templateId)
            fragment.arguments = bundle
            return fragment
        }
    }
}
