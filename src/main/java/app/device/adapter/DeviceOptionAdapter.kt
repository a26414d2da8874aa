/*
 * Shows key-value options as centred text cells on rounded backgrounds with ripple, and reports a
 * tapped row's position to one listener. All styling and click wiring happen once per holder in
 * onCreateViewHolder, so bindItem only has to write the option's value text.
 */
package app.device.adapter

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import app.adapter3.BaseListAdapter
import app.ui.contract.KeyValuePair
import app.helper2.setRippleBackground
import ui.ext.getColor
import ui.ext.setGone
import e.g.a.i.recycler.BaseViewHolder
import e.g.a.i.recycler.RecyclerItemHolder
import com.qc.iot.device.R

class DeviceOptionAdapter : BaseListAdapter<DeviceOptionAdapter.ItemData>() {

    private var onItemClick: ((Int) -> Unit)? = null

    class ItemData(
        val option: KeyValuePair
    )

    override fun getLayoutId(): Int = R.layout.device_item1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerItemHolder {
        val vh = super.onCreateViewHolder(parent, viewType)
        val ctx = parent.context
        val helper = vh.helper
        val itemView = helper.getView<View>(R.id.bn_cmd)
        val drawable = GradientDrawable()
        // A new drawable per holder keeps rows from sharing one drawable's state.
        drawable.cornerRadius = ctx.resources.getDimension(R.dimen.x2)
        val fillColor = getColor(ctx, R.color._F4F6F7)
        drawable.setColor(fillColor)
        itemView.setRippleBackground(drawable)
        // The position is read from the holder when tapped, not when it was created, so a recycled
        // holder reports the row it now shows; with no listener set, taps do nothing.
        itemView.setOnClickListener {
            onItemClick?.invoke(vh.boundPosition)
        }
        val statusView = helper.getView<View>(R.id.iv_status)
        // The status icon in the device_item1 layout, which StatusOptionAdapter also uses, is
        // turned off for every row here.
        statusView.setGone()
        val tvContent = helper.getView<AppCompatTextView>(R.id.tv_content)
        tvContent.gravity = Gravity.CENTER
        return vh
    }

    override fun bindItem(context: Context, holder: BaseViewHolder, position: Int) {
        val itemData = items[position]

        holder.setTextValue(R.id.tv_content, itemData.option.value)
    }

    fun setOnItemClick(listener: (Int) -> Unit) {
        onItemClick = listener
    }
}
