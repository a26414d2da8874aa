/*
 * A bold title text view with fixed colour and size. setRequiredTitle builds a required-field
 * label: a red asterisk goes before or after the title, and a full-width colon can be added at the
 * end.
 */
package com.qc.iot.basic.widget

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import com.qc.iot.basic.R
import ui.ext.getColorCompat

/**
 * 标题1
 */
class TitleView1
@JvmOverloads
constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        setTextColor(context.getColorCompat(R.color._030830))
        setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.s16))
    }

    // Replaces any current text with the spanned label.
    fun setRequiredTitle(title: String, asteriskAtEnd: Boolean = false, withColon: Boolean = false) {
        val asteriskTitle: String = if (asteriskAtEnd) {
            "$title *"
        } else {
            "* $title"
        }
        val colorEdit = SpannableString(asteriskTitle + if (withColon) "：" else "")
        val colorSpan = ForegroundColorSpan(Color.parseColor("#FF4756"))
        // Worked example: for title "Name" with the asterisk at the end, the label is "Name *"
        // (length 6) and the span is 5..6. For the default, the label is "* Name" and the span is
        // 0..1. Either way the span covers only the asterisk. The colon is added after the
        // asterisk text, so it never moves the span.
        val spanStart: Int = if (asteriskAtEnd) title.length + 1 else 0
        val spanEnd: Int = if (asteriskAtEnd) asteriskTitle.length else 1
        colorEdit.setSpan(colorSpan, spanStart, spanEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        text = colorEdit
    }

}
