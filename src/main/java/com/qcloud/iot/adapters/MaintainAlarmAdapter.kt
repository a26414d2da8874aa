/*
 * Binds each alarm log entry to a timeline row showing a date, the warning text, a marker icon and
 * an optional picture. Rows come from the list held by CommonRecyclerAdapter, indexed by position.
 * Tapping the thumbnail opens a full-screen ImagePreview of the same warnImage that is loaded into
 * it.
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

class MaintainAlarmAdapter(context:Context):CommonRecyclerAdapter<DeviceLogsBean>(context){

    override fun getViewId(): Int = R.layout.item_of_device_alarm

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val tv = holder.get<FullTextView>(R.id.tv_alarm_desc)
        val bean = mList[position]
        holder.setText(R.id.tv_date,bean.warnDate)
            .setImageResource(R.id.iv_index,if(position == 0){R.mipmap.icon_time_index}else{R.mipmap.icon_time_index2})
        // A null message is shown as an empty string.
        tv.setMText(bean.selfWarnMessage?:"")
        tv.setTextColor(ContextCompat.getColor(mContext,R.color.colorTitle))

        val iv = holder.get<AppCompatImageView>(R.id.iv)
        if(StringUtils.isNotBlank(bean.warnImage)){
            iv.visibility = View.VISIBLE
            iv.setOnClickListener {
                ImagePreview.getInstance()
                    .setContext(mContext)
                    .setImage(bean.warnImage?:"")
                    .setShowCloseButton(false)
                    .setEnableDragClose(true)
                    .setShowDownButton(false)
                    .setShowIndicator(true)
                    .start()
            }
            ImageLoader.loadImage(mContext,iv,bean.warnImage?:"",R.mipmap.bmp_picture)
        }else{
            // Views are recycled, so the listener is removed and an empty path is loaded with the
            // placeholder instead of leaving the previous row's picture and click action on this
            // view.
            iv.visibility = View.GONE
            iv.setOnClickListener(null)
            ImageLoader.loadImage(mContext,iv,"",R.mipmap.bmp_picture)
        }
    }


}
