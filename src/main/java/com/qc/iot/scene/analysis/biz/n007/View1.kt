/*
 * Renders one device's water-quality readings into an inflated card layout and opens its
 * thumbnails on tap. matches binds the view only when devData is a D1, and returns whether it did.
 * rateType picks which of two metric groups is shown, and which drawable set compares the real
 * level with the expected one. A metric's flag icon appears when its level exceeds expectLevel,
 * with null levels read as 0. The click listener captures the two thumbnail strings at bind time
 * and passes them to a companion helper.
 */
package com.qc.iot.scene.analysis.biz.n007

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.helper2.ImagePickerUtils
import app.helper2.StringUtils
import app.helper2.ViewUtils
import app.number.format.PlainNumberFormatter
import com.qc.iot.scene.analysis.R
import com.qc.iot.scene.analysis.databinding.SceneAnalysisWidgetN013Binding
import com.qc.iot.scene.analysis.entity.DevLocDto
import com.qc.iot.scene.analysis.source.SelectOption

class View1 @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null,
                                                 defStyleAttr: Int = 0) : ConstraintLayout(context, attributeSet, defStyleAttr),SelectOption {

    private val binding : SceneAnalysisWidgetN013Binding = SceneAnalysisWidgetN013Binding.bind(
            LayoutInflater.from(context).inflate(R.layout.scene_analysis_widget_n013,this,true))

    init {
        // Spacing between linearLayout2's children is the x8 dimension, applied once at
        // construction.
        ViewUtils.setDivider(binding.linearLayout2,resources.getDimensionPixelOffset(R.dimen.x8))
    }

    /**
     * Returns true for every D1, even one with an unknown rateType, after the common fields are
     * filled; any other devData leaves the view untouched and returns false.
     */
    override fun matches(data: DevLocDto): Boolean {
        val dev = data.devData
        if(dev is D1){
            val context = context

            // setup view
            val firstThumbnail = StringUtils.orDefault(dev.thumbnail1)
            val secondThumbnail = StringUtils.orDefault(dev.thumbnail2)
            // Each call replaces the listener, so taps always use the thumbnails of the last bound
            // device.
            binding.thumbView.setOnClickListener {
                openThumbnail(secondThumbnail, context, firstThumbnail, it)
            }
            binding.thumbView.setThumbnail(firstThumbnail)

            // Missing levels count as 0, so when expectLevel is null any metric level above 0
            // shows its flag; for example, rjyLevel 3 against expectLevel 2 shows imageView4.
            val ruleLevel = dev.expectLevel ?: 0
            val realLevel = dev.realLevel ?: 0

            val numberFormat = PlainNumberFormatter

            binding.textView4.text = String.format("溶解氧(DO)：%s mg/L",numberFormat.toPlain(dev.rjy))
            binding.imageView4.visibility =
                    if((dev.rjyLevel ?: 0) > ruleLevel) View.VISIBLE
                    else View.GONE
            binding.textView5.text = String.format("氨氮：%s mg/L",numberFormat.toPlain(dev.ad))
            binding.imageView5.visibility =
                    if((dev.adLevel ?: 0) > ruleLevel) View.VISIBLE
                    else View.GONE

            // 默认隐藏
            binding.constraintLayout2.visibility = View.GONE
            binding.constraintLayout1.visibility = View.GONE

            // Both groups were hidden just above, so rateType 0 or 1 reveals exactly one of them
            // and any other value shows neither.
            when(dev.rateType){
                0 -> {
                    binding.constraintLayout1.visibility = View.VISIBLE
                    binding.textView1.text = String.format("PH：%s",numberFormat.toPlain(dev.ph))
                    binding.imageView1.visibility = if((dev.phLevel ?: 0) > ruleLevel) View.VISIBLE else View.GONE

                    binding.textView2.text = String.format("化学需氧量(COD)：%s mg/L",numberFormat.toPlain(dev.hxxyl))
                    binding.imageView2.visibility = if((dev.hxxylLevel ?: 0) > ruleLevel) View.VISIBLE else View.GONE
                    val imageView = binding.imageView3
                    // The drawable comes from comparing the two levels: expectLevel 2 with
                    // realLevel 3 picks dw_008, realLevel 1 picks dw_009, and equal levels pick
                    // dw_010; the image level is then set to expectLevel.
                    if(ruleLevel < realLevel){
                        imageView.setImageResource(R.drawable.scene_analysis_dw_008)
                    }else if(ruleLevel > realLevel){
                        imageView.setImageResource(R.drawable.scene_analysis_dw_009)
                    }else{
                        imageView.setImageResource(R.drawable.scene_analysis_dw_010)
                    }
                    imageView.setImageLevel(ruleLevel)
                }

                1 -> {
                    binding.constraintLayout2.visibility = View.VISIBLE
                    binding.textView6.text = String.format("氧化还原电位：%s mV",numberFormat.toPlain(dev.yhhydw))
                    binding.imageView6.visibility = if((dev.yhhydwLevel ?: 0) > ruleLevel) View.VISIBLE else View.GONE
                    binding.textView7.text = String.format("透明度：%s cm",numberFormat.toPlain(dev.tmd))
                    binding.imageView7.visibility = if((dev.tmdLevel ?: 0) > ruleLevel) View.VISIBLE else View.GONE

                    val imageView = binding.imageView3

                    // This is the same comparison as rateType 0, but with the dw_005 to dw_007
                    // set.
                    if(ruleLevel < realLevel){
                        imageView.setImageResource(R.drawable.scene_analysis_dw_005)
                    }else if(ruleLevel > realLevel){
                        imageView.setImageResource(R.drawable.scene_analysis_dw_006)
                    }else{
                        imageView.setImageResource(R.drawable.scene_analysis_dw_007)
                    }
                    imageView.setImageLevel(ruleLevel)
                }

                else -> {
                    return true
                }
            }

            return true

        }
        return false
    }

    companion object{

        private fun openThumbnail(secondThumbnail: String, context: Context, firstThumbnail: String, v: View) {
            // With a second thumbnail, both open in the picker; otherwise only the first is passed
            // to showImagesIfNotEmpty.
            if(secondThumbnail.isNotEmpty()){
                ImagePickerUtils.showImagePicker(context, arrayListOf(firstThumbnail, secondThumbnail))
            }else{
                ImagePickerUtils.showImagesIfNotEmpty(context, firstThumbnail)
            }
        }
    }
}
