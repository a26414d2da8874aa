/*
 * A vertical widget that shows details for the first record in a DevLocDto. matches() returns true
 * only after it has filled the views. Missing values show as "无" or "无记录". Four label rows
 * (person, temperature, health code, nucleic acid) share a minimum width. That width comes from
 * measuring the longest of their texts, so the rows line up.
 */
package com.qc.iot.scene.analysis.biz.n011

import android.content.Context
import android.text.Layout
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import app.helper2.StringUtils
import com.qc.iot.scene.analysis.source.SelectOption
import com.qc.iot.scene.analysis.R
import com.qc.iot.scene.analysis.databinding.SceneAnalysisWidgetN019Binding
import com.qc.iot.scene.analysis.entity.DevLocDto
import java.math.BigDecimal

class View1 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayoutCompat(context, attrs, defStyleAttr), SelectOption {

    private val binding: SceneAnalysisWidgetN019Binding
    init {
        orientation = VERTICAL
        // With attachToRoot set to true, inflate returns this view, so the binding binds to the
        // children just added.
        val view = LayoutInflater.from(context).inflate(R.layout.scene_analysis_widget_n019, this, true)
        binding = SceneAnalysisWidgetN019Binding.bind(view)
    }

    override fun matches(resp: DevLocDto): Boolean {
        // If devData is not a D1, this returns false and leaves the views untouched.
        val model = resp.devData as? D1 ?: return false
        val list = model.list ?: emptyList()
        if (list.isNotEmpty()) {
            // Only the first entry is shown. If that entry is null, the result is false even when
            // later entries exist.
            val data = list[0] ?: return false
            binding.wgt19v4.setMText(String.format("场所地点：%s", StringUtils.orDefault(data.mP10, "无")))
            binding.wgt19v5.setMText(String.format("打卡时间：%s", StringUtils.orDefault(data.mP11, "无")))
            binding.wgt19v6.setMText(String.format("所属区域：%s", StringUtils.orDefault(data.mP6, "无")))
            binding.wgt19v14.setMText(String.format("疫苗：%s", StringUtils.orDefault(data.mP12, "无记录")))
            binding.wgt19v16.setMText(String.format("属性：%s（%s）", StringUtils.orDefault(data.mP17), StringUtils.orDefault(data.mP16)))

            val person = StringUtils.orDefault(data.mP14, "无")
            val personText = String.format("打卡人：%s", person)
            val temperature = StringUtils.orDefault(data.mP15, "无")
            val temperatureText = String.format("体温：%s", temperature)
            val healthCode = StringUtils.orDefault(data.mP4, "无")
            val healthCodeText = String.format("健康码：%s", healthCode)
            val nucleicAcid = StringUtils.orDefault(data.mP7, "无记录")
            val nucleicAcidText = String.format("核酸：%s", nucleicAcid)

            try {
                // The longest text is chosen by character count, not by measured width. On a tie,
                // the earlier text is kept.
                var largestStr = if (temperatureText.length > personText.length) temperatureText else personText
                largestStr = if (healthCodeText.length > largestStr.length) healthCodeText else largestStr
                largestStr = if (nucleicAcidText.length > largestStr.length) nucleicAcidText else largestStr

                // The width is measured with the paint of wgt19v8 and then applied to all four
                // rows.
                val width = Layout.getDesiredWidth(largestStr, binding.wgt19v8.paint)
                // Rounding mode 4 is HALF_UP, and toInt then drops the fraction. For example,
                // 123.456 becomes 123.46, then 123, so minWidth is 129 px.
                val textWidth = BigDecimal(width.toString()).setScale(2, 4).toInt()
                val minWidth = 6 + textWidth

                binding.wgt19v8.minWidth = minWidth
                binding.wgt19v10.minWidth = minWidth
                binding.wgt19v11.minWidth = minWidth
                binding.wgt19v15.minWidth = minWidth
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // The texts are set even if measuring failed, in which case the rows keep their
            // earlier minimum widths.
            binding.wgt19v8.text = personText
            binding.wgt19v10.text = temperatureText
            binding.wgt19v11.text = healthCodeText
            binding.wgt19v15.text = nucleicAcidText
            return  true
        }
        return false
    }
}
