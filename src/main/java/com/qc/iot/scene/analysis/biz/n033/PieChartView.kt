/*
 * Is a pie chart card. It has a title view that can show an update time, and a body inflated from
 * a layout that holds the chart widget and labelled counts. createCoverView builds a ContentView
 * and keeps a reference to it. ContentView hosts a BindingView, which inflates and styles the
 * layout and is reached through contentView.binding. Chart refresh completion flows from
 * ContentView's callback into refreshListener, which is cleared on detach.
 */
package com.qc.iot.scene.analysis.biz.n033

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.qc.iot.basic.R
import com.qc.iot.basic.widget.TitleView3
import com.qc.iot.scene.analysis.databinding.SceneAnalysisWidgetN003Binding
import com.qc.iot.scene.analysis.entity.ChartDataDto
import com.qc.iot.scene.analysis.widget.style1.ChartView
import com.qc.iot.scene.analysis.widget.style1.GraphicView2Pie

import app.helper2.orDefault
import app.scene.analysis.option.WaterQualityPieOption
import com.qc.iot.scene.analysis.source.ModuleBinder

class PieChartView : GraphicView2Pie {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * The title is set only when the title view is a TitleView3. The drawable is ignored, and the
     * method returns this so calls can be chained.
     */
    public override fun setTitle2(title: String?, drawable: Drawable?): ModuleBinder<List<ChartDataDto>> {
        (mTitleView as? TitleView3)?.setTitle(title)
        return this
    }

    private var chartView: ContentView? = null
    /**
     * The ContentView is stored in chartView so that showDemoData can reach its binding. Refresh
     * completion is forwarded to whatever refreshListener holds at the moment it fires.
     */
    override fun createCoverView(context: Context): ChartView {
        return ContentView(context).apply {
            setOnRefreshComplete {
                refreshListener?.invoke()
            }
            chartView = this
        }
    }

    /**
     * Does nothing until createCoverView has run. The fixed counts add up: 637 + 1358 = 1995.
     */
    fun showDemoData() {
        chartView?.contentView?.binding?.apply {
            wgt3v10.text = "总共数量（只）"
            wgt3v11.text = "1995"
            wgt3v4.text = "有害预警（只）"
            wgt3v5.text = "637"
            wgt3v7.text = "无害（只）"
            wgt3v8.text = "1358"
            this@PieChartView.chartView?.showOption(WaterQualityPieOption().build(listOf()).orDefault())
        }
    }

    class ContentView : ChartView {
        constructor(context: Context) : this(context, null)
        constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
        constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
            context,
            attrs,
            defStyleAttr
        )

        var contentView: BindingView? = null
        override fun createChartView(context: Context): View {
            return BindingView(
                context
            ).apply { contentView = this }
        }

        /**
         * After the option is applied, the completion listener is called with null, and that is
         * what triggers the card's refresh callback.
         */
        override fun setOption(option: String) {
            contentView?.binding?.wgt3v1?.setOption(option)
            mOnChartRefreshCompleteListener?.invoke(null)
        }

        /**
         * refreshChart runs before the option is applied. Unlike setOption, this method does not
         * call the completion listener itself.
         */
        fun showOption(option: String) {
            refreshChart()
            contentView?.binding?.wgt3v1?.setOption(option)
        }

    }

    class BindingView : ConstraintLayout {
        constructor(context: Context) : this(context, null, 0)
        constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
        constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
            context,
            attrs,
            defStyleAttr
        )

        /**
         * The layout is inflated with attachToRoot set to true, so bind receives this view as the
         * root. getDimension returns the x2 radius in pixels as a float, and both swatches use it
         * for rounded corners.
         */
        val binding = SceneAnalysisWidgetN003Binding.bind(
            LayoutInflater.from(context).inflate(
                com.qc.iot.scene.analysis.R.layout.scene_analysis_widget_n003,
                this,
                true
            )
        ).apply {
            val radius = context.resources.getDimension(com.qc.iot.scene.analysis.R.dimen.x2)
            wgt3v3.background = GradientDrawable().apply {
                cornerRadius = radius
                setColor(Color.parseColor("#5D75F7"))
            }
            wgt3v6.background = GradientDrawable().apply {
                cornerRadius = radius
                setColor(Color.parseColor("#D8D8D8"))
            }
        }
    }

    override fun getTitleTextView(): View {
        return TitleView3(context).apply {
            // The x16 padding is applied to the left, top and right sides only, leaving no bottom
            // gap under the title.
            val padding = context.resources.getDimensionPixelSize(R.dimen.x16)
            setPadding(padding, padding, padding, 0)
        }
    }

    private var refreshListener: (() -> Unit)? = null

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Dropping the listener on detach stops refresh callbacks from reaching a view that is no
        // longer shown.
        refreshListener = null
    }

    /**
     * Does nothing when the title view is not a TitleView3.
     */
    fun setUpdateTime(updateTime: String) {
        (mTitleView as? TitleView3)?.setTime(updateTime)
    }

}
