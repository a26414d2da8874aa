/*
 * Vertical widget that inflates its own layout and, when bound to a D1, writes four counts and one
 * rate into text views. Each line is built as a label, a colon and a value. It is then split again
 * so the label can be drawn in its own color.
 */
package com.qc.iot.scene.analysis.biz.n017

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat

import com.qc.iot.basic.R as BasicR
import com.qc.iot.scene.analysis.R
import com.qc.iot.scene.analysis.databinding.SceneAnalysisWidgetN001Binding

import ui.ext.getColorCompat
import com.qc.iot.scene.analysis.source.BindableWidget

class View1 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): LinearLayoutCompat(context, attrs, defStyleAttr), BindableWidget {

    private val binding: SceneAnalysisWidgetN001Binding
    init {
        orientation = VERTICAL
        // With attachToRoot true the layout's children are added to this view, so bind finds them
        // under this as root.
        binding = SceneAnalysisWidgetN001Binding.bind(LayoutInflater.from(context).inflate(R.layout.scene_analysis_widget_n001, this, true))
    }

    /**
     * Input that is not a D1, null included, is ignored and the labels keep their earlier text.
     */
    override fun bind2(any: Any?) {
        (any as? D1)?.run {
            // A null field counts as 0. toInt truncates, so 12.9 is shown as 12.
            binding.wgt1v1.setLabelText(String.format("总人流量：%d 人", (f1 ?: 0f).toInt()))
            binding.wgt1v3.setLabelText(String.format("脸部识别：%d 人", (f2 ?: 0f).toInt()))
            binding.wgt1v2.setLabelText(String.format("佩戴口罩：%d 人", (f3 ?: 0f).toInt()))
            binding.wgt1v4.setLabelText(String.format("未佩戴口罩：%d 人", (f4 ?: 0f).toInt()))
            // %1.2f rounds to two decimals, so 0.5 gives "0.50 %", using the default locale's
            // separator. %% prints a literal percent sign.
            binding.wgt1v5.setLabelText(String.format("口罩佩戴率：%1.2f %%", f5 ?: 0f))
        }
    }

    // Colors the label part before the first colon (full-width or ASCII)
    private fun AppCompatTextView.setLabelText(text: String) {
        var splits: List<String>? = null
        if (text.contains("：")) { splits = text.split("：") }
        else if (text.contains(":")) { splits = text.split(":") }
        if (!splits.isNullOrEmpty()) {
            // The label always ends in the full-width colon, even after an ASCII split: "Age: 5"
            // becomes "Age：5".
            val label = splits[0].trim() + "："
            val value = label + splits[1].trim()
            val spannable = SpannableString(value)
            val color = this@View1.context.getColorCompat(BasicR.color._5D667D)
            spannable.setSpan(
                ForegroundColorSpan(color),
                0,
                label.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            this.text = spannable
        } else {
            this.text = text
        }
    }
}
