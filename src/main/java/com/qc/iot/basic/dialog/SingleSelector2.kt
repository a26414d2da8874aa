/*
 * Shows a popup for picking one option from a flat, levelled list of key-value pairs, where the
 * Level III entries that follow a Level II entry are its children. refreshOpts keeps the full list
 * in mAllOpts but gives the adapter only the non-Level-III rows. Expanding a Level II row copies
 * its children from mAllOpts into the adapter right after it, and collapsing removes the run of
 * Level III rows that follows it. Picking a row goes through OptAdapter.updateChecked, which calls
 * itemClickCallback (here onClick) to dismiss the popup and report the choice, and records the
 * option as checked only when that callback returns true. initView must run before the
 * adapter-based methods do anything, since mListAdapter stays null until then.
 */
package com.qc.iot.basic.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.qc.iot.basic.R
import com.qc.support.widget.EmptyLayout
import com.qc.support.widget.MaxRecyclerView
import app.callback.WarningSource
import app.dialog.selector.BaseOptionPopup
import ui.ext.getColor
import ui.ext.levelValue
import ui.ext.setGone
import ui.ext.setVisibleOrGone
import model.Level
import app.adapter3.BaseListAdapter
import app.ui.contract.KeyValuePair
import e.g.a.i.recycler.BaseViewHolder
import java.util.Collections

/**
 * 默认支持如下样式
 *      一级-16sp,  二级-16sp, 三级-14sp
 */
open class SingleSelector2(context: Context) : BaseOptionPopup(context) {

    /**
     * Full flat option list from refreshOpts, Level III children included; expanding rows reads
     * from it, and getOpts returns this same list object.
     */
    val mAllOpts by lazy { ArrayList<KeyValuePair>() }
    /**
     * Null until initView runs; every adapter call below uses ?., so calls made before initView
     * are skipped.
     */
    var mListAdapter: OptAdapter? = null
    /**
     * Kept so showAtLocation can switch between content and the empty view each time the popup is
     * shown.
     */
    var mEmptyLayout: EmptyLayout? = null

    override fun initView(view: View) {
        val context = view.context
        view.findViewById<View>(R.id.parent)!!.let { v ->
            v.background = GradientDrawable().also {
                // Radii come in x/y pairs for top-left, top-right, bottom-right and bottom-left,
                // so only the two top corners are rounded and the bottom edge stays square.
                val cornerRadius = context.resources.getDimension(R.dimen.x12)
                it.cornerRadii = floatArrayOf(cornerRadius, cornerRadius, cornerRadius, cornerRadius, 0F, 0F, 0F, 0F)
                it.setColor(Color.WHITE)
            }
        }

        val adapter = initListAdapter(context).also {
            // Row selection is routed to onClick, and its Boolean result decides in updateChecked
            // whether the option is recorded as checked.
            it.itemClickCallback = { opt ->
                onClick(opt)
            }
            // Arrow taps and Level II row taps arrive here with the new expanded state and the row
            // position, which onMoreClick uses to insert or remove child rows.
            it.moreClickCallback = { expanded, position, opt ->
                onMoreClick(expanded, position, opt)
            }
        }
        mListAdapter = adapter

        view.findViewById<MaxRecyclerView>(R.id.recycler_view)?.let {
            it.adapter = adapter
            it.layoutManager = LinearLayoutManager(context)
        }

        mEmptyLayout = view.findViewById<EmptyLayout>(R.id.empty_layout)!!.also {
            // An empty adapter shows the empty view with a blank message; showAtLocation
            // re-evaluates this from getOpts whenever the popup is shown.
            if (adapter.items.isNotEmpty()) {
                it.showContent()
            } else {
                it.displayEmptyLayout("")
            }
        }

        // left: 默认不显示(不设置见监听)
        view.findViewById<View>(R.id.bn_left).also {
            setGone(it)
        }
        // right: 默认不显示
        view.findViewById<View>(R.id.bn_right).also {
            setGone(it)
        }
    }

    /**
     * Children are inserted or removed directly after the clicked row, at position + 1. Example:
     * with rows [I, II(a), II(b)] and mAllOpts [I, II(a), III(x), III(y), II(b)], expanding row 1
     * inserts x and y at positions 2 and 3, and collapsing it removes those same two rows because
     * the scan stops at II(b).
     */
    private fun onMoreClick(expanded: Boolean, position: Int, opt: KeyValuePair) {
        val adapter = mListAdapter

        val insertPosition = position + 1

        if (expanded) {
            val insertItems = kotlin.run {
                var find = false
                val dataList = mAllOpts
                val selectOptions = ArrayList<KeyValuePair>()
                for (source in dataList) {
                    if (!find) {
                        // The parent is matched by Level II and key only, so with repeated keys
                        // the first matching entry wins; the consecutive Level III entries after
                        // it are taken as its children.
                        if (Level.II.code == source.levelValue && source.key == opt.key) {
                            find = true
                        }
                    } else {
                        if (Level.III.code == source.levelValue) {
                            selectOptions.add(source)
                        } else {
                            // The first non-Level-III entry ends the child run, so children of
                            // later parents are never picked up.
                            break
                        }
                    }
                }

                selectOptions
            }
            adapter?.insertOpts(insertPosition, insertItems)
        } else {
            val removeItems = kotlin.run {
                // Collapsing reads the adapter rows rather than mAllOpts; when the parent is the
                // last row, insertPosition is out of range, the list stays empty and nothing is
                // removed.
                val selectItems = adapter?.items ?: emptyList()

                val dataList = ArrayList<SelectableOpt>(0)
                if (insertPosition in selectItems.indices) {
                    for (index in insertPosition until selectItems.size) {
                        val selectableItem = selectItems[index]
                        if (Level.III.code == selectableItem.opt.levelValue) {
                            dataList.add(selectableItem)
                        } else {
                            break
                        }
                    }
                }

                dataList
            }
            adapter?.removeOpts(insertPosition, removeItems)
        }
    }

    open fun initListAdapter(context: Context): OptAdapter {
        return OptAdapter()
    }

    /**
     * Dismisses before reporting the choice; returning true lets the adapter mark opt as checked,
     * and an override returning false leaves the checked option unchanged.
     */
    open fun onClick(opt: KeyValuePair): Boolean {
        dismiss()

        onOptChange(opt)
        return true
    }

    /**
     * Clears the selection through updateChecked(null), which does not call itemClickCallback,
     * then shows every non-Level-III row, all collapsed.
     */
    open override fun refreshOpts(opts: List<KeyValuePair>) {
        mAllOpts.also { dataList ->
            dataList.clear()
            dataList.addAll(opts)
        }

        val mainOptions = kotlin.run {
            opts.filter {
                Level.III.code != it.levelValue
            }
        }
        val newItems = mainOptions.map {
            SelectableOpt(opt = it, checked = false)
        }

        mListAdapter.also { adapter ->
            adapter?.updateChecked(null)
            adapter?.replaceItems(newItems)
        }
    }

    override fun setTitle(title: String) {
    }

    override fun getViewId(): Int {
        return R.layout.bs_dialog007
    }

    override fun setCheckedOpts(opts: List<KeyValuePair>?) {
        // Only the first option counts in this single selector, and null or empty clears the
        // selection; a non-null target goes through updateChecked and therefore through
        // itemClickCallback as well.
        val target = if (opts.isNullOrEmpty()) null else opts[0]
        mListAdapter?.updateChecked(target)
    }

    override fun showAtLocation(parent: View?, gravity: Int, x: Int, y: Int) {
        super.showAtLocation(parent, gravity, x, y)
        mEmptyLayout.also {
            // Checks mAllOpts rather than the adapter rows, so a list holding only Level III
            // entries still counts as non-empty.
            if (getOpts().isEmpty()) {
                it?.displayEmptyLayout("暂无可选项")
            } else {
                it?.showContent()
            }
        }
    }

    override fun getCheckedOpts(): List<KeyValuePair> {
        // At most one option is ever returned.
        return mListAdapter?.checkedOpt?.let { listOf(it) } ?: Collections.emptyList()
    }

    override fun getOpts(): List<KeyValuePair> {
        return mAllOpts
    }

    /**
     * For Level II rows, checked means expanded and drives the arrow rotation; the selected option
     * itself lives in OptAdapter.checkedOpt.
     */
    class SelectableOpt(val opt: KeyValuePair, var checked: Boolean = false)

    open class OptAdapter : BaseListAdapter<SelectableOpt>() {

        /**
         * The single selected option, compared by key and level in isCheckedOpt rather than by
         * object identity.
         */
        var checkedOpt: KeyValuePair? = null

        var itemClickCallback: ((opt: KeyValuePair) -> Boolean)? = null

        /**
         * Set by the popup to handle expand and collapse; it receives the new expanded state, the
         * adapter position and the row's option.
         */
        internal var moreClickCallback: ((expanded: Boolean, position: Int, opt: KeyValuePair) -> Unit)? = null

        /**
         * A non-null option that is already checked is ignored. Otherwise it is recorded, and all
         * rows rebound, only if itemClickCallback returns true, so without a callback the
         * selection stays unchanged. Null clears the selection without calling the callback.
         */
        fun updateChecked(c: KeyValuePair?) {
            if (c != null) {
                if (isCheckedOpt(c)) {
                    return
                }
                val callback = itemClickCallback?.invoke(c)
                if (true == callback) {
                    checkedOpt = c
                    notifyDataSetChanged()
                }
            } else {
                checkedOpt = null
                notifyDataSetChanged()
            }
        }

        fun isCheckedOpt(opt: KeyValuePair): Boolean {
            val ref = checkedOpt ?: return false
            val level = opt.levelValue
            val refLevel = ref.levelValue
            // Example: key k at Level II and key k at Level III are different options, so only the
            // one matching both key and level is shown as checked.
            return opt.key == ref.key && (level == refLevel)
        }

        override fun getLayoutId(): Int {
            return R.layout.bs_item004
        }

        override fun bindItem(context: Context, holder: BaseViewHolder, position: Int) {
            val selectableOpt = items[position]
            val level = selectableOpt.opt.levelValue
            val checked = isCheckedOpt(selectableOpt.opt)

            // Shared by the row and the arrow: it stores the new expanded state, rebinds this row
            // so the arrow rotation updates, then lets the popup insert or remove the children.
            val dispatchExpanded: (Boolean, Int) -> Unit = { expanded: Boolean, p: Int ->
                selectableOpt.checked = expanded
                notifyItemChanged(p)
                moreClickCallback?.invoke(expanded, p, selectableOpt.opt)
            }

            // position and checked are captured at bind time; insertOpts and removeOpts rebind
            // every row from the change point onward, and updateChecked rebinds all rows, so these
            // captured values are refreshed.
            holder.getView<View>(R.id.parent).setOnClickListener { v ->
                handleItemClick(level, this, selectableOpt, dispatchExpanded, position, checked, v)
            }

            holder.getView<AppCompatImageButton>(R.id.iv_arrow).also { ivArrow ->
                ivArrow.setVisibleOrGone(Level.II.code == level)
                // Only Level II rows show the arrow, which is turned 180 degrees while the row is
                // expanded.
                ivArrow.rotation = if (selectableOpt.checked) 180F else 0F

                ivArrow.setOnClickListener { v ->
                    handleArrowClick(dispatchExpanded, selectableOpt, position, v)
                }
            }

            holder.getView<AppCompatTextView>(R.id.tv_content).let { tvContent ->
                // 字体状态
                if (checked) {
                    tvContent.setTextColor(getColor(context, R.color._20D6C2))
                } else {
                    tvContent.setTextColor(getColor(context, R.color._5D667D))
                }

                // 字体大小
                tvContent.textSize = getTextSizeFor(selectableOpt.opt)

                // 加粗
                tvContent.typeface = when (Level.I.code) {
                    level -> Typeface.defaultFromStyle(Typeface.BOLD)
                    else -> Typeface.defaultFromStyle(Typeface.NORMAL)
                }

                // padding
                if (level == Level.I.code) {
                    // Only the start padding differs per level (x12 for Level I, x0 for Level II,
                    // x54 for Level III, x20 otherwise); top, end and bottom use the same
                    // dimensions for every level.
                    tvContent.setPadding(
                        context.resources.getDimensionPixelOffset(R.dimen.x12),
                        context.resources.getDimensionPixelOffset(R.dimen.x12),
                        context.resources.getDimensionPixelOffset(R.dimen.x20),
                        context.resources.getDimensionPixelOffset(R.dimen.x12),
                    )
                } else if (level == Level.II.code) {
                    tvContent.setPadding(
                        context.resources.getDimensionPixelOffset(R.dimen.x0),
                        context.resources.getDimensionPixelOffset(R.dimen.x12),
                        context.resources.getDimensionPixelOffset(R.dimen.x20),
                        context.resources.getDimensionPixelOffset(R.dimen.x12),
                    )
                } else if (level == Level.III.code) {
                    tvContent.setPadding(
                        context.resources.getDimensionPixelOffset(R.dimen.x54),
                        context.resources.getDimensionPixelOffset(R.dimen.x12),
                        context.resources.getDimensionPixelOffset(R.dimen.x20),
                        context.resources.getDimensionPixelOffset(R.dimen.x12),
                    )
                } else {
                    tvContent.setPadding(
                        context.resources.getDimensionPixelOffset(R.dimen.x20),
                        context.resources.getDimensionPixelOffset(R.dimen.x12),
                        context.resources.getDimensionPixelOffset(R.dimen.x20),
                        context.resources.getDimensionPixelOffset(R.dimen.x12),
                    )
                }

                // warning 提示
                val warning = (tvContent as? WarningSource)?.getWarning()
                // Applies only when the text view itself implements WarningSource and reports 1.
                // The span covers just the value, so the appended mark keeps the normal text
                // color; for example, value "Pump" becomes "Pump！" with the span over 0 to 4.
                if (warning == 1) {
                    SpannableString(selectableOpt.opt.value + "！").also { content ->
                        content.setSpan(
                            ForegroundColorSpan(getColor(context, R.color._FF6060)),
                            0,
                            selectableOpt.opt.value.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                        )
                    }.let { content ->
                        tvContent.text = content
                    }
                } else {
                    tvContent.text = selectableOpt.opt.value
                }
            }
        }

        /**
         * Values are in sp, as TextView.textSize takes them: Level III gets 14, while Level I,
         * Level II and any other level get 16.
         */
        fun getTextSizeFor(opt: KeyValuePair): Float {
            val level = opt.levelValue

            return when (level) {
                Level.I.code -> {
                    16F
                }

                Level.II.code -> {
                    16F
                }

                Level.III.code -> {
                    14F
                }

                else -> {
                    16F
                }
            }
        }

        fun handleArrowClick(
            onMoreClick: (expanded: Boolean, position: Int) -> Unit,
            item: SelectableOpt,
            i: Int,
            view: View
        ) {
            // Toggles the row: an expanded row collapses and a collapsed one expands.
            onMoreClick(!item.checked, i)
        }

        fun removeOpts(insertPosition: Int, dataList: List<SelectableOpt>) {
            if (dataList.isEmpty()) {
                return
            }

            val items = items

            if (insertPosition in items.indices) {
                // removeAll matches by equality, and SelectableOpt keeps the default identity
                // equality, so only the exact row objects that onMoreClick collected are removed.
                items.removeAll(dataList)
                notifyItemRangeRemoved(insertPosition, dataList.size)
                // Rows after the removed range are rebound so their captured positions shift down.
                notifyItemRangeChanged(insertPosition, items.size - insertPosition)
            }
        }

        fun insertOpts(insertPosition: Int, optList: List<KeyValuePair>) {
            if (optList.isEmpty()) {
                return
            }

            val selectableItems = optList.map {
                SelectableOpt(opt = it, checked = false)
            }

            val items = items

            if (insertPosition in items.indices) {
                items.also {
                    it.addAll(insertPosition, selectableItems)
                    notifyItemRangeInserted(insertPosition, selectableItems.size)
                    // Rows from the insert point to the end are rebound so their click handlers
                    // get updated positions.
                    notifyItemRangeChanged(insertPosition, it.size - insertPosition)
                }
            } else {
                items.also {
                    // Reached when the expanded row is the last one. Example: with 3 rows,
                    // expanding row 2 with 2 children gives insertPosition 3, which is out of
                    // range, so the children are appended at 3 and rows 3 to 4 are rebound (5 - 3
                    // = 2).
                    val lastPosition = it.size
                    it.addAll(selectableItems)
                    notifyItemRangeInserted(lastPosition, selectableItems.size)
                    notifyItemRangeChanged(lastPosition, it.size - insertPosition)
                }
            }
        }

        // Level II rows expand or collapse their children; other rows (and an expanded, already checked Level II row) get checked
        fun handleItemClick(
            level: Int,
            self: OptAdapter,
            item: SelectableOpt,
            onMoreClick: (expanded: Boolean, position: Int) -> Unit,
            i: Int,
            z: Boolean,
            view: View
        ) {

            // Any row that is not Level II is selected directly.
            if (Level.II.code != level) {
                self.updateChecked(item.opt)
            } else {
                // A collapsed Level II row expands instead of being selected.
                if (!item.checked) {
                    onMoreClick(true, i)
                } else {
                    // z is whether the row was checked at bind time: an expanded row that is
                    // already selected collapses, while an expanded unselected row gets selected.
                    if (z) {
                        onMoreClick(false, i)
                    } else {
                        self.updateChecked(item.opt)
                    }
                }
            }

        }
    }
}
