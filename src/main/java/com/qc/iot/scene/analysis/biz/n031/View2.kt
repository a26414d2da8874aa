/*
 * Shows eight toggle icons, each in a bordered layout, plus a button that reports closing.
 * bindControl sets each icon's drawable level from a control's current data, level 0 when its
 * field is "1" and 1 otherwise. A click on an icon finds that icon's position and picks one of the
 * two strings stored at the same position in mOptList. It then hands that string to the listener.
 * The order of mOptList must match switch1 to switch8, because the click handler looks the option
 * up by index.
 */
package com.qc.iot.scene.analysis.biz.n031

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.qc.iot.scene.analysis.R
import com.qc.iot.scene.analysis.databinding.SceneAnalysisWidgetN026Binding
import ui.ext.getColor
import app.model.pair.StringPair

class View2 @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attributeSet, defStyleAttr) {
    private val binding: SceneAnalysisWidgetN026Binding = SceneAnalysisWidgetN026Binding.bind(
        LayoutInflater.from(context).inflate(R.layout.scene_analysis_widget_n026, this, true)
    )
    private var listener: Listener? = null

    /**
     * Index i holds the pair for switch i+1; the click handler sends value when the icon's level
     * is 0 and key otherwise.
     */
    private val mOptList by lazy {
        arrayListOf(
            StringPair("15_1", "15_0"),
            StringPair("14_1", "14_0"),
            StringPair("13_1", "13_0"),
            StringPair("0_1", "0_0"),
            StringPair("2_1", "2_0"),
            StringPair("4_1", "4_0"),
            StringPair("9_1", "9_0"),
            StringPair("8_1", "8_0"),
        )
    }

    init {
        setBackgroundColor(Color.WHITE)
        binding.btRefresh.setOnClickListener {
            listener?.onClose()
        }
        // A new drawable is built for each layout, so no two layouts share one drawable's state.
        val gradientDrawableRef = { ->
            GradientDrawable().apply {
                setStroke(2, getColor(context, R.color._F4F6F7))
            }
        }
        arrayListOf(
            binding.layout1,
            binding.layout2,
            binding.layout3,
            binding.layout4,
            binding.layout5,
            binding.layout6,
            binding.layout7,
            binding.layout8,
        ).forEach { it.background = gradientDrawableRef.invoke() }
        val arr = arrayListOf(
            binding.switch1,
            binding.switch2,
            binding.switch3,
            binding.switch4,
            binding.switch5,
            binding.switch6,
            binding.switch7,
            binding.switch8,
        )
        arr.forEach {
            // Every icon starts at level 1 until bindControl sets it.
            it.setImageLevel(1)
            it.setOnClickListener { v ->
                val id = v.id
                // Example: a click on switch3 gives index 2, so the listener gets "13_0" at level
                // 0 and "13_1" otherwise. An id not in the list gives -1, and nothing is sent.
                arr.indexOfFirst { it1 -> it1.id == id }
                    .takeIf { index -> -1 != index && index in mOptList.indices }
                    ?.also { index ->
                        val opt = mOptList[index]
                        // level 0 means the icon is currently on
                        val value = if (0 == it.drawable.level) opt.value else opt.key
                        this.listener?.onIconSelected(value)
                    }
            }
        }
    }

    interface Listener {
        fun onIconSelected(value: String)
        fun onClose()
    }

    fun bindControl(control: Control?) {
        val currentData = control?.currentData
        // A null control or field leaves an icon at level 1, and only the exact string "1" gives
        // level 0. The fields are read in a fixed order that does not follow their numbers:
        // switch1 reads j16, switch4 reads j1, and so on.
        binding.switch1.setImageLevel(if ("1" == currentData?.j16) 0 else 1)
        binding.switch2.setImageLevel(if ("1" == currentData?.j15) 0 else 1)
        binding.switch3.setImageLevel(if ("1" == currentData?.j14) 0 else 1)
        binding.switch4.setImageLevel(if ("1" == currentData?.j1) 0 else 1)
        binding.switch5.setImageLevel(if ("1" == currentData?.j3) 0 else 1)
        binding.switch6.setImageLevel(if ("1" == currentData?.j5) 0 else 1)
        binding.switch7.setImageLevel(if ("1" == currentData?.j10) 0 else 1)
        binding.switch8.setImageLevel(if ("1" == currentData?.j9) 0 else 1)
    }

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

}
