/*
 * Shows a single title text inside a ConstraintLayout. The hint and text size come from XML
 * attributes, and the text can be set directly or from a KeyValuePair.
 */
package com.qc.iot.basic.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.helper2.StringUtils
import app.ui.contract.KeyValuePair
import com.qc.iot.basic.R
import com.qc.iot.basic.databinding.BsWidget016Binding

/**
 * 通用过滤布局
 */
class ThmFilterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Inflating with this view as the parent attaches the binding's views to it at once.
     */
    private val binding: BsWidget016Binding = BsWidget016Binding.inflate(LayoutInflater.from(context), this)

    init {
        var hint: String? = null
        var textSize: Float? = null
        if (null!=attrs){
            context.obtainStyledAttributes(attrs, R.styleable.ThmFilterView).run{
                try{
                    hint = getString(R.styleable.ThmFilterView_android_hint)
                    // The default of 0 makes a missing attribute fail the positive check below, so
                    // the inflated size is kept.
                    textSize = getDimension(R.styleable.ThmFilterView_android_textSize, 0F)
                }finally {
                    recycle()
                }
            }
        }
        binding.tvTitle.hint = hint
        // getDimension returns pixels, so the size is applied in pixel units; zero or a negative
        // value is ignored.
        textSize?.takeIf { it > 0 }?.let {
            binding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, it)
        }
    }

    fun setHint(hint: String) {
        binding.tvTitle.hint = hint
    }

    fun setText(text: String) {
        binding.tvTitle.text = text
    }

    /**
     * A null pair, a non-String key, or key "" all give empty text. Key "a" with value "x" passes
     * value "x" through StringUtils.orDefault.
     */
    fun setText(data: KeyValuePair?) {
        val key = data?.key
        val text = if (key !is String || key.isNullOrEmpty()) ""
                        else StringUtils.orDefault(data?.value)
        setText(text)
    }
}
