/*
 * Shows a bottom popup listing device entries at three levels, set by isChild values 1, 2 and 3;
 * only level-2 rows get an expand button. refreshDataList keeps a full list in mDataList1 and
 * shows a second list in the adapter. Tapping the expand button makes the adapter flip the row's
 * open flag and call onMoreClick. onMoreClick then either copies into the adapter, right after
 * that row, the level-3 rows that follow the matching group in mDataList1, or removes the level-3
 * rows that follow it in the adapter. Tapping a row's select area marks it as the single
 * selection, closes the popup and passes the bean to mCallback, while the adapter tracks the
 * selected position in mLastSelectPos and shifts it as rows come and go.
 */
package com.qcloud.iot.widgets.pop

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.qc.support.ext.valid
import com.qcloud.iot.R
import com.qcloud.iot.beans.TemplateDeviceBean
import com.qcloud.iot.widgets.customview.MaxRecyclerView
import com.qcloud.qclib.adapter.recyclerview.BaseViewHolder
import com.qcloud.qclib.adapter.recyclerview.CommonRecyclerAdapter
import com.qcloud.qclib.adapter.recyclerview.RecyclerViewHolder
import com.qcloud.qclib.base.BasePopupWindow

/**
 * 设备选择弹窗；点击group的展开按钮，展开/折叠group里面的子项
 */
class DevSelector1 : BasePopupWindow {

    /**
     * Full source list, used only to find a group's child rows when it is expanded; the adapter
     * holds its own Item wrappers around the same bean objects.
     */
    private val mDataList1 by lazy {
        ArrayList<TemplateDeviceBean>()
    }
    private var mListAdapter: ListAdapter? = null
    var mCallback: ((dev: TemplateDeviceBean) -> Unit)? = null

    constructor(context: Context) : super(context) {
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
        // If the recycler is not found in the inflated view, no adapter is created and
        // mListAdapter stays null, so refreshDataList shows nothing and onMoreClick changes
        // nothing.
        mView?.findViewById<MaxRecyclerView>(R.id.ly2v2)?.apply recycler@{
            this.layoutManager = LinearLayoutManager(context)
            ListAdapter(context).apply {
                this.mOnClickListener = {
                    onClick(it)
                }
                this.mOnMoreClickListener = { enable, p, d ->
                    onMoreClick(enable, p, d)
                }
                this@recycler.adapter = this
                this@DevSelector1.mListAdapter = this
            }
        }
    }

    /**
     * Dismisses first, so the callback runs with the popup already closed.
     */
    private fun onClick(dev: TemplateDeviceBean) {
        this.dismiss()
        mCallback?.invoke(dev)
    }

    /**
     * pos is the index captured when the row was bound; it stays accurate because insert and
     * remove rebind every row from the change point to the end.
     */
    private fun onMoreClick(enable: Boolean, pos: Int, d: TemplateDeviceBean) {
        val parentIdx = pos
        (mDataList1 to mListAdapter).apply {
            if (enable) {
                //展开group下面的项
                val list: MutableList<TemplateDeviceBean> = java.util.ArrayList(0)
                // Finds the first level-2 entry in mDataList1 with the same deviceSn, then
                // collects the level-3 entries directly after it, stopping at the first entry of
                // any other level. Example: for [G1(2), a(3), b(3), G2(2), c(3)], expanding G1
                // collects a and b only.
                run breaking@{
                    var file = false
                    this.first.forEach {
                        if (file) {
                            if (3 == it.isChild) {
                                list.add(it)
                            } else return@breaking
                        } else if (d.deviceSn == it.deviceSn && 2 == it.isChild) {
                            file = true
                        }
                    }
                }
                this.second?.apply {
                    this.insert(parentIdx + 1, list)
                }
            } else {
                //折叠group下面的项
                val list: MutableList<Item> = java.util.ArrayList(0)
                (this.second?.getMList() ?: emptyList<Item>()).apply {
                    // Collects the run of level-3 rows directly after the group in the adapter
                    // list and stops at the first other row; if the group is the last row, the
                    // range check leaves the list empty and remove returns at once.
                    val size = this.size
                    if (0 <= parentIdx + 1 && size > parentIdx + 1) {
                        run breaking@{
                            this.forEachIndexed { index, _ ->
                                if (index < parentIdx + 1) return@forEachIndexed
                                val item = this[index]
                                if (3 == item.data.isChild) {
                                    list.add(item)
                                } else return@breaking
                            }
                        }
                    }
                }
                this.second?.apply {
                    this.remove(parentIdx + 1, list)
                }
            }
        }
    }

    /**
     * dataList1 is kept only for expansion lookups; dataList2 is what is shown, each bean wrapped
     * in a closed Item.
     */
    fun refreshDataList(dataList1: List<TemplateDeviceBean>, dataList2: List<TemplateDeviceBean>) {
        mDataList1.clear()
        mDataList1.addAll(dataList1)


        mListAdapter?.apply {
            this.replaceList(dataList2.map { Item(data = it) })
        }
    }

    override fun getViewId(): Int {
        return R.layout.app_layout002
    }

    override fun getAnimId(): Int {
        return R.style.AnimationPopupWindow_bottom_to_up
    }


    /**
     * Renders the rows by level, keeps a single selection and adds or removes child rows at a
     * given position.
     */
    private class ListAdapter(ctx: Context) : CommonRecyclerAdapter<Item>(ctx) {
        var mOnClickListener: ((dev: TemplateDeviceBean) -> Unit)? = null
        var mOnMoreClickListener: ((enable: Boolean, pos: Int, dev: TemplateDeviceBean) -> Unit)? = null
        /**
         * Position of the row last selected through a tap; while null, a selected first row is
         * treated as the previous selection.
         */
        private var mLastSelectPos: Int? = null

        override fun getViewId(): Int {
            return R.layout.app_item001
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerViewHolder {
            return LayoutInflater.from(parent.context).inflate(viewId, parent, false).let {
                RecyclerViewHolder(it)
            }
        }

        override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
            val context = holder.getMConvertView().context
            val item = getMList()[position]
            (holder.setText(R.id.im1v1, item.data.name.valid())
                    .setVisible(R.id.im1v2, if (item.data.isSelect) View.VISIBLE else View.GONE))
                    .setTextSize(R.id.im1v1, when (item.data.isChild) {
                        1 -> 16f
                        2 -> 15f
                        3 -> 12f
                        else -> 15f
                    })
                    .setVisible(R.id.im1v5, if (2 == item.data.isChild) View.VISIBLE else View.GONE)
            holder.get<View>(R.id.im1v1).apply {
                val txtView = (this as AppCompatTextView)
                txtView.apply {
                    this.setTypeface(when (1 == item.data.isChild) {
                        true -> Typeface.defaultFromStyle(Typeface.BOLD)
                        else -> Typeface.defaultFromStyle(Typeface.NORMAL)
                    })
                }
                // Left padding depends on level: level 1 gets margin_2, level 2 none and level 3
                // margin_8; right padding is always margin_2.
                context.resources.getDimensionPixelOffset(R.dimen.margin_2).apply {
                    val margin2 = this
                    context.resources.getDimensionPixelOffset(R.dimen.margin_8).apply {
                        val margin8 = this
                        txtView.apply {
                            when (item.data.isChild) {
                                1 -> margin2
                                2 -> 0
                                3 -> margin8
                                else -> margin2
                            }.let {
                                this.setPadding(it, 0, margin2, 0)
                            }
                        }
                    }
                }
                // The text view is enabled only for the selected row.
                txtView.isEnabled = item.data.isSelect
            }
            holder.get<View>(R.id.im1v5).apply {
                (this as AppCompatImageButton).apply {
                    this.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            // The flag is flipped before the callback, so onMoreClick gets the new
                            // state, true meaning expand and false collapse; the rebind also turns
                            // the arrow.
                            item.isOpen = !item.isOpen
                            this@ListAdapter.notifyItemChanged(position)
                            mOnMoreClickListener?.invoke(item.isOpen, position, item.data)
                        }
                    })
                    this.setRotation(if (item.isOpen) 270f else 90f)
                }
            }
            holder.get<View>(R.id.im1v4).apply {
                this.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        // Clears the previous selection, if its position is still in range, before
                        // marking this row, so only one bean has isSelect set among the shown
                        // rows.
                        var lastPos = this@ListAdapter.mLastSelectPos
                        val list = this@ListAdapter.getMList()
                        if (null == lastPos && list.size > 0 && list[0].data.isSelect) {
                            lastPos = 0
                        }
                        lastPos?.let {
                            if (0 <= it && list.size > it) {
                                list[it].data.isSelect = false
                                this@ListAdapter.notifyItemChanged(it)
                            }
                        }
                        item.data.isSelect = true
                        this@ListAdapter.mLastSelectPos = position
                        this@ListAdapter.notifyItemChanged(position)
                        mOnClickListener?.invoke(item.data)
                    }
                })
            }
        }

        /**
         * Does nothing for an empty list; otherwise wraps the beans in closed Items and inserts
         * them at pos.
         */
        fun insert(pos: Int, dataList: List<TemplateDeviceBean>) {
            if (dataList.isNullOrEmpty()) return
            val list = dataList.map { Item(data = it) }
            this.getMList().apply {
                // If a row is already selected, the new beans' flags are cleared so that one row
                // stays selected; they are the same objects held in mDataList1, so their flags
                // change there too.
                val first: Item? = this.firstOrNull { it.data.isSelect }
                first?.apply {
                    list.forEach {
                        it.data.isSelect = false
                    }
                }

                (this to list).apply {
                    val oldSize = this.first.size
                    // A pos at or past the end appends instead. When the group is the last row,
                    // pos equals oldSize, so the rows go to the end, which is the same place.
                    if (0 <= pos && oldSize > pos) {
                        this.first.addAll(pos, this.second)
                        this@ListAdapter.mLastSelectPos?.let {
                            // Example: a selection at 5 moves to 7 when 2 rows are inserted at 3.
                            if (it >= pos) this@ListAdapter.mLastSelectPos = it + this.second.size
                        }
                        this@ListAdapter.notifyItemRangeInserted(pos, this.second.size)
                        // Rebinding every row from pos to the end refreshes the positions captured
                        // by the click listeners.
                        this@ListAdapter.notifyItemRangeChanged(pos, this.first.size - pos)
                    } else {
                        oldSize.let {
                            this.first.addAll(this.second)
                            this@ListAdapter.notifyItemRangeInserted(it, this.second.size)
                            this@ListAdapter.notifyItemRangeChanged(it, this.first.size - it)
                        }
                    }
                }
            }
        }

        fun remove(pos: Int, dataList: List<Item>) {
            if (dataList.isNullOrEmpty()) return
            this.getMList().apply {
                (this to dataList).apply {
                    val oldSize = this.first.size
                    if (0 <= pos && oldSize > pos) {
                        // Item does not override equals, so removeAll matches by identity and
                        // removes only the exact wrappers collected in onMoreClick.
                        this.first.removeAll(this.second)
                        this@ListAdapter.mLastSelectPos?.let {
                            // Example: removing 2 rows at 4 moves a selection at 7 to 5 and clears
                            // a selection at 4 or 5.
                            if (it >= pos + this.second.size) {
                                this@ListAdapter.mLastSelectPos = it - this.second.size
                            } else if (it >= pos) {
                                this@ListAdapter.mLastSelectPos = null
                            }
                        }
                        this@ListAdapter.notifyItemRangeRemoved(pos, this.second.size)
                        this@ListAdapter.notifyItemRangeChanged(pos, this.first.size - pos)
                    }
                }
            }
        }
    }

    /**
     * isOpen records whether a group row is expanded and sets the arrow rotation; it is not stored
     * on the bean.
     */
    private class Item(var isOpen: Boolean = false, val data: TemplateDeviceBean)

}
