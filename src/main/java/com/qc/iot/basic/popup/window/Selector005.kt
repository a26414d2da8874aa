/*
 * Shows one scrolling list of levelled options: level-I titles and level-II groups are listed
 * first, and each group's level-III options are inserted or removed beneath it on demand.
 * refreshOpts keeps the full list in mList and gives the adapter only the non-level-III entries.
 * The adapter's expand arrow flips an item's flag and calls back into onMoreClick, which edits the
 * adapter's items in place. Picking a level-III option goes through the selectedOpt setter, which
 * asks onOptClickListener for approval; here approval dismisses the popup and reports the choice.
 * Until initView has created the adapter, refreshOpts only fills mList and setCheckedOpts does
 * nothing.
 */
package com.qc.iot.basic.popup.window

import android.content.Context
import android.graphics.Typeface
import android.view.View
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.qc.iot.basic.R
import com.qc.support.widget.MaxRecyclerView
import app.adapter3.BaseListAdapter
import app.callback.WarningSource
import app.dialog.selector.BaseOptionPopup
import app.ui.contract.KeyValuePair
import e.g.a.i.recycler.BaseViewHolder
import model.Level
import ui.ext.getLevelValue

// 一级滚动列表 - 带【展开】
open class Selector005(ctx: Context) : BaseOptionPopup(ctx) {
    /**
     * Set by initView. It stays null if the layout has no ly2v2 view, and then every adapter call
     * below is skipped.
     */
    var mListAdapter: ListAdapter? = null
    /**
     * Full, unfiltered option list, including collapsed level-III entries; expanding a group reads
     * its children from here, not from the adapter.
     */
    val mList: ArrayList<KeyValuePair> by lazy { arrayListOf() }
    override fun getViewId(): Int = R.layout.app_selector003

    override fun getOpts(): List<KeyValuePair> = mList

    override fun getCheckedOpts(): List<KeyValuePair> {
        // At most one option is ever selected, so the result has zero or one element.
        val adapter = mListAdapter?.selectedOpt?.let { listOf(it) }
        return adapter ?: emptyList()
    }

    open fun initListAdapter(ctx: Context): ListAdapter = ListAdapter(ctx)

    /**
     * Connects the adapter's option-tap and expand callbacks to this popup's onClick and
     * onMoreClick.
     */
    override fun initView(view: View) {
        val ctx = view.context
        val ly2v2 = view.findViewById<MaxRecyclerView>(R.id.ly2v2)
        ly2v2?.let { ly ->
            ly.layoutManager = LinearLayoutManager(ctx)
            val adapter = initListAdapter(ctx)
            adapter.onOptClickListener = { opt ->
                onClick(opt)
            }
            adapter.onMoreClickListener = { isExpand, position, opt ->
                onMoreClick(isExpand, position, opt)
            }
            ly.adapter = adapter
            mListAdapter = adapter
        }
    }

    /**
     * Returning true is what lets the adapter's selectedOpt setter accept the option; a false
     * return would leave the selection unchanged.
     */
    open fun onClick(opt: KeyValuePair): Boolean {
        // 关闭菜单
        dismiss()
        // 将选中的结果通知到外部
        onOptsChange(listOf(opt))
        return true
    }

    /**
     * position is the group's adapter index, captured when its row was bound, so its children
     * belong at position + 1.
     */
    private fun onMoreClick(isExpand: Boolean,
                            position: Int,
                            opt: KeyValuePair) {
        val newPosition = position + 1
        if (isExpand) {
            // 展开分组，只展开第一层
            val subOpList = arrayListOf<KeyValuePair>()
            // Example: mList [T(I), G1(II), a(III), b(III), G2(II), c(III)] shows [T, G1, G2].
            // Expanding G1 at position 1 finds G1 by key, collects a and b, stops at G2 and
            // inserts them at index 2, giving [T, G1, a, b, G2].
            var findGroup = false // 是否找到组
            for (op in mList) {
                if (findGroup) {
                    if (Level.III.code == getLevelValue(op)) {
                        subOpList.add(op)
                    } else {
                        break
                    }
                } else {
                    // Groups are matched by key only, so when group keys repeat, the first
                    // matching group in mList supplies the children.
                    if (Level.II.code == getLevelValue(op)) {
                        if (op.key == opt.key) {
                            findGroup = true
                        }
                    }
                }
            }
            // An empty subOpList, from a group with no options or a key not found, is ignored by
            // insertOpts.
            mListAdapter?.insertOpts(newPosition, subOpList)
        } else {
            // 收缩组，只收缩项(排除其他分组)
            val list = mListAdapter?.items ?: emptyList()
            val subList = arrayListOf<OptionItem>()
            // For a group in the last row, newPosition equals the size, the range check fails and
            // nothing is removed.
            if (newPosition in 0..list.size - 1) {
                for (item in list.subList(newPosition, list.size)) {
                    // Collecting stops at the first non-level-III row, so the next group and its
                    // expanded children stay; in the same example [T, G1, a, b, G2] collapses back
                    // to [T, G1, G2].
                    if (Level.III.code == getLevelValue(item.opt)) {
                        subList.add(item)
                    } else {
                        break
                    }
                }
            }
            // removeOpts removes the same OptionItem objects collected here.
            mListAdapter?.removeOpts(newPosition, subList)
        }
    }

    override fun setTitle(title: String) {}

    /**
     * Every group starts collapsed, because new OptionItems default selected to false, and any
     * previous selection is dropped.
     */
    override fun refreshOpts(optList: List<KeyValuePair>) {
        mList.clear()
        mList.addAll(optList)
        val listOPt = arrayListOf<KeyValuePair>()
        optList.forEach { op ->
            if (Level.III.code != getLevelValue(op)) {
                listOPt.add(op) // 组和标题显示（折叠和展开）
            }
        }
        val items = arrayListOf<OptionItem>()
        listOPt.forEach { op ->
            items.add(OptionItem(op))
        }
        // Passing null through the setter clears the selection and redraws the list without asking
        // the click callback.
        mListAdapter?.selectedOpt = null //取消选中
        mListAdapter?.replaceItems(items)
    }

    /**
     * Only the first element is used; a null or empty list clears the selection.
     */
    override fun setCheckedOpts(optList: List<KeyValuePair>?) {
        val opt = if (optList.isNullOrEmpty()) null else optList[0]
        mListAdapter?.let { adapter ->
            // A preset selection is not a user tap, so the click callback is bypassed while it is applied.
            val listener = adapter.onOptClickListener
            adapter.onOptClickListener = { true }
            // The setter still ignores values that are not level III or are already selected, so
            // such presets leave the current selection as it is.
            adapter.selectedOpt = opt
            adapter.onOptClickListener = listener
        }
    }

    /**
     * Here selected records whether a group row is expanded (its arrow state), not whether the
     * option is chosen; the chosen option lives in ListAdapter.selectedOpt.
     */
    class OptionItem(val opt: KeyValuePair,
                     var selected: Boolean = false)

    /**
     * Styles each row by its level (text size, bold, indent, an expand arrow for groups), marks
     * the selected option and shows an optional warning mark.
     */
    open class ListAdapter(ctx: Context) : BaseListAdapter<OptionItem>() {
        // 用于被选中选项；只有选项类型且回调返回 true 时才会被选中
        var selectedOpt: KeyValuePair? = null
            set(value) {
                if (value == null) {
                    field = null
                    notifyDataSetChanged()
                } else {
                    if (isOptSelected(value)) return // 已选中
                    // Titles and groups can never become selected; for an option the listener
                    // decides, and a false result or a missing listener leaves field unchanged.
                    if (Level.III.code == getLevelValue(value)) {
                        val bool = onOptClickListener?.invoke(value) ?: false
                        if (bool) {
                            field = value
                            notifyDataSetChanged()
                        }
                    }
                }
            }

        // 选中的选项回调
        var onOptClickListener: ((opt: KeyValuePair) -> Boolean)? = null

        // 展开和收缩回调
        var onMoreClickListener: ((isExpand: Boolean, position: Int, opt: KeyValuePair) -> Unit)? =
            null

        /**
         * Pixel sizes, read lazily from resources: basePadding indents titles and unknown levels
         * and pads the right of the warning mark, deepPadding indents options, warningPadding sits
         * before "!".
         */
        val basePadding: Int by lazy { ctx.resources.getDimensionPixelOffset(R.dimen.qc_x16) }
        val deepPadding: Int by lazy { ctx.resources.getDimensionPixelOffset(R.dimen.qc_x64) }
        val warningPadding: Int by lazy { ctx.resources.getDimensionPixelSize(R.dimen.qc_x8) }
        override fun getLayoutId(): Int = R.layout.basic_item001

        fun isOptSelected(opt: KeyValuePair): Boolean {
            val selected = selectedOpt ?: return false
            val optType = getLevelValue(opt)
            val selectType = getLevelValue(selected)
            // Level is compared as well as key, so a group and an option that share a key are not
            // both shown as selected.
            return opt.key == selected.key && optType == selectType
        }

        override fun bindItem(ctx: Context, holder: BaseViewHolder, position: Int) {
            val opItem = items[position]
            val isSelected = isOptSelected(opItem.opt) // 是否选中
            val itemTag = getLevelValue(opItem.opt) // 项目类型：标题、分组、选项
            holder.setText2(R.id.bim1v1, opItem.opt.value) // 项目内容
                .setVisibility2(R.id.bim1v2, if (isSelected) View.VISIBLE else View.GONE)
                .setTextColor2(R.id.bim1v1,
                              ContextCompat.getColor(ctx, if (isSelected) R.color.color_4ECFC0 else R.color.color_333333))
                // 展开按钮，仅分组显示
                .setVisibility2(R.id.bim1v5, if (Level.II.code == itemTag) View.VISIBLE else View.GONE)
            // 内容：标题加粗显示，分组和选项不同的缩进显示
            (holder.getView<AppCompatTextView>(R.id.bim1v1)).apply {
                textSize = getTextSize(opItem.opt)
                setTypeface(if (Level.I.code == itemTag) Typeface.defaultFromStyle(Typeface.BOLD) else Typeface.defaultFromStyle(
                    Typeface.NORMAL))
                if (itemTag == Level.I.code) {
                    setPadding(basePadding, 0, 0, 0)
                } else if (itemTag == Level.II.code) {
                    setPadding(0, 0, 0, 0)
                } else if (itemTag == Level.III.code) {
                    setPadding(deepPadding, 0, 0, 0)
                } else {
                    setPadding(basePadding, 0, 0, 0)
                }
            }
            // 展开和收缩
            (holder.getView<AppCompatImageButton>(R.id.bim1v5)).apply {
                // The arrow points to 270 degrees when expanded and 90 when collapsed.
                rotation = if (opItem.selected) 270f else 90f
                setOnClickListener {
                    opItem.selected = !opItem.selected
                    // The toggle is stored and redrawn before the callback, so the arrow turns
                    // even if the callback changes rows.
                    notifyItemChanged(position)
                    onMoreClickListener?.invoke(opItem.selected, position, opItem.opt)
                }
            }
            // 选中选项
            holder.getView<View>(R.id.bim1v4).setOnClickListener {
                // This goes through the setter, so tapping a title or group row does nothing and
                // tapping an option invokes the click callback.
                selectedOpt = opItem.opt
            }
            // 提醒标记
            val tip = (opItem.opt as? WarningSource)?.getWarning()
            (holder.getView<AppCompatTextView>(R.id.bim1v6)).apply {
                // Only a WarningSource that returns exactly 1 shows the mark; other values and
                // options that are not WarningSource show empty text.
                if (tip == 1) {
                    // show
                    text = "!"
                    setPadding(warningPadding, 0, basePadding, 0)
                } else {
                    text = ""
                    setPadding(0, 0, basePadding, 0)
                }
            }
        }

        /**
         * Sizes are 16 for titles, 15 for groups, 12 for options and 15 for anything else, in
         * scaled pixels as TextView.textSize takes them.
         */
        fun getTextSize(opt: KeyValuePair): Float {
            val type = getLevelValue(opt)
            var textSize = 15f
            if (type == Level.I.code) {
                textSize = 16f
            } else if (type == Level.II.code) {
                textSize = 15f
            } else if (type == Level.III.code) {
                textSize = 12f
            }
            return textSize
        }

        /**
         * A position past the last index appends the options to the end; otherwise they are
         * inserted before the row at position.
         */
        fun insertOpts(position: Int, optList: List<KeyValuePair>) {
            if (optList.isEmpty()) return
            val insertList = arrayListOf<OptionItem>()
            optList.forEach { insertList.add(OptionItem(it)) }
            val items = items
            if (position < 0 || position > items.size - 1) {
                val startPosition = items.size
                items.addAll(insertList)
                notifyItemRangeInserted(startPosition, insertList.size)
                notifyItemRangeChanged(startPosition - 1, items.size - position)
            } else {
                items.addAll(position, insertList)
                notifyItemRangeInserted(position, insertList.size)
                // Rows after the insertion are rebound so their click handlers capture their new
                // positions, which onMoreClick relies on.
                notifyItemRangeChanged(position, items.size - position)
            }
        }

        /**
         * Nothing happens for an empty list or an out-of-range position.
         */
        fun removeOpts(position: Int, dataList: List<OptionItem>) {
            if (dataList.isEmpty()) return
            val items = items
            if (position < 0 || position > items.size - 1) return
            // removeAll matches by equality, and OptionItem keeps identity equals, so only these
            // exact objects are removed; the notifications assume they sit next to each other
            // starting at position.
            items.removeAll(dataList)
            notifyItemRangeRemoved(position, dataList.size)
            notifyItemRangeChanged(position, items.size - position)
        }
    }
}
