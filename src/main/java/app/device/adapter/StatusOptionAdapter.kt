/*
 * Binds key-value options into a StatusView that shows the option text, an on/off icon drawn with
 * the adapter-wide withStatus flag and, for checkable rows only, a tap action. The tap forwards
 * the row position to the adapter's single listener.
 */
package app.device.adapter

import android.content.Context
import android.view.View
import app.adapter3.BaseListAdapter
import app.ui.contract.KeyValuePair
import e.g.a.i.recycler.BaseViewHolder
import com.qc.iot.device.R
import com.qc.iot.device.widget.StatusView

class StatusOptionAdapter(val withStatus: Boolean = true) : BaseListAdapter<StatusOptionAdapter.StatusItemData>() {

    private var onItemClick: ((Int) -> Unit)? = null

    /**
     * isChecked carries the raw state string, while checked decides whether the row is tappable;
     * isOn is true only for "1", so "0", "true" or null all read as off.
     */
    class StatusItemData(
        val option: KeyValuePair,
        var isChecked: String? = null,
        var checked: Boolean = true
    ) {
        val isOn: Boolean
            get() = isChecked == "1"

        fun setText(text: String?) {
            this.isChecked = text
        }
    }

    override fun getLayoutId(): Int = R.layout.device_item1

    override fun bindItem(context: Context, holder: BaseViewHolder, position: Int) {
        val itemData = items[position]
        val view: StatusView = holder.getView(R.id.status_view)
        // Only checkable items get a click listener; others receive none.
        val onClick: ((View) -> Unit)? = if (itemData.checked) {
            { getOnItemClick()?.invoke(position) }
        } else null
        // The lambda fetches the listener at tap time, so setOnItemClick may come after binding,
        // but it passes the position captured when the row was bound.
        view.setContent(itemData.option.value)
            .setStatusIcon(itemData.isOn, withStatus)
            .setActionClickable(itemData.checked, onClick)
    }

    fun getOnItemClick(): ((Int) -> Unit)? = onItemClick

    fun setOnItemClick(listener: (Int) -> Unit) {
        onItemClick = listener
    }
}
