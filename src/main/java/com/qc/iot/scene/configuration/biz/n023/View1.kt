/*
 * Inflates a row with a text and a check image, reads the text from the android:text attribute
 * during construction, and mirrors the checked property into the image's level.
 */
package com.qc.iot.scene.configuration.biz.n023

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.qc.iot.scene.configuration.R
import com.qc.iot.scene.configuration.databinding.ScenarioConfigBinding

@SuppressLint("CustomViewStyleable")
class View1 @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {
    private val binding = ScenarioConfigBinding.inflate(LayoutInflater.from(context), this, true)
    var checked: Boolean = false
        set(value) {
            field = value
            // Level 1 means checked and 0 means unchecked, and the image's drawable chooses how it
            // looks from this level.
            binding.ivCheck.setImageLevel(if (value) 1 else 0)
        }

    init {
        context.resources.getDimensionPixelOffset(R.dimen.qc_x16).let {
            setPadding(it, 0, it, 0)
        }
        context.obtainStyledAttributes(attributeSet, R.styleable.ConfigActivityN023View1).run {
            // The typed array is recycled in finally, so it is released even if reading the string
            // fails.
            val text = try {
                getString(R.styleable.ConfigActivityN023View1_android_text)
            } finally {
                recycle()
            }
            binding.tvText.setText(text)
        }
    }
}
