/*
 * Device card that shows a D1 as a thumbnail plus text lines for water level, flow speed, person
 * in charge and install location.
 */
package com.qc.iot.scene.analysis.biz.n018

import android.content.Context
import android.util.AttributeSet
import com.qc.iot.scene.analysis.widget.AbsDevMsgView
import app.helper2.orDefault
import app.number.format.PlainNumberFormatter

class View1@JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyleAttr: Int = 0
): AbsDevMsgView(context, attr, defStyleAttr) {
    
    /**
     * Returns false without touching the view for anything that is not a D1; otherwise it fills
     * the thumbnail and text lines and returns true.
     */
    override fun isDataMatch(it: Any): Boolean {
        if (it !is D1) return false
        setThumbnail(it.thumbnail)
        setTextList(
            mutableListOf<String>().apply {
                //水位
                "水位：${PlainNumberFormatter.toPlain(it.waterLevel)} cm"
                    .let { txt ->
                        this.add(txt)
                    }
                //流速
                val sp = try {
                    // A speed that cannot be read as a number counts as 0.
                    it.speed.orDefault().toDouble()
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    0.0
                }
                // The speed line is added only for a value above zero, so "0", negatives and
                // unreadable text all hide it, while the water level line is always shown.
                if (sp > 0) {
                    this.add("流速：${PlainNumberFormatter.toPlain(it.speed)} m/s")
                }
                //负责人
                this.add(
                    "负责人：${it.admin.orDefault()}"
                )
                //安装位置
                this.add(
                    "安装位置：${it.address.orDefault()}"
                )
            }
        )
        return true
    }
    
}
