/*
 * Binds each real-time alarm to a row showing its time, device name, community, responsible
 * person, message in the warning colour, and an optional picture. Taps on the device name and on
 * the call icon both go to the adapter's onHolderClick with the same item and position, so the
 * listener must tell them apart by the view it receives. Because holders are recycled, the picture
 * branch sets or clears both the visibility and the click handler on every bind.
 */
package com.qcloud.iot.adapters

import android.content.Context
import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.qcloud.iot.R
import com.qcloud.iot.beans.OnTimeAlarmBean
import com.qcloud.qclib.adapter.recyclerview.BaseViewHolder
import com.qcloud.qclib.adapter.recyclerview.CommonRecyclerAdapter
import com.qcloud.qclib.bigimage.ImagePreview
import app.image.ImageLoader
import app.util2.StringUtils
import com.qcloud.qclib.widget.customview.fulltext.FullTextView

class OnTimeAlarmAdapter constructor(context: Context) : CommonRecyclerAdapter<OnTimeAlarmBean>(context) {

    override fun getViewId(): Int {
        return R.layout.item_of_ontime_alarm
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val fullTv = holder.get(R.id.full_tv) as FullTextView
        val item = getMList()[position]
        holder.setText(R.id.tv_time, item.warnDate)
            .setText(R.id.tv_device_name, item.name)
            .setText(R.id.tv_device_address, item.communityName)
            .setText(R.id.tv_handle_phone, item.chargPerson.toString())
        fullTv.setMText(item.getWarnMsg())
        // The warning colour sets these rows apart from the record lists, which use colorTitle.
        fullTv.setTextColor(ContextCompat.getColor(mContext, R.color.colorWarning))
        (holder.get(R.id.tv_device_name) as AppCompatTextView).setOnClickListener {
            // With no listener set, the ?. call makes the tap do nothing.
            onHolderClick?.onHolderClick(it, item, position)
        }
        (holder.get(R.id.iv_call) as AppCompatImageView).setOnClickListener {
            onHolderClick?.onHolderClick(it, item, position)
        }
        val ivImage = holder.get(R.id.iv_imgae) as AppCompatImageView
        if (StringUtils.isNotBlank(item.warnImage)) {
            ivImage.visibility = View.VISIBLE
            // The lambda captures this row's item, so a rebound holder gets a listener for its
            // current image rather than the one it showed before.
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
            // Without hiding the view and removing its listener, a reused holder would still open
            // the previous alarm's picture when tapped.
            ivImage.visibility = View.GONE
            ivImage.setOnClickListener(null)
            ImageLoader.loadImage(mContext, ivImage, "", R.mipmap.bmp_picture)
        }
    }
}
