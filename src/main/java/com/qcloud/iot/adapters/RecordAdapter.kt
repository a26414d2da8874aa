/*
 * Binds each handling record to a row with its result image, time, device details, area, handler
 * and handling note. The device fields are passed as format arguments to string resources, and a
 * tap on the image is forwarded to onHolderClick with the item and position.
 */
package com.qcloud.iot.adapters

import android.content.Context

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat

import com.qcloud.iot.R
import com.qcloud.iot.beans.RecordBean
import com.qcloud.qclib.adapter.recyclerview.BaseViewHolder
import com.qcloud.qclib.adapter.recyclerview.CommonRecyclerAdapter
import app.image.ImageLoader
import com.qcloud.qclib.widget.customview.fulltext.FullTextView

class RecordAdapter(context: Context) : CommonRecyclerAdapter<RecordBean>(context) {

    override fun getViewId(): Int {
        return R.layout.item_of_record
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val ivResult = holder.get(R.id.iv_imgae) as AppCompatImageView
        val fullTv = holder.get(R.id.full_tv) as FullTextView
        val item = getMList()[position]
        // Unlike the alarm adapters, the image view is never hidden here, and the image is loaded
        // for every row whatever the value of images.
        ImageLoader.loadImage(mContext, ivResult, item.images, R.mipmap.bmp_picture)
        // Name and classification are joined with no separator, so "Pump" and "A" give "PumpA".
        holder.setText(R.id.tv_time, item.handleDate)
            .setText(R.id.tv_device_name, "${item.name}${item.deviceClassifyName}")
            .setText(R.id.tv_device_mode, mContext.getString(R.string.text_device_mode, item.deviceTypeName))
            .setText(R.id.tv_device_sn, mContext.getString(R.string.text_device_sn, item.deviceSn))
            .setText(R.id.tv_device_address, mContext.getString(R.string.text_device_area, item.communityName))
            .setText(R.id.tv_handle_man, mContext.getString(R.string.text_handle_man, item.chargPerson))
        // The handling note is wrapped in the text_handle_result format string before it reaches
        // the FullTextView.
        val msg = mContext.getString(R.string.text_handle_result, item.handleMark)
        fullTv.setMText(msg)
        fullTv.setTextColor(ContextCompat.getColor(mContext, R.color.colorTitle))
        ivResult.setOnClickListener {
            onHolderClick?.onHolderClick(it, item, position)
        }
    }
}
