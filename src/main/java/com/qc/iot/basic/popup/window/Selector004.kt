package com.qc.iot.basic.popup.window

import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.qc.iot.basic.R
import shared.core.data.option.ElementOption
import shared.core.ui.basic.model.WarningOption
import shared.core.ui.basic.type.ItemType
import shared.core.ui.basic.util.ItemTypeResolver
import shared.support.widget.recycler.adapter.SimpleViewHolder
import shared.support.widget.recycler.adapter.ViewHolder

class Selector004 constructor(ctx: Context) : Selector003(ctx) {

    /**
     * The expand arrow is hidden once when each row is created, so rows can never be expanded or
     * collapsed.
     */
    class CompactOptAdapter(ctx: Context) : Selector003.OptListAdapter(ctx) {

        override fun onCreateViewHolder(parent: ViewGroup, i: Int): SimpleViewHolder {
            val holder = super.onCreateViewHolder(parent, i)
            holder.getViewHolder().getRootView().let {
                val btArrow = it.findViewById<View>(R.id.bim1v5)
                btArrow?.visibility = View.GONE
            }
            return holder
        }

        override fun onBindItem(holder: ViewHolder, i: Int) {
            val ctx = holder.getRootView().context
            val item = getDataList()[i]
            val selected = isSelectedOpt(item.opt)
            val type = ItemTypeResolver.resolve(item.opt)
            val textSize = getTextSize(item.opt)
            holder
                .setText(R.id.bim1v1, item.opt.value)
                .setVisibility(R.id.bim1v2, if (selected) View.VISIBLE else View.GONE)
                .setTextColor(R.id.bim1v1, ContextCompat.getColor(ctx, if (selected) R.color.color_4ECFC0 else R.color.color_333333))
                .setTextSize(R.id.bim1v1, textSize)
            val tvTitle = holder.findView(R.id.bim1v1) as AppCompatTextView
            tvTitle.typeface = if (ItemType.I.value == type) Typeface.defaultFromStyle(Typeface.BOLD) else Typeface.defaultFromStyle(Typeface.NORMAL)
            // Each level is indented by one more base padding
            if (type == ItemType.I.value) {
                tvTitle.setPadding(basePadding, 0, basePadding, 0)
            } else if (type == ItemType.II.value) {
                tvTitle.setPadding(basePadding * 2, 0, basePadding, 0)
            } else if (type == ItemType.III.value) {
                tvTitle.setPadding(basePadding * 3, 0, basePadding, 0)
            } else {
                tvTitle.setPadding(basePadding, 0, basePadding, 0)
            }
            // Rows get no expand handler here; a tap only selects the option.
            holder.findView(R.id.bim1v4).setOnClickListener {
                selectOpt(item.opt)
            }
            val warning = (item.opt as? WarningOption)?.warning
            val tvWarning = holder.findView(R.id.bim1v6) as AppCompatTextView
            if (warning == 1) {
                tvWarning.text = "!"
                tvWarning.setPadding(warningPadding, 0, basePadding, 0)
            } else {
                tvWarning.text = ""
                tvWarning.setPadding(0, 0, basePadding, 0)
            }
        }
    }

    override fun initListAdapter(ctx: Context): OptListAdapter = CompactOptAdapter(ctx)

    /**
     * Shows every level, including III, as a flat list. Unlike the parent, this keeps the current
     * selection instead of clearing it.
     */
    override fun refreshOptList(optList: List<ElementOption>) {
        mList.clear()
        mList.addAll(optList)
        mListAdapter?.run {
            this.setDataList(optList.map { SelectableOpt(it) })
        }
    }
}
