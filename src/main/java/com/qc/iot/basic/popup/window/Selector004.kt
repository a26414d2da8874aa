/*
 * Gives Selector003's popup a flat layout in which every option, level III included, is shown at
 * once with no expand arrows. CompactOptAdapter hides the arrow when each row view is created and
 * binds rows without touching it, so onMoreClick is never reached. It also indents titles by
 * multiples of basePadding. Selection still runs through the inherited selectOpt and onClick.
 */
package com.qc.iot.basic.popup.window

import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.qc.iot.basic.R
import app.callback.WarningSource
import app.ui.contract.KeyValuePair
import e.g.a.i.recycler.BaseViewHolder
import e.g.a.i.recycler.RecyclerItemHolder
import model.Level
import ui.ext.getLevelValue

class Selector004 constructor(ctx: Context) : Selector003(ctx) {

    class CompactOptAdapter(ctx: Context) : Selector003.OptListAdapter(ctx) {

        /**
         * Hiding the arrow once per created view is enough, because bindItem here never sets its
         * visibility.
         */
        override fun onCreateViewHolder(parent: ViewGroup, i: Int): RecyclerItemHolder {
            val holder = super.onCreateViewHolder(parent, i)
            holder.itemView.let {
                val btArrow = it.findViewById<View>(R.id.bim1v5)
                btArrow?.visibility = View.GONE
            }
            return holder
        }

        /**
         * Same binding as the parent minus the arrow: no rotation, visibility or click handler is
         * set on it.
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
            val tvTitle = holder.getView<AppCompatTextView>(R.id.bim1v1)
            tvTitle.textSize = textSize
            tvTitle.typeface = if (Level.I.code == type) Typeface.defaultFromStyle(Typeface.BOLD) else Typeface.defaultFromStyle(Typeface.NORMAL)
            // Each level is indented by one more base padding
            if (type == Level.I.code) {
                // Levels I, II and III start at one, two and three times basePadding and unknown
                // levels at one; every level keeps basePadding on the right.
                tvTitle.setPadding(basePadding, 0, basePadding, 0)
            } else if (type == Level.II.code) {
                tvTitle.setPadding(basePadding * 2, 0, basePadding, 0)
            } else if (type == Level.III.code) {
                tvTitle.setPadding(basePadding * 3, 0, basePadding, 0)
            } else {
                tvTitle.setPadding(basePadding, 0, basePadding, 0)
            }
            holder.getView<View>(R.id.bim1v4).setOnClickListener {
                selectOpt(item.opt)
            }
            // Same warning rule as the parent: only a WarningSource returning 1 shows the mark.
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
    }

    /**
     * The inherited initView calls this, so the compact adapter gets the same listeners and is
     * stored in mListAdapter.
     */
    override fun initListAdapter(ctx: Context): OptListAdapter = CompactOptAdapter(ctx)

    /**
     * Unlike the parent, this shows all options unfiltered and leaves the current selection in
     * place.
     */
    override fun refreshOpts(optList: List<KeyValuePair>) {
        mList.clear()
        mList.addAll(optList)
        mListAdapter?.run {
            this.replaceItems(optList.map { SelectableOpt(it) })
        }
    }
}
