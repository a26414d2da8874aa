/*
 * Hosts three control views and two action views, shows only the control picked by a serial-number
 * match, and forwards callbacks through listeners set on it. init inflates the layout, prepares
 * each control and wires the action clicks to an ActionListener. dispatchData then hides all three
 * controls and shows and fills at most one. The setOn...Listener methods pass listeners down to
 * the matching child and return this so calls can be chained.
 */
package com.qc.iot.scene.analysis.biz.n032

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.qc.iot.scene.analysis.R
import com.qc.iot.scene.analysis.databinding.View2Binding

class View2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding: View2Binding

    private var listener: ActionListener? = null

    interface ActionListener {
        fun onFirstAction()

        fun onSecondAction()
    }

    init {
        val rootView = LayoutInflater.from(context)
            .inflate(R.layout.scene_analysis_widget_n027, this, true)
        binding = View2Binding.bind(rootView)
        // 设置白色背景
        setBackgroundColor(Color.WHITE)
        // Control3View gets no click handling or initial styling until setupClickListeners runs,
        // so these setup calls run here, once per View2.
        binding.control1View.initView()
        binding.control2View.initView()
        binding.control3View.setupClickListeners()
        // 设置点击监听
        binding.secondActionView.setOnClickListener {
            listener?.onSecondAction()
        }
        binding.firstActionView.setOnClickListener {
            listener?.onFirstAction()
        }
    }

    fun dispatchData(sn: String, data: Control?) {
        // All three controls are hidden first so a previous match never stays visible; when sn
        // contains none of the three codes, no control is shown.
        binding.control1View.visibility = GONE
        binding.control2View.visibility = GONE
        binding.control3View.visibility = GONE
        // when takes the first branch that matches, so an sn that contains more than one code
        // shows only the earliest listed control.
        when {
            sn.contains("QC000600100901") -> {
                binding.control1View.visibility = VISIBLE
                binding.control1View.bindData(data)
            }

            sn.contains("QC000600171101") -> {
                binding.control2View.visibility = VISIBLE
                binding.control2View.bindData(data)
            }

            sn.contains("QC000600181101") -> {
                binding.control3View.visibility = VISIBLE
                binding.control3View.setData(data)
            }
        }
    }


    fun setOnControl1Listener(listener: Control1View.OnAngleSelectedListener): View2 {
        binding.control1View.setListener(listener)
        return this
    }

    fun setOnControl2Listener(listener: Control2View.OnAngleSelectedListener): View2 {
        binding.control2View.setListener(listener)
        return this
    }

    fun setOnControl3Listener(listener: Control3View.OnStateChangeListener): View2 {
        binding.control3View.setListener(listener)
        return this
    }

    fun setOnActionListener(listener: ActionListener): View2 {
        this.listener = listener
        return this
    }
}
