/*
 * A ConstraintLayout that inflates its own layout, acts as a SelectOption, and fills itself from a
 * DevLocDto whose devData is a Param. The constructors chain into the three-argument one, which
 * inflates and attaches the layout and sets wgt20v2's divider. matches both tests the data and, on
 * a match, binds the thumbnail, its click handler and ten text lines; a false result leaves the
 * views as they were.
 */
package com.qc.iot.scene.analysis.biz.n015

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.qc.iot.scene.analysis.R
import com.qc.iot.scene.analysis.databinding.SceneAnalysisWidgetN020Binding
import com.qc.iot.scene.analysis.entity.DevLocDto
import com.qc.iot.scene.analysis.source.SelectOption
import app.helper2.orDefault
import app.helper2.setDivider
import app.helper2.showImagesIfNotEmpty
import app.number.format.PlainNumberFormatter

class View1 : ConstraintLayout, SelectOption {
    val binding: SceneAnalysisWidgetN020Binding

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        binding = SceneAnalysisWidgetN020Binding.bind(
                LayoutInflater.from(context)
                    .inflate(R.layout.scene_analysis_widget_n020,
                        this,
                        true
                    )
            )
        binding.wgt20v2.setDivider(
            context.resources.getDimensionPixelOffset(R.dimen.x8),
            3
        )
    }

    /**
     * Returns true only when devData is a Param; anything else, including null, gives false.
     */
    override fun matches(data: DevLocDto): Boolean {
        val devData = data.devData
        // devData !is Param already covers null, and the smart cast lets the else branch read the
        // Param fields.
        if (devData == null || devData !is Param) {
            return false
        } else {
            binding.run {
                // orDefault replaces a null thumbnail, and the same value is both shown and opened
                // on click.
                devData.thumbnail.orDefault().let {
                    wgt20v1.setOnClickListener { _ ->
                        context.showImagesIfNotEmpty(it)
                    }
                    wgt20v1.setThumbnail(it)
                }

                // views and texts pair by index, from wgt20v3 with wind speed to wgt20v12 with the
                // address; with ten of each every view gets its line, and a view beyond the texts
                // would be set to an empty string.
                val views: ArrayList<AppCompatTextView> = arrayListOf(wgt20v3, wgt20v4, wgt20v5, wgt20v6, wgt20v7, wgt20v8, wgt20v9, wgt20v10, wgt20v11, wgt20v12)
                val texts: ArrayList<String> = arrayListOf(
                    "风速：%s m/s".format(formatValue(devData.windSpeed)),
                    "风向：%s°".format(formatValue(devData.windDirection)),
                    "大气温度：%s ℃".format(formatValue(devData.atmosphericTemperature)),
                    "大气湿度：%s %%RH".format(formatValue(devData.atmosphericHumidity)),
                    "大气气压：%s kPa".format(formatValue(devData.pressure)),
                    "光照度：%s lux".format(formatValue(devData.illumination)),
                    "土壤温度：%s ℃".format(formatValue(devData.soilTemperature)),
                    "土壤湿度：%s %%RH".format(formatValue(devData.soilHumidity)),
                    "负责人：%s".format(devData.admin.orDefault()),
                    "安装位置：%s".format(devData.address.orDefault())
                )
                views.forEachIndexed { index, textView ->
                    textView.text = if (index in texts.indices) {
                        texts[index]
                    } else {
                        ""
                    }
                }
                return true
            }
        }
    }

    /**
     * Each sensor reading goes through PlainNumberFormatter.toPlain, while the person and address
     * lines use orDefault instead.
     */
    fun formatValue(value: String?): String {
        return PlainNumberFormatter.toPlain(value)
    }

}
