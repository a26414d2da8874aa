/*
 * Shows the QiXiang2 analysis screen by reusing SimpleAnalysisFragment with the pre-alarm block
 * hidden. On each device refresh the base class updates first; this class then hides the device
 * image and fills four value lines. Each line pairs two readings: wind speed and direction, air
 * temperature and RH, pressure and illuminance, soil temperature and soil RH.
 */
package com.qcloud.iot.ui.data.widget

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.qcloud.iot.R
import com.qcloud.iot.beans.CurrDeviceBean
import com.qcloud.iot.ui.data.viewmodel.QiXiang2AnalysisVMImpl

class QiXiang2AnalysisFragment :
    SimpleAnalysisFragment<QiXiang2AnalysisVMImpl>() {

    override fun initViewModel() = QiXiang2AnalysisVMImpl::class.java

    override fun initViewAndData() {
        super.initViewAndData()
        initTitleName(
            R.string.tag_qixiang2_monitor_data,
            R.string.tag_curr_qixiang2_data, R.string.tag_qixiang2_analysis
        )
        // The pre-alarm block is removed from the layout for this screen.
        requireView().findViewById<View>(R.id.layout_pre_alarm)!!.visibility = View.GONE
    }

    override fun refreshDevice(dto: CurrDeviceBean) {
        super.refreshDevice(dto)
        // The image is hidden on every refresh so the four text lines take its place; each line is
        // made visible before its text is set.
        requireView().findViewById<AppCompatImageView>(R.id.iv_device)!!.visibility = View.GONE
        requireView().findViewById<AppCompatTextView>(R.id.tv_device_value_i)!!.visibility =
            View.VISIBLE

        requireView().findViewById<AppCompatTextView>(R.id.tv_device_value_i)!!.text =
            getString(R.string.text_wind, dto.WindSpeed, dto.WindDir)
        requireView().findViewById<AppCompatTextView>(R.id.tv_device_value_ii)!!.visibility =
            View.VISIBLE
        requireView().findViewById<AppCompatTextView>(R.id.tv_device_value_ii)!!.text =
            getString(R.string.text_da_qi, dto.AirTemp, dto.RH)
        requireView().findViewById<AppCompatTextView>(R.id.tv_device_value_iii)!!.visibility =
            View.VISIBLE
        requireView().findViewById<AppCompatTextView>(R.id.tv_device_value_iii)!!.text =
            getString(R.string.text_da_qi_ya, dto.Pressure, dto.Illuminance)
        requireView().findViewById<AppCompatTextView>(R.id.tv_device_value_iv)!!.visibility =
            View.VISIBLE
        requireView().findViewById<AppCompatTextView>(R.id.tv_device_value_iv)!!.text =
            getString(R.string.text_turang, dto.SoilTemp, dto.SoilRH)
    }

    companion object {
        /**
         * Passes the template id through the arguments under TEMPLATE_ID.
         */
        fun newInstance(templateId: String): QiXiang2AnalysisFragment {
            val fragment = QiXiang2AnalysisFragment()
            val bundle = Bundle()
            bundle.putString("TEMPLATE_ID", templateId)
            fragment.arguments = bundle
            return fragment
        }
    }
}
