/*
 * Renders a D1 into the device message panel: each list entry becomes a text line, the device name
 * is added last, and lines whose entry has type "1" or "2" get a right-side drawable. isDataMatch
 * returns false for any other type and leaves the view alone.
 */
package com.qc.iot.scene.analysis.biz.n008

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.forEach
import com.qc.iot.scene.analysis.R
import com.qc.iot.scene.analysis.widget.AbsDevMsgView
import app.number.format.PlainNumberFormatter

class View1 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    AbsDevMsgView(context, attrs, defStyleAttr) {

    class LabelItem(val text: String, val type: String?)

    override fun isDataMatch(it: Any): Boolean {
        if (it !is D1) return false

        setThumbnail(it.thumbnail)

        // 解析原始数据
        val labelItems = it.list?.map { ll ->
            LabelItem(
                buildString {
                    // An entry named "Level" with waterLevel formatted as 1.5 and unit "m" gives
                    // "Level：1.5 m"; an empty name or unit drops its part.
                    if (!ll.name.isNullOrEmpty()) append(ll.name + "：")
                    append(PlainNumberFormatter.toPlain(ll.waterLevel))
                    if (!ll.unit.isNullOrEmpty()) append(" ${ll.unit}")
                },
                ll.upDown
            )
        } ?: emptyList()

        // 文本列表
        resetTextList(buildList {
            addAll(labelItems.map { i ->
                i.text
            })
            // 添加设备名称
            if (!it.name.isNullOrEmpty()) add(String.format("设备：%s", it.name))
        })

        // 特殊处理箭头
        val context = context
        with(getMViewBinding()) {
            linearLayout.forEach { v ->
                if (v is AppCompatTextView) {
                    // Lines are matched back to entries by text, so two entries with equal text
                    // both take the first one's type, and the device name line matches none.
                    val label = labelItems.find { item ->
                        item.text == v.text.toString()
                    }
                    // Any other type, or no match at all, leaves the view's compound drawables as
                    // they are.
                    when (label?.type) {
                        "1" -> v.setCompoundDrawablesWithIntrinsicBounds(
                            null,
                            null,
                            ContextCompat.getDrawable(context, R.mipmap.bs_ic007),
                            null
                        )
                        "2" -> v.setCompoundDrawablesWithIntrinsicBounds(
                            null,
                            null,
                            ContextCompat.getDrawable(context, R.mipmap.bs_ic008),
                            null
                        )
                    }
                }
            }
        }

        return true
    }
}
