/*
 * A popup that lists level II options as headers with collapsible level III children, lets the
 * user filter them by online status and device name, and hands back one selected option.
 * refreshOpts groups the incoming options into mGroups. getFilterList turns those groups, plus the
 * isSearch and isExpand flags, into adapter rows. expand, search and reset rebuild every row
 * through getFilterList, while more inserts or removes the children of a single header in place.
 * mLevel2List caches the header rows so that their checked (expanded) state carries across a
 * search.
 */
package com.qc.iot.scene.analysis.biz.n034

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.dialog.selector.BaseOptionPopup
import app.helper2.StringUtils
import app.ui.contract.KeyValuePair
import app.model.pair.StringPair
import chart.click.OptionAdapter
import com.qc.iot.basic.entity.Option
import com.qc.iot.basic.widget.FormView1A
import com.qc.iot.basic.widget.FormView2C
import com.qc.iot.basic.widget.ThmEmptyLayout
import com.qc.iot.scene.analysis.R
import com.qc.support.widget.MaxRecyclerView
import model.Level
import ui.ext.UiUtils
import ui.ext.setGone
import java.math.BigDecimal

/**
 * Description - 下拉单选框
 */
internal class SingleSelector(context: Context) : BaseOptionPopup(context) {

    private val mGroups by lazy { ArrayList<List<KeyValuePair>>() }
    /**
     * Header rows built on the last refreshOpts. getFilterList reuses these objects by key, so a
     * header keeps its checked flag when the list is rebuilt.
     */
    private val mLevel2List by lazy { ArrayList<OptionAdapter.Item2>() }
    private var mListAdapter: OptionAdapter? = null
    private var mEmptyLayout: ThmEmptyLayout? = null
    /**
     * Global expand state toggled by expand(). It sets the checked flag of every header and
     * decides whether children are shown.
     */
    private var isExpand: Boolean = false
    /**
     * Set by search() and cleared by reset() or refreshOpts. While set, both getFilterList and
     * more apply the status and name filters.
     */
    private var isSearch: Boolean = false

    override fun getViewId(): Int {
        return R.layout.scene_analysis_dialog002
    }

    @SuppressLint("CutPasteId")
    override fun initView(view: View) {
        val mContext = view.context
        // set background
        val mParent = view.findViewById<View>(R.id.parent)!!
        mParent.background = GradientDrawable().apply {
            setColor(Color.WHITE)
            val corner = mContext.resources.getDimension(R.dimen.x12)
            // The radii are x/y pairs for top-left, top-right, bottom-right and bottom-left, so
            // only the top two corners are rounded.
            cornerRadii = floatArrayOf(corner, corner, corner, corner, 0f, 0f, 0f, 0f)
        }

        // expand
        view.findViewById<View>(R.id.tv_expand)!!.setOnClickListener { expand() }
        view.findViewById<View>(R.id.iv_expand)!!.setOnClickListener { expand() }

        // 状态
        view.findViewById<FormView2C>(R.id.filter_view1)!!.run {
            // 隐藏标题 分割线
            title.setGone()
            line.setGone()
            textView.hint = "选择状态"
            setOpts(getStatusOpts())
        }
        // 名称(编号)
        view.findViewById<FormView1A>(R.id.filter_view2)!!.run {
            // 隐藏标题 分割线
            title.setGone()
            line.setGone()
            editText.hint = "输入设备名称"
        }
        // 查询
        view.findViewById<View>(R.id.bn_search)!!.setOnClickListener { search() }
        // 重置
        view.findViewById<View>(R.id.bn_reset)!!.setOnClickListener { reset() }
        // 确定
        view.findViewById<View>(R.id.bn_confirm)!!.setOnClickListener { confirm() }

        // The adapter calls back into onClick as its filter and into more when a header row is
        // expanded or collapsed.
        val listAdapter = OptionAdapter().apply {
            filter = ::onClick
            onMoreClick = ::more
        }
        mListAdapter = listAdapter
        view.findViewById<MaxRecyclerView>(R.id.recycler_view)!!.apply {
            adapter = listAdapter
            layoutManager = LinearLayoutManager(mContext)
        }

        val emptyLayout = view.findViewById<ThmEmptyLayout>(R.id.empty_layout)!!
        mEmptyLayout = emptyLayout
        if (mListAdapter?.items.isNullOrEmpty()) {
            emptyLayout.displayEmptyLayout("暂无选项")
        } else {
            emptyLayout.showContent()
        }
    }

    /**
     * page true expands the header at position and page false collapses it. position is the
     * header's index in the adapter, so its children are inserted or removed starting at position
     * + 1.
     */
    private fun more(page: Boolean, position: Int, opt: KeyValuePair) {
        val mListAdapter = this.mListAdapter
        if (page) {
            // Walks the flattened groups to find the level II option whose key matches opt. It
            // then collects the level III options that follow it and stops at the next option of
            // any other level.
            var list: List<KeyValuePair> = mutableListOf<KeyValuePair>().apply {
                var isLevel2Selected = false
                for (i in this@SingleSelector.getOpts()) {
                    if (isLevel2Selected) {
                        if (UiUtils.getLevelValue(i) == Level.III.code) {
                            add(i)
                        } else {
                            break
                        }
                    } else {
                        if (UiUtils.getLevelValue(i) == Level.II.code && i.key == opt.key) {
                            isLevel2Selected = true
                        }
                    }
                }
            }
            // Uses the same status and name filters as getFilterList, so an expanded header shows
            // only the children a search would show.
            if (isSearch) {
                val deviceStatusKV = mView?.findViewById<FormView2C?>(R.id.filter_view1)?.opt
                val deviceName = StringUtils.orDefault(mView?.findViewById<FormView1A?>(R.id.filter_view2)?.value)
                list = list.filter {
                    val isConnect = when (it) {
                        is Option.Device.B -> try {
                            // A null or unparsable isConnect counts as offline. A value of "1.0"
                            // converts to 1 and counts as online.
                            1 == BigDecimal(it.isConnect!!).toInt()
                        } catch (e: Exception) {
                            false
                        }
                        else -> false
                    }
                    // Status key "1" keeps only connected devices and "0" keeps only the rest.
                    // With no status chosen, every device passes.
                    val match1 = deviceStatusKV?.let { (it.key == "1") == isConnect }
                            ?: true
                    val match2 = deviceName.isEmpty() || it.value.contains(deviceName)
                    match1 && match2
                }
            }
            mListAdapter?.addOptions(position + 1, list)
        } else {
            // Collects the run of consecutive level III rows right after the header and stops at
            // the first row of another level, which is the next header.
            val mListAdapterItems = mListAdapter?.items.orEmpty()
            mListAdapter?.removeOptions(position + 1, mutableListOf<OptionAdapter.Item2>().apply {
                if (position + 1 in mListAdapterItems.indices) {
                    for (i in position + 1 until mListAdapterItems.size) {
                        when (UiUtils.getLevelValue(mListAdapterItems[i].opt)) {
                            Level.III.code -> add(mListAdapterItems[i])
                            else -> break
                        }
                    }
                }
            })
        }
    }

    /**
     * The source for expanding a header and for the empty-state check. It holds level II and III
     * options only.
     */
    override fun getOpts(): List<KeyValuePair> {
        return mGroups.flatten()
    }

    /**
     * Returns a list of at most one element, because only one option can be selected.
     */
    override fun getCheckedOpts(): List<KeyValuePair> {
        return mListAdapter?.selected?.let { arrayListOf(it) } ?: emptyList()
    }

    /**
     * Only the first option is used. A null or empty list clears the selection.
     */
    override fun setCheckedOpts(opts: List<KeyValuePair>?) {
        mListAdapter?.select(if (opts.isNullOrEmpty()) null else opts[0])
    }

    override fun setTitle(title: String) {

    }

    /**
     * Before regrouping, this resets the expand and search state and clears both filter fields, so
     * stale flags cannot hide new options.
     */
    override fun refreshOpts(opts: List<KeyValuePair>) {
        val mView = this.mView

        // 重置展开状态
        isExpand = false
        mView?.findViewById<AppCompatTextView?>(R.id.tv_expand)?.text = "全部展开"
        mView?.findViewById<AppCompatImageButton>(R.id.iv_expand)?.rotation = 0f

        // 重置查询为原始状态
        isSearch = false
        mView?.findViewById<FormView2C?>(R.id.filter_view1)?.setOpt(null)
        mView?.findViewById<FormView1A?>(R.id.filter_view2)?.setValue(null)

        // 去除一级选项
        val level23Opts = opts.filter { UiUtils.getLevelValue(it) != Level.I.code }

        // 按层级分组
        mGroups.clear()
        var level2List = ArrayList<KeyValuePair>()
        for (option in level23Opts) {
            val level = UiUtils.getLevelValue(option)
            when {
                level == Level.II.code -> {
                    // A new level II option closes the current group and starts another one. The
                    // first group is not closed until it holds something.
                    if (level2List.isEmpty()) {
                        level2List.add(option)
                    } else {
                        mGroups.add(level2List)
                        level2List = ArrayList()
                        level2List.add(option)
                    }
                }
                // Level III options join the current group. Any that come before the first level
                // II option land in a group with no header.
                level == Level.III.code -> level2List.add(option)
            }
        }
        // The last group is added even when it is empty. For an empty input this gives one empty
        // group, which produces no rows.
        mGroups.add(level2List)

        mLevel2List.clear()
        // mLevel2List is cleared first, so no cached header is found and every header is built
        // fresh, unchecked.
        val list = getFilterList()
        mLevel2List.addAll(list)

        // 刷新选项
        mListAdapter?.select(null)
        mListAdapter?.replaceItems(list)
    }

    /**
     * Builds the adapter rows from a copy of mGroups. For example, with group [A, a1, a2] it
     * yields A, a1, a2 when A is checked and only A when it is not. onExpandChange forces every
     * header to isExpand. onSearchChange keeps the checked flag of a cached header.
     */
    private fun getFilterList(onSearchChange: Boolean = false, onExpandChange: Boolean = false): List<OptionAdapter.Item2> {
        val mView = this.mView

        // This is a copy, so filtering replaces groups locally and never touches the stored
        // mGroups.
        val mGroups = ArrayList<List<KeyValuePair>>().apply {
            addAll(this@SingleSelector.mGroups)
        }

        if (isSearch) {
            val deviceStatusKV = mView?.findViewById<FormView2C?>(R.id.filter_view1)?.opt
            val deviceName = StringUtils.orDefault(mView?.findViewById<FormView1A?>(R.id.filter_view2)?.value)
            for (item in mGroups.indices) {
                mGroups[item] = mutableListOf<KeyValuePair>().apply {
                    // The header is kept without filtering. Its children are then kept only if
                    // they are level III and match both filters.
                    mGroups[item].firstOrNull()?.let { add(it) }
                    addAll(mGroups[item].filter { i ->
                        val match1 = UiUtils.getLevelValue(i) == Level.III.code
                        val isConnect = when (i) {
                            is Option.Device.B -> try {
                                1 == BigDecimal(i.isConnect!!).toInt()
                            } catch (e: Exception) {
                                false
                            }
                            else -> false
                        }
                        val match2 = deviceStatusKV?.let { (it.key == "1") == (isConnect) }
                                ?: true
                        val match3 = deviceName.isEmpty() || i.value.contains(deviceName)
                        match1 && match2 && match3
                    })
                }
            }
        }

        // 生成二级、三级选项列表
        return mutableListOf<OptionAdapter.Item2>().apply {
            for (item in mGroups) {
                // Groups that are left with only a header, because none of their children matched,
                // are dropped completely.
                if (item.size > 1) {
                    val opt = item.first()
                    val item2 = mLevel2List.firstOrNull { it.opt.key == opt.key }
                    val checked = when {
                        onExpandChange -> isExpand
                        onSearchChange && item2 != null -> item2.checked
                        else -> false
                    }

                    for (i in item) {
                        val level = UiUtils.getLevelValue(i)
                        when (level) {
                            // A cached header row is reused as is, keeping its checked flag. The
                            // computed checked value applies only to a newly created row.
                            Level.II.code -> add(item2 ?: OptionAdapter.Item2(i, checked = checked))
                            // Children are listed only under checked headers. Collapsed headers
                            // rely on more to insert them later.
                            Level.III.code -> if (checked) {
                                add(OptionAdapter.Item2(i))
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns true only for level III options.
     */
    private fun onClick(opt: KeyValuePair): Boolean {
        return UiUtils.getLevelValue(opt) == Level.III.code
    }

    private fun getStatusOpts() = arrayListOf(
            StringPair("1", "在线"),
            StringPair("0", "离线")
    )

    private fun expand() {
        isExpand = !isExpand
        mView?.findViewById<AppCompatTextView?>(R.id.tv_expand)?.text = if (isExpand) "全部收起" else "全部展开"
        mView?.findViewById<AppCompatImageButton>(R.id.iv_expand)?.rotation = if (isExpand) 180f else 0f
        // Syncs the cached header rows with the global state before the rebuild, because cached
        // rows keep their own checked flag.
        for (item in mLevel2List) {
            item.checked = isExpand
        }
        // 即将展开筛选列表
        mListAdapter?.replaceItems(getFilterList(onExpandChange = true))
    }

    // 查询
    private fun search() {
        // Passing onSearchChange = true keeps each header's current expanded state instead of
        // collapsing all of them.
        isSearch = true
        // 即将搜索筛选列表
        mListAdapter?.replaceItems(getFilterList(true))
    }

    // 重置
    private fun reset() {
        mView?.findViewById<FormView2C?>(R.id.filter_view1)?.setOpt(null)
        mView?.findViewById<FormView1A?>(R.id.filter_view2)?.setValue(null)
        // The search flag is cleared after the fields, and the list is rebuilt without filters
        // while headers keep their expanded state.
        isSearch = false
        // 即将筛选列表
        mListAdapter?.replaceItems(getFilterList(true))
    }

    private fun confirm() {
        // The dialog is dismissed first, and then the adapter's current selection, or null, is
        // reported.
        dismiss()
        onOptChange(mListAdapter?.selected)
    }

    override fun showAtLocation(parent: View, gravity: Int, x: Int, y: Int) {
        super.showAtLocation(parent, gravity, x, y)
        val emptyLayout = mEmptyLayout
        // The check uses the option data rather than the adapter rows, so a search that hides
        // every row still shows the content area.
        if (getOpts().isEmpty()) {
            emptyLayout?.displayEmptyLayout("暂无选项")
        } else {
            emptyLayout?.showContent()
        }
    }
}
