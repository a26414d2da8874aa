/*
 * Detail widget that, as a SelectOption, decides in matches whether a DevLocDto can be shown and
 * fills its views as a side effect. Only the first entry of a D2's list is used. Its gender and
 * mask values pick an icon, and its other fields become label-and-value lines with the label
 * colored by setLabelText.
 */
package com.qc.iot.scene.analysis.biz.n017

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import com.qc.iot.basic.R as BasicR
import com.qc.iot.scene.analysis.R
import com.qc.iot.scene.analysis.databinding.SceneAnalysisWidgetN002Binding
import com.qc.iot.scene.analysis.entity.DevLocDto

import ui.ext.getColorCompat
import com.qc.iot.scene.analysis.source.SelectOption
import app.helper2.orDefault

class View2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): ConstraintLayout(context, attrs, defStyleAttr), SelectOption {

    private val binding: SceneAnalysisWidgetN002Binding
    init {
        binding = SceneAnalysisWidgetN002Binding.bind(LayoutInflater.from(context).inflate(R.layout.scene_analysis_widget_n002, this, true))
    }

    /**
     * Returns true only after the views have been filled. Every false path returns before any view
     * is touched.
     */
    override fun matches(data: DevLocDto): Boolean {
        // The returns inside let leave matches itself, since let is inline.
        data.devData.let { devData ->
            if (devData == null || devData !is D2) {
                return false
            }
            // A null list is treated as empty, which leads to false below.
            val items = devData.list.orEmpty()
            if (items.isNotEmpty()) {
                val item = items[0]
                // Each of the two gender values paired with each of the two mask values maps to
                // its own icon. An unrecognized value in either gives null.
                val iconResId = when (item.gender) {
                    "男" -> {
                        when (item.breathingMask) {
                            "有" -> R.mipmap.sc_ic_054
                            "无" -> R.mipmap.sc_ic_053
                            else -> null
                        }
                    }
                    "女" -> {
                        when (item.breathingMask) {
                            "有" -> R.mipmap.sc_ic_056
                            "无" -> R.mipmap.sc_ic_055
                            else -> null
                        }
                    }
                    else -> null
                }
                // A null icon falls back to bs_img003, so an image is always set once the list has
                // an entry.
                binding.wgt2v1.getImageView().setImageResource(iconResId ?:R.mipmap.bs_img003)
                binding.wgt2v2.setLabelText("地点：${item.address.orDefault()}")
                // If the time holds ASCII colons, as in "时间：12:30", the split happens on the
                // full-width colon, so the value stays "12:30".
                binding.wgt2v3.setLabelText("时间：${item.time.orDefault()}")

                binding.wgt2v5.setLabelText("性别：${item.gender.orDefault()}")
                binding.wgt2v6.setLabelText("年龄：${item.age.orDefault()}")
                binding.wgt2v8.setLabelText("口罩：${item.breathingMask.orDefault()}")
                binding.wgt2v9.setLabelText("表情：${item.expression.orDefault()}")
                binding.wgt2v11.setLabelText("发型：${item.hair.orDefault()}")
                binding.wgt2v12.setLabelText("胡须：${item.mustache.orDefault()}")
                binding.wgt2v13.setLabelText("帽子：${item.hat.orDefault()}")
                binding.wgt2v14.setLabelText("眼镜：${item.glasses.orDefault()}")
                return true
            }
            return false
        }
    }

    // Colors the label part before the first colon (full-width or ASCII)
    private fun AppCompatTextView.setLabelText(text: String) {
        // Stays null when the text has neither colon, which sends it to the plain-text branch.
        var splits: List<String>? = null
        if (text.contains("：")) { splits = text.split("：") }
        else if (text.contains(":")) { splits = text.split(":") }
        if (!splits.isNullOrEmpty()) {
            val label = splits[0].trim() + "："
            // Splitting on a delimiter the text contains yields at least two parts, so index 1
            // exists.
            val value = label + splits[1].trim()
            val spannable = SpannableString(value)
            val color = this@View2.context.getColorCompat(BasicR.color._5D667D)
            // For "年龄：30" the label "年龄：" is 3 chars, so indices 0 to 3 are colored.
            // EXCLUSIVE_EXCLUSIVE keeps text inserted at either end out of the span.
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
