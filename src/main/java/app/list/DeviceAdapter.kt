/*
 * Binds each Device.Data1 item to the DevInfoView in its item_dev_list row and hands that view the
 * adapter's callback.
 */
package app.list

import android.content.Context
import e.g.a.i.recycler.BaseRecyclerAdapter
import e.g.a.i.recycler.BaseViewHolder
import com.qcloud.qzxing.R
import com.qc.iot.entity.Device
import com.qc.iot.widget.DevInfoView

class DeviceAdapter(context: Context) :
    BaseRecyclerAdapter<Device.Data1>(context) {

    override fun getLayoutId() = R.layout.item_dev_list

    override fun bindView(holder: BaseViewHolder, position: Int) {
        val devView: DevInfoView = holder.getView(R.id.dev) as DevInfoView
        // The callback is read at bind time, so a value set later only reaches rows bound after
        // that.
        devView.setCallback(this.callback)
        val item = getItems()[position]
        devView.bindData(item)
    }

    var callback: DevInfoView.ActionListener? = null
}
