/*
 * Shows a Param's two thumbnails in the scene_analysis_widget_n018 layout as a SelectOption.
 * matches accepts only DevLocDto data whose devData is a Param.
 */
package com.qc.iot.scene.analysis.biz.n009

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.qc.iot.scene.analysis.R
import com.qc.iot.scene.analysis.databinding.SceneAnalysisWidgetN018Binding
import com.qc.iot.scene.analysis.entity.DevLocDto
import com.qc.iot.scene.analysis.source.SelectOption
import app.helper2.orDefault
import app.helper2.ImagePickerUtils.showImagesIfNotEmpty
class View1 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(
    context, attrs, defStyleAttr
), SelectOption {
    /**
     * The layout is inflated straight into this view, and the binding is built from the root that
     * inflate returns.
     */
    val binding = SceneAnalysisWidgetN018Binding.bind(
        LayoutInflater.from(context).inflate(
            R.layout.scene_analysis_widget_n018, this, true
        )
    )

    override fun matches(data: DevLocDto): Boolean {
        val devData = data.devData
        return if (devData is Param) {
            val context1 = this@View1.context
            val thumbnail1 = devData.thumbnail1.orDefault()
            val thumbnail2 = devData.thumbnail2.orDefault()
            with(binding) {
                // Each click shows the thumbnail value captured when matches ran, so a later match
                // replaces the listeners along with the images.
                wgt18v1.setOnClickListener {
                    showImagesIfNotEmpty(context1, thumbnail1)
                }
                wgt18v2.setOnClickListener {
                    showImagesIfNotEmpty(context1, thumbnail2)
                }

                wgt18v1.setThumbnail(thumbnail1)
                wgt18v2.setThumbnail(thumbnail2)
            }
            // Any other devData returns false and leaves the listeners and images unchanged.
            true
        } else false
    }
}
