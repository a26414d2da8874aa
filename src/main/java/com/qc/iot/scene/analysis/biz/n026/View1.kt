/*
 * Card that shows total, remaining, used and rate as four "label value" lines, with the label in
 * one color and the value in another, bold, color. bind2 takes any object but only fills the lines
 * when it is a D2. This top-level View1 is not the same class as PieChartView.View1: inside
 * PieChartView an unqualified View1 means the nested chart class, so this card has to be referred
 * to by its package there.
 */
package com.qc.iot.scene.analysis.biz.n026

import android.content.Context
import android.text.Spannable
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.qc.iot.scene.analysis.source.BindableWidget
import app.number.format.PlainNumberFormatter
import com.qc.iot.scene.analysis.R
import com.qc.iot.scene.analysis.databinding.SceneAnalysisWidgetN004Binding
import ui.ext.getColor

class View1 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), BindableWidget {
    val binding: SceneAnalysisWidgetN004Binding =
        SceneAnalysisWidgetN004Binding.bind(LayoutInflater.from(context).inflate(R.layout.scene_analysis_widget_n004, this, true))


    /**
     * 设置标签和值的文本
     *
     * @param textView 目标AppCompatTextView
     * @param label 标签文本
     * @param value 值文本
     */
    fun setLabeledText(
        textView: androidx.appcompat.widget.AppCompatTextView, label: String, value: String
    ) {
        // 创建文本
        val fullText = "$label$value"

        // 使用SpannableString来应用样式
        val spannableString = android.text.SpannableString(fullText)

        // 设置标签的颜色
        spannableString.setSpan(
            ForegroundColorSpan(getColor(context, com.qc.iot.basic.R.color._5D667D)),
            0,
            label.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // 设置值的颜色
        spannableString.setSpan(
            ForegroundColorSpan(getColor(context, com.qc.iot.basic.R.color._030830)),
            label.length,
            fullText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // 设置值的粗体样式
        spannableString.setSpan(
            StyleSpan(android.graphics.Typeface.BOLD),
            label.length,
            fullText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // The split falls at label.length: for "总量：" plus "5 个", indices 0–3 are the label and 3–6
        // the value. With exclusive flags, text added later at either edge takes no style.
        textView.text = spannableString
    }

    /**
     * Other types return at once and leave the lines as they were.
     */
    override fun bind2(data: Any?) {
        val k = (data as? D2) ?: return
        setLabeledText(binding.textView1, "总量：", "${k.total.toString()} 个")
        setLabeledText(binding.textView2, "剩余：", "${k.last.toString()} 个")
        setLabeledText(binding.textView3, "已使用：", "${k.use.toString()} 个")
        // The rate goes through PlainNumberFormatter as a string, then a space and "%" are added.
        setLabeledText(binding.textView4, "使用率：", "${PlainNumberFormatter.toPlain(k.rate.toString())} %")
    }
}
