/*
 * Specializes the simple analysis screen for GPS devices. It supplies the GPS view model class and
 * three title strings, and after the base refresh it reveals one extra value row showing the
 * device's WMin reading.
 */
package com.qcloud.iot.ui.data.widget

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.qcloud.iot.R
import com.qcloud.iot.beans.CurrDeviceBean
import com.qcloud.iot.ui.data.viewmodel.GpsAnalysisVMImpl

/**
 * 常规监测分析详情(GPS)
 */
class GpsAnalysisFragment : SimpleAnalysisFragment<GpsAnalysisVMImpl>() {
    companion object {
        fun newInstance(templateId: String) =
                GpsAnalysisFragment().apply {
                    arguments = Bundle().apply {
                        // Arguments key for the template id; any code reading these arguments must
                        // use the same literal.
                        putString("TEMPLATE_ID", templateId)
                    }
                }
    }

    override fun initViewModel(): Class<GpsAnalysisVMImpl> {
        return GpsAnalysisVMImpl::class.java
    }

    override fun initViewAndData() {
        super.initViewAndData()
        initTitleName(R.string.tag_gps_monitor_data, R.string.tag_curr_gps_data, R.string.tag_gps_analysis)
    }

    override fun refreshDevice(dto: CurrDeviceBean) {
        super.refreshDevice(dto)
        // Both !! assertions throw if this runs before the view exists or if the layout lacks
        // tv_device_value_i.
        view!!.findViewById<AppCompatTextView>(R.id.tv_device_value_i)!!.run {
            visibility = View.VISIBLE
            text = getString(R.string.text_gps_level, dto.WMin)
        }
    }
}
