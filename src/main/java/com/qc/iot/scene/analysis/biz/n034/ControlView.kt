/*
 * Shows a horizontal strip of camera control buttons inflated from a layout, and passes presses to
 * one OnFuncClickListener. The full-screen button calls onClose on click. The zoom and direction
 * buttons send their command name when pressed and "stop" when released or cancelled, so a command
 * runs only while the button is held. The listener can be replaced or cleared at any time; with
 * none set, touches are still consumed and then dropped.
 */
package com.qc.iot.scene.analysis.biz.n034

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import com.qc.iot.scene.analysis.R
import com.qc.iot.scene.analysis.databinding.SceneAnalysisWidgetN039Binding

class ControlView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    LinearLayoutCompat(context, attributeSet, defStyleAttr) {

    private val binding: SceneAnalysisWidgetN039Binding =
        SceneAnalysisWidgetN039Binding.bind(
            LayoutInflater.from(context)
                .inflate(R.layout.scene_analysis_widget_n039, this, true)
        )

    private var listener: OnFuncClickListener? = null

    init {
        binding.ivFullScreen.setOnClickListener {
            listener?.onClose()
        }

        binding.ivZoomIn.bindTouchListener("zoomin")

        binding.ivZoomOut.bindTouchListener("zoomout")

        binding.ivLeft.bindTouchListener("left")

        binding.ivUp.bindTouchListener("up")

        binding.ivRight.bindTouchListener("right")

        binding.ivDown.bindTouchListener("down")

        gravity = Gravity.END
        orientation = HORIZONTAL
        // The gradient runs from black at the bottom to fully transparent at the top, behind the
        // buttons.
        background = GradientDrawable(
            GradientDrawable.Orientation.BOTTOM_TOP,
            intArrayOf(Color.BLACK, Color.parseColor("#00000000"))
        )
        setPadding(
            context.resources.getDimensionPixelOffset(R.dimen.x32),
            context.resources.getDimensionPixelOffset(R.dimen.x12),
            context.resources.getDimensionPixelOffset(R.dimen.x32),
            context.resources.getDimensionPixelOffset(R.dimen.x12)
        )
    }

    fun setOnFuncClickListener(listener: OnFuncClickListener?) {
        this.listener = listener
    }

    /**
     * 按下时发送命令，抬起或取消时发送 "stop"
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun AppCompatImageView.bindTouchListener(action: String) {
        // Returning true consumes every event, so this view also receives the UP or CANCEL that
        // ends each press; MOVE and other actions are ignored.
        setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    listener?.onCommand(action)
                }

                // CANCEL is handled like UP so that "stop" is still sent when a parent takes over
                // the gesture.
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    listener?.onCommand("stop")
                }
            }

            true
        }

    }

    /**
     * onCommand receives "zoomin", "zoomout", "left", "up", "right", "down" or "stop"; onClose
     * comes from the full-screen button.
     */
    interface OnFuncClickListener {
        fun onCommand(action: String)

        fun onClose()
    }
}
