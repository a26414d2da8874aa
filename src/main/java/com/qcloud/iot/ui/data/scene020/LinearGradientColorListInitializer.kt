/*
 * Builds three AAChartModel top-to-bottom linear gradient fills and returns them as a new list on
 * each call.
 */
package com.qcloud.iot.ui.data.scene020

import com.github.aachartmodel.aainfographics.aatools.AAGradientColor
import com.github.aachartmodel.aainfographics.aatools.AALinearGradientDirection

internal object LinearGradientColorListInitializer : () -> ArrayList<Map<String, Any>?> {

    override fun invoke(): ArrayList<Map<String, Any>?> {
        // Each gradient fades one RGB color from opacity 1 at stop 0 to opacity 0.1 at stop 1. The
        // colors equal the ColorList1 entries in the same order; for example, #67C23A is
        // 103,194,58. Change both lists together.
        return arrayListOf(
            AAGradientColor.linearGradient(
                AALinearGradientDirection.ToBottom,
                arrayOf(
                    arrayOf(0, "rgba(103,194,58,1)"),
                    arrayOf(1, "rgba(103,194,58,0.1)")
                )
            ),
            AAGradientColor.linearGradient(
                AALinearGradientDirection.ToBottom,
                arrayOf(
                    arrayOf(0, "rgba(255,226,123,1)"),
                    arrayOf(1, "rgba(255,226,123,0.1)")
                )
            ),
            AAGradientColor.linearGradient(
                AALinearGradientDirection.ToBottom,
                arrayOf(
                    arrayOf(0, "rgba(245,108,108,1)"),
                    arrayOf(1, "rgba(245,108,108,0.1)")
                )
            )
        )
    }

}
