/*
 * Shows a list of command entries, each with the device option's label, its delay and one bullet
 * line per command description. Click and delete listeners are attached once per holder in
 * onCreateViewHolder. They read the holder's position only when tapped, so bindItem only has to
 * fill in text. Parent taps go to itemClickListener, and delete taps go to removeItem.
 */
package app.adapter

import android.content.Context
import android.view.ViewGroup
import app.adapter3.BaseListAdapter
import app.scene.cmdtext.CommandFormatter
import app.helper2.orDefault
import app.helper2.setRippleBackground
import com.qc.iot.scene.digital.R
import com.qc.iot.scene.digital.entity.CommandVo
import e.g.a.i.recycler.BaseViewHolder
import e.g.a.i.recycler.RecyclerItemHolder
import ui.ext.createSolidBackground

/**
 * Adapter for displaying commands with associated device actions.
 * Supports item removal and parent click callbacks.
 */
class CommandAdapter : BaseListAdapter<CommandVo>() {
    
    /**
     * Callback invoked when a command item's parent is clicked.
     */
    var itemClickListener: ((Int) -> Unit)? = null

    override fun getLayoutId(): Int {
        return R.layout.sc_dg_item5
    }

    override fun bindItem(context: Context, holder: BaseViewHolder, position: Int) {
        val itemData = itemList[position]
        // Each command gets its description from the handler that CommandFormatter.handlerFor
        // returns for the device sn. If there is no handler or it returns null,
        // CommandFormatter.describeCommand is used instead. Empty descriptions are dropped, the
        // rest are prefixed with "●  " and joined one per line, and a null command list falls back
        // to orDefault.
        holder.setText2(R.id.tv_content1, "%s".format(itemData.deviceOpt?.value.orDefault()))
            .setText2(R.id.tv_content2, "延迟时间：%s 秒".format(itemData.cmd.delays.toString()))
            .setText2(
                R.id.tv_content3,
                itemData.cmd.cmdContent?.cmds?.mapNotNull { cmd ->
                    val handler = CommandFormatter.handlerFor(itemData.deviceOpt?.sn)
                    (handler?.describeCmd(context, cmd) ?: CommandFormatter.describeCommand(context, cmd))
                        .takeIf { it.isNotEmpty() }?.let { "●  $it" }
                }?.joinToString("\n").orDefault()
            )
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerItemHolder {
        val holder = super.onCreateViewHolder(parent, viewType)
        val context = parent.context
        val baseViewHolder = holder.helper
        val parentView = baseViewHolder.getView<android.view.View>(R.id.parent)
        parentView.setRippleBackground(context.createSolidBackground())
        // boundPosition is read at click time, so a recycled or shifted holder reports its current
        // row rather than the row it was created for.
        parentView.setOnClickListener { onParentClick(holder) }
        baseViewHolder.getView<android.view.View>(R.id.ib_delete).setOnClickListener { onDeleteClick(holder) }
        return holder
    }

    private fun onParentClick(holder: RecyclerItemHolder) {
        itemClickListener?.invoke(holder.boundPosition)
    }

    private fun onDeleteClick(holder: RecyclerItemHolder) {
        removeItem(holder.boundPosition)
    }
}
