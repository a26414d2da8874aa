package com.qc.iot.basic.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View

import androidx.annotation.LayoutRes
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager

import com.qc.iot.basic.R
import com.qc.support.widget.EmptyLayout
import com.qc.support.widget.MaxRecyclerView

import app.dialog.selector.BaseOptionPopup
import app.adapter3.BaseListAdapter
import app.callback.WarningSource
import app.ui.contract.KeyValuePair
import e.g.a.i.recycler.BaseViewHolder
import model.Level
import ui.ext.getColor
import ui.ext.levelValue
import ui.ext.setGone
import ui.ext.setVisibleOrGone

import java.util.Collections

/**
 * 三级
 */
open class SingleSelector4(context: Context) : BaseOptionPopup(context) {
    /**
     * Assigned in initView, so refreshOpts and setCheckedOpts only reach an adapter after the view
     * exists.
     */
    var mListAdapter: OptionAdapter? = null
    /**
     * The full, unfiltered option list including level III entries; it is the source for
     * expansions and what getOpts returns.
     */
    val mList by lazy { java.util.ArrayList<KeyValuePair>() }
    /**
     * Kept so showAtLocation can switch between the empty state and the content.
     */
    var mEmptyLayout: EmptyLayout? = null
    @LayoutRes
    override fun getViewId(): Int = R.layout.bs_dialog007

    override fun initView(view: View) {
        val context = view.context
        val listAdapter = initListAdapter(context)
        listAdapter.setOnOptClick { onClick(it) }
        listAdapter.onMoreClick = { open, pos, opt ->
            onMoreClick(open, pos, opt)
        }
        mListAdapter = listAdapter
        // The `!!` throws if the layout has no view with this id.
        val parentView = view.findViewById<View>(R.id.parent)!!
        val drawable = GradientDrawable()
        drawable.setColor(Color.WHITE)
        val cornerRadius = context.resources.getDimension(
            R.dimen.x12
        )
        // The eight values are x/y radius pairs for top-left, top-right, bottom-right and
        // bottom-left, so only the top corners are rounded.
        drawable.cornerRadii = floatArrayOf(
            cornerRadius, cornerRadius, cornerRadius, cornerRadius,
            0f, 0f, 0f, 0f
        )
        parentView.background = drawable
        val mRecyclerView = view.findViewById<MaxRecyclerView>(R.id.recycler_view)
        if (mRecyclerView != null) {
            mRecyclerView.layoutManager = LinearLayoutManager(context)
            mRecyclerView.adapter = listAdapter
        }
        val emptyLayout = view.findViewById<EmptyLayout>(R.id.empty_layout)!!
        mEmptyLayout = emptyLayout
        // A freshly created adapter has no items here unless a subclass supplies a prefilled one;
        // showAtLocation sets the final empty text later.
        if (listAdapter.items.isNotEmpty()) {
            emptyLayout.showContent()
        } else {
            emptyLayout.displayEmptyLayout("")
        }
        // Both buttons are hidden, so a choice is committed by tapping a row instead of
        // confirming.
        setGone(view.findViewById(R.id.bn_left))
        setGone(view.findViewById(R.id.bn_right))
    }

    /**
     * Subclasses can override this to supply a different adapter; initView wires its callbacks
     * either way.
     */
    open fun initListAdapter(context: Context): OptionAdapter {
        return OptionAdapter()
    }

    /**
     * Returning true tells OptionAdapter.selectOpt to record the option as selected.
     */
    open fun onClick(opt: KeyValuePair): Boolean {
        dismiss()
        onOptChange(opt)
        return true
    }

    private fun onMoreClick(checked: Boolean, position: Int, opt: KeyValuePair) {
        val adapter = mListAdapter
        val childPos = position + 1
        if (checked) {
            // collect the level III options following the expanded level II option
            val childList = ArrayList<KeyValuePair>()
            var found = false
            // The parent is matched by level II and key, so the first such entry in mList wins.
            // Collection stops at the first entry after it that is not level III.
            for (opt0 in mList) {
                if (found) {
                    if (Level.III.code != opt0.levelValue) {
                        break
                    }
                    childList.add(opt0)
                } else if (Level.II.code == opt0.levelValue && opt0.key == opt.key) {
                    found = true
                }
            }
            adapter?.insertOpts(childPos, childList)
        } else {
            // Only the unbroken run of level III rows right below the parent is removed, which
            // relies on expansions always inserting children directly after it.
            val optList = adapter?.items ?: emptyList<OptionItem>()
            val removeList = ArrayList<OptionItem>(0)
            if (childPos in optList.indices) {
                for (i in childPos until optList.size) {
                    val childItem = optList[i]
                    if (Level.III.code != childItem.opt.levelValue) {
                        break
                    }
                    removeList.add(childItem)
                }
            }
            adapter?.removeOpts(childPos, removeList)
        }
    }

    override fun setTitle(title: String) {
    }

    /**
     * Clearing the selection first keeps a stale option from staying highlighted. The new
     * OptionItems start collapsed, so any earlier expansions are dropped.
     */
    override fun refreshOpts(opts: List<KeyValuePair>) {
        mList.clear()
        mList.addAll(opts)
        val list = ArrayList<KeyValuePair>()
        for (option in opts) {
            if (option.levelValue != Level.III.code) {
                list.add(option)
            }
        }
        val optionList = ArrayList<OptionItem>(list.size)
        for (item in list) {
            optionList.add(OptionItem(item))
        }
        val adapter = mListAdapter
        adapter?.selectOpt(null)
        adapter?.replaceItems(optionList)
    }

    override fun setCheckedOpts(opts: List<KeyValuePair>?) {
        // Only the first option counts. A non-null level III option here goes through the same
        // click callback, so it also dismisses the popup and reports the change.
        val checkedOpt: KeyValuePair? = if (opts.isNullOrEmpty()) {
            null
        } else {
            opts[0]
        }
        (mListAdapter)?.selectOpt(checkedOpt)
    }

    /**
     * Returns at most one option, or an empty list when nothing is selected.
     */
    override fun getCheckedOpts(): List<KeyValuePair> {
        val checkedOpt = (mListAdapter)?.selectedOpt
        if (checkedOpt != null) {
            return listOf(checkedOpt)
        }
        return Collections.emptyList()
    }

    override fun getOpts(): List<KeyValuePair> {
        return mList
    }

    override fun showAtLocation(
        parent: View?,
        gravity: Int,
        x: Int,
        y: Int
    ) {
        // The empty state is decided at show time from mList, not from the visible rows, so
        // collapsed children still count as content.
        super.showAtLocation(parent, gravity, x, y)
        val emptyLayout = mEmptyLayout
        if (getOpts().isEmpty()) {
            emptyLayout?.displayEmptyLayout("暂无可选项")
        } else {
            emptyLayout?.showContent()
        }
    }

    /**
     * Holds the visible rows and the single selected option. Row taps are reported through
     * onOptClick and expand toggles through onMoreClick.
     */
    open class OptionAdapter : BaseListAdapter<OptionItem>() {
        /**
         * Changed only through selectOpt.
         */
        var selectedOpt: KeyValuePair? = null
            private set
        private var onOptClick: ((KeyValuePair) -> Boolean)? = null
        var onMoreClick: ((Boolean, Int, KeyValuePair) -> Unit)? = null

        fun isOptChecked(opt: KeyValuePair): Boolean {
            val curSelected: KeyValuePair = selectedOpt ?: return false
            val curLevel: Int = curSelected.levelValue
            val level: Int = opt.levelValue
            // Comparing level as well as key keeps options with the same key on different levels
            // apart.
            return opt.key == curSelected.key && level == curLevel
        }

        /**
         * Non-null options are ignored if already selected or not level III. With no onOptClick
         * set, the safe-call yields null and nothing is recorded; passing null always clears the
         * selection.
         */
        fun selectOpt(opt: KeyValuePair?) {
            if (opt != null) {
                if (isOptChecked(opt)) return
                if (Level.III.code != opt.levelValue) return
                if (onOptClick?.invoke(opt) == true) {
                    selectedOpt = opt
                    notifyDataSetChanged()
                }
            } else {
                selectedOpt = null
                notifyDataSetChanged()
            }
        }

        override fun bindItem(
            context: Context,
            holder: BaseViewHolder,
            position: Int
        ) {
            val optionItem = items[position]
            val level = optionItem.opt.levelValue
            val checked = isOptChecked(optionItem.opt)
            // The expanded flag lives on the OptionItem, so the arrow rotation survives rebinding.
            // notifyItemChanged redraws this row before the parent inserts or removes children.
            val onMore: (Boolean, Int) -> Unit = { expand, pos ->
                optionItem.checked = expand
                notifyItemChanged(pos)
                onMoreClick?.invoke(optionItem.checked, pos, optionItem.opt)
            }
            val click =
                View.OnClickListener { //如果是二级列表的显示和隐藏需要额外处理
                    // Level II rows toggle their children, while every other row attempts a
                    // selection that selectOpt accepts only for level III.
                    if (Level.II.code != level) {
                        this.selectOpt(optionItem.opt)
                    } else if (!optionItem.checked) {
                        // The captured position is only correct while the rows are rebound after
                        // each insert or removal, which is why insertOpts and removeOpts also
                        // notify range changes.
                        onMore(true, position)
                    } else if (optionItem.checked) {
                        onMore(false, position)
                    } else {
                        this.selectOpt(optionItem.opt)
                    }
                }
            holder.getView<View>(R.id.parent).setOnClickListener(click)
            val ivCheck = holder.getView<AppCompatImageButton>(R.id.iv_arrow)
            ivCheck.setVisibleOrGone(Level.II.code == level)
            // A 180 degree turn marks an expanded row.
            ivCheck.rotation = if (optionItem.checked) 180f else 0f
            ivCheck.setOnClickListener {
                onMore(!optionItem.checked, position)
            }
            val tvContent = holder.getView<AppCompatTextView>(R.id.tv_content)
            // Selected rows get the accent colour; all others get the default colour.
            tvContent.setTextColor(
                getColor(
                    context,
                    if (checked) {
                        R.color._20D6C2
                    } else {
                        R.color._5D667D
                    }
                )
            )
            val textSize = getTextSize(optionItem.opt)
            tvContent.textSize = textSize
            val typeface =
                if (Level.I.code != level) Typeface.defaultFromStyle(Typeface.NORMAL)
                else Typeface.defaultFromStyle(Typeface.BOLD)
            tvContent.typeface = typeface
            // The start padding grows with depth to indent child rows, while the end, top and
            // bottom padding stay the same.
            when (level) {
                Level.I.code -> {
                    val start = context.resources.getDimensionPixelOffset(R.dimen.x12)
                    val end = context.resources.getDimensionPixelOffset(R.dimen.x20)
                    val top = context.resources.getDimensionPixelOffset(R.dimen.x12)
                    val bottom = context.resources.getDimensionPixelOffset(R.dimen.x12)
                    tvContent.setPadding(start, top, end, bottom)
                }
                Level.II.code -> {
                    val start = context.resources.getDimensionPixelOffset(R.dimen.x0)
                    val end = context.resources.getDimensionPixelOffset(R.dimen.x20)
                    val top = context.resources.getDimensionPixelOffset(R.dimen.x12)
                    val bottom = context.resources.getDimensionPixelOffset(R.dimen.x12)
                    tvContent.setPadding(start, top, end, bottom)
                }
                Level.III.code -> {
                    val start = context.resources.getDimensionPixelOffset(R.dimen.x54)
                    val end = context.resources.getDimensionPixelOffset(R.dimen.x20)
                    val top = context.resources.getDimensionPixelOffset(R.dimen.x12)
                    val bottom = context.resources.getDimensionPixelOffset(R.dimen.x12)
                    tvContent.setPadding(start, top, end, bottom)
                }
                else -> {
                    val start = context.resources.getDimensionPixelOffset(R.dimen.x20)
                    val end = context.resources.getDimensionPixelOffset(R.dimen.x20)
                    val top = context.resources.getDimensionPixelOffset(R.dimen.x12)
                    val bottom = context.resources.getDimensionPixelOffset(R.dimen.x12)
                    tvContent.setPadding(start, top, end, bottom)
                }
            }

            // A warning value of 1 appends "！" and tints only the option text via the span, so the
            // mark keeps the view's text colour.
            val warning = if (tvContent is WarningSource) {
                (tvContent as WarningSource).getWarning()
            } else null
            if (warning != null && warning == 1) {
                val text = "${optionItem.opt.value}！"
                val spanString = SpannableString(text)
                val length = optionItem.opt.value.length
                val color = getColor(context,R.color._FF6060)
                spanString.setSpan(ForegroundColorSpan(color), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                tvContent.text = spanString
            } else {
                tvContent.text = optionItem.opt.value
            }
        }

        /**
         * Level III options are drawn at 14, while every other level, known or not, gets 16.
         */
        fun getTextSize(opt: KeyValuePair): Float {
            val level = opt.levelValue
            val textSize: Float
            textSize = when (level) {
                Level.I.code, Level.II.code -> {
                    16f
                }
                Level.III.code -> {
                    14f
                }
                else -> 16f
            }
            return textSize
        }

        override fun getLayoutId(): Int = R.layout.bs_item004

        fun setOnOptClick(onOptClick: ((KeyValuePair) -> Boolean)?) {
            this.onOptClick = onOptClick
        }

        /**
         * An in-range position inserts before that row; otherwise the items are appended, as when
         * expanding the last row (pos equals the size). The following range change rebinds later
         * rows so their click closures capture updated positions.
         */
        fun insertOpts(pos: Int, optList: List<KeyValuePair>) {
            if (optList.isEmpty()) return
            val list = ArrayList<OptionItem>(optList.size)
            for (item in optList) {
                list.add(OptionItem(item))
            }
            val items = items
            if (pos in items.indices) {
                items.addAll(pos, list)
                notifyItemRangeInserted(pos, list.size)
                val itemCount = items.size - pos
                notifyItemRangeChanged(pos, itemCount)
            } else {
                val itemCount = items.size
                items.addAll(list)
                notifyItemRangeInserted(itemCount, list.size)
                val count = items.size - pos
                notifyItemRangeChanged(itemCount - 1, count)
            }
        }

        /**
         * OptionItem has no equals override, so removeAll removes exactly these instances by
         * identity. Nothing happens if pos is outside the current rows.
         */
        fun removeOpts(pos: Int, dataList: List<OptionItem>) {
            if (dataList.isEmpty()) return
            val items = items
            if (pos in items.indices) {
                items.removeAll(dataList)
                notifyItemRangeRemoved(pos, dataList.size)
                notifyItemRangeChanged(pos, items.size - pos)
            }
        }
    }

    /**
     * Here checked means a level II row is expanded, not that the option is selected.
     */
    class OptionItem(
        val opt: KeyValuePair,
        var checked: Boolean = false
    )
}
