/*
 * Shows four on/off port buttons, keeps one Boolean flag for each, and reports every user toggle
 * as a full four-port snapshot. setupClickListeners paints each button off and wires its click to
 * a toggle method. Each toggle flips one flag through its setXxxUi helper, which also restyles the
 * button, then sends a D4 with 100 for every port that is on and 0 for every port that is off.
 * setData goes the other way, turning incoming port values into flags and styles without calling
 * the listener. The four flags are the only state, shared by the toggles, the UI setters and
 * setData.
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
import com.qc.iot.scene.analysis.databinding.Control3Binding

/**
 * The views come from inflating the layout into this FrameLayout in init, but no button has a
 * click handler or a styled background until setupClickListeners is called.
 */
class Control3View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    // 添加 ViewBinding 对象
    private val binding: Control3Binding

    // 接口回调
    interface OnStateChangeListener {
        fun onStateChanged(data: D4)
    }
    /**
     * Null until setListener is called; while null, toggles still change flags and styles but
     * report nothing.
     */
    private var listener: OnStateChangeListener? = null

    // 各按钮的开关状态
    private var left1On = false
    private var left2On = false
    private var right3On = false
    private var right4On = false

    init {
        val rootView = LayoutInflater.from(context)
            .inflate(R.layout.scene_analysis_widget_n035, this, true)
        // inflate with attachToRoot true returns this FrameLayout, so the binding reads the
        // children just added to this view.
        binding = Control3Binding.bind(rootView)
    }

    fun createBackground(color: Int = Color.WHITE): GradientDrawable {
        return GradientDrawable().apply {
            // The radius is in pixels, so any button up to 200 px tall gets fully rounded ends.
            cornerRadius = 100f
            setColor(color)
        }
    }

    // 设置点击事件
    fun setupClickListeners() {
        // 左1按钮
        binding.bgLeft1.background = createBackground()
        // 初始化所有按钮状态
        setLeft1Ui(false)
        // Each button is set off here whatever its flag was before, so calling this again after
        // setData shows every button off and does not tell the listener.
        binding.fmControlLeft1.setOnClickListener { toggleLeft1() }
        binding.bgLeft2.background = createBackground()
        setLeft2Ui(false)
        binding.fmControlLeft2.setOnClickListener { toggleLeft2() }

        binding.bgRight3.background = createBackground()
        setRight3Ui(false)
        binding.fmControlRight3.setOnClickListener { toggleRight3() }
        binding.bgRight4.background = createBackground()
        setRight4Ui(false)
        binding.fmControlRight4.setOnClickListener { toggleRight4() }
    }

    // 左1切换逻辑
    fun toggleLeft1() {
        // Branches on the flag before it changes. The D4 hard-codes this port's new value and
        // reads the other three ports from their flags. For example, with left1 off and only
        // right3 on, a click sends 100, 0, 100, 0.
        if (left1On) {
            setLeft1Ui(false)
            listener?.onStateChanged(
                D4(
                    wutongport1 = 0,
                    wutongport2 = if (left2On) 100 else 0,
                    wutongport3 = if (right3On) 100 else 0,
                    wutongport4 = if (right4On) 100 else 0
                )
            )
        } else {
            setLeft1Ui(true)
            listener?.onStateChanged(
                D4(
                    wutongport1 = 100,
                    wutongport2 = if (left2On) 100 else 0,
                    wutongport3 = if (right3On) 100 else 0,
                    wutongport4 = if (right4On) 100 else 0
                )
            )
        }
    }

    // 左2切换逻辑
    fun toggleLeft2() {
        // Same pattern as toggleLeft1, with port 2 taking the literal value and the other three
        // read from their flags.
        if (left2On) {
            setLeft2Ui(false)
            listener?.onStateChanged(
                D4(
                    wutongport1 = if (left1On) 100 else 0,
                    wutongport2 = 0,
                    wutongport3 = if (right3On) 100 else 0,
                    wutongport4 = if (right4On) 100 else 0
                )
            )
        } else {
            setLeft2Ui(true)
            listener?.onStateChanged(
                D4(
                    wutongport1 = if (left1On) 100 else 0,
                    wutongport2 = 100,
                    wutongport3 = if (right3On) 100 else 0,
                    wutongport4 = if (right4On) 100 else 0
                )
            )
        }
    }

    // 右3切换逻辑
    fun toggleRight3() {
        if (right3On) {
            setRight3Ui(false)
            listener?.onStateChanged(
                D4(
                    wutongport1 = if (left1On) 100 else 0,
                    wutongport2 = if (left2On) 100 else 0,
                    wutongport3 = 0,
                    wutongport4 = if (right4On) 100 else 0
                )
            )
        } else {
            setRight3Ui(true)
            listener?.onStateChanged(
                D4(
                    wutongport1 = if (left1On) 100 else 0,
                    wutongport2 = if (left2On) 100 else 0,
                    wutongport3 = 100,
                    wutongport4 = if (right4On) 100 else 0
                )
            )
        }
    }

    // 右4切换逻辑
    fun toggleRight4() {
        if (right4On) {
            setRight4Ui(false)
            listener?.onStateChanged(
                D4(
                    wutongport1 = if (left1On) 100 else 0,
                    wutongport2 = if (left2On) 100 else 0,
                    wutongport3 = if (right3On) 100 else 0,
                    wutongport4 = 0
                )
            )
        } else {
            setRight4Ui(true)
            listener?.onStateChanged(
                D4(
                    wutongport1 = if (left1On) 100 else 0,
                    wutongport2 = if (left2On) 100 else 0,
                    wutongport3 = if (right3On) 100 else 0,
                    wutongport4 = 100
                )
            )
        }
    }

    // 状态设置方法
    private fun setLeft1Ui(on: Boolean) {
        // The flag is written here and not in the toggles, so every state change, from a click or
        // from setData, goes through these four setters and keeps flag and style in step.
        left1On = on
        with(binding) {
            if (on) setOnStyle(fmControlLeft1, fmControlIvLeft1,)
            else setOffStyle(fmControlLeft1, fmControlIvLeft1,)
        }
    }

    private fun setLeft2Ui(on: Boolean) {
        left2On = on
        with(binding) {
            if (on) setOnStyle(fmControlLeft2, fmControlIvLeft2,)
            else setOffStyle(fmControlLeft2, fmControlIvLeft2,)
        }
    }

    private fun setRight3Ui(on: Boolean) {
        right3On = on
        with(binding) {
            if (on) setOnStyle(fmControlRight3, fmControlIvRight3,)
            else setOffStyle(fmControlRight3, fmControlIvRight3,)
        }
    }

    private fun setRight4Ui(on: Boolean) {
        right4On = on
        with(binding) {
            if (on) setOnStyle(fmControlRight4, fmControlIvRight4,)
            else setOffStyle(fmControlRight4, fmControlIvRight4,)
        }
    }

    // 公开设置数据方法
    fun setData(data: Control?) {
        // 重置所有状态
        left1On = false
        left2On = false
        right3On = false
        right4On = false

        // 根据数据更新UI
        val port1 = data?.rawDataMap?.wutongport1 ?: 0
        val port2 = data?.rawDataMap?.wutongport2 ?: 0
        val port3 = data?.rawDataMap?.wutongport3 ?: 0
        val port4 = data?.rawDataMap?.wutongport4 ?: 0

        // Only exactly 100 counts as on; any other value, such as 50, shows the button off. No
        // listener call is made, so loading data is never reported back as a user change.
        setLeft1Ui(port1 == 100)
        setLeft2Ui(port2 == 100)
        setRight3Ui(port3 == 100)
        setRight4Ui(port4 == 100)
    }

    fun setListener(listener: OnStateChangeListener) {
        this.listener = listener
    }

    /**
     * Replaces the button background with a new rounded drawable on each call and tints the icon
     * white; the tint is skipped when the ImageView has no drawable.
     */
    fun setOnStyle(view: View, imageView: ImageView) {
        val gradientDrawable = GradientDrawable().apply {
            cornerRadius = 100f
            setColor(Color.parseColor("#20D6C2"))
        }
        view.background = gradientDrawable
        // 安全修改 ImageView 图标的着色
        imageView.drawable?.setTint(Color.WHITE)
    }

    /**
     * Off counterpart of setOnStyle, using the same corner radius so both states keep one shape.
     */
    fun setOffStyle(view: View, imageView: ImageView) {
        val gradientDrawable = GradientDrawable().apply {
            cornerRadius = 100f
            setColor(Color.parseColor("#F8F8F8"))
        }
        view.background = gradientDrawable
        // 安全修改 ImageView 图标的着色
        imageView.drawable?.setTint(Color.parseColor("#BFBFBF"))
    }
}
