/*
 * Lists sent commands as cards showing name, creation time, send status and description, with
 * resend and stop buttons shown according to each item's flags. Items are typed Any, and only
 * Cell.CmdSent entries are bound. onCreateViewHolder styles each card once and routes clicks on
 * v7, v8 and v9 to the listener, passing holder.boundPosition read at click time. The listener can
 * be set through the public field or through setMOnClickListener; while it is null, clicks do
 * nothing.
 */
package app.adapter2

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import app.adapter3.BaseListAdapter
import app.helper2.orDefault
import com.qc.iot.basic.widget.ThmButton4
import com.qc.iot.basic.widget.ThmButton5
import com.qc.platform.R
import com.qc.platform.entity.Cell
import e.g.a.i.recycler.BaseViewHolder
import e.g.a.i.recycler.RecyclerItemHolder
import ui.ext.buildColoredText
import ui.ext.createSolidBackground

class CmdSentAdapter : BaseListAdapter<Any>() {

    @JvmField
    var listener: ActionListener? = null

    override fun bindItem(context: Context, holder: BaseViewHolder, position: Int) {
        val item = items[position]
        // Items that are not Cell.CmdSent bind nothing, so a recycled holder keeps the previous
        // row's texts and button visibility.
        if (item is Cell.CmdSent) holder
            .setTextValue(R.id.pf_itm9_v2, item.cmdName.orDefault())
            .setText2(
                R.id.pf_itm9_v4,
                context.buildColoredText("创建时间：", item.createDate.orDefault())
            )
            .setText2(
                R.id.pf_itm9_v5,
                context.buildColoredText("发送状态：", item.sendStatusStr.orDefault())
            )
            .setText2(
                R.id.pf_itm9_v6,
                context.buildColoredText("命令描述：", item.cmdRemarks.orDefault())
            )
            .setVisible(R.id.pf_itm9_v8, item.isResentEnable)
            .setVisible(R.id.pf_itm9_v9, item.isStopEnable)
    }

    override fun getLayoutId(): Int {
        return R.layout.pf_item009
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerItemHolder {
        val context = parent.context
        val holder = super.onCreateViewHolder(parent, viewType)
        holder.helper.apply {
            getView<View>(R.id.pf_itm9_v1).background = context.createSolidBackground(Color.WHITE)

            // Only the v7 view, not the whole card, reports an item click.
            getView<View>(R.id.pf_itm9_v7).setOnClickListener {
                listener?.onItemClick(holder.boundPosition)
            }

            // textView can be null, and then the x8 side padding is skipped; either way the click
            // listener is attached to the button itself.
            getView<ThmButton4>(R.id.pf_itm9_v8).apply {
                textView?.setPadding(
                    context.resources.getDimensionPixelOffset(R.dimen.x8),
                    0,
                    context.resources.getDimensionPixelOffset(R.dimen.x8),
                    0
                )
            }.setOnClickListener {
                // The position is passed as it is, without a range check, so the listener must
                // check it.
                listener?.onResend(holder.boundPosition)
            }

            getView<ThmButton5>(R.id.pf_itm9_v9).apply {
                textView?.setPadding(
                    context.resources.getDimensionPixelOffset(R.dimen.x8),
                    0,
                    context.resources.getDimensionPixelOffset(R.dimen.x8),
                    0
                )
            }.setOnClickListener {
                listener?.onStop(holder.boundPosition)
            }
        }

        return holder
    }

    /**
     * Does the same as assigning the listener field; null turns off all three callbacks.
     */
    fun setMOnClickListener(listener: ActionListener?) {
        this.listener = listener
    }


    /**
     * Each callback receives the adapter position read when the click happened.
     */
    interface ActionListener {

        //item点击事件
        fun onItemClick(position: Int)

        //重新发送
        fun onResend(position: Int)

        //停止
        fun onStop(position: Int)


    }
}
