/*
 * Vertical white card that holds an optional title, an optional radio group and a CoverView that
 * loads and draws the data. The init block adds the title and the cover view. Callers then bind a
 * module loader and a parser, which are passed on to the cover view, and push filters through
 * applyFilterCriteria. That method skips filters judged unchanged, stamps the selected radio key
 * into the filter's extra Bundle and hands the copy to the cover view. A radio change sets
 * mSelectOptKeyChange so that the next comparison forces a refresh.
 */
package com.qc.iot.scene.analysis.widget

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.qc.iot.scene.analysis.R
import com.qc.iot.scene.analysis.entity.FilterCriteriaDto
import app.module.base.ModuleMarker
import app.model.pair.StringPair
import app.helper2.orDefault
import ui.ext.createRadioGroup
import ui.ext.getColor
import com.qc.iot.scene.analysis.source.DataParser
import com.qc.iot.scene.analysis.source.FilterChangeListener
import com.qc.iot.scene.analysis.source.ModuleBinder
import com.qc.iot.basic.R as BasicR

/**
 * T is the data type the bound DataParser produces, E is the cover view's view model type for T,
 * and V is the cover view built by createCoverView.
 */
abstract class BaseGraphicView<T, E, V : CoverView<T, E>> @JvmOverloads constructor(
    context: Context, attr: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attr, defStyleAttr),
    ModuleBinder<T>
        where E : CoverView.Vm<T> {

    /**
     * Set by addTitleView, and stays null when isTitleHidden returns true; in that case setTitle
     * and setTitleVisibility do nothing.
     */
    var mTitleView: View? = null// 标题

    var mCoverView: V? = null// 筛选图层

    private var mRadioGroup: View? = null// 单选按钮组

    var filterCriteriaDto: FilterCriteriaDto? = null
        private set

    /**
     * Key of the chosen radio option, written into each applied filter's extra under
     * "RADIO_GROUP_OPT"; it stays null until setRadioGroupOpt runs with a valid index.
     */
    private var selectedOptKey: String? = null// 实际选中项的标记

    /**
     * When set, its isSameFilter replaces isSameCriteria in deciding whether applyFilterCriteria
     * may skip a filter.
     */
    var mNotNeedToRefreshChecker: FilterChangeListener? = null// 不需要刷新的判断

    // 无论选中的是否和原来相同，都需要刷新页面
    var mSelectOptKeyChange = false

    protected abstract fun createCoverView(context: Context): V// 生成筛选图层

    override fun <M : ModuleMarker> setModule(clazz: Class<M>): ModuleBinder<T> {
        mCoverView?.withLoader(clazz)
        return this
    }

    protected fun initLayout() {
        orientation = VERTICAL// 默认的布局方式
        setBackgroundColor(Color.WHITE)// 背景色为白色
    }

    /**
     * Runs during construction, so overrides of isTitleHidden, getTitleTextView and
     * createCoverView are called before any subclass property is initialised.
     */
    init {
        initLayout()
        addTitleIfNeeded()
        addCoverView()
    }

    protected open fun isTitleHidden(): Boolean {
        return false
    }

    protected fun addTitleView() {
        mTitleView = getTitleTextView()
        addView(
            mTitleView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        )
    }

    protected open fun addTitleIfNeeded() {
        if (isTitleHidden()) {
            return
        }
        addTitleView()
    }

    protected open fun getTitleTextView(): View {
        val title = AppCompatTextView(context)
        title.setPadding(
            title.context.resources.getDimensionPixelOffset(R.dimen.x16), // 左
            title.context.resources.getDimensionPixelOffset(R.dimen.x16), // 上
            title.context.resources.getDimensionPixelOffset(R.dimen.x16), // 右
            title.context.resources.getDimensionPixelOffset(R.dimen.x16) // 下
        )

        title.typeface = Typeface.defaultFromStyle(Typeface.BOLD)

        title.setTextColor(getColor(title.context, BasicR.color._030830))
        title.setTextSize(
            TypedValue.COMPLEX_UNIT_PX, title.context.resources.getDimension(BasicR.dimen.s16)
        )
        return title
    }

    private fun addCoverView() {
        mCoverView = createCoverView(context)
        addView(
            mCoverView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        )
    }

    // 隐藏图层
    open fun hideCover() {
        mCoverView?.refreshIfBound(false)
    }

    open fun resetFilter() {
        hideCover()
    }

    override fun setChartDataParser(parser: DataParser<T>): ModuleBinder<T> {
        mCoverView?.withParser(parser)
        return this
    }

    override fun withRefreshChecker(checker: FilterChangeListener?): ModuleBinder<T> {
        mNotNeedToRefreshChecker = checker
        return this
    }

    protected open fun isSameCriteria(cur: FilterCriteriaDto, dto: FilterCriteriaDto?): Boolean {
        // The flag is read and then cleared, so one radio change forces exactly one refresh, even
        // when the comparison below finds the filters matching.
        val result = !mSelectOptKeyChange
        // 重置
        mSelectOptKeyChange = false

        // With no earlier filter there is nothing to compare, so the first filter is always
        // applied by this check.
        if (dto == null) return false

        val isElementDifferent = dto.mElement?.key != cur.mElement?.key
        val isDateSame = dto.mDate?.key == cur.mDate?.key
        val isMonthSame = dto.mMonth?.key == cur.mMonth?.key
        val isHourSame = dto.mHour?.key == cur.mHour?.key
        val isRecently30 = dto.isRecently30 == cur.isRecently30


        return isElementDifferent && isDateSame && isMonthSame && isHourSame && isRecently30 && result
    }

    open fun applyFilterCriteria(filterCriteriaDto: FilterCriteriaDto) {
        val isSameCriteria = mNotNeedToRefreshChecker?.isSameFilter(filterCriteriaDto, this.filterCriteriaDto) ?: isSameCriteria(filterCriteriaDto, this.filterCriteriaDto)
        if (isSameCriteria) {
            // With no stored filter, a skipped update still puts the cover view into its empty
            // state.
            if (this.filterCriteriaDto == null) {
                mCoverView?.setChartDataEmpty()
            }
            return
        }

        val criteria = filterCriteriaDto.let { dto ->
            val newDto = dto.copy()

            // The selected key is put into the copy's mExtra when it has one, otherwise into a new
            // Bundle that becomes the copy's extra.
            val extra = newDto.mExtra?.apply {
                putString("RADIO_GROUP_OPT", selectedOptKey)
            } ?: Bundle().apply {
                putString("RADIO_GROUP_OPT", selectedOptKey)
            }

            newDto.also {
                it.mExtra = extra
            }
        }
        this.filterCriteriaDto = criteria
        mCoverView?.setFilterCriteria(criteria)
    }

    open fun setRadioGroupOpt(options: List<StringPair>, initCheckedIndex: Int = 0, expectedCount: Int? = null): ModuleBinder<T> {
        if (options.isEmpty()) {
            return this
        }

        // An out-of-range initial index leaves selectedOptKey as it was, while the group is still
        // built with that index.
        if (initCheckedIndex in options.indices) {
            val key = options[initCheckedIndex].key
            this.selectedOptKey = (key as? String).orDefault()
        }

        val context = context
        val radioGroup = context.createRadioGroup(
            options, initCheckedIndex, expectedCount
        ).apply {
            gravity = Gravity.END
        }
        // 选中项的下标按 checkedId 取
        radioGroup.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId in options.indices) {
                selectedOptKey = (options[checkedId].key as? String).orDefault()// 标记选中的项
                mSelectOptKeyChange = true
            }

            // Re-applying the stored filter sends the new option to the cover view; without a
            // refresh checker, isSameCriteria will not skip it because the flag was just set.
            val filterCriteriaDto = filterCriteriaDto
            if (filterCriteriaDto != null) {
                applyFilterCriteria(filterCriteriaDto)
            } else {
                timber.log.Timber.w("FilterCriteriaDto 为空，请检查设备选项是否正确获取")
                mCoverView?.setChartDataEmpty()
            }
        }
        // 单选按钮固定高度
        val lp = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, context.resources.getDimensionPixelOffset(R.dimen.x48))
        lp.setMargins(0, 0, 0, context.resources.getDimensionPixelOffset(R.dimen.x8))

        // Index 1 puts the group below the title. When the title is hidden, index 1 falls after
        // the cover view. A later call replaces the group added before.
        removeView(mRadioGroup)
        addView(radioGroup, 1, lp)// 增加到标题的下方
        mRadioGroup = radioGroup

        return this
    }

    open fun setHeaderView(view: View): ModuleBinder<T> {
        // The first child is the title or an earlier header, and it is replaced; a cover view in
        // first place (title hidden, no header) is kept.
        if (childCount > 0) {
            val headerView = getChildAt(0)
            if (headerView !is CoverView<*, *>) {
                removeView(headerView)// 删除当前view
            }
        }

        addView(
            view, 0, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        )// 增加到最上方
        return this
    }

    open fun setTitle(title: String?, icon: Drawable? = null): ModuleBinder<T> {
        mTitleView?.run {
            if (this is AppCompatTextView) {
                setText(title)
            }
        }
        return this
    }

    override fun setTitle2(title: String?, icon: Drawable?): ModuleBinder<T> = setTitle(title, icon)

    fun setTitleVisibility(visibility: Int): ModuleBinder<T> {
        if (visibility == VISIBLE || visibility == INVISIBLE || visibility == GONE) {
            mTitleView?.visibility = visibility
        }
        return this
    }

    // 处理筛选图层
    fun withCoverView(action: V?.() -> Unit) {
        // Runs the action on the cover view even when it is null, so the action must handle a null
        // receiver.
        mCoverView.action()
    }
}
