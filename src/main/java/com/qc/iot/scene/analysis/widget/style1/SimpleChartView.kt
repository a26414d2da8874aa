/*
 * Draws a line, area, column or pie chart in an AAChartView inside an inflated layout, with an
 * optional range cursor below it. Callers set the type, colours, names and hooks through chained
 * setters, then call setChartData, which stores the series and calls refreshChart. refreshChart
 * pads every y series to the first series' x length and picks a refresh routine by chartType. Each
 * routine either hands everything to a custom refresh hook or builds AAOptions (ticks, tooltip,
 * pie styling) and draws them. Releasing the cursor cuts the stored data to an index range and
 * redraws it, but the stored list is never replaced.
 */
package com.qc.iot.scene.analysis.widget.style1

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartModel
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartType
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartView
import com.github.aachartmodel.aainfographics.aachartcreator.AAOptions
import com.github.aachartmodel.aainfographics.aachartcreator.AASeriesElement
import com.github.aachartmodel.aainfographics.aachartcreator.aa_toAAOptions
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AADataLabels
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AAPie
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AAScrollablePlotArea
import com.qc.iot.scene.analysis.R
import com.qc.iot.scene.analysis.databinding.SceneAnalysisWidgetN015Binding
import com.qc.iot.scene.analysis.entity.ChartDataDto
import com.qc.iot.scene.analysis.ext.toChartOptions
import com.qcloud.iot.widgets.customview.CursorView
import timber.log.Timber
import java.math.BigDecimal
import kotlin.math.max
import kotlin.math.min

/**
 * 图表通用组件
 *
 */
@SuppressLint("ClickableViewAccessibility")
open class SimpleChartView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
    // 是否开启游标
    private var isCursorEnable: Boolean = true
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    /**
     * 图表类型
     *
     * 默认为Areaspline
     */
    var chartType: AAChartType = AAChartType.Areaspline
        /**
         * Only chartType() changes this. The line model reads it once, when that model is first
         * built.
         */
        private set

    /**
     * ToolTip格式化
     */
    var mFormatter: String? = null

    /**
     * ToolTip标题headerFormat，默认为空
     */
    var mHeaderFormat: String? = null

    /**
     * 图表单位
     */
    var mUnit = ""

    /**
     * 图表颜色值
     *
     * 与[seriesNames] 进行映射
     */
    private val mSeriesElementColorList: ArrayList<String> by lazy { arrayListOf() }

    /**
     * Per-series fill settings, cycled by series index. A single entry fills every series.
     */
    private val mSeriesElementFillColorList: ArrayList<Map<String, Any>> by lazy { arrayListOf() }

    /**
     * 图例名称数据源，可以为空
     */
    private var seriesNames: List<String>? = null

    /**
     * y轴的Tick刻度生成函数
     */
    private var tickPositionDefineFunction: ((yMax: Float, yMin: Float) -> Array<Float>?)? = null

    /**
     * 绘制图表前回调，给予可修改图表参数的能力
     */
    private var onDrawChartListener: ((chartOptions: AAOptions) -> Unit)? = null

    /**
     * 自定义图表刷新，与 [onDrawChartListener] 不同的是定义了图表的全部创建、刷新逻辑
     *
     */
    private var onChartRefreshListener:
                ((chartDataList: List<ChartDataDto>, chartModel: AAChartModel, aAChartView: AAChartView) -> Unit)? =
        null

    /**
     * 折线图表
     */
    private val mChartModel1: AAChartModel by lazy {
        // chartType is read only when this lazy model is first touched. Calling chartType()
        // afterwards still changes which refresh branch runs, but not the type stored in this
        // model.
        AAChartModel()
            .chartType(chartType)
            .dataLabelsEnabled(false)
            .xAxisGridLineWidth(0.5F)
            .yAxisGridLineWidth(1F)
            .yAxisLineWidth(0F)
            .yAxisGridLineWidth(0.5F)
            .yAxisTitle("")
            .title("")
            .legendEnabled(false)
            .touchEventEnabled(true)
            .markerRadius(3F)
    }

    /**
     * 柱状图表
     */
    private val mChartModel2: AAChartModel by lazy {
        AAChartModel()
            .chartType(AAChartType.Column)
            .dataLabelsEnabled(false)
            .legendEnabled(false)
            .yAxisTitle("")
            .title("")
            .markerRadius(0F)
    }

    /**
     * 饼图图表
     */
    private val mChartModel3: AAChartModel by lazy {
        AAChartModel()
            .chartType(AAChartType.Pie)
            .dataLabelsEnabled(true)
            .legendEnabled(false)
            .animationDuration(500)
            .title("")
            .yAxisTitle("")
            .markerRadius(0F)
    }

    /**
     * 图表数据集
     */
    private val mChartDataList: ArrayList<ChartDataDto> by lazy { arrayListOf() }

    /**
     * Reading any of these three getters builds the matching lazy model if it does not exist yet.
     */
    val lineChartModel: AAChartModel
        get() = mChartModel1

    val barChartModel: AAChartModel
        get() = mChartModel2

    val pieChartModel: AAChartModel
        get() = mChartModel3

    /**
     * The layout is inflated with attachToRoot set to true, so its children become children of
     * this view. The binding is created as a property initializer, before the init block runs, so
     * init can already use it.
     */
    val mViewBinding: SceneAnalysisWidgetN015Binding = SceneAnalysisWidgetN015Binding.bind(
        LayoutInflater.from(context).inflate(R.layout.scene_analysis_widget_n015, this, true)
    )

    init {
        // Stops the chart and cursor children from taking focus.
        descendantFocusability = FOCUS_BLOCK_DESCENDANTS
        attributeSet?.let {
            // The XML attribute, when present, overrides the constructor argument, which only
            // serves as its default.
            context.obtainStyledAttributes(it, R.styleable.SimpleChartView)
                .apply {
                    try {
                        isCursorEnable =
                            getBoolean(R.styleable.SimpleChartView_isCursorEnable, isCursorEnable)
                    } finally {
                        recycle()
                    }
                }
        }
        // Runs after the attribute is read, because it hides the cursor views or wires them
        // depending on the final flag.
        initCursorListeners()
    }

    /**
     * 展示图表
     *
     * @param dataList
     */
    open fun refreshChart(dataList: List<ChartDataDto>) {
        // An empty list returns early and leaves the previously drawn chart on screen.
        if (dataList.isEmpty()) {
            return
        }
        // 检测yAxis数据与xAxis数据统一性, 将yAxis中的数据统一设置为同样的size
        val xAxis = dataList[0].mXYAxisDto?.xAxis ?: listOf()
        val l = xAxis.size
        if (xAxis.isEmpty()) {
            return
        }
        for (dataDto in dataList) {
            val xyAxisDto = dataDto.mXYAxisDto
            val yAxis = xyAxisDto?.yAxis ?: listOf()
            // This pads short series with 0 and truncates long ones. For example, with 4 labels,
            // [5, 7] becomes [5, 7, 0, 0] and a 6-value list keeps its first 4 values.
            if (yAxis.size != l && l > 0) {
                // 初始化默认yAxis数量为l的数据
                val defaultValue = ArrayList(List(l) { 0F })
                for (i in 0 until l) {
                    if (i < yAxis.size && i < defaultValue.size) {
                        defaultValue[i] = yAxis[i]
                    }
                }
                // The new list is written into the caller's own axis objects. When called from
                // setChartData, those are the same objects held in mChartDataList. A series whose
                // axis object is null is left as it is.
                xyAxisDto?.yAxis = defaultValue
            }
        }
        // 对数据绑定完成
        when (chartType) {
            AAChartType.Area, AAChartType.Line, AAChartType.Areaspline -> {
                refreshLineChart(dataList, xList = xAxis)
            }
            AAChartType.Column -> {
                refreshBarChart(dataList, xList = xAxis)
            }
            AAChartType.Pie -> {
                refreshPieChart(dataList)
            }
            else -> {
                Timber.e("未定义的图表类型")
            }
        }

    }

    /**
     * 刷新折线图
     *
     * @param dataList 数据源
     * @param chartModel 图表model
     * @param xList x轴数据
     */
    @Suppress("DEPRECATION")
    open fun refreshLineChart(
        dataList: List<ChartDataDto>,
        chartModel: AAChartModel = mChartModel1,
        xList: List<String>
    ) {
        // 如果存在自定义刷新方法，那么直接执行并返回
        onChartRefreshListener?.let {
            // When the custom refresh hook is set, it receives the data, the model and the chart
            // view, and none of the default building below runs.
            it(dataList, chartModel, mViewBinding.wgt15v1)
            return
        }

        val rearrangeColorList = mSeriesElementColorList
        // The plot area's minimum width is 40 per category, so 30 labels give 1200.
        chartModel.categories(xList.toTypedArray())
        chartModel.scrollablePlotArea(
            AAScrollablePlotArea()
                .minWidth(xList.size * 40)
                .scrollPositionX(-1F)
        )
        val aaSeriesElements: Array<Any>

        val customSeriesNames = seriesNames ?: listOf()
        val seriesFillColors = mSeriesElementFillColorList
        val seriesElements = ArrayList<Any>()
        // Both bounds start at 0, so the range always includes 0. All-positive data keeps yMin at
        // 0, and all-negative data keeps yMax at 0.
        var yMax = 0F
        var yMin = 0F
        for (i in dataList.indices) {
            val dataDto = dataList[i]
            val yAxis = dataDto.mXYAxisDto?.yAxis ?: listOf()
            // A skipped series still uses up its index i. This keeps names and colours tied to
            // positions in dataList.
            if (yAxis.isEmpty()) {
                continue
            }
            val seriesElement = AASeriesElement()
            seriesElement
                .name(
                    if (customSeriesNames.isNotEmpty()) {
                        // Names cycle. With 2 names and 3 series, the third series gets the first
                        // name again.
                        customSeriesNames[i % customSeriesNames.size]
                    } else {
                        dataDto.mSeriesElementName
                    }
                )
                .color(if (rearrangeColorList.isNotEmpty()) rearrangeColorList[i % rearrangeColorList.size] else null)
                .fillColor(
                    when {
                        seriesFillColors.size > 1 -> {
                            seriesFillColors[i % seriesFillColors.size]
                        }
                        seriesFillColors.size == 1 -> {
                            seriesFillColors[0]
                        }
                        else -> null
                    }
                )
                .data(yAxis.toTypedArray<Any>())
            seriesElements.add(seriesElement)
            // A series whose values are all positive cannot lower yMin below 0, because yMin
            // started at 0.
            yMax = max(yMax, yAxis.maxOrNull() ?: 0F)
            yMin = min(yMin, yAxis.minOrNull() ?: 0F)
        }
        aaSeriesElements = seriesElements.toTypedArray()
        chartModel.series = aaSeriesElements

        // With a draw hook set, the options come straight from the model and are passed to the
        // hook. The default ticks and tooltip from buildOptions are then not applied.
        var chartOptions =
            onDrawChartListener?.let { block ->
                chartModel.aa_toAAOptions().also {
                    block(it)
                }
            }
        if (chartOptions == null) {
            // The custom tick function is tried first. If it is unset or returns null,
            // computeTickPositions is used.
            val tickPositions: Array<Any> =
                tickPositionDefineFunction?.invoke(yMax, yMin)?.toList<Any>()?.toTypedArray()
                    ?: computeTickPositions(yMax, yMin)
            chartOptions = buildOptions(chartModel, tickPositions)
        }
        // Either path ends by drawing the finished options into the same chart view.
        mViewBinding.wgt15v1.aa_drawChartWithChartOptions(chartOptions)
    }


    /**
     * 刷新柱状图
     *
     * @param dataList 数据源
     * @param chartModel 图表model
     * @param xList x轴数据
     */
    open fun refreshBarChart(
        dataList: List<ChartDataDto>,
        chartModel: AAChartModel = mChartModel2,
        xList: List<String>
    ) {
        // 如果存在自定义刷新方法，那么直接执行，否则按折线图的方式刷新
        onChartRefreshListener?.invoke(dataList, chartModel, mViewBinding.wgt15v1)
            ?: refreshLineChart(dataList, chartModel, xList)
    }

    /**
     * 刷新饼状图
     *
     * @param dataList 数据源
     * @param chartModel 图表model
     */
    @Suppress("DEPRECATION")
    open fun refreshPieChart(
        dataList: List<ChartDataDto>,
        chartModel: AAChartModel = mChartModel3
    ) {
        // 如果存在自定义刷新方法，那么直接执行并返回
        onChartRefreshListener?.let {
            // The same custom-hook takeover as in the line routine.
            it(dataList, chartModel, mViewBinding.wgt15v1)
            return
        }
        val aaSeriesElement: Array<Any>
        val seriesElements =
            dataList.mapNotNull {
                it.mXYAxisDto?.let { dto ->
                    (dto.xAxis ?: listOf<String>()) to (dto.yAxis ?: listOf())
                }.let { it2 ->
                    it2?.let { it1 ->
                        val xList = it1.first
                        val yList = it1.second
                        val pointList =
                            List(xList.size) { i ->
                                arrayOf<Any>(xList[i], if (i in yList.indices) yList[i] else 0F)
                            }

                        AASeriesElement()
                            .data(pointList.toTypedArray<Any>())
                    }
                }
            }
        // The list of pie series is converted to the array form the model's series field takes.
        aaSeriesElement = seriesElements.toTypedArray<Any>()
        chartModel.series = aaSeriesElement

        // As in the line routine, a draw hook receives options built straight from the model, and
        // the pie styling below is skipped.
        var chartOptions =
            onDrawChartListener?.let { block ->
                chartModel.aa_toAAOptions().also {
                    block(it)
                }
            }
        if (chartOptions == null) {
            chartOptions = chartModel.toChartOptions().apply {
                // The series colour list becomes the option palette. The pie settings are applied
                // only when plotOptions is non-null.
                this.colors = mSeriesElementColorList.toTypedArray<Any>()
                plotOptions?.pie =
                    AAPie().apply {
                        size = 160F
                        dataLabels = AADataLabels().apply {
                            // Slice labels show the point name and its percentage to two decimals.
                            format = "{point.name}:{point.percentage:.2f}%"
                        }
                    }
            }
            // The tooltip header is changed only when mHeaderFormat is non-empty. Otherwise the
            // header keeps whatever the built options contain.
            setPieChartOptionsTooltip(chartOptions)
            val headerFormat = mHeaderFormat
            if (!headerFormat.isNullOrEmpty()) {
                chartOptions.tooltip?.headerFormat(headerFormat)
            }
        }
        mViewBinding.wgt15v1.aa_drawChartWithChartOptions(chartOptions)
    }

    /**
     * mFormatter, when set, replaces the default. The default JavaScript shows the point name, a
     * dot in the slice colour, and then the value with its percentage to two decimals. Nothing
     * happens if the options have no tooltip.
     */
    open fun setPieChartOptionsTooltip(aaOptions: AAOptions) {
        val tooltip = aaOptions.tooltip
        tooltip?.useHTML(true)?.formatter(
            mFormatter ?: """
                function () {
                    var str = '';
                    str += this.point.name + "<br/>";
                    str += '<span style=\"' + 'color:' + this.point.color + '; font-size:13px\"' + '>●</span>';
                    str += ' ' + this.point.y + '（' + this.point.percentage.toFixed(2) + '%）';
                    return str;
                }""".trimIndent()
        )
    }

    /**
     * The function receives the accumulated yMax and yMin, both of which include 0. It can return
     * null to fall back to computeTickPositions.
     */
    fun setTickPositionDefineFunction(tickPositionDefineFunction: ((yMax: Float, yMin: Float) -> Array<Float>?)?) {
        this.tickPositionDefineFunction = tickPositionDefineFunction
    }

    fun setOnDrawChartListener(listener: ((chartOptions: AAOptions) -> Unit)?) {
        this.onDrawChartListener = listener
    }

    fun setOnChartRefreshListener(
        listener: ((chartDataList: List<ChartDataDto>, chartModel: AAChartModel, aAChartView: AAChartView) -> Unit)?
    ) {
        this.onChartRefreshListener = listener
    }

    /**
     * Returns this for chaining. It affects the refresh branch, and the line model's type only if
     * that model has not been built yet.
     */
    fun chartType(type: AAChartType): SimpleChartView {
        this.chartType = type
        return this
    }

    /**
     * A non-null formatter replaces the whole default tooltip script in both the line and the pie
     * options.
     */
    fun formatter(formatter: String?) = apply {
        this.mFormatter = formatter
    }

    /**
     * The entries are copied into the held list, so later changes to the caller's list do not
     * reach the chart.
     */
    fun seriesColor(colorList: List<String>) = apply {
        this.mSeriesElementColorList.clear()
        this.mSeriesElementColorList.addAll(colorList)
    }

    fun seriesFillColor(colorList: List<Map<String, Any>>) = apply {
        this.mSeriesElementFillColorList.clear()
        this.mSeriesElementFillColorList.addAll(colorList)
    }

    /**
     * A null or empty list makes each series use its own mSeriesElementName.
     */
    fun seriesName(seriesNames: List<String>?) = apply {
        this.seriesNames = seriesNames
    }

    /**
     * The unit is written into the default line tooltip text when buildOptions runs. Changing it
     * affects only charts drawn afterwards.
     */
    fun unit(unit: String) = apply {
        this.mUnit = unit
    }

    /**
     * Stores the series first, because cursor filtering always reads mChartDataList. Data passed
     * straight to refreshChart is not seen by the cursor.
     */
    fun setChartData(dataList: List<ChartDataDto>) {
        this.mChartDataList.clear()
        this.mChartDataList.addAll(dataList)
        if (isCursorEnable) {
            // Resets the cursor so its old range does not apply to the new data.
            mViewBinding.cursorView.restore()
        }
        refreshChart(dataList)
    }

    /**
     * 根据区间筛选数据
     *
     * @param from x轴起点
     * @param to x轴终点
     */
    private fun filterByRange(from: Int, to: Int) {
        // from and to are inclusive x indices. The stored list is left untouched, so every release
        // cuts from the full data and not from the previously cut chart.
        val dataList = this.mChartDataList
        if (dataList.isEmpty()) {
            return
        }
        val newResultList = arrayListOf<ChartDataDto>()
        val xList = xList
        val xNewAxis = ArrayList<String>()
        // For example, with 10 labels, from 2 and to 4 keep the labels at indices 2, 3 and 4. When
        // to is less than from, both lists come out empty, and refreshChart then returns without
        // redrawing.
        for (i in xList.indices) {
            if (from <= i && i <= to) {
                xNewAxis.add(xList[i])
            }
        }

        for (dataDto in dataList) {
            val xyAxis = dataDto.mXYAxisDto
            val yList = xyAxis?.yAxis ?: listOf()
            val yNewAxis = ArrayList<Float>()
            for (i in yList.indices) {
                if (from <= i && i <= to) {
                    yNewAxis.add(yList[i])
                }
            }
            // When a series has a null axis, newAxisDto is also null and the series is passed on
            // without values.
            val newAxisDto = xyAxis?.copy()?.apply {
                xAxis = xNewAxis
                yAxis = yNewAxis
            }
            newResultList.add(ChartDataDto(newAxisDto, dataDto.mSeriesElementName))
        }

        // The cut data goes through refreshChart again, so padding and type dispatch are
        // reapplied.
        refreshChart(newResultList)
    }

    /**
     * 计算y轴刻度坐标
     *
     * @param yMax y轴数据的最大值
     * @param yMin y轴数据的最小值
     * @return 返回y轴刻度数组
     */
    fun computeTickPositions(yMax: Float, yMin: Float): Array<Any> {
        // Always returns six ticks. The case is chosen by sign and size: a negative yMin gives
        // evenly spaced ticks from yMin to yMax, yMax above 1 gives multiples of a whole step, and
        // anything else gives a tenth-based scale.
        return when {
            yMin < 0F -> {
                // For example, yMax 10 and yMin -5 give m = 3 and ticks -5, -2, 1, 4, 7, 10. Each
                // middle tick is rounded to two decimals.
                val m = (yMax - yMin) / 5
                val m1 = BigDecimal((m * 1).toString()).add(BigDecimal(yMin.toString())).toTwoDecimalFloat()
                val m2 =
                    BigDecimal((m * 2).toString()).add(BigDecimal(yMin.toString())).toTwoDecimalFloat()
                val m3 =
                    BigDecimal((m * 3).toString()).add(BigDecimal(yMin.toString())).toTwoDecimalFloat()
                val m4 =
                    BigDecimal((m * 4).toString()).add(BigDecimal(yMin.toString())).toTwoDecimalFloat()
                arrayOf<Any>(yMin, m1, m2, m3, m4, yMax)
            }
            yMax > 1F -> {
                val divide = BigDecimal(5).let {
                    // The division keeps the scale of the decimal string of yMax. For example, 23
                    // becomes "23.0", and dividing by 5 gives 4.6.
                    BigDecimal(yMax.toString()).divide(it, 0)
                }
                // Continuing the example, 4.6 truncates to 4, so the step is 5 and the ticks are
                // 0, 5, 10, 15, 20, 25. With yMax 25 the quotient is 5.0, so the step is 6 and the
                // top tick is 30.
                val a = divide.toInt() + 1
                val b = a * 1F
                val c = 2 * b
                val d = 3 * b
                val e = 4 * b
                val f = b * 5
                arrayOf<Any>(0F, b, c, d, e, f)
            }
            else -> {
                // 取大于yMax的最小的0.1的倍数（最多到1.0）作为上限
                var max = yMax
                // For example, yMax 0.33 raises the top to 0.4, so the step is 0.08 and the ticks
                // are 0, 0.08, 0.16, 0.24, 0.32, 0.4. yMax 0 gives a top of 0.1.
                for (i in 1..10) {
                    val value = i * 0.1F
                    if (value > max) {
                        max = value
                        break
                    }
                }
                val dList = max / 5F
                arrayOf<Any>(
                    0F,
                    dList.toTwoDecimal(),
                    (2 * dList).toTwoDecimal(),
                    (3 * dList).toTwoDecimal(),
                    (4 * dList).toTwoDecimal(),
                    (dList * 5).toTwoDecimal()
                )
            }
        }
    }

    /**
     * 保留两位小数（四舍五入）
     */
    @Suppress("DEPRECATION")
    fun BigDecimal.toTwoDecimalFloat(): Float {
        // Rounds half up to two decimals, so 2.345 becomes 2.35.
        return setScale(2, BigDecimal.ROUND_HALF_UP).toFloat()
    }

    /**
     * 保留两位小数（四舍五入）
     */
    fun Float.toTwoDecimal(): Float {
        // Going through toString rounds the float's short decimal form, not its exact binary
        // value.
        return BigDecimal(toString()).toTwoDecimalFloat()
    }

    /**
     * 构建刷新图表配置
     *
     * @param chartModel 数据model
     * @param tickPositions y轴刻度
     * @return 返回可直接刷新图表的图表配置
     */
    open fun buildOptions(chartModel: AAChartModel, tickPositions: Array<Any>): AAOptions {
        // The default tooltip script prints the x label on its own line when there is one. It then
        // bubble-sorts this.points by descending y, reordering that array in place, and lists each
        // point as a coloured dot, series name, bold value and the unit.
        val chartOptions = chartModel.toChartOptions()
        val tooltip = chartOptions.tooltip
        val fullFormatter =
            mFormatter ?: """
                    function () {
                        var str = '';
                        var xStr = this.x;
                        if (typeof xStr == null || xStr == "" || xStr == "undefined") {
                        } else {
                            str += xStr + '<br/>';
                        }
                        var flag = this.points.length > 1;
                        if (flag) {
                            for (var i = 0; i < this.points.length - 1; i++) {
                                for (var j = 0; j < this.points.length - 1 - i; j++) {
                                    if (this.points[j].y < this.points[j+1].y) {
                                        var point = this.points[j];
                                        this.points[j] = this.points[j+1];
                                        this.points[j+1] = point;
                                    }
                                }
                            }
                        }
                        for (var i = 0; i < this.points.length; i++) {
                            var point = this.points[i];
                            str += '<span style=\"' + 'color:' + point.color + '; font-size:13px\"' + '>●</span>';
                            str += ' ' + point.series.name + ': <b>' + point.y + '</b> $mUnit<br/>';
                        }
                        return str;
                    }
                    """.trimIndent()
        // Nothing is set if the built options have no tooltip.
        tooltip?.useHTML(true)?.formatter(fullFormatter)
        // Nothing is set if the built options have no y axis.
        chartOptions.yAxis?.tickPositions(tickPositions)
        return chartOptions
    }

    /**
     * Called from init. When the cursor is disabled, it only hides the cursor, its spacer and the
     * range text, and registers no callbacks.
     */
    fun initCursorListeners() {
        val b = mViewBinding
        if (!isCursorEnable) {
            b.tvCursorTimeWindow.visibility = View.GONE
            b.spaceCursor.visibility = View.GONE
            b.cursorView.visibility = View.GONE
            return
        }
        b.cursorView.setOnMoveCallback(
            object : CursorView.OnMoveCallback {
                // startProportion is a percent from the left and endProportion a percent from the
                // right. With 50 labels, start 20 and end 30 give a gap of 0.5, so l = 10 - 1 = 9
                // and r = 35 - 1 = 34, and the text shows label 9 ~ label 34.
                override fun invoke(startProportion: Int, endProportion: Int, segmentWidth: Int, cursorVWidth: Float) {
                    val xList: List<String>
                    xList = this@SimpleChartView.xList
                    val xListSize = xList.size
                    // A single label shows that one label at both ends of the range text.
                    if (xListSize == 1) {
                        b.tvCursorTimeWindow.text = String.format("%s ~ %s", xList[0], xList[0])
                        updateCursorWidth(cursorVWidth)
                    } else if (xListSize > 1) {
                        val intervalGap = xListSize / 100F
                        val l = ((intervalGap * startProportion).toInt() - 1).coerceAtLeast(0)
                        val r = ((intervalGap * (100 - endProportion)).toInt() - 1).coerceAtLeast(0)
                        val lS = if (l >= 0 && l < xListSize) xList[l] else xList[0]
                        val rS =
                            if (r >= 0 && r < xListSize) xList[r] else xList[xList.size - 1]
                        b.tvCursorTimeWindow.text = String.format("%s ~ %s", lS, rS)
                        updateCursorWidth(cursorVWidth)
                    } else {
                        Timber.e("X list size is zero !")
                    }
                }
            }
        )

        // 游标停止拖动后按选中区间刷新图表
        // the cursor reports its ends in percent; the chart is cut at the x indices the range text shows
        b.cursorView.setOnUpCallback(object : CursorView.OnUpCallback {
            override fun invoke(left: Int, right: Int, mid: Int, move: Boolean) {
                val gap = xList.size / 100F
                // The index arithmetic here matches the range text, so the chart is cut to the
                // same labels the text showed.
                filterByRange(((gap * left).toInt() - 1).coerceAtLeast(0), ((gap * (100 - right)).toInt() - 1).coerceAtLeast(0))
            }
        })

        // Cancelling clears only the range text. The chart keeps whatever range was last drawn.
        b.cursorView.setOnCancelCallback {
            b.tvCursorTimeWindow.text = ""
        }
    }

    /**
     * Keeps the spacer as wide as the cursor. The range text is made visible the first time the
     * cursor moves.
     */
    private fun updateCursorWidth(width: Float) {
        if (!isCursorEnable) {
            return
        }
        val binding = mViewBinding
        binding.spaceCursor.layoutParams = binding.spaceCursor.layoutParams.apply { this.width = width.toInt() }
        if (binding.tvCursorTimeWindow.visibility != View.VISIBLE) {
            binding.tvCursorTimeWindow.visibility = View.VISIBLE
        }
    }

    /**
     * The labels come from the first stored series. The result is empty when nothing is stored or
     * that series has a null axis.
     */
    private val xList: List<String>
        get() {
            val chartDataList = mChartDataList
            return if (chartDataList.isEmpty()) {
                listOf()
            } else {
                chartDataList[0].mXYAxisDto?.xAxis
            } ?: listOf()
        }
}
