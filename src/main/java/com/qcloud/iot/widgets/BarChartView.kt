/*
 * Column chart widget. A radio group selects a position from 0 to 4, and refresh shows loading in
 * wg3v6 and passes that position to the IRequest set by the host. The host answers with
 * finishRefresh, which either redraws the chart with new x labels and series or shows the empty or
 * error state. Retry on the error view also calls refresh.
 */
package com.qcloud.iot.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.qcloud.iot.R
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartModel
import com.github.aachartmodel.aainfographics.aachartcreator.AASeriesElement
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AATooltip
import com.qcloud.iot.chart.tools.ChartUtil
import com.qcloud.iot.databinding.AppWidget003Binding
import com.qcloud.iot.singleton.createColumnChartModel
import com.qcloud.iot.singleton.setXList
import com.qcloud.qclib.widget.customview.EmptyLayout

class BarChartView : ConstraintLayout {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, set: AttributeSet?) : this(context, set, 0)
    /**
     * Only this constructor calls super, so the property initializers, including the mBinding
     * inflation, run before this body uses them.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        // Draws the bare column model before any data has arrived.
        mBinding.wg3v7.aa_drawChartWithChartModel(mChartModel)
        mBinding.wg3v6.setOnRetryClickListener(View.OnClickListener {
            refresh()
        })

        // 选中的按钮决定请求时传入的位置
        mBinding.wg3v2.setOnCheckedChangeListener { _, checkedId ->
            mPos = if (checkedId == mBinding.wg3v9.id) {
                0
            } else if (checkedId == mBinding.wg3v8.id) {
                1
            } else if (checkedId == mBinding.wg3v5.id) {
                2
            } else if (checkedId == mBinding.wg3v4.id) {
                3
            } else if (checkedId == mBinding.wg3v3.id) {
                4
            } else {
                // Unknown ids fall back to position 0.
                0
            }
            // Every selection change starts a new request.
            refresh()
        }
    }

    internal var mPos: Int = 0
    var mRequest: IRequest? = null
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // After detaching, refresh only shows loading until the host sets mRequest again.
        mRequest = null
    }

    interface IRequest {
        fun invoke(pos: Int)
    }

    private val mBinding: AppWidget003Binding =
        AppWidget003Binding.bind(LayoutInflater.from(context).inflate(R.layout.app_widget003, this, true))

    val viewBinding: AppWidget003Binding
        get() = mBinding

    fun refresh() {
        mBinding.wg3v6.showLoading()
        // Nothing is requested when mRequest is null.
        mRequest?.invoke(mPos)
    }

    fun finishRefresh(
        isSuccess: Boolean,
        isEmpty: Boolean,
        xList: List<String>,
        elementList: List<AASeriesElement>,
        error: String? = null,
        formatter: String? = null
    ) {
        mBinding.run {
            if (isSuccess) {
                if (isEmpty) {
                    wg3v6.showEmpty()
                    wg3v6.setEmptyText("暂无数据")
                } else {
                    // The same lazy model is reused for every refresh, and its x list and series
                    // are replaced each time. chartModel exposes this shared instance.
                    val aaChartModel = mChartModel
                    aaChartModel.setXList(xList)
                    aaChartModel.series(elementList.toTypedArray())
                    val aaOptions = ChartUtil.createCrosshairOptions(aaChartModel)
                    // With no formatter, the tooltip header shows the x value. Otherwise the
                    // formatter string is passed to AATooltip.
                    if (formatter.isNullOrEmpty()) {
                        aaOptions.setTooltip(AATooltip().headerFormat("{point.x}<br/>"))
                    } else {
                        val tooltip = AATooltip()
                            .enabled(true)
                            .formatter(formatter)
                        aaOptions.setTooltip(tooltip)
                    }
                    wg3v7.aa_drawChartWithChartOptions(aaOptions)
                    wg3v6.showContent()
                }
            } else {
                wg3v6.showError()
                // A null error shows the default failure text.
                wg3v6.setErrorText(error ?: "请求失败")
            }
        }
    }

    val chartModel: AAChartModel
        get() = mChartModel

    /**
     * First used in the constructor, so the model is built and has its legend turned off before
     * the first draw.
     */
    private val mChartModel: AAChartModel by lazy {
        val model = createColumnChartModel()
        model.setLegendEnabled(false)
        model
    }

}
