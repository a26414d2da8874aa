/*
 * Shows IRelCamDto entries as a thumbnail and a date, with R.mipmap.bmp_picture passed to
 * ImageLoader as the placeholder. Tapping a row opens a full-screen ImagePreview of every
 * thumbnail in mList, starting at the tapped one.
 */
package com.qcloud.iot.adapters

import android.content.Context
import android.widget.ImageView
import com.qcloud.iot.R
import com.qcloud.iot.interfaces.IRelCamDto
import com.qcloud.qclib.adapter.recyclerview.BaseViewHolder
import com.qcloud.qclib.adapter.recyclerview.CommonRecyclerAdapter
import com.qcloud.qclib.bigimage.ImagePreview
import app.image.ImageLoader

/**
 * 实际冷冻分析
 */
class SjldfxListAdapter(context: Context) : CommonRecyclerAdapter<IRelCamDto>(context) {

    override fun getViewId() = com.qcloud.iot.R.layout.item_of_sjldfx

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val vo = mList[position]
        val pic = vo.thumbnail
        ImageLoader.loadImage(mContext, holder.get<ImageView>(com.qcloud.iot.R.id.iv_thumbnail), pic, R.mipmap.bmp_picture)
        holder.setText(com.qcloud.iot.R.id.tv_date, vo.date)
        holder.mConvertView.setOnClickListener {
            // The image list is rebuilt from mList on each tap with no entries filtered out, so
            // index position matches the tapped row one to one. The close and download buttons are
            // hidden, drag-to-close is enabled and the page indicator is shown.
            ImagePreview.getInstance()
                .setContext(mContext)
                .setImageList(mList.map { it.thumbnail })
                .setIndex(position)
                .setShowCloseButton(false)
                .setEnableDragClose(true)
                .setShowDownButton(false)
                .setShowIndicator(true)
                .start()
        }
    }
}
