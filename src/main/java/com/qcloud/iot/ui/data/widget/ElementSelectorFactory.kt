/*
 * Builds a popup listing the fragment's elements. Picking an element other than the view model's
 * current one makes it the current device element, shows the chart loading state and reloads the
 * chart data.
 */
package com.qcloud.iot.ui.data.widget

import com.qcloud.iot.beans.ElementBean
import com.qcloud.iot.widgets.pop.SelectElementPop

internal class ElementSelectorFactory(
    private val fragment: SimpleAnalysisFragment<*>
) : () -> SelectElementPop {

    override fun invoke(): SelectElementPop {
        val selector = SelectElementPop(
            fragment.requireContext(),
            fragment.listElement
        )
        selector.onItemClickListener = (object : SelectElementPop.OnItemClickListener {
            override fun onItemClick(bean: ElementBean) {
                val currentVm = fragment.mViewModel
                // Re-selecting the current element returns early, so no loading state or reload
                // happens.
                if (bean.element == currentVm?.curEleOption?.element) {
                    return
                } else {
                    fragment.setCurDevElement(bean)
                    fragment.displayChartLoading()
                    fragment.refreshChartDataWhenFilterChange()
                }
            }
        })
        return selector
    }
}
