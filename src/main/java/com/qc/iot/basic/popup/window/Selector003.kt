/*
 * Shows a popup list of KeyValuePair options grouped by level, where a level II row can expand to
 * show the level III options that follow it in the full list. refreshOpts stores every option in
 * mList but gives the adapter only the rows that are not level III. Tapping a level II arrow flips
 * that row's selected flag and goes through moreClickListener to onMoreClick, which inserts or
 * removes the matching level III rows. Tapping a row goes through selectOpt to the change listener
 * (here onClick); the adapter stores the option as selectedOpt only when the listener returns
 * true. initView must run first, since mListAdapter stays null until then.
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

open class Selector003 constructor(ctx: Context) : BaseOptionPopup(ctx) {

    /**
     * Full option list from the last refreshOpts, level III included; onMoreClick scans it for
     * children to insert, while the adapter holds only the rows currently shown.
     */
    val mList: ArrayList<KeyValuePair> by lazy { arrayListOf<KeyValuePair>() }
    /**
     * Set in initView; every call through it is skipped while it is null.
     */
    var mListAdapter: OptListAdapter? = null

    // selected: whether the options below this one are expanded
    class SelectableOpt(val opt: KeyValuePair, var selected: Boolean = false)

    open class OptListAdapter(ctx: Context) : BaseListAdapter<SelectableOpt>() {

        /**
         * Receives a tapped option; returning true lets selectOpt store it as selectedOpt.
         */
        private var optChangeListener: ((KeyValuePair) -> Boolean)? = null
        /**
         * Called after an arrow tap with the row's new expanded state, its adapter position and
         * its option.
         */
        var moreClickListener: ((expand: Boolean, position: Int, opt: KeyValuePair) -> Unit)? = null
            private set

        /**
         * The single selected option, or null; changed only in selectOpt.
         */
        var selectedOpt: KeyValuePair? = null
            private set

        /**
         * Matches both key and level value, so a level II and a level III option that share a key
         * are told apart; false while nothing is selected.
         */
        fun isSelectedOpt(opt: KeyValuePair): Boolean {
            return selectedOpt?.let {
                val optType = getLevelValue(opt)
                val selectedType = getLevelValue(it)
                opt.key == it.key && optType == selectedType
            } ?: false
        }

        fun setOnOptChangeListener(listener: (KeyValuePair) -> Boolean) {
            this.optChangeListener = listener
        }

        fun setOnMoreClickListener(listener: (expand: Boolean, position: Int, opt: KeyValuePair) -> Unit) {
            this.moreClickListener = listener
        }

        val basePadding: Int by lazy { ctx.resources.getDimensionPixelOffset(R.dimen.qc_x16) }
        val indentPadding: Int by lazy { ctx.resources.getDimensionPixelOffset(R.dimen.qc_x64) }
        val warningPadding: Int by lazy { ctx.resources.getDimensionPixelSize(R.dimen.qc_x8) }

        /**
         * Binds one row: a check mark and accent color for the selected option, an arrow only on
         * level II rows, text size, weight and left padding by level, and an optional warning
         * mark.
         */
        override fun bindItem(ctx: Context, holder: BaseViewHolder, i: Int) {
            val item = getItems()[i]
            val selected = isSelectedOpt(item.opt)
            val type = getLevelValue(item.opt)
            val textSize = getTextSize(item.opt)
            holder
                .setText2(R.id.bim1v1, item.opt.value)
                .setVisibility2(R.id.bim1v2, if (selected) View.VISIBLE else View.GONE)
                .setTextColor2(R.id.bim1v1, ContextCompat.getColor(ctx, if (selected) R.color.color_4ECFC0 else R.color.color_333333))
                .setVisibility2(R.id.bim1v5, if (Level.II.code == type) View.VISIBLE else View.GONE)

            val tvTitle = holder.getView<AppCompatTextView>(R.id.bim1v1)
            tvTitle.textSize = textSize
            tvTitle.typeface = if (Level.I.code == type) Typeface.defaultFromStyle(Typeface.BOLD) else Typeface.defaultFromStyle(Typeface.NORMAL)
            if (type == Level.I.code) {
                tvTitle.setPadding(basePadding, 0, 0, 0)
            } else if (type == Level.II.code) {
                tvTitle.setPadding(0, 0, 0, 0)
            } else if (type == Level.III.code) {
                tvTitle.setPadding(indentPadding, 0, 0, 0)
            } else {
                tvTitle.setPadding(basePadding, 0, 0, 0)
            }

            val btArrow = holder.getView<AppCompatImageButton>(R.id.bim1v5)
            // The expanded flag lives in the SelectableOpt, so the arrow keeps its 270° (expanded)
            // or 90° (collapsed) angle when the row is bound again.
            btArrow.rotation = if (item.selected) 270F else 90F
            // The handler captures the bind-time index i, which is why insertOpts and removeOpts
            // rebind every row after the change point.
            btArrow.setOnClickListener {
                item.selected = !item.selected
                notifyItemChanged(i)
                moreClickListener?.invoke(item.selected, i, item.opt)
            }
            holder.getView<View>(R.id.bim1v4).setOnClickListener {
                selectOpt(item.opt)
            }
            // Only a WarningSource returning 1 gets the "!" mark; any other value or type clears
            // it, so a reused view drops an earlier mark.
            val warning = (item.opt as? WarningSource)?.getWarning()
            val tvWarning = holder.getView<AppCompatTextView>(R.id.bim1v6)
            if (warning == 1) {
                tvWarning.text = "!"
                tvWarning.setPadding(warningPadding, 0, basePadding, 0)
            } else {
                tvWarning.text = ""
                tvWarning.setPadding(0, 0, basePadding, 0)
            }
        }

        /**
         * A null option clears the selection directly. A non-null one is ignored if already
         * selected, and otherwise stored only if the change listener returns true. Both paths
         * rebind all rows so the old and new check marks update.
         */
        fun selectOpt(opt: KeyValuePair?) {
            if (opt != null) {
                if (isSelectedOpt(opt)) {
                    return
                }
                if (optChangeListener?.invoke(opt) == true) {
                    selectedOpt = opt
                    notifyDataSetChanged()
                }
            } else {
                selectedOpt = null
                notifyDataSetChanged()
            }
        }

        /**
         * Inserts at position when it indexes an existing row and appends otherwise; expanding the
         * last of 5 rows gives position 5, which takes the append branch. Rows from the insert
         * point to the end are then rebound so their captured indexes stay current.
         */
        fun insertOpts(position: Int, optList: List<KeyValuePair>) {
            if (optList.isEmpty()) {
                return
            }
            val dataList = optList.map { SelectableOpt(it) }
            val list = getItems()
            if (position >= 0 && position <= list.size - 1) {
                list.addAll(position, dataList)
                notifyItemRangeInserted(position, dataList.size)
                notifyItemRangeChanged(position, list.size - position)
            } else {
                val oldSize = list.size
                list.addAll(dataList)
                notifyItemRangeInserted(oldSize, dataList.size)
                notifyItemRangeChanged(oldSize, list.size - oldSize)
            }
        }

        /**
         * Removes the given holders by equality, not by index, then reports one contiguous range
         * that starts at position; callers pass the run of rows directly after position. A
         * position outside the list changes nothing.
         */
        fun removeOpts(position: Int, dataList: List<SelectableOpt>) {
            if (dataList.isEmpty()) {
                return
            }
            val list = getItems()
            if (position >= 0 && position <= list.size - 1) {
                list.removeAll(dataList)
                notifyItemRangeRemoved(position, dataList.size)
                notifyItemRangeChanged(position, list.size - position)
            }
        }


        override fun getLayoutId(): Int = R.layout.basic_item001

        /**
         * Text size in sp by level: 16 for I, 15 for II, 12 for III and 15 for any other level.
         */
        fun getTextSize(opt: KeyValuePair): Float {
            val type = getLevelValue(opt)
            return if (type == Level.I.code) {
                16F
            } else if (type == Level.II.code) {
                15F
            } else if (type == Level.III.code) {
                12F
            } else {
                15F
            }
        }
    }

    override fun getViewId(): Int {
        return R.layout.app_selector003
    }

    /**
     * Routes the adapter's two listeners back to this popup; if the layout has no ly2v2 view,
     * mListAdapter stays null.
     */
    override fun initView(view: View) {
        val ctx = view.context
        view.findViewById<MaxRecyclerView>(R.id.ly2v2)?.run {
            this.layoutManager = LinearLayoutManager(ctx)
            val adapter = initListAdapter(ctx)
            adapter.setOnOptChangeListener { onClick(it) }
            adapter.setOnMoreClickListener { expand, position, opt ->
                onMoreClick(expand, position, opt)
            }
            this.adapter = adapter
            mListAdapter = adapter
        }
    }

    // Expands or collapses the level III options that follow the level II option at pos
    private fun onMoreClick(isOpen: Boolean, pos: Int, opt: KeyValuePair) {
        // Children go directly below the clicked row.
        val nextPos = pos + 1
        if (isOpen) {
            val dataList = mList
            val arrayList = arrayListOf<KeyValuePair>()
            var startInsert = false
            // Finds the first level II option in mList whose key matches, then collects the level
            // III options directly after it and stops at the first option of another level; II(a),
            // III, III, II(b) yields two rows for a.
            val iterator = dataList.iterator()
            while (iterator.hasNext()) {
                val option = iterator.next()
                if (startInsert) {
                    if (Level.III.code == getLevelValue(option)) {
                        arrayList.add(option)
                    } else {
                        break
                    }
                } else if (Level.II.code == getLevelValue(option)) {
                    if (option.key == opt.key) {
                        startInsert = true
                    }
                }
            }
            mListAdapter?.insertOpts(nextPos, arrayList)
        } else {
            // Collapsing walks the shown rows from nextPos while they are level III, so it removes
            // the block that expanding inserted; nothing is removed when the clicked row is the
            // last one.
            val dataList = mListAdapter?.getItems() ?: emptyList()
            val arrayList = arrayListOf<SelectableOpt>()
            if (nextPos in 0..dataList.size - 1) {
                var index = nextPos
                while (true) {
                    val selectOpt = dataList[index]
                    if (Level.III.code == getLevelValue(selectOpt.opt)) {
                        arrayList.add(selectOpt)
                    } else {
                        break
                    }
                    if (index + 1 < dataList.size) {
                        index += 1
                    } else {
                        break
                    }
                }
            }
            mListAdapter?.removeOpts(nextPos, arrayList)
        }
    }

    /**
     * Default change listener: closes the popup, reports the single option, and returns true so
     * the adapter marks it selected.
     */
    open fun onClick(opt: KeyValuePair): Boolean {
        dismiss()
        this.onOptsChange(listOf(opt))
        return true
    }

    open fun initListAdapter(ctx: Context): OptListAdapter = OptListAdapter(ctx)

    override fun getOpts(): List<KeyValuePair> {
        return mList
    }

    override fun refreshOpts(optList: List<KeyValuePair>) {
        mList.clear()
        mList.addAll(optList)
        mListAdapter?.run {
            // Clears the selection first so an old selectedOpt does not carry over to the new
            // list.
            selectOpt(null)
            // Level III options are held back here and appear only when their level II parent is
            // expanded.
            this.replaceItems(optList.filterNot { Level.III.code == getLevelValue(it) }.map { SelectableOpt(it) })
        }
    }

    /**
     * At most one option, since the adapter keeps a single selection.
     */
    override fun getCheckedOpts(): List<KeyValuePair> {
        return mListAdapter?.selectedOpt?.let { listOf(it) } ?: emptyList()
    }

    override fun setCheckedOpts(optList: List<KeyValuePair>?) {
        // Only the first option is used; a null or empty list clears the selection, and a non-null
        // option passes through selectOpt and so through the change listener.
        val selectedOpt = if (optList.isNullOrEmpty()) null else optList[0]
        mListAdapter?.selectOpt(selectedOpt)
    }

    override fun setTitle(title: String) {
    }

}
