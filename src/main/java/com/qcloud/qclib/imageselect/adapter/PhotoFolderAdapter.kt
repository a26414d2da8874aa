/*
 * Binds each PhotoFolderBean to a row showing its cover image, name and count. Every cover loads
 * at one square size, one tenth of the screen width. That size is computed once in init and reused
 * for every row.
 */
package com.qcloud.qclib.imageselect.adapter

import android.content.Context

import com.qcloud.qclib.R
import com.qcloud.qclib.adapter.recyclerview.BaseViewHolder
import com.qcloud.qclib.adapter.recyclerview.CommonRecyclerAdapter
import app.image.ImageLoader
import com.qcloud.qclib.imageselect.beans.PhotoFolderBean
import com.qcloud.qclib.imageselect.widget.NineImageView
import app.util2.ScreenUtils

class PhotoFolderAdapter(context: Context) : CommonRecyclerAdapter<PhotoFolderBean>(context) {
    private val mImageSize: Int

    override fun getViewId(): Int = R.layout.ps_item_photo_folder

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val photoFolderBean = mList[position]
        val ivFolderPhoto = holder.get<NineImageView>(R.id.img_folder_photo)
        // The light placeholder shows until coverPath loads. On a 1080 px screen the requested
        // size is 108×108.
        ImageLoader.loadImage(mContext, ivFolderPhoto, photoFolderBean.coverPath, R.mipmap.icon_ps_holder_light, mImageSize, mImageSize)
        holder.
                setText(R.id.tv_folder_name, photoFolderBean.name).
                setText(R.id.tv_folder_count, photoFolderBean.getCount().toString())
    }

    init {
        // Example: a 720 px wide screen gives 72 px.
        mImageSize = ScreenUtils.getScreenWidth(mContext) / 10
    }
}
