/*
 * Builds a DevSelector1 whose callback runs when a device node is picked. It records the node in
 * the fragment's view model, shows its name, reloads element and device data, clears chartDevList
 * and finally calls onDeviceChange.
 */
package com.qcloud.iot.ui.data.scene020

import androidx.appcompat.widget.AppCompatTextView

import com.qc.support.ext.valid
import com.qcloud.iot.R
import com.qcloud.iot.beans.TemplateDeviceBean
import com.qcloud.iot.widgets.pop.DevSelector1

/**
 * 选择器
 */
internal class Selector1Initializer(private val frag: AnalFrag) : () -> DevSelector1 {

    override fun invoke(): DevSelector1 {
        return DevSelector1(frag.requireContext()).apply {
            // mLevel is 1 only when node.isChild equals 1, and any other value gives 2. The view
            // model is updated before the reload calls run.
            mCallback = { node: TemplateDeviceBean ->
                val viewModel = frag.mViewModel
                viewModel?.mLevel = if (1 == node.isChild) 1 else 2
                viewModel?.curDevOption = node
                frag.view?.findViewById<AppCompatTextView>(R.id.tvDevName)?.text = node.name.valid()
                frag.loadElement()
                frag.loadDeviceInfo()
                frag.chartDevList.clear()
                frag.onDeviceChange(node)
            }
        }
    }

}
