/*
 * Hosts three alternative control panels plus a title and two buttons, and shows only the panel
 * that matches a device serial. The constructor sets up each child panel once and routes the two
 * buttons to ClickListener. updateControl then hides all panels and reveals at most one, passing
 * it the device control data. The set…Listener methods forward listeners to the child panels and
 * return this so calls can be chained.
 */
package com.qc.iot.device.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.util.strings.containsEmpty
import app.util.strings.endsWithEmpty
import app.util.strings.equalsEmpty
import com.qc.iot.basic.widget.TitleView1
import com.qc.iot.device.R
import com.qc.iot.device.databinding.DeviceWidget7Binding
import com.qc.iot.device.entity.SFDev

class SFDevCtrlView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {

    /**
     * Host callbacks for the bnPush and bnRefresh buttons, in that order.
     */
    interface ClickListener {
        fun onBackClick()
        fun onClearClick()
    }

    private val binding = DeviceWidget7Binding.bind(
        LayoutInflater.from(context).inflate(R.layout.device_widget7, this, true)
    )
    private var listener: ClickListener? = null
    fun onBackClick(view: View) {
        listener?.onBackClick()
    }

    fun onClearClick(view: View) {
        listener?.onClearClick()

    }

    /**
     * The child panels are initialised here, before any updateControl call, so their click
     * handling is already in place when one becomes visible.
     */
    init {
        setBackgroundColor(Color.WHITE)
        binding.sfDevCtrl1.setupViews()
        binding.sfDevCtrl2.setupViews()
        binding.sfDevCtrl3.initViews()
        binding.bnPush.setOnClickListener { onBackClick(it) }
        binding.bnRefresh.setOnClickListener { onClearClick(it) }
    }

    fun updateControl(sn: String, control: SFDev.Control?) {
        // All panels are hidden first so the panel for a previous serial does not stay shown. The
        // checks run in order and the first match wins; if none matches, no panel is visible.
        binding.sfDevCtrl1.visibility = GONE
        binding.sfDevCtrl2.visibility = GONE
        binding.sfDevCtrl3.visibility = GONE
        if (sn.endsWithEmpty()) {
            binding.sfDevCtrl1.visibility = VISIBLE
            binding.sfDevCtrl1.updateFromControl(control)
        } else if (sn.containsEmpty()) {
            binding.sfDevCtrl2.visibility = VISIBLE
            binding.sfDevCtrl2.updateFromControl(control)
        } else if (sn.equalsEmpty()) {
            binding.sfDevCtrl3.visibility = VISIBLE
            binding.sfDevCtrl3.updateState(control)
        }
    }

    /**
     * Returns this so the listener setters can be chained after construction.
     */
    fun setCtrl1Listener(listener: SFDevCtrl1View.SFDevCtrl1Listener?): SFDevCtrlView {
        binding.sfDevCtrl1.listener = listener
        return this
    }

    fun setCtrl2Listener(listener: SFDevCtrl2View.SFDevCtrl2Listener?): SFDevCtrlView {
        binding.sfDevCtrl2.listener = listener
        return this
    }

    fun getTitleView(): TitleView1 {
        return binding.titleView
    }

    fun setCtrl3Listener(listener: SFDevCtrl3View.ControlListener?): SFDevCtrlView {
        binding.sfDevCtrl3.setListener(listener)
        return this
    }

    fun setListener(listener: ClickListener?): SFDevCtrlView {
        this.listener = listener
        return this
    }

}
