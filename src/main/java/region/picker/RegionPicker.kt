/*
 * Shows a bottom popup where the user picks a region one level at a time, using four tabs over one
 * shared RecyclerView that switches between four RegionAdapter instances, one per level. Tapping
 * an item stores the choice, relabels the tabs, moves selectedPosition forward, installs the next
 * level's adapter and passes the item's code to the load listener. The caller replies with
 * showRegions or showError, and both apply to whatever level selectedPosition names at that
 * moment. A tap on the third level reports the stored choices to the select listener and closes
 * the popup. Tab visibility, tab colors and the animated indicator line all follow
 * selectedPosition.
 */
package region.picker

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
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
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.adapter.RegionAdapter
import app.callback.RegionSelectListener
import com.qc.iot.basic.R
import com.qc.iot.basic.entity.Option
import com.qc.support.widget.EmptyLayout

/**
 * The Context must be an Activity, because setWindowAlpha casts it to Activity to dim the window
 * behind the popup.
 */
class RegionPicker(private val context: Context) {
    private val tabTextViews: HashMap<Int, AppCompatTextView> by lazy { HashMap() }
    private val adapterMap: HashMap<Int, RegionAdapter> by lazy { HashMap() }

    /**
     * Holds the chosen region for each level, keyed 0 to 3. Entries are overwritten, never
     * removed, so picking an earlier level again can leave an older choice stored for the deeper
     * levels until they are picked again.
     */
    private val selectedRegionMap: HashMap<Int, Option.Region> by lazy { HashMap() }
    /**
     * Keys 0 to 3 are created up front so the lookups in showRegions and updateTabVisibility find
     * a list. These lists only decide which tabs updateTabVisibility shows.
     */
    private val regionListMap: HashMap<Int, ArrayList<Option.Region>> by lazy {
        val map = HashMap<Int, ArrayList<Option.Region>>()
        map[0] = arrayListOf()
        map[1] = arrayListOf()
        map[2] = arrayListOf()
        map[3] = arrayListOf()
        map
    }

    private val recyclerView: RecyclerView by lazy {
        val view = rootView.findViewById<RecyclerView>(R.id.recycler_view)!!
        view.layoutManager = LinearLayoutManager(context)
        view
    }

    private val emptyLayout by lazy { rootView.findViewById<EmptyLayout>(R.id.layout_empty) }
    private val lineView by lazy { rootView.findViewById<View>(R.id.line) }
    private val rootView: View
    /**
     * The level being shown (0 to 3). It decides which adapter is on the list, which tab is
     * highlighted and which level showRegions fills.
     */
    private var selectedPosition: Int = 0

    private var selectListener: RegionSelectListener? = null

    private var loadListener: RegionCodeListener? = null

    private lateinit var popWindow: PopupWindow

    /**
     * The order matters: initTabs fills tabTextViews before refreshTabs and the click handlers
     * read it, and initPopupWindow must run before show or dismiss touch the lateinit popWindow.
     */
    init {
        rootView = LayoutInflater.from(context).inflate(
            R.layout.bs_dialog011, LinearLayout(context),
            false
        )
        val closeView = rootView.findViewById<AppCompatImageView>(R.id.iv_close)
        closeView?.setOnClickListener {
            dismiss()
            selectListener?.onDismiss()
        }
        val confirmView = rootView.findViewById<AppCompatTextView>(R.id.btn_confirm)
        confirmView?.setOnClickListener {
            dismiss()
        }
        initTabs()
        initAdapters()
        initPopupWindow()
        refreshTabs()
        postIndicatorUpdate()
        // Retry reloads the current level from the previous level's choice. On level 0 the key is
        // -1, the lookup gives null, and loadRegionData sends "0".
        emptyLayout?.invokeErrorLayoutFunction {
            it.setOnRetryButtonClickListener {
                loadRegionData(selectedRegionMap[selectedPosition - 1]?.code)
            }
        }
        // Nothing here requests level 0 data. Level 0 is filled only when showRegions is called
        // while selectedPosition is 0.
        emptyLayout?.displayLoadingLayout()
    }

    fun getActiveColor() = Color.parseColor("#4ECFC0")

    fun getInactiveColor() = Color.BLACK

    private fun initAdapters() {
        adapterMap[0] = RegionAdapter(context).apply {
            // For example, tapping the item at index 4 stores it as level 0 and puts the
            // placeholder text on tab 1. It then sets selectedPosition to 1, clears the level 1
            // list and requests level 1 data with that item's code.
            setOnItemClickListener { v, holder, position, id ->
                val entity = getItems()[position]
                selectedRegionMap[0] = entity
                tabTextViews[0]?.text = entity.areaName
                tabTextViews[1]?.text = "请选择"
                selectItem(position)
                selectedPosition = 1
                regionListMap[1]?.clear()
                refreshTabs()
                postIndicatorUpdate()
                recyclerView.adapter = adapterMap[1]
                loadRegionData(entity.code)
            }
        }
        adapterMap[1] = RegionAdapter(context).apply {
            // The same flow one level deeper; it moves to level 2 and requests that level with
            // this item's code. Unlike level 0, it does not clear the next level's list.
            setOnItemClickListener { v, holder, position, id ->
                val entity = getItems()[position]
                selectedRegionMap[1] = getItems()[position]
                tabTextViews[1]?.text = entity.areaName
                tabTextViews[2]?.text = "请选择"
                selectItem(position)
                selectedPosition = 2
                refreshTabs()
                postIndicatorUpdate()
                recyclerView.adapter = adapterMap[2]
                loadRegionData(entity.code)
            }
        }
        adapterMap[2] = RegionAdapter(context).apply {
            // Finishes the pick: passes the three stored choices with null for the fourth, then
            // closes without calling onDismiss.
            setOnItemClickListener { v, holder, position, id ->
                val entity = getItems()[position]
                selectedRegionMap[2] = entity
                selectListener?.onRegionsSelected(
                    selectedRegionMap[0],
                    selectedRegionMap[1],
                    selectedRegionMap[2],
                    null
                )
                dismiss()
            }
        }
        adapterMap[3] = RegionAdapter(context).apply {
            // Only relabels and highlights the choice; selectedPosition does not change and no
            // data is requested.
            setOnItemClickListener { v, holder, position, id ->
                val entity = getItems()[position]
                selectedRegionMap[3] = getItems()[position]
                tabTextViews[3]?.text = entity.areaName
                selectItem(position)
                refreshTabs()
                postIndicatorUpdate()
            }
        }
        recyclerView.adapter = adapterMap[0]
    }

    fun setOnCityItemListener(listener: RegionSelectListener) {
        selectListener = listener
    }

    fun setOnLoadDataListener(listener: RegionCodeListener) {
        loadListener = listener
    }

    /**
     * A null code becomes "0", the same code used for a request that has no parent region.
     */
    private fun loadRegionData(code: String?) {
        emptyLayout?.displayLoadingLayout()
        loadListener?.onCodeSelected(code ?: "0")
    }

    private fun initPopupWindow() {
        // 实例化一个PopupWindow
        val width: Int = ViewGroup.LayoutParams.MATCH_PARENT
        // The width fills the screen, and the height is a fixed pixel size read from a dimension
        // resource.
        val mh = context.resources.getDimensionPixelOffset(R.dimen.x400)
        val height: Int = mh
        popWindow = PopupWindow(rootView, width, height).apply {
            animationStyle = R.style.AnimationPopupWindow_bottom_to_up
            setBackgroundDrawable(ColorDrawable())
            isTouchable = true
            isOutsideTouchable = false
            isFocusable = true
            // Undoes the dimming that show applies, whichever way the popup closes.
            setOnDismissListener {
                setWindowAlpha(1f)
            }
        }
    }

    /**
     * Dims or restores the whole Activity window by rewriting its attributes. A non-Activity
     * context throws ClassCastException here.
     */
    private fun setWindowAlpha(alpha: Float) {
        val lp = (context as Activity).window.attributes
        lp.alpha = alpha//0.0-1.0
        context.window.attributes = lp
    }

    fun show() {
        // Returning early stops a second dim and a second showAtLocation while the popup is
        // already open.
        if (popWindow.isShowing) {
            return
        }
        setWindowAlpha(0.3f)
        popWindow.showAtLocation(rootView, Gravity.BOTTOM, 0, 0)
    }

    private fun initTabs() {
        val idResList = arrayListOf(
            R.id.btn_province,
            R.id.btn_city,
            R.id.btn_area,
            R.id.btn_town
        )
        // The index in this list is the level key, so the order of these ids must match levels 0
        // to 3.
        idResList.forEachIndexed { index, res ->
            rootView.findViewById<AppCompatTextView>(res)?.apply {
                // Jumping back to a tab reuses that level's adapter and its current items without
                // reloading. Visibility then comes from updateTabVisibility, not refreshTabs.
                setOnClickListener {
                    selectedPosition = index
                    recyclerView.adapter = adapterMap[index]
                    updateTabVisibility()
                    postIndicatorUpdate()
                }
                tabTextViews[index] = this
            }
        }
    }

    private fun updateTabVisibility() {
        tabTextViews.forEach { entry ->
            val index = entry.key
            val view = entry.value
            // A tab is shown only if its level has loaded regions. For example, an empty level 2
            // list hides tab 2.
            view.visibility =
                if (regionListMap[index]?.isEmpty() == false) View.VISIBLE else View.GONE
        }
    }

    private fun postIndicatorUpdate() {
        // Posting waits for layout, so the tab's x and measuredWidth hold real values when the
        // animator reads them.
        rootView.post {
            tabTextViews[selectedPosition]?.let {
                val indicatorAnimSet = createIndicatorAnimator(it)
                indicatorAnimSet.start()
            }
        }
    }

    // Slides the indicator line under the given tab and resizes it to the tab's width
    @SuppressLint("ObjectAnimatorBinding")
    private fun createIndicatorAnimator(textView: AppCompatTextView): AnimatorSet {
        val targetX = textView.x
        val animatorX = ObjectAnimator.ofFloat(lineView, "X", lineView?.x ?: 0f, targetX)
        val layoutParams = lineView?.layoutParams
        // Grows or shrinks the line from its current width to the tab's width, and forces its
        // height to 6 px on every frame.
        val animatorContent = ValueAnimator.ofInt(layoutParams?.width ?: 0, textView.measuredWidth)
        animatorContent.addUpdateListener { valueAnimator ->
            layoutParams?.width = valueAnimator.animatedValue as Int
            layoutParams?.height = 6
            lineView?.layoutParams = layoutParams
        }
        val animatorSet = AnimatorSet()
        animatorSet.interpolator = androidx.interpolator.view.animation.FastOutSlowInInterpolator()
        animatorSet.playTogether(animatorX, animatorContent)
        return animatorSet
    }

    private fun refreshTabs() {
        // Stops any index past the four tabs from being used.
        if (selectedPosition > 3) {
            timber.log.Timber.w("invalid position $selectedPosition")
            return
        }
        for (i in 0..3) {
            tabTextViews[i]?.let {
                // With selectedPosition 1, tabs 0 and 1 are shown and tab 1 gets the active color,
                // while tabs 2 and 3 are hidden.
                it.visibility = if (i <= selectedPosition) View.VISIBLE else View.GONE
                it.setTextColor(if (i == selectedPosition) getActiveColor() else getInactiveColor())
            }
        }
    }

    fun dismiss() {
        if (!popWindow.isShowing) {
            return
        }
        popWindow.dismiss()
    }

    /**
     * The error layout's retry button, set up in init, calls loadRegionData again.
     */
    fun showError(mError: String) {
        emptyLayout?.displayErrorLayout(mError)
    }

    /**
     * The data goes to the level selectedPosition names when this is called. An empty list shows
     * the empty layout and leaves the adapter's earlier items in place.
     */
    fun showRegions(mList: List<Option.Region>) {
        if (mList.isNotEmpty()) {
            emptyLayout?.showContent()
            regionListMap[selectedPosition]?.apply {
                clear()
                addAll(mList)
            }
            adapterMap[selectedPosition]?.replaceItems(mList)
        } else {
            emptyLayout?.displayEmptyLayout("暂无数据")
        }
    }

    /**
     * Receives the parent region's code for the next level to load, or "0" when there is no
     * parent.
     */
    interface RegionCodeListener {
        fun onCodeSelected(code: String)
    }

}
