/*
 * Draws two tappable sides on one inflated layout and turns taps into angles for
 * OnAngleSelectedListener. The leftOn and rightOn flags are the only state behind both the styling
 * and the reported angle. Only setLeftUi and setRightUi write them, which keeps each flag in step
 * with its side's colors. initView installs backgrounds and click handlers. Taps stay silent until
 * bindData stores a type: "L" makes the two sides exclusive, and "T" lets them toggle
 * independently. Only bindData shows the reverse button and sets its flag.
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

class Control1View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    /**
     * Inflates and attaches the layout with this view as parent, so every child view exists at
     * construction, before initView or bindData run.
     */
    private val binding: SceneAnalysisWidgetN034Binding = SceneAnalysisWidgetN034Binding.bind(
        LayoutInflater.from(context).inflate(R.layout.scene_analysis_widget_n034, this, true)
    )

    // 定义业务状态（而不是颜色）
    private var leftOn = false
    private var rightOn = false
    /**
     * Written only by bindData when it shows the reverse button; otherwise it keeps its previous
     * value.
     */
    private var reversed = false
    /**
     * Null until bindData runs. The tap handlers act only for "L" or "T", so any other value makes
     * taps do nothing.
     */
    private var type: String? = null

    // 回调接口
    var listener: OnAngleSelectedListener? = null


    /**
     * Must be called once to wire the click handlers. It styles the reverse button but leaves its
     * visibility to bindData.
     */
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

        binding.tvControlReverse.background = GradientDrawable().apply {
            cornerRadius = 100f
            setColor(Color.parseColor("#20D6C2"))
        }

        // Reports the stored flag as it is. This tap never toggles reversed; only bindData changes
        // it.
        binding.tvControlReverse.setOnClickListener {
            listener?.onReverseChanged(reversed)
        }


    }

    // 左侧点击逻辑
    fun rotateLeft() {
        // Every angle from this view uses mode 1. In "L", turning left on forces right off and
        // reports 180, and turning it off reports 360.
        if (type == "L") {
            // 左侧逻辑：360 <-> 180
            if (leftOn) {
                // 360, 1
                setLeftUi(false)
                listener?.onAngleChanged(1, 360)
            } else {
                setLeftUi(true)
                setRightUi(false)
                listener?.onAngleChanged(1, 180)
            }
        } else if (type == "T") {
            // T类型逻辑

            // 1. 优先处理用户自己的当前点击意图 (Toggle)
            if (leftOn) {
                // 当前是开的，用户想关 -> 关断
                setLeftUi(false)

                // 关闭左侧时，恢复状态取决于"对面的状态"
                // 如果对面开了，逻辑上应该回归到对面的绝对角度(90)；如果都关了，回归 360
                val fallbackAngle = if (rightOn) 90 else 360

                // "T" keeps one table across both sides: neither lit 360, left only 270, right
                // only 90, both 180. So turning left off while right is lit reports 90.
                listener?.onAngleChanged(1, fallbackAngle)

            } else {
                // 当前是关的，用户想开 -> 开启
                setLeftUi(true)

                // 开启时的默认补全逻辑
                if (!rightOn) {
                    // 对面也没开，优先选 270
                    listener?.onAngleChanged(1, 270)
                } else {
                    // 对面开了(需补全为180)
                    listener?.onAngleChanged(1, 180)
                }
            }
        }
    }

    // 右侧点击逻辑
    fun rotateRight() {
        // In "L", right on clears left and reports 90, and right off reports 360. "L" therefore
        // only ever reports 360, 180 or 90.
        if (type == "L") {
            // 右侧逻辑：切换 360/90 组合
            if (rightOn) {
                // 当前亮 -> 切换到 360
                setRightUi(false)
                listener?.onAngleChanged(1, 360)
            } else {
                // 当前灭 -> 切换到 90
                setLeftUi(false)
                setRightUi(true)
                listener?.onAngleChanged(1, 90)
            }
        } else if (type == "T") {
            // T类型逻辑
            if (rightOn) {
                // 关断
                setRightUi(false)
                // 关闭右侧时，恢复状态取决于"对面的状态"
                // 如果对面开了，逻辑上应该回归到对面的绝对角度(270)；如果都关了，回归 360
                val fallbackAngle = if (leftOn) 270 else 360
                // This mirrors the left side: with left still lit, turning right off reports 270.
                listener?.onAngleChanged(1, fallbackAngle)
            } else {
                // 开启
                setRightUi(true)
                // 开启时的默认补全逻辑
                if (!leftOn) {
                    // 左边没开，优先选 90
                    listener?.onAngleChanged(1, 90)
                } else {
                    // 左边开了(需补全为 180)
                    listener?.onAngleChanged(1, 180)
                }
            }
        }
    }

    // 数据回显逻辑
    fun bindData(data: Control?) {
        // 每次绑定先重置状态
        setLeftUi(false)
        setRightUi(false)
        // A null data clears the type, so taps go silent until a later bind.
        type = data?.famenType
        val binding = binding

        // Only listed positions set the UI. Any other value leaves both sides drawn and flagged
        // as off from the reset above.
        if (data?.famenType == "L") {
            // Example: "L" with "90" lights only the right side, so a right tap next turns it off
            // and reports 360.
            when (data?.ballPosition) {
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
        } else if (data?.famenType == "T") {
            // After binding "180" both flags are true, so a left tap turns left off and reports
            // 90.
            when (data?.ballPosition) {
                "360" -> {
                    // 全部关闭
                    setLeftUi(false)
                    setRightUi(false)
                }

                "270" -> {
                    // 左边点亮
                    setLeftUi(true)
                    setRightUi(false)
                }

                "180" -> {
                    // 都点亮
                    setLeftUi(true)
                    setRightUi(true)
                }

                "90" -> {
                    // 右边点亮
                    setLeftUi(false)
                    setRightUi(true)
                }
            }
        }

        // Every bind hides the button first, so rebinding to a "T" or "360" state drops one shown
        // earlier.
        binding.tvControlReverse.visibility = View.GONE
        // For "L", any position except "360" shows the button, including null or unlisted ones;
        // "180" gives reversed true, while "90" or null gives false.
        if ("L" == data?.famenType && "360" != data?.ballPosition) {
            binding.tvControlReverse.visibility = View.VISIBLE
            reversed = "180" == data?.ballPosition
        }
    }

    // UI 状态辅助方法
    private fun setLeftUi(on: Boolean) {
        // Flag and style change together here. Writing leftOn anywhere else would let the colors
        // and the reported angles disagree.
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
        val bg = GradientDrawable()
        bg.cornerRadius = 100f
        bg.setColor(Color.parseColor("#F8F8F8")) // 浅灰背景
        container.background = bg

        // Tints the icon's current drawable in place. An icon with no drawable is skipped.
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
         * From this view, mode is 1 and angle is one of 360, 270, 180 or 90.
         */
        fun onAngleChanged(mode: Int, angle: Int)

        fun onReverseChanged(reversed: Boolean)
    }
}
