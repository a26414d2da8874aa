/*
 * Text view that shows its text with a marker string, "*" by default, that has its own color. The
 * marker goes after or before the text and can be followed by a colon. The XML attributes are read
 * once in init, which then calls setTextWithPrefix. Later calls to that method rebuild the
 * spannable from the current settings.
 */
package com.qcloud.iot.widgets

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet

import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatTextView

import com.qcloud.iot.R

class AsteriskTextView(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) :
    AppCompatTextView(context, attributeSet, defStyleAttr) {
    /**
     * 必填标识的文字, 默认 *
     */
    private var mPrefix: String = "*"

    /**
     * Default marker color. The prefixColor attribute replaces it when set.
     */
    @ColorInt
    private var mPrefixColor: Int = Color.parseColor("#FF4756")

    /**
     * 是否打开必填标识
     */
    private var mWithPrefix = true

    /**
     * 必填标识是否在尾部
     */
    private var isAtEndOfText = true

    /**
     * 在设置的文字后面添加冒号
     */
    private var mWithColon = false

    constructor(context: Context) : this(context, null)
    constructor(context: Context, set: AttributeSet?) : this(context, set, 0)

    /**
     * The property defaults above must stay declared before this block, because Kotlin runs
     * initializers in order and this block reads them as attribute fallbacks.
     */
    init {
        var text = ""
        if (attributeSet != null) {
            val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.AsteriskTextView)
            try {
                typedArray.getString(R.styleable.AsteriskTextView_prefix)
                    ?.takeIf { it.isNotEmpty() }
                    ?.let { mPrefix = it }
                typedArray.getString(R.styleable.AsteriskTextView_android_text)
                    ?.takeIf { it.isNotEmpty() }
                    ?.let { text = it }
                mPrefixColor =
                    typedArray.getInteger(R.styleable.AsteriskTextView_prefixColor, mPrefixColor)
                mWithPrefix =
                    typedArray.getBoolean(R.styleable.AsteriskTextView_withPrefix, mWithPrefix)
                mWithColon =
                    typedArray.getBoolean(R.styleable.AsteriskTextView_withColon, mWithColon)
                isAtEndOfText =
                    typedArray.getBoolean(R.styleable.AsteriskTextView_atEndOfText, isAtEndOfText)
            } finally {
                typedArray.recycle()
            }
        }
        // Called even without attributes, with empty text, so the marker appears on its own. This
        // replaces any text the superclass applied from the attributes.
        setTextWithPrefix(text)
    }

    fun setTextWithPrefix(text: String) {
        if (mWithPrefix) {
            val prefixStr = mPrefix
            val atEnd = isAtEndOfText

            // Example: text "Name" gives "Name *" with the span 5..6 at the end, or "* Name" with
            // the span 0..1 at the start. Either way only the marker is colored.
            val finalText = if (atEnd) "$text $prefixStr" else "$prefixStr $text"
            val colorSpan = ForegroundColorSpan(mPrefixColor)
            val spanStart = if (atEnd) text.length + 1 else 0
            val spanEnd = if (atEnd) finalText.length else prefixStr.length
            val colon = if (mWithColon) " : " else ""
            // The colon is added after the span range, so it keeps the normal text color.
            val spannable: Spannable = SpannableString(finalText + colon)
            spannable.setSpan(colorSpan, spanStart, spanEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            setText(spannable)
        } else {
            setText(if (mWithColon) "$text : " else text)
        }
    }
}
