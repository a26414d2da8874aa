/*
 * Shows a three-step progress header inflated from Widget001Binding and restyles its icons,
 * connector lines and labels whenever step is set. nextStep advances through that setter, and
 * swapViews hides one view and shows another.
 */
package com.qc.iot.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.qcloud.iot.R
import com.qcloud.iot.databinding.Widget001Binding

class StepView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Passing this as parent attaches the inflated views directly to StepView.
     */
    val binding = Widget001Binding.inflate(LayoutInflater.from(context), this)

    /**
     * The initializer skips the setter, so the views keep their layout-file look until step is
     * assigned.
     */
    var step: Int = 1
        set(value) {
            // Values outside 1..3 return before field is written; e.g. nextStep at 3 tries 4 and
            // changes nothing.
            if (value !in (1..3)) {
                return
            }

            // Each branch sets every image, both lines and all three labels, so the result depends
            // only on the new value. As it grows, one more line or label switches to text_414559.
            when (value) {
                1 -> {
                    binding.ivMore.setImageResource(R.mipmap.ic_next)
                    binding.ivTitleAdd.setImageResource(R.mipmap.ic_step_2_done)
                    binding.ivTitlePlay.setImageResource(R.mipmap.ic_step_3_normal)

                    binding.bottomLines.setLineColor(ContextCompat.getColor(context, R.color.border_eeeef1))
                    binding.centerLines.setLineColor(ContextCompat.getColor(context, R.color.border_eeeef1))

                    binding.tvMore.setTextColor(ContextCompat.getColor(context, R.color.text_414559))
                    binding.tvTitleName.setTextColor(ContextCompat.getColor(context, R.color.text_A3A6B1))
                    binding.tvTitleSubname.setTextColor(ContextCompat.getColor(context, R.color.text_A3A6B1))
                }

                2 -> {
                    binding.ivMore.setImageResource(R.mipmap.ic_done)
                    binding.ivTitleAdd.setImageResource(R.mipmap.ic_step_2_next)
                    binding.ivTitlePlay.setImageResource(R.mipmap.ic_step_3_normal)

                    binding.bottomLines.setLineColor(ContextCompat.getColor(context, R.color.text_414559))
                    binding.centerLines.setLineColor(ContextCompat.getColor(context, R.color.border_eeeef1))

                    binding.tvMore.setTextColor(ContextCompat.getColor(context, R.color.text_414559))
                    binding.tvTitleName.setTextColor(ContextCompat.getColor(context, R.color.text_414559))
                    binding.tvTitleSubname.setTextColor(ContextCompat.getColor(context, R.color.text_A3A6B1))
                }

                3 -> {
                    binding.ivMore.setImageResource(R.mipmap.ic_done)
                    binding.ivTitleAdd.setImageResource(R.mipmap.ic_done)
                    binding.ivTitlePlay.setImageResource(R.mipmap.ic_step_3_done)

                    binding.bottomLines.setLineColor(ContextCompat.getColor(context, R.color.text_414559))
                    binding.centerLines.setLineColor(ContextCompat.getColor(context, R.color.text_414559))

                    binding.tvMore.setTextColor(ContextCompat.getColor(context, R.color.text_414559))
                    binding.tvTitleName.setTextColor(ContextCompat.getColor(context, R.color.text_414559))
                    binding.tvTitleSubname.setTextColor(ContextCompat.getColor(context, R.color.text_414559))
                }
            }

            field = value
        }

    fun setStep1Title(title: String) {
        binding.tvMore.text = title
    }

    fun setStep2Title(title: String) {
        binding.tvTitleName.text = title
    }

    /**
     * Goes through the setter, so the views update as well.
     */
    fun nextStep() {
        step++
    }
}

/**
 * Moves a step form on: this view is hidden, [next] is shown, then [onEnd] runs.
 */
fun View.swapViews(next: View, onEnd: () -> Unit) {
    // Both changes happen at once with no animation, and onEnd runs in the same call.
    visibility = View.GONE
    next.visibility = View.VISIBLE
    onEnd()
}
