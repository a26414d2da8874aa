/*
 * A bottom popup that lets the user pick a region one level at a time: province, city, district,
 * and a town level. Choosing an item records it in mCurOption, moves mTabPos to the next level,
 * swaps in that level's adapter and asks onLoadDataListener for the children of the chosen code.
 * The host answers with refreshOptions or displayError, and both act on whatever level mTabPos
 * points at when the reply arrives. A district pick sends province, city and district to
 * onCityItemListener and closes the popup, while an underline under the tabs slides and resizes to
 * the current tab.
 */
package com.qcloud.iot.widgets.region_picker

import android.animation.AnimatorSet
import com.qc.iot.basic.entity.Option.Region
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qcloud.iot.R
import com.qcloud.qclib.widget.customview.EmptyLayout
import timber.log.Timber
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

/**
 * mContext must be an Activity, because setPopWindowBgAlpha casts it to reach the window.
 */
class CityPicker(private val mContext: Context) {

    /**
     * 初始化
     */

    private lateinit var mView: View

    /**
     * Lazy, so it is first read in initAdapter, after init has inflated mView; touching it earlier
     * would hit the uninitialized lateinit.
     */
    private val mRecyclerView by lazy {
        mView.findViewById<RecyclerView>(R.id.recycler_view)!!.apply {
            layoutManager = LinearLayoutManager(mContext)
        }
    }

    private val mLine by lazy {
        mView.findViewById<View>(R.id.line)
    }

    private val mEmptyLayout by lazy {
        mView.findViewById<EmptyLayout>(R.id.empty_layout)!!
    }

    /**
     * Keyed by level index 0 to 3, filled by initTab in button order, so each index matches the
     * Type constant of the same value.
     */
    private val mTabList by lazy {
        HashMap<Int, AppCompatTextView>(0)
    }

    private val mAdapterList by lazy {
        HashMap<Int, CityAdapter>(0)
    }

    /**
     * One option list per level, pre-created so refreshOptions and updateTab always find an entry;
     * updateTab hides a tab whose list is empty.
     */
    private val mOptionList by lazy {
        HashMap<Int, ArrayList<Region>>(0).also {
            it[Type.PROVINCE] = ArrayList(0)
            it[Type.CITY] = ArrayList(0)
            it[Type.DISTRICT] = ArrayList(0)
            it[Type.TOWN] = ArrayList(0)
        }
    }

    /**
     * Holds the chosen region per level; retry and the district callback read it back.
     */
    private val mCurOption by lazy {
        HashMap<Int, Region>(0)
    }

    /**
     * mTabPos is declared below this block, so while it runs it still has the JVM default 0, which
     * equals PROVINCE; the listeners declared later are likewise only read when clicks happen.
     */
    init {
        mView = LayoutInflater.from(mContext)
                .inflate(R.layout.pop_select_area, LinearLayout(mContext), false)

        mView.findViewById<AppCompatImageView>(R.id.iv_close)?.setOnClickListener {
            dismiss()
            //回调
            onCityItemListener?.onCancel()
        }
        mView.findViewById<AppCompatTextView>(R.id.tv_confirm)?.setOnClickListener {
            dismiss()
        }
        initTab()
        initAdapter()
        initPopWindow()

        refreshTab()
        refreshUnderline()

        mEmptyLayout.setOnRetryClickListener {
            // At province level the code is null, which loadData turns into "0"; deeper levels
            // reload the children of the parent level's choice.
            loadData(if (mTabPos > Type.PROVINCE) mCurOption[mTabPos - 1]?.code else null)
        }
        mEmptyLayout.showLoading()
    }

    private lateinit var mPopWindow: PopupWindow

    private fun initPopWindow() {
        val padding = mContext.resources.getDimensionPixelOffset(R.dimen.margin_50)
        // Full width, with the height taken from the margin_50 dimension.
        mPopWindow = PopupWindow(mView, ViewGroup.LayoutParams.MATCH_PARENT, padding).apply {
            animationStyle = R.style.AnimationPopupWindow_bottom_to_up
            setBackgroundDrawable(ColorDrawable())
            isTouchable = true
            isOutsideTouchable = false
            isFocusable = true
            // Undoes the 0.3 dimming applied in show, whichever way the popup closes.
            setOnDismissListener {
                setPopWindowBgAlpha(1.0f)
            }
        }
    }

    private fun initTab() {
        arrayListOf(R.id.btn_province, R.id.btn_city, R.id.btn_area, R.id.btn_town).forEachIndexed { index, id ->
            mView.findViewById<AppCompatTextView>(id)?.also {
                // Jumps back to that level's adapter without clearing later choices; updateTab
                // then shows every tab whose option list has data, not only those up to mTabPos.
                it.setOnClickListener {
                    mTabPos = index
                    mRecyclerView?.adapter = mAdapterList[index]
                    updateTab()
                    refreshUnderline()
                }
                mTabList[index] = it
            }
        }
    }

    private fun initAdapter() {
        /**
         * 省区适配器
         */
        mAdapterList[Type.PROVINCE] = CityAdapter(mContext).also { adapter ->
            adapter.setOnItemClickListener { _, _, position, _ ->
                val item = adapter.mList[position]
                //刷新显示
                mCurOption[Type.PROVINCE] = item
                // The chosen name replaces the tab label and the next tab gets the hint text.
                mTabList[Type.PROVINCE]?.text = item.areaName
                mTabList[Type.CITY]?.setText(R.string.hint_select)
                adapter.refreshSelect(position)
                //刷新左列
                mTabPos = Type.CITY
                // The city list is emptied before the request, so a failed load leaves no stale
                // cities behind the city tab.
                mOptionList[Type.CITY]?.clear()
                refreshTab()
                refreshUnderline()
                mRecyclerView?.adapter = mAdapterList[Type.CITY]
                //加载数据
                loadData(item.code)
            }
        }
        /**
         * 市区适配器
         */
        mAdapterList[Type.CITY] = CityAdapter(mContext).also { adapter ->
            adapter.setOnItemClickListener { _, _, position, _ ->
                val item = adapter.mList[position]
                //刷新显示
                mCurOption[Type.CITY] = adapter.mList[position]
                mTabList[Type.CITY]?.text = item?.areaName
                mTabList[Type.DISTRICT]?.setText(R.string.hint_select)
                adapter.refreshSelect(position)
                mTabPos = Type.DISTRICT
                refreshTab()
                refreshUnderline()
                mRecyclerView?.adapter = mAdapterList[Type.DISTRICT]
                loadData(item?.code)
            }
        }
        /**
         * 区域适配器
         */
        mAdapterList[Type.DISTRICT] = CityAdapter(mContext).also { adapter ->
            adapter.setOnItemClickListener { _, _, position, _ ->
                val item = adapter.mList[position]
                // No tab change here: the pick is reported with null for town and the popup
                // closes, so mTabPos never advances to TOWN from this path.
                mCurOption[Type.DISTRICT] = item
                //回调
                onCityItemListener?.onSelect(
                        mCurOption[Type.PROVINCE],
                        mCurOption[Type.CITY],
                        mCurOption[Type.DISTRICT],
                        null
                )
                dismiss()
            }
        }
        /**
         * 乡镇的区域适配器
         */
        mAdapterList[Type.TOWN] = CityAdapter(mContext).also { adapter ->
            adapter.setOnItemClickListener { _, _, position, _ ->
                val item = adapter.mList[position]
                //刷新显示
                mCurOption[Type.TOWN] = adapter.mList[position]
                // A town pick only updates its tab and highlight; it neither reports nor
                // dismisses.
                mTabList[Type.TOWN]?.text = item?.areaName
                adapter.refreshSelect(position)
                refreshTab()
                refreshUnderline()
            }
        }
        mRecyclerView?.adapter = mAdapterList[Type.PROVINCE]
    }

    private var mTabPos: Int = Type.PROVINCE

    /**
     * 刷新tab列表
     */
    private fun refreshTab() {
        // Guards the index range, since only four tabs exist.
        if (mTabPos > Type.TOWN) {
            Timber.w("invalid position $mTabPos")
            return
        }
        (Type.PROVINCE..Type.TOWN).forEach {
            mTabList[it]?.apply {
                // With mTabPos at CITY (1), province and city tabs show, city gets the select
                // color, province is black, and district and town are gone.
                visibility = if (it <= mTabPos) View.VISIBLE else View.GONE
                setTextColor(if (it == mTabPos) getSelectColor() else getUnSelectColor())
            }
        }
    }

    private fun updateTab() {
        (Type.PROVINCE..Type.TOWN).forEach {
            mTabList[it]?.visibility = if (mOptionList[it].isNullOrEmpty()) View.GONE else View.VISIBLE
        }
    }

    @ColorInt
    protected open fun getSelectColor(): Int {
        return Color.parseColor("#4ECFC0")
    }

    @ColorInt
    protected open fun getUnSelectColor(): Int {
        return Color.BLACK
    }

    private fun refreshUnderline() {
        // Posted so the tab's x and measured width come from the layout that follows the
        // visibility changes above.
        mView.post {
            mTabList[mTabPos]?.also { tv ->
                getAnim(tv).start()
            }
        }
    }

    private fun getAnim(view: AppCompatTextView?): AnimatorSet {
        // Moves the line from its current X to the tab's x, while the width animates from its
        // current value to the tab's measured width.
        val translate = ObjectAnimator.ofFloat(mLine, "X",
                mLine?.x ?: 0.0f,
                view?.x ?: 0.0f
        )
        val lp = mLine?.layoutParams
        val width = ValueAnimator.ofInt(
                lp?.width ?: 0,
                view?.measuredWidth ?: 0
        ).apply {
            addUpdateListener {
                lp?.width = it.animatedValue as Int
                // The height is forced to 6 px on every frame, next to the animated width.
                lp?.height = 6
                mLine?.layoutParams = lp
            }
        }
        return AnimatorSet().apply {
            interpolator = FastOutSlowInInterpolator()
            playTogether(translate, width)
        }
    }

    /**
     * 加载数据显示
     */

    var onCityItemListener: OnCityItemClickListener? = null

    var onLoadDataListener: OnLoadDataListener? = null

    private fun loadData(code: String?) {
        mEmptyLayout?.showLoading()
        // A null code is sent as "0", the request for the top level.
        onLoadDataListener?.onLoad(code ?: "0")
    }

    fun show() {
        // Calling show twice is harmless, and dismiss is guarded the same way.
        if (mPopWindow.isShowing) {
            return
        }
        // Dims the host window before showing.
        setPopWindowBgAlpha(0.3f)
        mPopWindow.showAtLocation(mView, Gravity.BOTTOM, 0, 0)
    }

    fun dismiss() {
        if (!mPopWindow.isShowing) {
            return
        }
        mPopWindow.dismiss()
    }

    fun refreshOptions(mList: List<Region>) {
        // An empty reply shows the empty state and leaves the stored list and the adapter
        // untouched.
        if (mList.isEmpty()) {
            mEmptyLayout.showEmpty()
            mEmptyLayout.setEmptyText("暂无数据")
            return
        }
        mEmptyLayout.showContent()
        // The reply is stored under the current level, so it must answer that level's request.
        mOptionList[mTabPos]?.apply {
            clear()
            addAll(mList)
        }
        mAdapterList[mTabPos]?.replaceList(mList)
    }

    fun displayError(mError: String) {
        mEmptyLayout.showError()
        mEmptyLayout.setErrorText(mError)
    }


    /**
     * 设置背景透明度
     */
    private fun setPopWindowBgAlpha(alpha: Float) {
        // Throws ClassCastException when the context is not an Activity.
        val window = (mContext as Activity).window
        val lp = window.attributes
        lp.alpha = alpha
        mContext.window.attributes = lp
    }


    /**
     * 地点级别
     */
    @Target(AnnotationTarget.FIELD, AnnotationTarget.FUNCTION, AnnotationTarget.VALUE_PARAMETER)
    @Retention(AnnotationRetention.SOURCE)
    @MustBeDocumented
    annotation class Type {
        /**
         * These values double as map keys, tab order and numeric bounds in refreshTab and
         * updateTab, so they must stay 0 to 3 in order.
         */
        companion object {
            const val PROVINCE = 0

            const val CITY = 1

            const val DISTRICT = 2

            const val TOWN = 3
        }
    }

    interface OnLoadDataListener {
        /**
         * Receives the parent region's code, or "0" for the top level.
         */
        fun onLoad(code: String)
    }

}
