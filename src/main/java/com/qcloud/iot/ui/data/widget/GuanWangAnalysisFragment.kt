/*
 * Specializes the simple analysis screen for water supply pipe network devices, supplying its view
 * model class and three title strings. Each device refresh runs the base refresh first, then
 * reveals three extra value rows filled with water level, speed and flow.
 */
package com.qcloud.iot.ui.data.widget

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.qcloud.iot.R
import com.qcloud.iot.beans.CurrDeviceBean
import com.qcloud.iot.ui.data.viewmodel.GuanWangAnalysisVMImpl

/**
 * 常规监测分析详情(供水管网)
 */
class GuanWangAnalysisFragment : SimpleAnalysisFragment<GuanWangAnalysisVMImpl>() {
    companion object {
        fun newInstance(templateId: String) =
                GuanWangAnalysisFragment().apply {
                    arguments = Bundle().apply {
                        // Arguments key for the template id; any reader of these arguments must
                        // use the same literal.
                        putString("TEMPLATE_ID", templateId)
                    }
                }
    }

    override fun initViewModel(): Class<GuanWangAnalysisVMImpl> {
        return GuanWangAnalysisVMImpl::class.java
    }

    override fun initViewAndData() {
        super.initViewAndData()
        initTitleName(R.string.tag_guanwang_monitor_data, R.string.tag_curr_guanwang_data, R.string.tag_guanwang_analysis)
    }

    override fun refreshDevice(dto: CurrDeviceBean) {
        super.refreshDevice(dto)
        // view!! and each findViewById!! throw if this runs before the view exists or if a row id
        // is missing from the layout.
        view!!.run {
            findViewById<AppCompatTextView>(R.id.tv_device_value_i)!!.run {
                visibility = View.VISIBLE
                // This getString resolves to the fragment's method, because neither View nor the
                // text view declares one.
                text = getString(R.string.text_water_level, dto.waterH)
            }
            findViewById<AppCompatTextView>(R.id.tv_device_value_ii)!!.run {
                visibility = View.VISIBLE
                text = getString(R.string.text_water_speed, dto.WSpeed)
            }
            findViewById<AppCompatTextView>(R.id.tv_device_value_iii)!!.run {
                visibility = View.VISIBLE
                text = getString(R.string.text_water_flow, dto.flow)
            }
        }
    }
}
