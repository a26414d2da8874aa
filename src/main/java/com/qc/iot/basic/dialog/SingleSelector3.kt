/*
 * A single-choice dialog whose option list is drawn by its own adapter: each row is styled by the
 * option's level code, gets bold text and an indent from that level, is colored by its checked
 * state, and can show a warning mark. The dialog supplies this adapter through initListAdapter.
 * refreshOpts replaces both mAllOpts and the adapter rows with the new options, then switches
 * between the empty layout and the content.
 */
package com.qc.iot.basic.dialog

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import com.qc.iot.basic.R
import app.callback.WarningSource
import app.ui.contract.KeyValuePair
import e.g.a.i.recycler.BaseViewHolder
import e.g.a.i.recycler.RecyclerItemHolder
import model.Level
import ui.ext.UiUtils
import ui.ext.getColor
import ui.ext.setGone

class SingleSelector3(context: Context) : SingleSelector2(context) {

    class OptionAdapter : OptAdapter() {

        /**
         * The arrow is hidden once, when the holder is created, so no row built by this adapter
         * ever shows it, however often the row is rebound.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerItemHolder {
            val holder = super.onCreateViewHolder(parent, viewType)
            holder.helper.getView<View>(R.id.iv_arrow).setGone()
            return holder
        }

        override fun bindItem(context: Context, holder: BaseViewHolder, position: Int) {
            val d = getItems()[position]
            // The level code is derived from the option and then compared with the Level codes
            // below; one value drives the weight, the padding and the branch taken.
            val code = UiUtils.getLevelValue(d.opt)
            val selected = isCheckedOpt(d.opt)
            holder.getView<View>(R.id.parent).setOnClickListener { onOptionClick(d, it) }

            val tvContent = holder.getView<AppCompatTextView>(R.id.tv_content).also {
                // The color reflects isCheckedOpt at bind time.
                it.setTextColor(getColor(context, if (selected) R.color._20D6C2 else R.color._5D667D))
                it.textSize = getTextSizeFor(d.opt).toFloat()
                it.typeface = if (Level.I.code == code) {
                    Typeface.defaultFromStyle(Typeface.BOLD)
                } else {
                    Typeface.defaultFromStyle(Typeface.NORMAL)
                }
            }
            if (code == Level.I.code) {
                tvContent.setPadding(
                    context.resources.getDimensionPixelOffset(R.dimen.x12),
                    context.resources.getDimensionPixelOffset(R.dimen.x12),
                    context.resources.getDimensionPixelOffset(R.dimen.x20),
                    context.resources.getDimensionPixelOffset(R.dimen.x12)
                )
            } else if (code == Level.II.code) {
                tvContent.setPadding(
                    context.resources.getDimensionPixelOffset(R.dimen.x12),
                    context.resources.getDimensionPixelOffset(R.dimen.x12),
                    context.resources.getDimensionPixelOffset(R.dimen.x20),
                    context.resources.getDimensionPixelOffset(R.dimen.x12)
                )
            } else if (code == Level.III.code) {
                tvContent.setPadding(
                    context.resources.getDimensionPixelOffset(R.dimen.x28),
                    context.resources.getDimensionPixelOffset(R.dimen.x12),
                    context.resources.getDimensionPixelOffset(R.dimen.x20),
                    context.resources.getDimensionPixelOffset(R.dimen.x12)
                )
            } else {
                tvContent.setPadding(
                    context.resources.getDimensionPixelOffset(R.dimen.x20),
                    context.resources.getDimensionPixelOffset(R.dimen.x12),
                    context.resources.getDimensionPixelOffset(R.dimen.x20),
                    context.resources.getDimensionPixelOffset(R.dimen.x12)
                )
            }
            var appendWarn = false
            // The warning applies only when the text view implements WarningSource and getWarning
            // returns exactly 1; any other view or value gets plain text.
            if (tvContent is WarningSource) {
                appendWarn = tvContent.getWarning() == 1
            }
            if (appendWarn) {
                // The span covers 0 until value.length, so only the option text takes the _FF6060
                // color. For value "AB" the span is [0,2), and the appended "！" at index 2 keeps
                // the view's normal color.
                val ss = SpannableString(d.opt.value + "！")
                ss.setSpan(
                    ForegroundColorSpan(getColor(context, R.color._FF6060)),
                    0,
                    d.opt.value.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                tvContent.text = ss
            } else {
                tvContent.text = d.opt.value
            }
        }

        /**
         * The clicked view is ignored; only the option goes to updateChecked.
         */
        private fun onOptionClick(d: SelectableOpt, it: View) {
            updateChecked(d.opt)
        }
    }

    override fun initListAdapter(context: Context): OptAdapter {
        return OptionAdapter()
    }

    override fun refreshOpts(opts: List<KeyValuePair>) {
        // The options are replaced, not merged, and any duplicates in opts are kept.
        mAllOpts.clear()
        mAllOpts.addAll(opts)

        // 数据变更的时候，刷新可选项
        val options = opts.mapTo(arrayListOf()) { SelectableOpt(it) }

        // 新加入的可选项处理
        mListAdapter?.replaceItems(options)

        //数据为空
        if (options.isEmpty()) {
            // Both calls are null-safe, so with no adapter or no empty layout the refresh does
            // nothing visible.
            mEmptyLayout?.displayEmptyLayout("暂无可选项")
        } else {
            mEmptyLayout?.showContent()
        }
    }
}
