/*
 * Renders a D1 record as a thumbnail plus lines of text. isDataMatch returns false, without
 * touching the view, for any other type.
 */
package com.qc.iot.scene.analysis.biz.n032

import android.content.Context
import android.util.AttributeSet
import app.helper2.orDefault
import com.qc.iot.scene.analysis.widget.AbsDevMsgView

class View1 @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbsDevMsgView(context, attributeSet, defStyleAttr) {

    override fun isDataMatch(it: Any): Boolean {
        val dataInfo = it as? D1 ?: return false
        setThumbnail(dataInfo.installImage)
        // Reading lines are added only for non-null fields, in a fixed order: valve opening angle,
        // board temperature, left pressure, right pressure. The person-in-charge and location
        // lines always come last.
        val items = ArrayList<String>()
        dataInfo.ballPosition?.run {
            items += "阀门开启角度：$this °"
        }
        dataInfo.mainBoardTemperature?.run {
            items += "主板温度：$this ℃"
        }
        dataInfo.leftPressure?.run {
            items += "左边压力：$this Pa"
        }
        dataInfo.rightPressure?.run {
            items += "右边压力：$this Pa"
        }
        items += "负责人：%s".format(dataInfo.chargPerson.orDefault())
        items += "安装位置：%s".format(dataInfo.address.orDefault())
        setTextList(items)
        // Returning true signals that this view accepted and displayed the data.
        return true
    }
}
