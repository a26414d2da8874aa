/*
 * A single-select region list in which bindView disables the text of the selected row, so that row
 * is drawn in its disabled state.
 */
package app.ui.adapter

import android.content.Context
import android.widget.TextView
import e.g.a.i.recycler.BaseRecyclerAdapter
import e.g.a.i.recycler.BaseViewHolder
import com.qc.iot.basic.R
import com.qc.iot.basic.entity.Option

class RegionAdapter(context: Context) : BaseRecyclerAdapter<Option.Region>(context) {

	override fun getLayoutId() = R.layout.bs_item006

	override fun bindView(holder: BaseViewHolder, position: Int) = holder.run {

		val tv_item = getView<TextView>(R.id.tv_value)

		val item = items[position]

		tv_item.text = item.areaName

		tv_item.isEnabled = !item.isSelect

	}

	fun findSelectedIndex() = items.indexOfFirst { it.isSelect }

	fun selectItem(position: Int) {

		// findSelectedIndex gives -1 when nothing is selected; then only the new row is marked and
		// refreshed. Selecting the already selected row clears it and sets it again.
		findSelectedIndex().takeIf { it != -1 }?.let {
			items[it].isSelect = false
			replaceItem(it, items[it])
		}

		items[position].isSelect = true
		replaceItem(position, items[position])
	}

}
