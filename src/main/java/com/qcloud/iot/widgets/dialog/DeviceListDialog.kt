/*
 * Shows a cancelable dialog listing map devices in a RecyclerView. initDialog creates the adapter.
 * refreshData replaces the adapter's list and does nothing if called before initDialog, because
 * mAdapter is still null then. Tapping a row passes that item to onDeviceClickListener and then
 * dismisses.
 */
package com.qcloud.iot.widgets.dialog

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qcloud.iot.R
import com.qcloud.iot.adapters.DialogDeviceAdapter
import com.qc.iot.entity.Device.MapData
import com.qcloud.qclib.base.CommonDialog

class DeviceListDialog(context: Context) : CommonDialog(context) {

    private var mAdapter: DialogDeviceAdapter? = null

    var onDeviceClickListener: OnDeviceClickListener? = null

    init {
        setCancelable(true)
        setCanceledOnTouchOutside(true)
    }


    override fun getViewId(): Int {
        return R.layout.dialog_device_list
    }

    override fun initDialog() {
        mAdapter = DialogDeviceAdapter(mContext)
        findViewById<RecyclerView>(R.id.list_device)!!.layoutManager = LinearLayoutManager(mContext)
        findViewById<RecyclerView>(R.id.list_device)!!.adapter = mAdapter
        mAdapter?.setOnItemClickListener { _, _, position, _ ->
            val deviceBean = mAdapter!!.mList[position] as MapData
            onDeviceClickListener?.onDeviceClick(deviceBean)
            dismiss()
        }
    }

    fun refreshData(list: List<MapData>) {
        mAdapter?.replaceList(list)
    }

    interface OnDeviceClickListener {

        fun onDeviceClick(bean: MapData)
    }
}
