/*
 * Builds three top-to-bottom linear gradient fills for chart series. Each fades one RGB colour
 * from full opacity at stop 0 to 0.1 opacity at stop 1, and GraphicView1 lazily takes the list as
 * its series fills.
 */
package com.qc.iot.scene.analysis.biz.n021

import com.github.aachartmodel.aainfographics.aatools.AAGradientColor
import com.github.aachartmodel.aainfographics.aatools.AALinearGradientDirection

object FillGradientsProvider : Function0<ArrayList<Map<String, Any>>> {
    override operator fun invoke(): ArrayList<Map<String, Any>> {
        // Order matters: GraphicView1 pairs entry n here with entry n of the colour and name lists
        // whenever it shows a single series.
        val colorList = arrayListOf(
            AAGradientColor.linearGradient(
                AALinearGradientDirection.ToBottom, arrayOf(
                    arrayOf(
                        0, "rgba(197,224,192,1)"
                    ), arrayOf(
                        1, "rgba(197,224,192,0.1)"
                    )
                )
            ),
            AAGradientColor.linearGradient(
                AALinearGradientDirection.ToBottom, arrayOf(
                    arrayOf(
                        0, "rgba(250,229,189,1)"
                    ), arrayOf(
                        1, "rgba(250,229,189,0.1)"
                    )
                )
            ),
            AAGradientColor.linearGradient(
                AALinearGradientDirection.ToBottom, arrayOf(
                    arrayOf(
                        0, "rgba(255,16,125,1)"
                    ), arrayOf(
                        1, "rgba(255,16,125,0.1)"
                    )
                )
            )
        )
        return colorList
    }
}
