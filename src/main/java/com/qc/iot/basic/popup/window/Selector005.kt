package com.qc.iot.basic.popup.window

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.qc.iot.basic.R
import com.qc.support.widget.MaxRecyclerView
import common.iot.basic.option.type.ItemType
import common.iot.basic.option.resolver.ItemTypeResolver
import common.iot.basic.option.model.WarningOption
import common.iot.basic.option.popup.selector.BaseSelector
import common.iot.data.entity.ElementOption
import common.support.widget.recycler.adapter.BaseListAdapter
import common.support.widget.recycler.adapter.SimpleViewHolder
import common.support.widget.recycler.adapter.ViewHolder

// 一级滚动列表 - 带【展开】
open class Selector005(ctx: Context) : BaseSelector(ctx) {
    var mListAdapter: ListAdapter? = null
    val mList: ArrayList<ElementOption> by lazy { arrayListOf() }
    override fun getViewId(): Int = R.layout.app_selector003

    override fun getOptList(): List<ElementOption> = mList

    override fun getSelectedOpt(): List<ElementOption> {
        // Returns at most one option.
        val adapter = mListAdapter?.selectedOpt?.let { listOf(it) }
        return adapter ?: emptyList()
    }

    open fun initListAdapter(ctx: Context): ListAdapter = ListAdapter(ctx)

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

    open fun onClick(opt: ElementOption): Boolean {
        // 关闭菜单
        dismiss()
        // 将选中的结果通知到外部
        mOnOptChangeListener?.invoke(listOf(opt))
        return true
    }

    private fun onMoreClick(isExpand: Boolean,
                            position: Int,
                            opt: ElementOption) {
        val newPosition = position + 1
        if (isExpand) {
            // 展开分组，只展开第一层
            val subOpList = arrayListOf<ElementOption>()
            var findGroup = false // 是否找到组
            // Scans the full list, not the displayed one, because collapsed options exist only in
            // mList. Example: [I, II gA, III a1, III a2, II gB]; expanding gA collects a1 and a2
            // and stops at gB.
            for (op in mList) {
                if (findGroup) {
                    if (ItemType.III.value == ItemTypeResolver.resolve(op)) {
                        subOpList.add(op)
                    } else {
                        break
                    }
                } else {
                    if (ItemType.II.value == ItemTypeResolver.resolve(op)) {
                        if (op.key == opt.key) {
                            findGroup = true
                        }
                    }
                }
            }
            // If no group matches opt.key, subOpList is empty and insertOpts does nothing.
            mListAdapter?.insertOpts(newPosition, subOpList)
        } else {
            // 收缩组，只收缩项(排除其他分组)
            val list = mListAdapter?.items ?: emptyList()
            val subList = arrayListOf<OptionItem>()
            // An empty list gives the empty range 0..-1, so nothing is removed.
            if (newPosition in 0..list.size - 1) {
                // Displayed options of a group sit directly after its row, so the run of type III
                // items ends at the next title or group.
                for (item in list.subList(newPosition, list.size)) {
                    if (ItemType.III.value == ItemTypeResolver.resolve(item.opt)) {
                        subList.add(item)
                    } else {
                        break
                    }
                }
            }
            mListAdapter?.removeOpts(newPosition, subList)
        }
    }

    override fun setTitle(title: String) {}

    override fun refreshOptList(optList: List<ElementOption>) {
        mList.clear()
        mList.addAll(optList)
        // mList keeps every option, but only titles and groups are shown, so every group starts
        // collapsed.
        val listOPt = arrayListOf<ElementOption>()
        optList.forEach { op ->
            if (ItemType.III.value != ItemTypeResolver.resolve(op)) {
                listOPt.add(op) // 组和标题显示（折叠和展开）
            }
        }
        val items = arrayListOf<OptionItem>()
        listOPt.forEach { op ->
            items.add(OptionItem(op))
        }
        // Cleared before the items are replaced, so a selection from the old list is not
        // highlighted in the new one.
        mListAdapter?.selectedOpt = null //取消选中
        mListAdapter?.items = items
    }

    override fun setSelected(optList: List<ElementOption>?) {
        // Only the first element is used; at most one option is ever selected.
        val opt = if (optList.isNullOrEmpty()) null else optList[0]
        mListAdapter?.selectedOpt = opt
    }

    class OptionItem(val opt: ElementOption,
                     var selected: Boolean = false)

    open class ListAdapter(ctx: Context) : BaseListAdapter<OptionItem>(ctx) {
        // 用于被选中选项；只有选项类型且回调返回 true 时才会被选中
        var selectedOpt: ElementOption? = null
            set(value) {
                if (value == null) {
                    field = null
                    notifyDataSetChanged()
                } else {
                    // Assigning this property, including through setSelected, runs
                    // onOptClickListener, which in Selector005 closes the popup and notifies the
                    // outside listener.
                    if (isOptSelected(value)) return // 已选中
                    // Only type III options can be selected, and only when the callback returns
                    // true; titles and groups are ignored.
                    if (ItemType.III.value == ItemTypeResolver.resolve(value)) {
                        val bool = onOptClickListener?.invoke(value) ?: false
                        if (bool) {
                            field = value
                            notifyDataSetChanged()
                        }
                    }
                }
            }

        // 选中的选项回调
        var onOptClickListener: ((opt: ElementOption) -> Boolean)? = null

        // 展开和收缩回调
        var onMoreClickListener: ((isExpand: Boolean, position: Int, opt: ElementOption) -> Unit)? =
            null

        val basePadding: Int by lazy { ctx.resources.getDimensionPixelOffset(R.dimen.qc_x16) }
        val deepPadding: Int by lazy { ctx.resources.getDimensionPixelOffset(R.dimen.qc_x64) }
        val warningPadding: Int by lazy { ctx.resources.getDimensionPixelSize(R.dimen.qc_x8) }
        override fun getLayoutId(): Int = R.layout.basic_item001

        fun isOptSelected(opt: ElementOption): Boolean {
            val selected = selectedOpt ?: return false
            val optType = ItemTypeResolver.resolve(opt)
            val selectType = ItemTypeResolver.resolve(selected)
            // The type is compared as well as the key, so a group and an option sharing a key are
            // not both shown as selected.
            return opt.key == selected.key && optType == selectType
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val ctx = holder.root.context
            val opItem = items[position]
            val isSelected = isOptSelected(opItem.opt) // 是否选中
            val itemTag = ItemTypeResolver.resolve(opItem.opt) // 项目类型：标题、分组、选项
            holder.setText(R.id.bim1v1, opItem.opt.value) // 项目内容
                .setVisibility(R.id.bim1v2, if (isSelected) View.VISIBLE else View.GONE)
                .setTextColor(R.id.bim1v1,
                              ContextCompat.getColor(ctx, if (isSelected) R.color.color_4ECFC0 else R.color.color_333333))
                .setTextSize(R.id.bim1v1, getTextSize(opItem.opt))
                // 展开按钮，仅分组显示
                .setVisibility(R.id.bim1v5, if (ItemType.II.value == itemTag) View.VISIBLE else View.GONE)
            // 内容：标题加粗显示，分组和选项不同的缩进显示
            (holder.getView(R.id.bim1v1) as AppCompatTextView).apply {
                setTypeface(if (ItemType.I.value == itemTag) Typeface.defaultFromStyle(Typeface.BOLD) else Typeface.defaultFromStyle(
                    Typeface.NORMAL))
                if (itemTag == ItemType.I.value) {
                    setPadding(basePadding, 0, 0, 0)
                } else if (itemTag == ItemType.II.value) {
                    setPadding(0, 0, 0, 0)
                } else if (itemTag == ItemType.III.value) {
                    setPadding(deepPadding, 0, 0, 0)
                } else {
                    setPadding(basePadding, 0, 0, 0)
                }
            }
            // 展开和收缩
            (holder.getView(R.id.bim1v5) as AppCompatImageButton).apply {
                // 270 degrees marks an expanded group and 90 a collapsed one.
                rotation = if (opItem.selected) 270f else 90f
                setOnClickListener {
                    // The state is toggled before the callback, so onMoreClickListener receives
                    // the new state: true means expand.
                    opItem.selected = !opItem.selected
                    notifyItemChanged(position)
                    // position is fixed at bind time. insertOpts and removeOpts rebind the rows
                    // that follow, which keeps it current after rows shift.
                    onMoreClickListener?.invoke(opItem.selected, position, opItem.opt)
                }
            }
            // 选中选项
            holder.getView(R.id.bim1v4).setOnClickListener {
                selectedOpt = opItem.opt
            }
            // 提醒标记
            val tip = (opItem.opt as? WarningOption)?.warning
            (holder.getView(R.id.bim1v6) as AppCompatTextView).apply {
                // Only a WarningOption whose warning is 1 shows the mark. Otherwise the text is
                // cleared, because views are reused.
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

        override fun onCreateViewHolder(parent: ViewGroup,
                                        viewType: Int): SimpleViewHolder {
            val itemView = LayoutInflater.from(parent.context).inflate(getLayoutId(), parent, false)
            return SimpleViewHolder(itemView)
        }

        fun getTextSize(opt: ElementOption): Float {
            val type = ItemTypeResolver.resolve(opt)
            // 15 is also the size for a type that matches none of the three.
            var textSize = 15f
            if (type == ItemType.I.value) {
                textSize = 16f
            } else if (type == ItemType.II.value) {
                textSize = 15f
            } else if (type == ItemType.III.value) {
                textSize = 12f
            }
            return textSize
        }

        fun insertOpts(position: Int, optList: List<ElementOption>) {
            if (optList.isEmpty()) return
            val insertList = arrayListOf<OptionItem>()
            optList.forEach { insertList.add(OptionItem(it)) }
            val items = items
            // A position past the last row means the group is the last row, so the options are
            // appended.
            if (position < 0 || position > items.size - 1) {
                val startPosition = items.size
                items.addAll(insertList)
                notifyItemRangeInserted(startPosition, insertList.size)
                notifyItemRangeChanged(startPosition - 1, items.size - position)
            } else {
                items.addAll(position, insertList)
                notifyItemRangeInserted(position, insertList.size)
                // Rows after the insert point are rebound so that their click listeners capture
                // their new positions.
                notifyItemRangeChanged(position, items.size - position)
            }
        }

        fun removeOpts(position: Int, dataList: List<OptionItem>) {
            if (dataList.isEmpty()) return
            val items = items
            // Assumes dataList is the contiguous block that starts at position, as onMoreClick
            // builds it; the removal notification relies on this.
            if (position < 0 || position > items.size - 1) return
            items.removeAll(dataList)
            notifyItemRangeRemoved(position, dataList.size)
            notifyItemRangeChanged(position, items.size - position)
        }
    }
}
