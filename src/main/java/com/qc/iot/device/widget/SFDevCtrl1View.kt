/*
 * Shows a left and right toggle for a ball position, plus a middle button, and sends each change
 * to the listener as an angle. setLeftUi and setRightUi are the only writers of leftOn and
 * rightOn, so each flag always matches its side's style. Clicks use famenType: for "L" the two
 * sides exclude each other, and for "T" they are independent and the angle encodes both.
 * updateFromControl loads the type and the lit sides from device data. setupViews must run to
 * attach the click handlers; until an update sets "L" or "T", clicks do nothing.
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
 * SF设备控制1 控制视图
 */
class SFDevCtrl1View  @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Inflates the layout attached to this view (attachToRoot true), then binds to it; the binding
     * is the only handle to the child views.
     */
    private val binding = DeviceWidget5Binding.bind(
        LayoutInflater.from(context).inflate(
            R.layout.device_widget5,
            this, true
        )
    )

    /**
     * Written only by updateFromControl; with null or any value other than "L" or "T", both turn
     * methods do nothing and notify no one.
     */
    private var famenType: String? = null
    private var leftOn = false
    private var rightOn = false
    /**
     * Set only when updateFromControl shows the middle button; otherwise it keeps its previous
     * value.
     */
    private var halfTurn = false
    var listener: SFDevCtrl1Listener? = null

    /**
     * Stores the flag before restyling, so the turn methods decide from the state shown on screen.
     */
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
     * Both sides start off and white track backgrounds are set; the middle button keeps its layout
     * visibility until the first update.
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
        binding.fmControlMiddle.background = GradientDrawable().apply {
            cornerRadius = 100f
            setColor(Color.parseColor("#20D6C2"))
        }
        binding.fmControlMiddle.setOnClickListener {
            // Reports the halfTurn from the latest update; this click changes neither side.
            listener?.onPowerChanged(halfTurn)
        }
    }

    //    点击左边
    fun turnLeft() {
        when (famenType) {
            "L" -> {
                // "L" is exclusive: switching left on also switches right off and reports 180, and
                // switching it off reports 360. Example: right lit, click left, then right goes
                // off, left lights and onPositionChanged(1, 180) follows.
                if (leftOn) {
                    setLeftUi(false)
                    listener?.onPositionChanged(1, 360)
                } else {
                    setLeftUi(true)
                    setRightUi(false)
                    listener?.onPositionChanged(1, 180)
                }
            }

            "T" -> {
                // "T" sides are independent. Left on reports 180 if right is on, else 270. Left
                // off reports 90 if right stays on, else 360.
                if (leftOn) {
                    setLeftUi(false)
                    listener?.onPositionChanged(1, if (rightOn) 90 else 360)
                } else {
                    setLeftUi(true)
                    listener?.onPositionChanged(1, if (rightOn) 180 else 270)
                }
            }
        }
    }

    //    点击右边
    fun turnRight() {
        when (famenType) {
            "L" -> {
                // Mirror of the left case for "L": right on clears left and reports 90, and right
                // off reports 360.
                if (rightOn) {
                    setRightUi(false)
                    listener?.onPositionChanged(1, 360)
                } else {
                    setLeftUi(false)
                    setRightUi(true)
                    listener?.onPositionChanged(1, 90)
                }
            }

            "T" -> {
                // Right off reports 270 while left stays on, else 360. Right on reports 180 with
                // left on, else 90.
                if (rightOn) {
                    setRightUi(false)
                    listener?.onPositionChanged(1, if (leftOn) 270 else 360)
                } else {
                    setRightUi(true)
                    listener?.onPositionChanged(1, if (leftOn) 180 else 90)
                }
            }
        }
    }

    /**
     * Both sides are set off first, so an unknown type or position leaves both sides off for the
     * next click. For "L", 360 means none, 180 means left and 90 means right. For "T", 360 means
     * none, 270 left, 180 both and 90 right.
     */
    fun updateFromControl(control: SFDev.Control?) {
        setLeftUi(false)
        setRightUi(false)
        famenType = control?.famenType
        when (famenType) {
            "L" -> when (control?.ballPosition) {
                "360" -> {
                    setLeftUi(false)
                    setRightUi(false)
                }

                "180" -> {
                    setLeftUi(true)
                    setRightUi(false)
                }

                "90" -> {
                    setLeftUi(false)
                    setRightUi(true)
                }
            }

            "T" -> when (control?.ballPosition) {
                "360" -> {
                    setLeftUi(false)
                    setRightUi(false)
                }

                "270" -> {
                    setLeftUi(true)
                    setRightUi(false)
                }

                "180" -> {
                    setLeftUi(true)
                    setRightUi(true)
                }

                "90" -> {
                    setLeftUi(false)
                    setRightUi(true)
                }
            }
        }


        // Hidden first, so any type but "L", or "L" at "360", leaves it hidden. Example: "L" with
        // "90" shows it with halfTurn false; "L" with "180" shows it with halfTurn true.
        binding.fmControlMiddle.visibility = View.GONE
        if ("L" == control?.famenType && "360" != control?.ballPosition) {
            binding.fmControlMiddle.visibility = View.VISIBLE
            halfTurn = "180" == control?.ballPosition
        }
    }

    /**
     * Each call builds a new rounded drawable. The tint changes the image's current drawable in
     * place and is skipped if the image has none.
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
    interface SFDevCtrl1Listener {
        /**
         * 触发 左球 右球的位置发送变化
         * @param actType 动作类型
         * @param angle 变化角度
         */
        fun onPositionChanged(actType: Int, angle: Int)

        /**
         * 中间按钮被点击
         * @param half 当前位置是否为 180
         */
        fun onPowerChanged(half: Boolean)
    }
}
