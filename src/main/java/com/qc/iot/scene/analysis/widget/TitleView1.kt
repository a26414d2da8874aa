/*
 * A title row inflated from layout n010 with x16 horizontal padding. At construction the title is
 * read from the TitleView1_title attribute. setTitleAndIcon replaces the title text and may add a
 * left icon, and setUpdateTime fills the second text view.
 */
package com.qc.iot.scene.analysis.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.use

import com.qc.iot.scene.analysis.R
import com.qc.iot.scene.analysis.databinding.SceneAnalysisWidgetN010Binding

class TitleView1 @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {
    private val binding: SceneAnalysisWidgetN010Binding

    init {
        binding = SceneAnalysisWidgetN010Binding.bind(LayoutInflater.from(context).inflate(R.layout.scene_analysis_widget_n010, this, true))
        val x16 = context.resources.getDimensionPixelSize(R.dimen.x16)
        setPadding(x16, 0, x16, 0)
        // With no attribute set, the title is set to null. The use block recycles the TypedArray
        // after the string is read.
        setTitleAndIcon(attributeSet?.run {
            context.obtainStyledAttributes(this, R.styleable.TitleView1).use {
                it.getString(R.styleable.TitleView1_title)
            }
        })
    }

    fun setUpdateTime(updateTime: String) {
        binding.textView.text = updateTime
    }

    fun setTitleAndIcon(title: String?, drawable: Drawable? = null) {
        binding.titleView.apply {
            text = title
            // A null drawable leaves any existing icon in place rather than clearing it.
            if (drawable != null) {
                setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
            }
        }
    }
}
