/*
 * Configures the MenCi analysis screen by choosing only its view model class and three title
 * strings, leaving layout, loading and device refresh to SimpleAnalysisFragment; newInstance
 * stores the template id in the arguments under TEMPLATE_ID.
 */
package com.qcloud.iot.ui.data.widget

import android.os.Bundle
import com.qcloud.iot.R
import com.qcloud.iot.ui.data.viewmodel.MenCiAnalysisVMImpl

class MenCiAnalysisFragment :
    SimpleAnalysisFragment<MenCiAnalysisVMImpl>() {

    override fun initViewModel() = MenCiAnalysisVMImpl::class.java

    override fun initViewAndData() {
        super.initViewAndData()
        initTitleName(
            R.string.tag_menci_monitor_data,
            R.string.tag_curr_menci_data, R.string.tag_menci_analysis
        )
    }

    companion object {
        fun newInstance(templateId: String): MenCiAnalysisFragment {
            val fragment = MenCiAnalysisFragment()
            val bundle = Bundle()
            bundle.putString("TEMPLATE_ID", templateId)
            fragment.arguments = bundle
            return fragment
        }
    }
}
