/*
 * Shows a Param as a device message view, with its thumbnail and three text lines for pressure,
 * person in charge and install location.
 */
package com.qc.iot.scene.analysis.biz.n012

import android.content.Context
import android.util.AttributeSet
import com.qc.iot.scene.analysis.widget.AbsDevMsgView
import app.number.format.PlainNumberFormatter
import app.helper2.orDefault
class View1 @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbsDevMsgView(context, attributeSet, defStyleAttr) {


    override fun isDataMatch(data: Any): Boolean {
        // Returns true only when data is a Param; any other type leaves the view unchanged and
        // returns false.
        return (data as? Param)?.also {
            setThumbnail(it.thumbnail)

            // Despite their variable names, the three strings are pressure, person in charge and
            // install location, in the order given to setTextList.
            val envHumidityStr = String.format(
                "压力：%s Mpa",
                (PlainNumberFormatter.toPlain(it.xfsMpa))
            )
            val envTempStr = String.format("负责人：%s", it.admin.orDefault())
            val dustConcentrateStr = String.format("安装位置：%s", it.address.orDefault())

            val list = listOf<String>(
                envHumidityStr,
                envTempStr,
                dustConcentrateStr
            )
            setTextList(list)

        } != null
    }
}
