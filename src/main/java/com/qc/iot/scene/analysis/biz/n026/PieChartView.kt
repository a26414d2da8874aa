/*
 * Pie-chart card that shows usage figures in a legend beside the chart and a TitleView3 header.
 * createCoverView builds a nested View1 chart, whose createChartView in turn builds the View2
 * legend. When an option string arrives, View1 hands it to the legend's wgt3v1 and fires the
 * refresh-complete listener, which forwards to refreshCallback. bindUsage writes used, remaining
 * and their sum into the legend; it does nothing until the cover view and its legend exist. Title
 * and update time change only when the title view is a TitleView3.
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
import analysis.scene.page.UsagePieChartOption
import com.qc.iot.scene.analysis.source.ModuleBinder
import com.qc.iot.basic.widget.TitleView3
import com.qc.iot.scene.analysis.R
import com.qc.iot.scene.analysis.databinding.SceneAnalysisWidgetN003Binding
import com.qc.iot.scene.analysis.entity.ChartDataDto
import com.qc.iot.scene.analysis.widget.style1.ChartView
import com.qc.iot.scene.analysis.widget.style1.GraphicView2Pie
import java.math.BigDecimal

class PieChartView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : GraphicView2Pie(context, attrs, defStyle) {

    /**
     * Called each time the inner chart reports a finished refresh; cleared on detach.
     */
    private var refreshCallback: (() -> Unit)? = null

    class View1 @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
    ) : ChartView(context, attrs, defStyle) {
        /**
         * The option is drawn by the legend's wgt3v1, not by this view, and the listener is called
         * with null right after, so completion is reported even if legendView is still null.
         */
        override fun setOption(option: String) {
            legendView?.binding?.wgt3v1?.setOption(option)
            mOnChartRefreshCompleteListener?.invoke(null)
        }

        /**
         * Set by createChartView; setOption and bindUsage reach the legend only through it and do
         * nothing while it is null.
         */
        var legendView: View2? = null
        override fun createChartView(context: Context): View {
            return View2(context).apply { legendView = this }
        }
    }

    class View2 @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
    ) : ConstraintLayout(context, attrs, defStyle) {
        /**
         * Inflated with this as parent and attached, so the layout's views are children of View2
         * as soon as it is constructed.
         */
        val binding: SceneAnalysisWidgetN003Binding =
            SceneAnalysisWidgetN003Binding.bind(LayoutInflater.from(context).inflate(R.layout.scene_analysis_widget_n003, this, true))

        /**
         * Gives wgt3v3 and wgt3v6 solid backgrounds, with corners rounded by the R.dimen.x2
         * radius.
         */
        init {
            val resources = context.resources
            val padding = resources.getDimension(R.dimen.x2)

            run {
                val v = binding.wgt3v3
                var k = GradientDrawable().apply {
                    this.cornerRadius = padding
                    this.setColor(Color.parseColor("#5D75F7"))
                }
                v.background = k
            }

            run {
                val v = binding.wgt3v6
                var k = GradientDrawable().apply {
                    this.cornerRadius = padding
                    this.setColor(Color.parseColor("#D8D8D8"))
                }
                v.background = k
            }
        }
    }

    /**
     * Drops the callback so a detached view no longer calls the outer listener or holds a
     * reference to it.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        refreshCallback = null
    }

    /**
     * setTitle2 and setUpdateTime only act on a TitleView3, so this must stay that type; x16
     * padding on left, top and right, none at the bottom.
     */
    override fun getTitleTextView(): View {
        return TitleView3(context).apply {
            val dimen = context.resources.getDimensionPixelSize(R.dimen.x16)
            val padding = dimen
            this.setPadding(padding, padding, padding, 0)
        }
    }

    /**
     * The converter turns data into the option string that View1.setOption passes on; the refresh
     * hook links the chart's completion to refreshCallback.
     */
    override fun createCoverView(context: Context): ChartView {
        var view = View1(context)
        view.setConverter(UsagePieChartOption())
        view.setOnRefreshComplete {
            refreshCallback?.invoke()
        }
        chartView = view
        return view
    }

    /**
     * Only the text is used; icon is ignored, and this is returned for chaining.
     */
    override fun setTitle2(text: String?, icon: Drawable?): ModuleBinder<List<ChartDataDto>> {
        mTitleView?.let {
            if (it is TitleView3) {
                it.setTitle(text)
            }
        }
        return this
    }

    /**
     * 绑定自己的图表
     */
    private var chartView: View1? = null;

    /**
     * 刷新图表回调
     */
    fun setRefreshCallback(refreshCallback: (() -> Unit)?): GraphicView2Pie {
        this.refreshCallback = refreshCallback
        return this
    }

    /**
     * 设置更新时间
     * @param updateTime 更新时间
     */
    fun setUpdateTime(updateTime: String) {
        // No effect unless the title view is a TitleView3.
        mTitleView?.let {
            if (it is TitleView3) {
                it.setTime(updateTime)
            }
        }
    }

    /**
     * 展示使用量统计
     */
    fun bindUsage(data: D2?) {
        (mCoverView as? View1)?.legendView?.binding?.let {
            // Each value is parsed from its String form as a BigDecimal, so 12.0 shows as "12";
            // null data shows 0 in all three fields.
            it.wgt3v5.text =
                BigDecimal((data?.use ?: 0f).toString()).stripTrailingZeros().toPlainString()
            it.wgt3v8.text =
                BigDecimal((data?.last ?: 0f).toString()).stripTrailingZeros().toPlainString()
            // The sum is computed in decimal from the printed values: use 3.5, last 6.5 gives
            // 10.0, which stripTrailingZeros turns into 1E+1 and toPlainString into "10".
            it.wgt3v11.text = BigDecimal((data?.last ?: 0f).toString())
                .add(BigDecimal((data?.use ?: 0f).toString()))
                .stripTrailingZeros().toPlainString()
        }
    }
}
