/*
 * Compound view that inflates a single-text layout into itself and lets callers replace that text
 * through setContent.
 */
package com.qcloud.iot.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.qcloud.iot.R

class OptionLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : ConstraintLayout(context, attrs, defStyle) {
    private var mTvContent: AppCompatTextView

    init {
        // With attachToRoot set to true, the returned view is this layout itself, so the lookup
        // below searches its newly added children.
        val view = LayoutInflater.from(context).inflate(R.layout.widget_option_layout, this, true)
        mTvContent = view.findViewById(R.id.option_layout_content)!!
    }

    fun setContent(str: String) {
        mTvContent.text = str
    }
}
