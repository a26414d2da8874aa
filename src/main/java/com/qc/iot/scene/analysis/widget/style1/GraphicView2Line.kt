/*
 * Provides a line-chart variant that always uses a fixed icon for the second title and gives each
 * new chart view a BaseChartOption converter.
 */
package com.qc.iot.scene.analysis.widget.style1

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.qc.iot.scene.analysis.source.ModuleBinder
import app.chart.option.BaseChartOption
import com.qc.iot.scene.analysis.R
import com.qc.iot.scene.analysis.entity.ChartDataDto

class GraphicView2Line @JvmOverloads constructor(
    context: Context, attr: AttributeSet? = null, defStyleAttr: Int = 0
) : GraphicView2(context, attr, defStyleAttr) {

    /**
     * The icon argument is ignored and replaced by the bundled drawable, while the title passes
     * through.
     */
    override fun setTitle2(title: String?, iconRes: Drawable?): ModuleBinder<List<ChartDataDto>> {
        val drawable = ContextCompat.getDrawable(context, R.mipmap.sc_ic_038)
        return super.setTitle2(title, drawable)
    }

    /**
     * The converter is set on every newly created chart view before it is returned.
     */
    override fun createCoverView(context: Context): ChartView {
        val chartView = super.createCoverView(context)
        chartView.setConverter(BaseChartOption())
        return chartView
    }
}
