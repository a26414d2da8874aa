/*
 * A strip of ten equal-width square pictures laid over a progress bar from the inflated layout.
 * setDrawable puts one image into every image child of the strip. setPercent drives the bar
 * inversely to the given percent.
 */
package com.qc.iot.scene.analysis.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.children

import com.qc.iot.scene.analysis.R
import com.qc.iot.scene.analysis.databinding.SceneAnalysisWidgetN006Binding

class PictureProgressBar @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0

) : FrameLayout(context, attributeSet, defStyleAttr) {
    class Square @JvmOverloads constructor(
        context: Context,
        attributeSet: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : AppCompatImageView(context, attributeSet, defStyleAttr) {


        /**
         * Passing the width spec as the height spec measures the view square against the width it
         * is given.
         */
        override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
            super.onMeasure(widthMeasureSpec, widthMeasureSpec)
        }
    }

    private val binding: SceneAnalysisWidgetN006Binding

    init {
        binding =
            SceneAnalysisWidgetN006Binding.bind(LayoutInflater.from(context).inflate(R.layout.scene_analysis_widget_n006, this, true))
        // Each square has zero width and weight 1, so the ten squares split the row equally.
        for (i in 0 until 10) {
            val square = Square(context)

            binding.linearLayout
                .addView(square, LinearLayoutCompat.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                    weight = 1f
                })
        }
    }

    fun setDrawable(drawable: Drawable) {
        // Every square receives the same Drawable instance.
        binding.linearLayout.children.forEach {
            if (it is AppCompatImageView) {
                it.setImageDrawable(drawable)
            }
        }
    }

    fun setPercent(percent: Float) {
        // The percent is inverted and clamped at zero: 30 gives progress 70, and 120 gives -20,
        // which becomes 0.
        binding.progressBar.progress = (100f - percent).toInt().coerceAtLeast(0)
    }
}
