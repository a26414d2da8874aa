/*
 * Builds a multi-select device popup from the fragment's device source list. On confirm it shows a
 * loading dialog and asks the view model to redraw the chart with the chosen devices overlaid on
 * the shown elements.
 */
package com.qcloud.iot.ui.data.widget

import com.qcloud.iot.widgets.pop.SelectMultipleDevicePop

internal class OverlyingDevSelectorFactory(
    private val fragment: SimpleAnalysisFragment<*>
) : () -> SelectMultipleDevicePop {

    override fun invoke(): SelectMultipleDevicePop {
        val selector = SelectMultipleDevicePop(
            fragment.requireContext(),
            fragment.listDeviceSource,
            true
        )
        selector.refreshList(fragment.listDeviceSource)
        selector.setOnMultipleSelectConfirmListener {
            fragment.startLoadingDialog()
            val currentVmImpl = fragment.mViewModel
            currentVmImpl?.refreshChartDataWithOverlyingDev(it, fragment.showElementList)
        }
        return selector
    }
}
