/*
 * Shows four on/off controls and reports every manual change as a full snapshot of all four ports.
 * A tap goes from the click listener wired in initViews to the matching toggle. The toggle asks
 * the listener's canChange with an index from 0 to 3, then flips one flag through its set…Ui
 * helper, which also restyles the control. It then sends an SFDev.D2 in which each port is 100 if
 * on and 0 if off. updateState redraws all four controls from device data without notifying the
 * listener. The four flags are the shared state: each toggle reads the other three to fill its
 * report, and taps do nothing until initViews has run.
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
import com.qc.iot.device.databinding.DeviceWidget6Binding
import com.qc.iot.device.entity.SFDev

class SFDevCtrl3View @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {

    /**
     * Host callbacks. canChange can veto a manual toggle for a position (0 left1, 1 left2, 2
     * right3, 3 right4), and onControlChanged receives the resulting four port values.
     */
    interface ControlListener {
        fun onControlChanged(value: SFDev.D2)

        fun canChange(position: Int): Boolean
    }

    private var listener: ControlListener? = null
    /**
     * On/off state of the four controls. Every report reads these, so a value written from outside
     * changes what later toggles send without restyling the control.
     */
    var left1On = false
    var left2On = false
    var right3On = false
    var right4On = false
    val binding = DeviceWidget6Binding.bind(
        LayoutInflater.from(context).inflate(R.layout.device_widget6, this, true)
    )

    /**
     * Builds the rounded background placed behind the four labels in initViews; its radius matches
     * the one used in applyOnStyle and applyOffStyle.
     */
    fun createRoundDrawable(color: Int = Color.WHITE): GradientDrawable {
        return GradientDrawable().apply {
            cornerRadius = 100f
            setColor(color)
        }
    }

    fun onLeft1Click(view: View) {
        toggleLeft1()
    }

    fun onLeft2Click(view: View) {
        toggleLeft2()
    }

    fun onRight3Click(view: View) {
        toggleRight3()
    }

    fun onRight4Click(view: View) {
        toggleRight4()
    }

    /**
     * Each set…Ui helper stores the flag first and then picks the on or off style for the
     * control's container and icon. The toggles and updateState rely on this to keep the flag and
     * the look in step.
     */
    private fun setLeft1Ui(on: Boolean) {
        left1On = on
        if (on) applyOnStyle(binding.fmControlLeft1, binding.fmControlIvLeft1)
        else applyOffStyle(binding.fmControlLeft1, binding.fmControlIvLeft1)
    }

    private fun setLeft2Ui(on: Boolean) {
        left2On = on
        if (on) applyOnStyle(binding.fmControlLeft2, binding.fmControlIvLeft2)
        else applyOffStyle(binding.fmControlLeft2, binding.fmControlIvLeft2)
    }

    private fun setRight3Ui(on: Boolean) {
        right3On = on
        if (on) applyOnStyle(binding.fmControlRight3, binding.fmControlIvRight3)
        else applyOffStyle(binding.fmControlRight3, binding.fmControlIvRight3)
    }

    private fun setRight4Ui(on: Boolean) {
        right4On = on
        if (on) applyOnStyle(binding.fmControlRight4, binding.fmControlIvRight4)
        else applyOffStyle(binding.fmControlRight4, binding.fmControlIvRight4)
    }

    // ---------- 初始化 ----------
    fun initViews() {
        // Called once by the container after inflation. Each control gets its label background,
        // starts in the off state, and has clicks on its container routed to its toggle.
        binding.fmTvLeft1.setBackground(createRoundDrawable())
        setLeft1Ui(false)
        binding.fmControlLeft1.setOnClickListener {
            onLeft1Click(it)
        }
        binding.fmTvLeft2.setBackground(createRoundDrawable())
        setLeft2Ui(false)
        binding.fmControlLeft2.setOnClickListener {
            onLeft2Click(it)
        }
        binding.fmTvRight3.setBackground(createRoundDrawable())
        setRight3Ui(false)
        binding.fmControlRight3.setOnClickListener {
            onRight3Click(it)
        }
        binding.fmTvRight4.setBackground(createRoundDrawable())
        setRight4Ui(false)
        binding.fmControlRight4.setOnClickListener {
            onRight4Click(it)
        }
    }

    // ---------- Toggle ----------
    fun toggleLeft1() {
        // 手动切换时判断能否切换
        if (listener?.canChange(0) == false) return
        // With a null listener the check above yields null rather than false, so the toggle goes
        // ahead but nothing is reported. The toggled port is a literal 100 or 0, and the other
        // three come from the flags. For example, with only left2On set, turning left1 on sends
        // ports 100, 100, 0, 0.
        if (left1On) {
            setLeft1Ui(false)
            listener?.onControlChanged(
                SFDev.D2(
                    wutongport1 = 0,
                    wutongport2 = if (left2On) 100 else 0,
                    wutongport3 = if (right3On) 100 else 0,
                    wutongport4 = if (right4On) 100 else 0
                )
            )
        } else {
            setLeft1Ui(true)
            listener?.onControlChanged(
                SFDev.D2(
                    wutongport1 = 100,
                    wutongport2 = if (left2On) 100 else 0,
                    wutongport3 = if (right3On) 100 else 0,
                    wutongport4 = if (right4On) 100 else 0
                )
            )
        }
    }

    /**
     * Same pattern as toggleLeft1, using position 1; only port 2 is fixed by the branch taken.
     */
    fun toggleLeft2() {
        // 手动切换时判断能否切换
        if (listener?.canChange(1) == false) return
        if (left2On) {
            setLeft2Ui(false)
            listener?.onControlChanged(
                SFDev.D2(
                    wutongport1 = if (left1On) 100 else 0,
                    wutongport2 = 0,
                    wutongport3 = if (right3On) 100 else 0,
                    wutongport4 = if (right4On) 100 else 0
                )
            )
        } else {
            setLeft2Ui(true)
            listener?.onControlChanged(
                SFDev.D2(
                    wutongport1 = if (left1On) 100 else 0,
                    wutongport2 = 100,
                    wutongport3 = if (right3On) 100 else 0,
                    wutongport4 = if (right4On) 100 else 0
                )
            )
        }
    }

    /**
     * Position 2: port 3 is set by the branch, and the other ports mirror the current flags.
     */
    fun toggleRight3() {
        // 手动切换时判断能否切换
        if (listener?.canChange(2) == false) return
        if (right3On) {
            setRight3Ui(false)
            listener?.onControlChanged(
                SFDev.D2(
                    wutongport1 = if (left1On) 100 else 0,
                    wutongport2 = if (left2On) 100 else 0,
                    wutongport3 = 0,
                    wutongport4 = if (right4On) 100 else 0
                )
            )
        } else {
            setRight3Ui(true)
            listener?.onControlChanged(
                SFDev.D2(
                    wutongport1 = if (left1On) 100 else 0,
                    wutongport2 = if (left2On) 100 else 0,
                    wutongport3 = 100,
                    wutongport4 = if (right4On) 100 else 0
                )
            )
        }
    }

    /**
     * Position 3: port 4 is set by the branch, and the other ports mirror the current flags.
     */
    fun toggleRight4() {
        // 手动切换时判断能否切换
        if (listener?.canChange(3) == false) return
        if (right4On) {
            setRight4Ui(false)
            listener?.onControlChanged(
                SFDev.D2(
                    wutongport1 = if (left1On) 100 else 0,
                    wutongport2 = if (left2On) 100 else 0,
                    wutongport3 = if (right3On) 100 else 0,
                    wutongport4 = 0
                )
            )
        } else {
            setRight4Ui(true)
            listener?.onControlChanged(
                SFDev.D2(
                    wutongport1 = if (left1On) 100 else 0,
                    wutongport2 = if (left2On) 100 else 0,
                    wutongport3 = if (right3On) 100 else 0,
                    wutongport4 = 100
                )
            )
        }
    }

    // ---------- 透传数据 ----------
    fun updateState(control: SFDev.Control?) {
        // A port counts as on only when it equals exactly 100. Any other value, a missing field or
        // a null control shows it off; for example, wutongport2 = 50 leaves left2 off. The
        // listener is not called here, so refreshing from the device does not echo a change back.
        left1On = false
        left2On = false
        right3On = false
        right4On = false
        val wutongport1 = control?.rawDataMap?.wutongport1 ?: 0
        val wutongport2 = control?.rawDataMap?.wutongport2 ?: 0
        val wutongport3 = control?.rawDataMap?.wutongport3 ?: 0
        val wutongport4 = control?.rawDataMap?.wutongport4 ?: 0
        setLeft1Ui(wutongport1 == 100)
        setLeft2Ui(wutongport2 == 100)
        setRight3Ui(wutongport3 == 100)
        setRight4Ui(wutongport4 == 100)
    }

    // ---------- 未启用样式 ----------
    fun applyOffStyle(view: View, iv: ImageView) {
        // A new background drawable is made on each call, so the views never share one. The icon
        // is tinted only if it has a drawable.
        view.setBackground(GradientDrawable().apply {
            cornerRadius = 100f
            setColor(Color.parseColor("#F8F8F8"))
        })
        iv.drawable?.setTint(Color.parseColor("#BFBFBF"))
    }

    // ---------- 启用样式 ----------
    fun applyOnStyle(view: View, iv: ImageView) {
        // Mirror of applyOffStyle with the on colours, tinting the icon white over the filled
        // background.
        view.setBackground(GradientDrawable().apply {
            cornerRadius = 100f
            setColor(Color.parseColor("#20D6C2"))
        })
        iv.drawable?.setTint(Color.WHITE)
    }

    // ---------- setter ----------
    fun setListener(listener: ControlListener?) {
        // Nullable so the host can detach; with no listener, toggles still flip locally.
        this.listener = listener
    }
}
