/*
 * Shows two independent left and right toggles; each click sends one fixed angle for its own side.
 * The listener can veto a click through onBeforeChange before any state changes. setupViews
 * attaches the handlers and hides the middle button. updateFromControl lights at most one side
 * from the device's integer position.
 */
package com.qc.iot.device.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import com.qc.iot.device.R
import com.qc.iot.device.databinding.DeviceWidget5Binding
import com.qc.iot.device.entity.SFDev

/**
 * SF设备控制2 控制视图
 */
class SFDevCtrl2View  @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Inflates the layout attached to this view and binds to it; the same layout as the first
     * control view.
     */
    private val binding = DeviceWidget5Binding.bind(
        LayoutInflater.from(context).inflate(
            R.layout.device_widget5,
            this, true
        )
    )
    /**
     * Mirrors the left side's style; set through setLeftUi, and cleared directly in
     * updateFromControl.
     */
    private var leftOn = false
    private var rightOn = false
    var listener: SFDevCtrl2Listener? = null

    private fun setLeftUi(on: Boolean) {
        leftOn = on
        when (on) {
            true -> {
                applyActiveStyle(binding.fmControlLeft, binding.fmControlIvLeft)
            }

            false -> {
                applyInactiveStyle(binding.fmControlLeft, binding.fmControlIvLeft)
            }
        }
    }

    private fun setRightUi(on: Boolean) {
        rightOn = on
        when (on) {
            true -> {
                applyActiveStyle(binding.fmControlRight, binding.fmControlIvRight)
            }

            false -> {
                applyInactiveStyle(binding.fmControlRight, binding.fmControlIvRight)
            }
        }
    }

    /**
     * The middle button is hidden and gets no click handler here.
     */
    fun setupViews() {
        binding.fmTvLeft.background = GradientDrawable().apply {
            cornerRadius = 100f
            setColor(Color.WHITE)
        }
        setLeftUi(false)
        binding.fmControlLeft.setOnClickListener {
            turnLeft()
        }
        binding.fmTvRight.background = GradientDrawable().apply {
            cornerRadius = 100f
            setColor(Color.WHITE)
        }
        setRightUi(false)
        binding.fmControlRight.setOnClickListener {
            turnRight()
        }
        binding.fmControlMiddle.visibility = GONE
    }

    //    点击左边
    fun turnLeft() {
        // Only an explicit false stops the click. With no listener the click goes on and its angle
        // report goes nowhere. The left side passes 0 and the right side passes 1.
        if (listener?.onBeforeChange(0) == false) {
            return
        }
        // The angle depends only on this side. Example: left off, click, then left lights and
        // onPositionChanged(270) follows; click again, then 360.
        if (leftOn) {
            setLeftUi(false)
            listener?.onPositionChanged(360)
        } else {
            setLeftUi(true)
            listener?.onPositionChanged(270)
        }
    }

    //    点击右边
    fun turnRight() {
        if (listener?.onBeforeChange(1) == false) {
            return
        }
        // Right on reports 0 and off reports 90. Left is untouched, so both sides can be lit after
        // clicks, though an update never lights both.
        if (rightOn) {
            setRightUi(false)
            listener?.onPositionChanged(90)
        } else {
            setRightUi(true)
            listener?.onPositionChanged(0)
        }
    }

    fun updateFromControl(control: SFDev.Control?) {
        // Clearing both sides first means a position outside both ranges below, such as 100 or
        // 200, leaves both off.
        leftOn = false
        rightOn = false
        setLeftUi(false)
        setRightUi(false)

        // A missing position counts as 0, which lights the right side.
        val position: Int = control?.rawDataMap?.ballPosition ?: 0
        // The extra bound excludes 90, so 90 itself lights neither side. The sides follow what
        // their clicks send: right on is 0, left on is 270.
        if (position in 0..90 && position < 90) {
            // x ~ [0, 90)
            setRightUi(true)
        }
        // Example: 300 lights left, while 360 lights neither because the upper bound excludes it.
        if (position in 270..360 && position < 360) {
            // x ~ [270, 360)
            setLeftUi(true)
        }
    }


    /**
     * Each call builds a new drawable. The tint changes the image's current drawable in place and
     * is skipped when there is none.
     */
    fun applyInactiveStyle(view: View, imageView: ImageView) {
        // 背景：#F8F8F8
        view.background = GradientDrawable().apply {
            cornerRadius = 100f
            setColor(Color.parseColor("#F8F8F8"))
        }
        // 图标：#BFBFBF
        imageView.drawable?.setTint(Color.parseColor("#BFBFBF"))
    }

    fun applyActiveStyle(view: View, imageView: ImageView) {
        // 背景：绿色
        view.background = GradientDrawable().apply {
            cornerRadius = 100f
            setColor(Color.parseColor("#20D6C2"))
        }
        // 图标：白色
        imageView.drawable?.setTint(Color.WHITE)
    }

    /**
     * 控制 监听
     */
    interface SFDevCtrl2Listener {
        /**
         * 触发 左球 右球的位置发送变化
         * @param angle 变化角度
         */
        fun onPositionChanged(angle: Int)

        /**
         * 在动作变化之前 触发
         * @param actType 触发的球
         *              - 0: 左球
         *              - 1: 右球
         */
        fun onBeforeChange(actType: Int): Boolean
    }
}
