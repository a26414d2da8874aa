/*
 * Shows a list of conditions, each with the device option's label and two optional blocks for its
 * AND and OR sub-conditions. Each block has a label view and a body view that are shown or hidden
 * together, depending on whether their list is empty. getIfsText builds the body text. Click and
 * delete listeners are attached once per holder, read the position only when tapped, and send it
 * to itemClickListener or removeItem.
 */
package app.adapter

import android.content.Context
import android.view.ViewGroup
import app.adapter3.BaseListAdapter
import app.helper2.orDefault
import app.helper2.setRippleBackground
import app.scene.digital.cache.SceneOptCache
import com.qc.iot.scene.digital.R
import com.qc.iot.scene.digital.entity.ConditionVo
import com.qc.iot.scene.digital.entity.IfsVo
import e.g.a.i.recycler.BaseViewHolder
import e.g.a.i.recycler.RecyclerItemHolder
import ui.ext.createSolidBackground

/**
 * Adapter for displaying conditions with AND/OR conditional statements.
 * Supports item removal and parent click callbacks.
 */
class ConditionAdapter : BaseListAdapter<ConditionVo>() {
    
    /**
     * Callback invoked when a condition item's parent is clicked.
     */
    var itemClickListener: ((Int) -> Unit)? = null

    override fun getLayoutId(): Int {
        return R.layout.sc_dg_item9
    }

    override fun bindItem(context: Context, holder: BaseViewHolder, position: Int) {
        val itemData = itemList[position]
        // AND entries use a filled bullet and OR entries a hollow one, so the two blocks can be
        // told apart.
        holder.setText2(R.id.tv_content1, "%s".format(itemData.deviceOpt?.value.orDefault()))
            .setVisible(R.id.tv_content2, itemData.andIfs.isNotEmpty())
            .setVisible(R.id.tv_content3, itemData.andIfs.isNotEmpty())
            .setText2(R.id.tv_content3, getIfsText("●", itemData.andIfs))
            .setVisible(R.id.tv_content4, itemData.orIfs.isNotEmpty())
            .setVisible(R.id.tv_content5, itemData.orIfs.isNotEmpty())
            .setText2(R.id.tv_content5, getIfsText("○", itemData.orIfs))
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

    /**
     * Builds one line per entry: the prefix, two spaces, the element name, a space, the symbol
     * label and then ifs.mVal with no separator. When the element's own label is blank, the name
     * is looked up in SceneOptCache by matching string keys, and becomes empty if nothing matches.
     * For example, "●", "Temp", ">" and 30 give "●  Temp >30". An empty list gives "".
     */
    fun getIfsText(prefix: String, ifsList: List<IfsVo>): String {
        return ifsList.joinToString("\n") { "$prefix  ${it.elementOpt?.value.orDefault().ifBlank { SceneOptCache.instance.getElementOpts().find { opt -> (opt.key as? String) == (it.elementOpt?.key as? String).orDefault() }?.value ?: "" }} ${it.symbolOpt?.value.orDefault()}${it.ifs.mVal}" }
    }
}
