/*
 * Builds a vertical card that stacks an inflated filter view and chart view, with optional
 * overview and radio rows inserted below the first inflated child. A filter change stores the
 * criteria, locks filter clicks, adds the radio selection to the criteria's extras and passes the
 * criteria to the chart. When the chart starts loading, every row except filter and chart is
 * hidden. When a refresh completes, clicks are unlocked, each row's visibility is restored and the
 * data goes to the listener. The overview row holds either the default title text view or a custom
 * bindable widget, and whichever is set first blocks the other.
 */
package com.qc.iot.scene.analysis.widget.style1

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import ui.ext.isVisible
import app.model.pair.StringPair
import app.helper2.orDefault
import com.qc.iot.scene.analysis.source.DataParser
import com.qc.iot.scene.analysis.source.FilterChangeListener
import com.qc.iot.scene.analysis.source.FilterView2
import com.qc.iot.scene.analysis.source.BindableWidget
import com.qc.iot.scene.analysis.source.ModuleBinder
import ui.ext.createRadioGroup
import ui.ext.getColorCompat
import ui.ext.setVisible
import ui.ext.setVisibleOrGone
import app.module.base.ModuleMarker
import com.qc.iot.scene.analysis.R
import com.qc.iot.scene.analysis.entity.ChartDataDto
import com.qc.iot.scene.analysis.entity.FilterCriteriaDto

open class GraphicView1 @JvmOverloads constructor(context: Context, attr: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayoutCompat(context, attr, defStyleAttr), ModuleBinder<List<ChartDataDto>> {
    // 当前选中项的 key
    var mSelectOptKey: String? = null
    private var selectOptIndex: Int? = null
    // radio 按钮选项集合
    private var radioOpts: List<StringPair>? = null
    /** 默认总览数据控件 */
    private var mTitleView: AppCompatTextView? = null
    /** 自定义总览数据控件 */
    private var mCustomDataView: BindableWidget? = null
    /** 总览数据控件父布局 */
    var mDataViewParent: FrameLayout? = null
    /** 单选按钮组 */
    var mRadioGroup: RadioGroup? = null
    /** 单选按钮组父布局 */
    var mRadioGroupParent: FrameLayout? = null
    /** 筛选条件回调 */
    private var onFilterSyncListener: ((criteria: FilterCriteriaDto) -> Unit)? = null
    /** 图表数据回调 */
    private var onChartDataListener: ((data: List<ChartDataDto>) -> Unit)? = null
    /** 筛选视图是否显示 */
    private var isFilterViewShow = false
    /** 图表视图是否显示 */
    private var isChartViewShow = false
    /** 记录筛选对象 */
    var mFilterCriteriaDto: FilterCriteriaDto? = null

    val filterCriteriaDto: FilterCriteriaDto?
        get() = mFilterCriteriaDto

    protected open val layoutRes: Int
        get() = R.layout.scene_analysis_widget_n025

    open val filterView: FilterView2
        get() = findViewById<FilterView>(R.id.wgt25v1)!!

    open val chartView: BaseChartView<*>
        get() = findViewById(R.id.wgt25v2)!!

    /**
     * initView runs before these flags are set, but the flags are read only after a refresh
     * completes, so filter and chart start out shown.
     */
    init {
        initView()
        isFilterViewShow = true
        isChartViewShow = true
    }

    /**
     * Returns null and adds nothing when a custom overview widget is already set. Otherwise the
     * bold text view is wrapped in a FrameLayout inserted at index 1, right after the first
     * inflated child, and both references are kept so later setTitle calls reuse them instead of
     * adding another row.
     */
    private fun createTitleView(): AppCompatTextView? {
        if (mCustomDataView != null) {
            timber.log.Timber.w("已设置自定义总览数据控件")
            return null
        }
        val cAppCompatTextView = AppCompatTextView(context)
        cAppCompatTextView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        cAppCompatTextView.setTextColor(cAppCompatTextView.context.getColorCompat(com.qc.iot.basic.R.color._030830))
        cAppCompatTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, cAppCompatTextView.context.resources.getDimension(com.qc.iot.basic.R.dimen.s16))
        val padding = cAppCompatTextView.context.resources.getDimensionPixelOffset(R.dimen.x16)
        cAppCompatTextView.setPadding(padding, padding, padding, padding)

        val data = FrameLayout(context)
        data.addView(cAppCompatTextView, FrameLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT))
        addView(data, 1, LinearLayoutCompat.LayoutParams(MATCH_PARENT, WRAP_CONTENT))
        mTitleView = cAppCompatTextView
        mDataViewParent = data

        return cAppCompatTextView
    }

    /**
     * Runs when the chart finishes refreshing and undoes both hideUnrelatedChildren and the click
     * lock set in onFilterCriteriaChanged; the radio row, which is added as GONE, first becomes
     * visible here.
     */
    private fun onChartDataLoaded(it: List<ChartDataDto>) {
        filterView.setClickEventEnable(true)
        // Filter and chart follow the flags kept by setFilterViewVisible and setChartViewVisible,
        // and every other row is forced visible.
        for (i in 0 until childCount) {
            val v = getChildAt(i)
            when (v) {
                filterView -> {
                    v.setVisibleOrGone(isFilterViewShow)
                }

                chartView -> {
                    v.setVisibleOrGone(isChartViewShow)
                }

                else -> {
                    v.setVisible()
                }
            }
        }
        // The listener runs after visibility is restored, and gets an empty list when the chart
        // reported null (see initView).
        onChartDataListener?.invoke(it)
    }

    /**
     * Runs when the chart starts loading, so the overview and radio rows stay hidden until data
     * arrives.
     */
    private fun hideUnrelatedChildren() {
        // The getters do an id lookup on every access, so they are read once before the loop.
        val filterView = filterView
        val chartView = chartView
        for (i in 0 until childCount) {
            val v = getChildAt(i)
            when (v) {
                filterView -> {}

                chartView -> {}

                else -> {
                    v.visibility = GONE
                }
            }
        }
    }

    /** 配置图表视图 */
    fun configureChart(block: BaseChartView<*>.() -> Unit): GraphicView1 {
        block(chartView)
        return this
    }

    /** 配置筛选视图 */
    fun configureFilter(block: FilterView2.() -> Unit): GraphicView1 {
        block(filterView)
        return this
    }

    /** 设置筛选视图显示状态 */
    fun setFilterViewVisible(show: Boolean) {
        // The flag is kept so the next completed refresh does not override this choice.
        isFilterViewShow = show
        (filterView as View).setVisibleOrGone(show)
    }

    /** 设置图表视图显示状态 */
    fun setChartViewVisible(show: Boolean) {
        isChartViewShow = show
        chartView.setVisibleOrGone(show)
    }

    /**
     * 初始化视图组件
     */
    fun initView() {
        orientation = VERTICAL
        setBackgroundColor(Color.WHITE)
        setPadding(0, 0, 0, context.resources.getDimensionPixelOffset(R.dimen.x8))

        // Inflating with attach set to true adds the layout's children to this view, which the
        // filterView and chartView getters rely on, so the listeners must be wired after this
        // line.
        LayoutInflater.from(context).inflate(layoutRes, this, true)

        filterView.setOnFilterCriteriaChangeListener {
            onFilterCriteriaChanged(it)
        }
        chartView.setOnRefreshComplete {
            onChartDataLoaded(it.orEmpty())
        }.setOnLoadStart {
            hideUnrelatedChildren()
        }
    }

    /**
     * Listeners are dropped before super and row references after it; the custom overview widget
     * reference is kept.
     */
    override fun onDetachedFromWindow() {
        onFilterSyncListener = null
        onChartDataListener = null
        super.onDetachedFromWindow()
        mDataViewParent = null
        mTitleView = null
        mRadioGroupParent = null
        mRadioGroup = null
    }

    open fun onFilterCriteriaChanged(criteria: FilterCriteriaDto) {
        mFilterCriteriaDto = criteria
        // Filter clicks stay locked until onChartDataLoaded unlocks them, which blocks new filter
        // input while the chart loads.
        filterView.setClickEventEnable(false)
        // 同步筛选条件
        onFilterSyncListener?.invoke(criteria)
        // 通知图表拉取数据
        val extra = criteria.mExtra ?: Bundle()

        // 单选组选中项
        if (mRadioGroup?.isVisible == true) {
            // The key is added only while the radio row is visible, which first happens after a
            // completed load; before that, or with no radio row, any earlier key is removed.
            extra.putString("RADIO_GROUP_OPT", mSelectOptKey)
        } else {
            extra.remove("RADIO_GROUP_OPT")
        }

        // A missing extras bundle is created, and the criteria object itself is changed, so
        // mFilterCriteriaDto holds the same modified instance that goes to the chart.
        criteria.mExtra = extra
        chartView.setFilterCriteria(criteria)
    }

    open fun resetFilter() {
        filterView.clearDeviceOpts()
        filterView.loadDefaultOpts()
    }

    override fun setChartDataParser(parser: DataParser<List<ChartDataDto>>): GraphicView1 {
        chartView.withParser(parser)
        return this
    }

    /**
     * Margins apply only when the chart's layout params support them; otherwise nothing changes.
     */
    fun setChartMargins(left: Int, top: Int, right: Int, bottom: Int): GraphicView1 {
        val layoutParams = chartView.layoutParams
        if (layoutParams is ViewGroup.MarginLayoutParams) {
            layoutParams.setMargins(left, top, right, bottom)
            chartView.layoutParams = layoutParams
        }
        return this
    }

    /**
     * The same module class configures both the filter options and the chart's loader.
     */
    override fun <E> setModule(clazz: Class<E>): GraphicView1 where E : ModuleMarker {
        filterView.setModule(clazz)
        chartView.withLoader(clazz)
        return this
    }

    fun setOnChartDataListener(listener: ((data: List<ChartDataDto>) -> Unit)) : GraphicView1 {
        onChartDataListener = listener
        return this
    }

    fun setOnFilterListener(listener: ((criteria: FilterCriteriaDto) -> Unit)) : GraphicView1 {
        onFilterSyncListener = listener
        return this
    }

    override fun asDataView(filterChangeListener: FilterChangeListener): ModuleBinder<List<ChartDataDto>> {
        return this
    }

    /**
     * 设置总览数据
     *
     * 可以传递一个 String，也可以传递一个 SpannableStringBuilder
     */
    fun setTitle(text: Any?): GraphicView1 {
        // With a custom widget, bind2 gets the text even when it is null. Otherwise a non-null
        // value creates the title view if needed and shows it: a String or SpannableStringBuilder
        // replaces the text, and any other type leaves the previous text in place. A null clears
        // the text and hides the title view, but its row stays.
        var titleView = mTitleView
        val customDataView = mCustomDataView
        if (customDataView != null) {
            customDataView.bind2(text)
        } else if (text != null) {
            if (titleView == null) {
                titleView = createTitleView()
            }
            // Each call resets the size to s12, overriding the s16 set when the view was created.
            titleView?.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.s12))
            titleView?.visibility = VISIBLE
            when (text) {
                is String                 -> {
                    titleView?.text = text
                }
                is SpannableStringBuilder -> {
                    titleView?.text = text
                }
            }
        } else {
            titleView?.text = ""
            titleView?.visibility = GONE
        }

        return this
    }

    /**
     * 设置自定义总览数据控件
     */
    @Suppress("UNCHECKED_CAST")
    fun setCustomDataView(dataView: BindableWidget): GraphicView1 {
        // The call is rejected once the default title view exists, and widgets that are not Views
        // are ignored.
        if (mTitleView != null) {
            timber.log.Timber.w("已设置默认总览数据控件")
            return this
        }
        if (dataView is View) {
            // A second call replaces the custom view in the row already added.
            val parent: FrameLayout = mDataViewParent ?: FrameLayout(context)
            parent.removeAllViews()
            parent.addView(dataView, FrameLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT))
            if (parent.parent == null) addView(parent, 1, LinearLayoutCompat.LayoutParams(MATCH_PARENT, WRAP_CONTENT))
            mCustomDataView = dataView
            mDataViewParent = parent
        }

        return this
    }

    /**
     * Targets the custom widget when it is a View, otherwise the default title view. Only that
     * inner view changes, not its row, and values other than the three visibility constants are
     * ignored.
     */
    fun setTitleVisibility(visibility: Int): GraphicView1 {
        var child: View? = mTitleView
        val titleView = mCustomDataView
        if (titleView is View) {
            child = titleView
        }
        if (visibility == VISIBLE || visibility == INVISIBLE || visibility == GONE) {
            child?.visibility = visibility
        }
        return this
    }

    /**
     * 添加头部刻度选择
     *
     * @param opts 刻度选项集合
     * @param checkIndex 默认选中项的下标
     * @param initialCheckIndex 传给单选按钮组的初始选中参数
     */
    open fun setRadioGroupOpt(opts: List<StringPair>, checkIndex: Int = 0, initialCheckIndex: Int? = null): GraphicView1 {
        // Empty options leave everything unchanged, including any row added earlier.
        if (opts.isEmpty()) {
            return this
        }
        radioOpts = opts

        // An out-of-range checkIndex keeps the previous key: with 3 options, a checkIndex of 5
        // stores nothing, though it is still passed to createRadioGroup.
        if (checkIndex in 0..< opts.size) {
            selectOptIndex = checkIndex
            val key = opts[checkIndex].key
            mSelectOptKey = (key as? String).orDefault()
        }

        val context = context
        val rbGroup = context.createRadioGroup(opts, checkIndex, initialCheckIndex)
        // The checked id is used as an index into opts: id 1 picks opts[1].key, and an id outside
        // 0..size-1 keeps the old key. Any stored criteria are then re-sent, so the chart reloads
        // with the new key.
        rbGroup.setOnCheckedChangeListener { _, id ->
            if (id in 0..<opts.size) {
                val key = opts[id].key
                mSelectOptKey = (key as? String).orDefault()
            }
            mFilterCriteriaDto?.let {
                onFilterCriteriaChanged(it)
            }
        }
        // 设置居中模式
        rbGroup.gravity = Gravity.CENTER
        val flDataView = FrameLayout(context)
        flDataView.addView(rbGroup, FrameLayout.LayoutParams(MATCH_PARENT, context.resources.getDimensionPixelOffset(R.dimen.x48)))
        // The row stays hidden until onChartDataLoaded shows it, and that visibility also decides
        // whether RADIO_GROUP_OPT is sent.
        flDataView.visibility = GONE
        // Goes after the overview row when one exists, otherwise after the first child. A second
        // call replaces the row added before.
        removeView(mRadioGroupParent)
        addView(flDataView, if (mDataViewParent != null) 2 else 1, LinearLayoutCompat.LayoutParams(MATCH_PARENT, WRAP_CONTENT))
        mRadioGroup = rbGroup
        mRadioGroupParent = flDataView

        if (opts.isNotEmpty()) {
            // Adding a radio row clears the chart's margins.
            setChartMargins(0, 0, 0, 0)
        }

        return this
    }
}
