/*
 * Shows a thumbnail and a list of text lines for a D1 value, and turns down any other kind of
 * data. The thumbnail comes from installImage. The list starts with up to four readings, each with
 * its unit, and ends with the person in charge and the install address.
 */
package com.qc.iot.scene.analysis.biz.n033

import android.content.Context
import android.util.AttributeSet

import com.qc.iot.scene.analysis.widget.AbsDevMsgView

import app.helper2.orDefault

class InstallInfoView : AbsDevMsgView {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun isDataMatch(data: Any): Boolean {
        val it = data
        // A false return leaves the thumbnail and the text list untouched.
        if (it !is D1) {
            return false
        }

        val entity = it
        setThumbnail(entity.installImage)
        mutableListOf<String>().apply {
            // Each of the four readings is added only when it is non-null, so the list can hold
            // two to six lines.
            entity.chongqingE1?.let { add("施肥压：${it} V".toString()) }
            entity.chongqingE13?.let { add("室外温度：${it} ℃".toString()) }
            entity.chongqingE2?.let { add("管道温度：${it} ℃".toString()) }
            entity.chongqingE3?.let { add("照度：${it} Lux".toString()) }
            // These two lines are always added, and orDefault fills in a missing value.
            add("负责人：${entity.chargPerson.orDefault()}".toString())
            add("安装位置：${entity.address.orDefault()}".toString())
            setTextList(this)
        }
        return true
    }

}
