/*
 * Base view that shows a thumbnail beside a vertical list of text rows for a device. Subclasses
 * decide through isDataMatch which device data they can show, and matches hands them the devData
 * of a DevLocDto. Callers fill the view with setTextList or resetTextList and with setThumbnail,
 * and each "label: value" row has its label tinted.
 */
package com.qc.iot.scene.analysis.widget

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import com.qc.iot.scene.analysis.R
import com.qc.iot.scene.analysis.databinding.SceneAnalysisWidgetN012Binding
import com.qc.iot.scene.analysis.entity.DevLocDto
import app.helper2.ImagePickerUtils
import app.helper2.setDivider
import ui.ext.getColor
import com.qc.iot.scene.analysis.source.SelectOption
import com.qc.iot.basic.R as BasicR

/**
 * 设备信息视图的基类
 *
 * 以缩略图和文本列表显示具体内容
 */
abstract class AbsDevMsgView @JvmOverloads constructor(
    context: Context, attr: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attr, defStyleAttr),
    SelectOption {

    /**
     * Inflating with attachToRoot true adds the layout to this view, and the binding is bound to
     * that inflated root, so it holds the list and thumbnail views.
     */
    private val binding = SceneAnalysisWidgetN012Binding.bind(LayoutInflater.from(context).inflate(R.layout.scene_analysis_widget_n012, this, true))

    init {
        binding.linearLayout.setDivider(context.resources.getDimensionPixelOffset(R.dimen.x8))
    }

    /**
     * Receives only non-null devData, because matches returns false when devData is null.
     */
    protected abstract fun isDataMatch(data: Any): Boolean

    override fun matches(data: DevLocDto): Boolean {
        return data.devData?.run { isDataMatch(this) } ?: false
    }

    fun getMViewBinding(): SceneAnalysisWidgetN012Binding {
        return binding
    }

    fun setTextList(textList: List<String>) {
        val linearLayout = binding.linearLayout

        val childCount = linearLayout.childCount
        // Existing rows are reused: text i goes into child i only when that child is a text view
        // and i is within textList. Extra texts are dropped and extra rows keep their old text, so
        // call resetTextList when the number of rows changes.
        if (childCount > 0) {
            // 子布局未被清空，直接修改子布局中的内容
            for (i in 0 until childCount) {
                val childAt = linearLayout.getChildAt(i)
                if (childAt is AppCompatTextView) {
                    if (i in textList.indices) {
                        setLabelText(childAt, textList[i])
                    }
                }
            }
        } else {
            // 按内容创建文本布局
            for (i in textList.indices) {
                val label = createTextView(linearLayout.context)
                setLabelText(label, textList[i])
                linearLayout.addView(
                    label, LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                )
            }
        }
    }

    private fun setLabelText(view: AppCompatTextView, text: String) {
        val textString = text.toString()
        // The full-width colon is checked first, so a text holding both kinds of colon is split on
        // the full-width one.
        val ss2 = if (textString.contains("：")) {
            // .. 以中文冒号分割开
            textString.split("：")
        } else if (textString.contains(":")) {
            // .. 以英文冒号分割开
            textString.split(":")
        } else null

        if (ss2.isNullOrEmpty()) {
            view.text = text
        } else {
            // A split on a colon that was found always gives at least two parts, and parts after
            // the second are dropped. For "Temp: 25 C" the label becomes "Temp：25 C", with "Temp："
            // (5 chars) in the span color.
            val firstPart = ss2[0].trim()
            val firstPartReservedSpace = "$firstPart："
            val string2 = "$firstPartReservedSpace${ss2[1].trim()}"

            // 重置颜色
            val spannableString = SpannableString(string2)
            spannableString.setSpan(ForegroundColorSpan(getColor(
                context, BasicR.color._5D667D
            )), 0, firstPartReservedSpace.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            view.text = spannableString
        }
    }

    /**
     * An empty or null path clears the thumbnail; otherwise a click on the thumbnail opens the
     * image at that path.
     */
    fun setThumbnail(thumbnail: String?) {
        if (thumbnail.isNullOrEmpty()) {
            binding.thumbView.setThumbnail(null)
        } else {
            val context = context
            // 打开图片
            binding.thumbView.setOnClickListener {
                ImagePickerUtils.showImagesIfNotEmpty(context, thumbnail)
            }
            binding.thumbView.setThumbnail(thumbnail)
        }
    }

    fun setThumbnailVisible(visibility: Int) {
        // Any value other than the three View visibility constants is ignored.
        if (visibility == VISIBLE || visibility == INVISIBLE || visibility == GONE) {
            binding.thumbView.visibility = visibility
        }
    }

    fun resetTextList(textList: List<String>) {
        val linearLayout = binding.linearLayout
        // Removing all rows first makes setTextList build one new row per text.
        linearLayout.removeAllViews()
        setTextList(textList)
    }

    /**
     * Open so that subclasses can restyle rows; it is called only when rows are being created, not
     * when they are reused.
     */
    protected open fun createTextView(context: Context): AppCompatTextView {
        val label = AppCompatTextView(context)
        label.setTextColor(androidx.core.content.ContextCompat.getColor(context, R.color._030830))
        label.setTextSize(
            TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.s14)
        )
        return label
    }
}
