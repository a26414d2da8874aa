/*
 * Uses the same two-side layout as Control1View but has no type. Each side toggles on its own and
 * reports a fixed angle to OnAngleSelectedListener: 270 or 360 on the left, 0 or 90 on the right.
 * Both sides can be lit at once, and a tap reports only the tapped side's value. bindData restores
 * the lit side from rawDataMap.ballPosition. initView wires the taps and hides the reverse button,
 * which nothing in this class shows again.
 */
package com.qc.iot.scene.analysis.biz.n032

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.qc.iot.scene.analysis.R
import com.qc.iot.scene.analysis.databinding.SceneAnalysisWidgetN034Binding

class Control2View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private val binding: SceneAnalysisWidgetN034Binding = SceneAnalysisWidgetN034Binding.bind(
        LayoutInflater.from(context).inflate(R.layout.scene_analysis_widget_n034, this, true)
    )

    // 定义业务状态（而不是颜色）
    private var leftOn = false
    private var rightOn = false

    // 回调接口
    var listener: OnAngleSelectedListener? = null


    fun initView() {
        binding.tvControlLeft.background = GradientDrawable().apply {
            cornerRadius = 100f
            setColor(Color.WHITE)
        }

        setLeftUi(false)
        binding.fmControlLeft.setOnClickListener {
            rotateLeft()
        }

        binding.tvControlRight.background = GradientDrawable().apply {
            cornerRadius = 100f
            setColor(Color.WHITE)
        }

        setRightUi(false)
        binding.fmControlRight.setOnClickListener {
            rotateRight()
        }

        binding.tvControlReverse.visibility = View.GONE
    }

    // 左侧点击逻辑：切换 360/270
    fun rotateLeft() {
        // Example: left off, a tap lights it and reports 270; a second tap reports 360.
        if (leftOn) {
            setLeftUi(false)
            listener?.onAngleChanged(360)
        } else {
            setLeftUi(true)
            listener?.onAngleChanged(270)
        }
    }

    // 右侧点击逻辑
    fun rotateRight() {
        // 右侧逻辑：切换 90/0
        if (rightOn) {
            // 关断
            setRightUi(false)
            // With left lit, tapping right still reports only 0 or 90; the left side's angle is
            // not combined in.
            listener?.onAngleChanged(90)
        } else {
            setRightUi(true)
            listener?.onAngleChanged(0)
        }
    }

    // 数据回显逻辑
    fun bindData(data: Control?) {
        // 每次绑定先重置状态
        leftOn = false
        rightOn = false

        // Restyling happens before the early return, so rebinding a lit view to null data still
        // clears both sides' colors.
        setLeftUi(false)
        setRightUi(false)

        // Null data or a null position lights neither side.
        val angle = data?.rawDataMap?.ballPosition?:return
        // Only the exact values 0 and 270 light a side. 45 or 300 match a range but change
        // nothing, and 120 matches neither.
        when (angle) {
            in 0..90 -> {
                if(angle == 0) {
                    setRightUi(true)
                }
            }
            in 270..360 -> {
                if(angle == 270) {
                    setLeftUi(true)
                }
            }
        }

    }

    // UI 状态辅助方法
    private fun setLeftUi(on: Boolean) {
        // Apart from bindData's reset, this is the only place that writes leftOn, which keeps the
        // flag and the style together.
        leftOn = on
        val binding = binding
        if (on) setSelectedStyle(binding.fmControlLeft, binding.fmControlIvLeft)
        else setUnselectedStyle(binding.fmControlLeft, binding.fmControlIvLeft)
    }

    private fun setRightUi(on: Boolean) {
        rightOn = on
        val binding = binding
        if (on) setSelectedStyle(binding.fmControlRight, binding.fmControlIvRight)
        else setUnselectedStyle(binding.fmControlRight, binding.fmControlIvRight)
    }

    // 设置未选中样式：灰色背景 + 灰色图标
    fun setUnselectedStyle(container: View, icon: ImageView) {
        // Builds a new drawable on each call. The icon tint changes its current drawable in place
        // and skips an icon with no drawable.
        val bg = GradientDrawable()
        bg.cornerRadius = 100f
        bg.setColor(Color.parseColor("#F8F8F8")) // 浅灰背景
        container.background = bg

        icon.drawable?.setTint(Color.parseColor("#BFBFBF"))
    }

    // 设置选中样式：青色背景 + 白色图标
    fun setSelectedStyle(container: View, icon: ImageView) {
        val bg = GradientDrawable()
        bg.cornerRadius = 100f
        bg.setColor(Color.parseColor("#20D6C2")) // 青色背景
        container.background = bg

        icon.drawable?.setTint(Color.WHITE)
    }

    interface OnAngleSelectedListener {
        /**
         * Receives 270 or 360 from the left side and 0 or 90 from the right.
         */
        fun onAngleChanged(angle: Int)
    }
}
