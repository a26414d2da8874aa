/*
 * A dashboard widget that replaces the inherited chart area with a panel showing used, last and
 * combined figures above an embedded chart. createChartView stores the SummaryChartView it builds,
 * and that view's createChart stores the SummaryView it inflates. bindData reaches the panel
 * through both stored references, so it writes nothing until both creation steps have run. The
 * title area is a TitleView from getTitleTextView, and setTitle and setUpdateTime only act when
 * mTitleView is that type.
 */
package com.qc.iot.scene.analysis.biz.n026

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.qc.iot.scene.analysis.R
import com.qc.iot.scene.analysis.chart.ChartWidget
import com.qc.iot.scene.analysis.databinding.SceneAnalysisWidgetN003Binding
import com.qc.iot.scene.analysis.entity.ChartDataDto
import com.qc.iot.scene.analysis.widget.TitleView
import com.qc.iot.scene.analysis.widget.style1.ChartView
import com.qc.iot.scene.analysis.widget.style1.GraphicView2
import com.qc.iot.scene.analysis.widget.style1.SimpleChartView

import java.math.BigDecimal

class GraphicView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : GraphicView2(context, attrs, defStyleAttr) {

    /**
     * Set only by createChartView; while it is null, bindData returns without writing.
     */
    private var chartView: SummaryChartView? = null

    override fun setTitle(title: String?, icon: Drawable?): ChartWidget<List<ChartDataDto>> {
        (mTitleView as? TitleView)?.setTitle(title, icon)
        return this
    }

    override fun createChartView(context: Context): ChartView {
        return SummaryChartView(context).also {
            chartView = it
        }
    }

    fun bindData(data: UsageData?) {
        // Returns early if either the chart view or its summary view has not been created yet.
        val summaryView = this.chartView?.summaryView ?: return
        // A null data object or field is read as "0.0". BigDecimal with stripTrailingZeros and
        // toPlainString shows 3.0 as "3" and avoids exponent notation.
        summaryView.viewBinding.tvUse.text = BigDecimal(data?.use?.toString() ?: "0.0")
            .stripTrailingZeros().toPlainString()
        summaryView.viewBinding.tvLast.text = BigDecimal(data?.last?.toString() ?: "0.0")
            .stripTrailingZeros().toPlainString()
        // Total is last plus use, summed as BigDecimal from their string forms, so 0.1 + 0.2
        // displays "0.3" rather than a binary rounding artifact.
        summaryView.viewBinding.tvTotal.text = BigDecimal(data?.last?.toString() ?: "0.0")
            .add(BigDecimal(data?.use?.toString() ?: "0.0"))
            .stripTrailingZeros().toPlainString()
    }

    /**
     * Returns a fresh TitleView; setTitle and setUpdateTime do nothing when mTitleView is any
     * other view.
     */
    override fun getTitleTextView(): View {
        return TitleView(context)
    }

    fun setUpdateTime(updateTime: String) {
        (mTitleView as? TitleView)?.setUpdateTime(updateTime)
    }

    /**
     * Builds a SummaryView in place of a plain chart, applies the caller's configuration block to
     * the chart inside it, and keeps a reference for bindData.
     */
    class SummaryChartView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
        ChartView(context, attrs, defStyle) {
        var summaryView: SummaryView? = null

        override fun createChart(
            context: Context,
            isCursorEnable: Boolean,
            block: SimpleChartView.() -> Unit
        ): View {
            val view = SummaryView(context)
            // The block configures the embedded wgt3v1 chart, not the surrounding container.
            view.viewBinding.wgt3v1.apply(block)
            return view.apply {
                summaryView = view
            }
        }
    }

    class SummaryView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
        ConstraintLayout(context, attrs, defStyle) {
        val viewBinding: SceneAnalysisWidgetN003Binding

        init {
            // Inflating with attachToRoot true makes the layout's children direct children of this
            // view, and bind reads them from the returned root.
            viewBinding = SceneAnalysisWidgetN003Binding.bind(
                LayoutInflater.from(context).inflate(R.layout.scene_analysis_widget_n003, this, true)
            )

            // Both bars share one corner radius read from a dimension resource and differ only in
            // fill colour.
            context.resources.getDimension(R.dimen.x2).let { radius ->
                viewBinding.barBlue.background = GradientDrawable().apply {
                    cornerRadius = radius
                    setColor(Color.parseColor("#5D75F7"))
                }
                viewBinding.barGray.background = GradientDrawable().apply {
                    cornerRadius = radius
                    setColor(Color.parseColor("#D8D8D8"))
                }
            }
        }
    }
}
