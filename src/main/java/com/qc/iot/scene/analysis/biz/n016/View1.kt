/*
 * A device message view that accepts only a Param. It shows the Param's thumbnail and three lines
 * of text, built through the base class's setters.
 */
package com.qc.iot.scene.analysis.biz.n016

import android.content.Context
import android.util.AttributeSet
import app.helper2.StringUtils
import app.number.format.PlainNumberFormatter
import com.qc.iot.scene.analysis.widget.AbsDevMsgView

class View1 @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbsDevMsgView(context, attributeSet, defStyleAttr) {

    /**
     * Returns false for any value that is not a Param and changes nothing in that case. For a
     * Param, the thumbnail is set first and then the lines for minutes, person in charge and
     * install location. A null minute goes through PlainNumberFormatter, and a null admin or
     * address goes through StringUtils.orDefault.
     */
    override fun isDataMatch(it: Any): Boolean {
        if (it !is Param) return false

        setThumbnail(it.thumbnail)
        setTextList(arrayListOf(
            "工况：%s 分钟".format(
                PlainNumberFormatter
                    .toPlain(it.minute)
            ),
            "负责人：%s".format(StringUtils.orDefault(it.admin)),
            "安装位置：%s".format(StringUtils.orDefault(it.address))
        ))

        return true
    }

}
