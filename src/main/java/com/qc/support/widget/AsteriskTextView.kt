/*
 * Shows text with a colored marker (default "*") placed after it or before it, optionally followed
 * by a full-width colon. The init block reads the XML attributes into the public options and then
 * renders the XML text through setTextWithPrefix. That method keeps the unmarked text and builds a
 * SpannableString that colors only the marker. The options are plain properties with no setters,
 * so changing them has no visible effect until setTextWithPrefix is called again.
 */
package com.qc.support.widget

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.qc.support.R

/**
 * 带有星号前缀或者后缀（冒号为后缀）的TextView
 */
class AsteriskTextView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attributeSet, defStyleAttr) {
    var prefix = "*"//前缀
    /**
     * The default marker color can be overridden by the prefixColor attribute, which init reads
     * with getInteger.
     */
    var prefixColor = Color.parseColor("#FF4756")
    var withPrefix = true//是否使用前缀
    var withColon = false//是否带有后缀
    var atEndOfText = true//前缀是在最后面

    /**
     * Holds the last text passed to setTextWithPrefix, without marker or colon; a plain setText
     * call does not update it.
     */
    private var realText: String? = null//去掉前缀
    val textReal
        get() = realText

    /**
     * 替换setText
     */
    fun setTextWithPrefix(text: String) {
        realText = text
        if (withPrefix) {
            // For text "Name" with the marker at the end, this builds "Name *", so start = 5 and
            // end = 6 and only the "*" is colored; at the front, "* Name" gives the span 0..1.
            val suffix = if (atEndOfText) "$text $prefix" else "$prefix $text"
            val colorSpan = ForegroundColorSpan(prefixColor)
            val start = if (atEndOfText) text.length + 1 else 0
            val end = if (atEndOfText) suffix.length else prefix.length
            // The colon is appended after the span range is computed, so it stays uncolored.
            val ssb = SpannableString(if (withColon) "$suffix：" else suffix)
            ssb.setSpan(colorSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            setText(ssb)
        } else {
            setText(if (withColon) "$text：" else text)
        }
    }

    init {
        var text = ""
        attributeSet?.let {
            context.obtainStyledAttributes(
                it,
                R.styleable.AsteriskTextView
            ).apply {
                try {
                    val pre = getString(R.styleable.AsteriskTextView_prefix)
                    // A missing or empty prefix attribute keeps the default "*".
                    if (!pre.isNullOrEmpty()) {
                        prefix = pre
                    }
                    text = getString(R.styleable.AsteriskTextView_android_text) ?: ""
                    prefixColor = getInteger(
                        R.styleable.AsteriskTextView_prefixColor,
                        prefixColor
                    )
                    withPrefix = getBoolean(R.styleable.AsteriskTextView_withPrefix, withPrefix)
                    withColon = getBoolean(R.styleable.AsteriskTextView_withColon, withColon)
                    atEndOfText = getBoolean(R.styleable.AsteriskTextView_atEndOfText, atEndOfText)
                } finally {
                    recycle()
                }
            }
        }
        // Runs even without attributes, so a view built in code starts with just the marker when
        // withPrefix is true.
        setTextWithPrefix(text)
    }
}
