/*
 * Shows a list of devices as a dialog and reports the one tapped. setDevices fills the adapter,
 * and createContentView attaches that same adapter to a vertical RecyclerView. A row tap looks the
 * item up by position, hands it to onDeviceClickListener and then closes the dialog.
 */
package app.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import e.g.a.i.recycler.BaseRecyclerAdapter
import e.g.a.i.recycler.BaseViewHolder
import app.dialog2.BaseDialog
import app.image.ImageLoader
import com.qc.iot.entity.Device
import com.qcloud.iot.R
import com.qcloud.iot.databinding.Dialog009Binding

/**
 * 选择设备弹窗
 */
class DeviceListDialog(context: Context) : BaseDialog(context) {
    interface OnDeviceClickListener {
        fun onDeviceClick(data: Device.MapData)
    }

    private val binding: Dialog009Binding = Dialog009Binding.inflate(LayoutInflater.from(context))
    /**
     * The adapter is created on first use, so whichever of setDevices or createContentView runs
     * first builds it, and both share one instance.
     */
    val adapter by lazy {
        DeviceListAdapter(context).apply {
            setOnItemClickListener { parent, view, position, id ->
                val data = getItems()[position]
                // The listener is told before dismiss runs; with no listener set, the tap only
                // closes the dialog.
                onDeviceClickListener?.onDeviceClick(data)
                dismiss()
            }
        }
    }

    var onDeviceClickListener: OnDeviceClickListener? = null

    fun setDevices(products: List<Device.MapData>) {
        adapter.replaceItems(products)
    }

    override fun createContentView(): View {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        return binding.root
    }

    class DeviceListAdapter(
        context: Context
    ) : BaseRecyclerAdapter<Device.MapData>(context) {

        override fun getLayoutId(): Int {
            return R.layout.item_device
        }

        override fun bindView(holder: BaseViewHolder, position: Int) {
            val ivIcon = holder.getView(R.id.ivIcon) as AppCompatImageView
            val data = getItems()[position]
            ImageLoader.loadImage(context, ivIcon, data.workStatusIcon, R.drawable.bg_dashed)

            holder.setTextValue(R.id.tvDeviceName, data.name)
                .setTextValue(R.id.tvDeviceType, data.deviceConnectionStatus)
                .setVisibility2(R.id.line, if (position != itemCount - 1) View.VISIBLE else View.INVISIBLE)
        }
    }
}
