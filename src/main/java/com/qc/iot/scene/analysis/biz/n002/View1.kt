/*
 * A card that inflates the n011 layout and draws a red-bordered pink badge for the alarm type. It
 * fills the thumbnail, title, warning time and badge from the first D2 of a D1 carried in a
 * DevLocDto. matches reports whether the card could render the payload.
 */
package com.qc.iot.scene.analysis.biz.n002

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.helper2.orDefault
import com.qc.iot.scene.analysis.R
import com.qc.iot.scene.analysis.databinding.SceneAnalysisWidgetN011Binding
import com.qc.iot.scene.analysis.entity.DevLocDto
import com.qc.iot.scene.analysis.source.SelectOption

class View1 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?=null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr),SelectOption{

    @JvmField
    val binding = SceneAnalysisWidgetN011Binding.bind(LayoutInflater.from(context).inflate(R.layout.scene_analysis_widget_n011, this, true)).apply {
        textView3.apply {
            val radius = 4f
            background = GradientDrawable().apply {
                cornerRadius = radius
                // GradientDrawable takes raw pixels, so the stroke is 2px and the radius 4px on
                // every screen density.
                setStroke(2, ContextCompat.getColor(context, R.color.color_E71F29))
                setColor(Color.parseColor("#FEEAEC"))
            }
        }
    }

    /**
     * Returns false when devData is not a D1 or its list is null or empty. Only the first record
     * is shown.
     */
    override fun matches(data: DevLocDto): Boolean {
        val f = data.devData
        if( f != null && f is D1){
            val devData = f.list.orEmpty()
            if(devData.isNotEmpty()){
                val item = devData[0]
                binding.apply {
                    thumbView.setThumbnail(item.thumbnail)

                    // Joins label and name with " - ": label Gauge and name A1 give "Gauge - A1".
                    // A missing part drops the separator, and both missing hides textView1.
                    var c = ""
                    if(item.deviceLabelName?.isNotEmpty() == true){
                        c += item.deviceLabelName.orDefault()
                    }
                    if(item.name?.isNotEmpty() == true){
                        val device = item.name ?: ""
                        c += if(c.isEmpty()) device.orDefault() else " - ${device.orDefault()}"
                    }
                    if(c.isEmpty()){
                        textView1.visibility = View.GONE
                    } else {
                        textView1.visibility = View.VISIBLE
                        textView1.text = c.orDefault()
                    }

                    textView2.text = item.warnDate.orDefault()

                    // A null or empty alarmType hides the badge rather than leaving an empty
                    // bordered box.
                    if(item.alarmType.isNullOrEmpty()){
                        textView3.visibility = View.GONE
                    } else {
                        textView3.visibility = View.VISIBLE
                        textView3.text = item.alarmType
                    }
                }
                return true
            }

        }
        return false
    }
}
