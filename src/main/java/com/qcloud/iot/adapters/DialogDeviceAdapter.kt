/*
 * Binds MapData entries into item_of_dialog_device, showing each entry's name and
 * deviceConnectionStatus text and loading workStatusIcon into the icon view through ImageLoader.
 */
package com.qcloud.iot.adapters

import android.content.Context
import android.view.View

import androidx.appcompat.widget.AppCompatImageView

import com.qcloud.iot.R
import com.qc.iot.entity.Device.MapData
import com.qcloud.qclib.adapter.recyclerview.BaseViewHolder
import com.qcloud.qclib.adapter.recyclerview.CommonRecyclerAdapter
import app.image.ImageLoader

class DialogDeviceAdapter(context: Context) :
    CommonRecyclerAdapter<MapData>(context) {

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val ivStatus = holder.get<View>(R.id.iv_icon) as AppCompatImageView
        val data = mList[position]
        ImageLoader.loadImage(mContext, ivStatus, data.workStatusIcon, R.mipmap.icon_device)
        // The divider is hidden only on the final row: with 3 items, positions 0 and 1 show it and
        // position 2 does not.
        holder
            .setText(R.id.tv_name, data.name)
            .setText(R.id.tv_status, data.deviceConnectionStatus)
            .setVisible(R.id.line, position != itemCount - 1)
    }

    override fun getViewId(): Int {
        return R.layout.item_of_dialog_device
    }

}
