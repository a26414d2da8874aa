/*
 * Binds each business alarm log entry to a timeline row showing its time, the alarm message in a
 * FullTextView, and an optional picture. getViewId names the row layout. onBindViewHolder fills
 * one recycled holder per position from getMList, so every branch sets again whatever an earlier
 * row may have changed.
 */
package com.qcloud.iot.adapters

import android.content.Context
import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat

import com.qcloud.iot.R
import com.qcloud.iot.beans.DeviceLogsBean
import com.qcloud.qclib.adapter.recyclerview.BaseViewHolder
import com.qcloud.qclib.adapter.recyclerview.CommonRecyclerAdapter
import com.qcloud.qclib.bigimage.ImagePreview
import app.image.ImageLoader
import app.util2.StringUtils
import com.qcloud.qclib.widget.customview.fulltext.FullTextView

class BusinessAlarmAdapter(context: Context) : CommonRecyclerAdapter<DeviceLogsBean>(context) {

    override fun getViewId(): Int {
        return R.layout.item_of_business_alarm
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val fullTv = holder.get(R.id.full_tv) as FullTextView
        val item = getMList()[position]
        // Only position 0 gets icon_time_index; every later position, such as 3, gets
        // icon_time_index2.
        holder.setText(R.id.tv_time, item.warnDate)
            .setImageResource(R.id.iv_index, if (position == 0) R.mipmap.icon_time_index else R.mipmap.icon_time_index2)
        // A null message is shown as empty text.
        fullTv.setMText(item.warnMsg ?: "")
        fullTv.setTextColor(ContextCompat.getColor(mContext, R.color.colorTitle))
        val ivImage = holder.get(R.id.iv_imgae) as AppCompatImageView
        if (StringUtils.isNotBlank(item.warnImage)) {
            ivImage.visibility = View.VISIBLE
            // The lambda captures this row's item, so each rebind gives the holder a listener that
            // previews the current image; the elvis only satisfies the String parameter.
            ivImage.setOnClickListener {
                ImagePreview.getInstance()
                    .setContext(mContext)
                    .setImage(item.warnImage ?: "")
                    .setShowCloseButton(false)
                    .setEnableDragClose(true)
                    .setShowDownButton(false)
                    .setShowIndicator(true)
                    .start()
            }
            ImageLoader.loadImage(mContext, ivImage, item.warnImage ?: "", R.mipmap.bmp_picture)
        } else {
            // A reused holder may have shown a picture for an earlier row, so the view is hidden
            // and its listener dropped to stop a stale preview opening.
            ivImage.visibility = View.GONE
            ivImage.setOnClickListener(null)
            ImageLoader.loadImage(mContext, ivImage, "", R.mipmap.bmp_picture)
        }
    }
}
