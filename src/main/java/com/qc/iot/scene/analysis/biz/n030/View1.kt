/*
 * Binds a device record into a ConstraintLayout of readings: matches both decides whether the
 * record fits and, when it does, fills the inflated layout in place. Two reading lines are always
 * filled. rateType then picks one of two further groups and the matching drawable set for
 * imageView3. Each reading shows its warning icon when its level exceeds expectLevel, and the
 * installation image serves as a thumbnail that opens the image on tap.
 */
package com.qc.iot.scene.analysis.biz.n030

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.qc.iot.scene.analysis.R
import com.qc.iot.scene.analysis.databinding.SceneAnalysisWidgetN013Binding
import com.qc.iot.scene.analysis.entity.DevLocDto
import com.qc.iot.scene.analysis.source.SelectOption
import app.helper2.showImagesIfNotEmpty
import app.helper2.orDefault
import app.helper2.setDivider
import app.number.format.PlainNumberFormatter

/**
 * Implements SelectOption; each successful call to matches rewrites the widgets for the new
 * record, so one instance can be reused across records.
 */
class View1 @JvmOverloads constructor(
        context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0)
    : ConstraintLayout(context, attributeSet, defStyleAttr), SelectOption {

    /**
     * Inflates with attachToRoot true, so the layout's views become children of this view before
     * the binding looks them up.
     */
    private val binding: SceneAnalysisWidgetN013Binding = SceneAnalysisWidgetN013Binding.bind(LayoutInflater.from(context)
            .inflate(R.layout.scene_analysis_widget_n013, this, true))

    init {
        // Sets the spacing between linearLayout2's children from the x8 dimension, once at
        // construction.
        binding.linearLayout2.setDivider(context.resources.getDimensionPixelOffset(R.dimen.x8))
    }

    /**
     * Returns false without touching any view when devData is null or not a D1; otherwise binds
     * and returns true, so binding is a side effect of a positive match.
     */
    override fun matches(data: DevLocDto): Boolean {
        return if (data.devData != null) {
            if (data.devData is D1) {
                val mContext = context

                val d = data.devData as D1

                val installImage = d.installImage.orDefault()
                // Each bind installs a new listener capturing this record's image, so a tap opens
                // the image of the last record bound.
                binding.thumbView.setOnClickListener { v -> openThumbnail(mContext, installImage, v) }
                binding.thumbView.setThumbnail(installImage)

                // Missing levels count as 0, here and for each reading level below; for example,
                // rjyLevel 3 with expectLevel 2 shows imageView4, while rjyLevel 2 or null hides
                // it.
                val expectLevel = d.expectLevel ?: 0
                val realLevel = d.realLevel ?: 0

                val instance = PlainNumberFormatter
                binding.textView4.text = String.format("溶解氧(DO)：%s mg/L", instance.toPlain(d.rjy))
                binding.imageView4.visibility = if ((d.rjyLevel ?: 0) > expectLevel) View.VISIBLE else View.GONE

                binding.textView5.text = String.format("氨氮：%s mg/L", instance.toPlain(d.ad))
                binding.imageView5.visibility = if ((d.adLevel ?: 0) > expectLevel) View.VISIBLE else View.GONE

                // Both optional groups are hidden first so only the group for the current rateType
                // becomes visible; any other rateType leaves both hidden and does not update
                // imageView3.
                binding.constraintLayout2.visibility = View.GONE
                binding.constraintLayout1.visibility = View.GONE

                if (d.rateType == 0) {
                    binding.constraintLayout1.visibility = View.VISIBLE
                    binding.textView1.text = String.format("PH：%s", instance.toPlain(d.ph))
                    binding.imageView1.visibility = if ((d.phLevel ?: 0) > expectLevel) View.VISIBLE else View.GONE

                    binding.textView2.text = String.format("化学需氧量(COD)：%s mg/L", instance.toPlain(d.hxxyl))
                    binding.imageView2.visibility = if ((d.hxxylLevel ?: 0) > expectLevel) View.VISIBLE else View.GONE

                    // Picks the drawable by comparing levels: expectLevel 1 with realLevel 2 gives
                    // dw_008, 3 with 2 gives dw_009, and equal levels give dw_010. expectLevel is
                    // then passed as the drawable level.
                    binding.imageView3.setImageResource(if (expectLevel < realLevel) R.drawable.scene_analysis_dw_008 else if (expectLevel > realLevel) R.drawable.scene_analysis_dw_009 else R.drawable.scene_analysis_dw_010)
                    binding.imageView3.setImageLevel(expectLevel)
                } else if (d.rateType == 1) {
                    binding.constraintLayout2.visibility = View.VISIBLE
                    binding.textView6.text = String.format("氧化还原电位：%s mV", instance.toPlain(d.yhhydw))
                    binding.imageView6.visibility = if ((d.yhhydwLevel ?: 0) > expectLevel) View.VISIBLE else View.GONE

                    binding.textView7.text = String.format("透明度：%s cm", instance.toPlain(d.tmd))
                    binding.imageView7.visibility = if ((d.tmdLevel ?: 0) > expectLevel) View.VISIBLE else View.GONE

                    // Same comparison as the rateType 0 branch, using the dw_005, dw_006 and
                    // dw_007 set.
                    binding.imageView3.setImageResource(if (expectLevel < realLevel) R.drawable.scene_analysis_dw_005 else if (expectLevel > realLevel) R.drawable.scene_analysis_dw_006 else R.drawable.scene_analysis_dw_007)
                    binding.imageView3.setImageLevel(expectLevel)
                }

                // A null or empty name hides the device line rather than showing a bare label.
                if (d.name.isNullOrEmpty()) {
                    binding.textView3.visibility = View.GONE
                } else {
                    binding.textView3.visibility = View.VISIBLE
                    binding.textView3.text = String.format("设备：%s", d.name)
                }

                true
            } else {
                false
            }
        } else {
            false
        }
    }

    /**
     * Opens the captured image through the context's showImagesIfNotEmpty helper.
     */
    private fun openThumbnail(context: Context, image: String, view: View?) {
        context.showImagesIfNotEmpty(image)
    }
}
