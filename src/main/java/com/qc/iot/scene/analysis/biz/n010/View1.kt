/*
 * Device-message view that binds only D1 items. It shows the thumbnail and builds one display line
 * per parameter. It then passes the lines to resetTextList and gives each matching text view an
 * end-side icon chosen by that row's upDown flag. Rows are matched by text, so this relies on the
 * text views holding exactly the built strings.
 */
package com.qc.iot.scene.analysis.biz.n010

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat

import com.qc.iot.scene.analysis.R
import com.qc.iot.scene.analysis.widget.AbsDevMsgView

import app.helper2.StringUtils

class View1 : AbsDevMsgView {
    /**
     * Keeps each built line together with its upDown flag, so the flag can be found again after
     * only the text is handed on.
     */
    class ElementItem(val text: String, val type: String?)

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Returns false, binding nothing, for anything that is not a D1; a D1 is bound and true is
     * returned.
     */
    override fun isDataMatch(item: Any): Boolean {
        return if (item !is D1) {
            false
        } else {
            //缩略图
            setThumbnail(item.thumbnail)
            //使用 ElementItem 对象目的是为 item 数据扩展额外得属性
            val mElementItemList = ArrayList<ElementItem>()
            item.list?.forEach { d ->
                var name = ""
                // For example, name pH, a null value and an empty unit give "pH：0"; with value 7.2
                // and unit mg/L the line is "pH：7.2 mg/L".
                if (d.name?.isNotEmpty() == true) name = d.name + "："
                name += StringUtils.orDefault(d.value, "0")
                if (d.unit?.isNotEmpty() == true) name += " " + d.unit
                mElementItemList += ElementItem(name, d.upDown)
            }
            resetTextList(mElementItemList.map { ei -> ei.text })
            //根据上下标识为对应文本设置图标
            val context = context
            val llList: LinearLayoutCompat = getMViewBinding().linearLayout
            for (index in 0 until llList.childCount) {
                val tView = llList.getChildAt(index)
                if (tView is AppCompatTextView) {
                    val mTextView = tView
                    // When two rows build the same text, the first row's flag is used for both
                    // views.
                    val mElementItem = mElementItemList.firstOrNull { ei -> ei.text == mTextView.text.toString() }
                    // Flags 1 and 2 set two different right-side drawables. A null or any other
                    // flag leaves the view's drawables as they were.
                    mElementItem?.type?.let { type ->
                        if (type == "1") {
                            mTextView.setCompoundDrawablesWithIntrinsicBounds(
                                null, null,
                                ContextCompat.getDrawable(context, R.mipmap.bs_ic007),
                                null
                            )
                        } else if (type == "2") {
                            mTextView.setCompoundDrawablesWithIntrinsicBounds(
                                null, null,
                                ContextCompat.getDrawable(context, R.mipmap.bs_ic008),
                                null
                            )
                        }
                    }
                }
            }
            true
        }
    }
}
