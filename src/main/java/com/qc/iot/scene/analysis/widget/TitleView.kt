/*
 * Inflates a header layout into this ConstraintLayout and reads its title from the TitleView
 * styleable's title attribute during construction. Callers can then change the title, add an
 * optional leading icon and set the update-time text through the setters.
 */
package com.qc.iot.scene.analysis.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.qc.iot.scene.analysis.R
import com.qc.iot.scene.analysis.databinding.SceneAnalysisWidgetN010Binding

class TitleView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {
    private val binding = SceneAnalysisWidgetN010Binding.bind(
        LayoutInflater.from(context).inflate(R.layout.scene_analysis_widget_n010, this, true)
    )

    init {
        // The same dimension is used for the left and right padding, and the vertical padding is
        // zero.
        context.resources.getDimensionPixelSize(R.dimen.x16).run {
            setPadding(this, 0, this, 0)
        }
        // When there is no attribute set, the title is set to null.
        setTitle(
            attributeSet?.let {
                context.obtainStyledAttributes(it, R.styleable.TitleView).run {
                    try {
                        getString(R.styleable.TitleView_title)
                    } finally {
                        recycle()
                    }
                }
            }
        )
    }

    fun setTitle(title: String?, icon: Drawable? = null) {
        binding.titleView.run {
            setText(title)
            // A null icon leaves any drawable already on the title in place.
            icon?.let {
                setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null)
            }
        }
    }

    fun setUpdateTime(updateTime: String) {
        binding.textView.setText(updateTime)
    }
}
