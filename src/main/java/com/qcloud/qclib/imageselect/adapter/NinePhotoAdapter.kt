/*
 * Read-only list adapter that shows each path as a rounded thumbnail, reusing the nine-photo item
 * layout. The thumbnail edge is computed once in init from screen width and spanCount. Every bind
 * loads its path directly from the item list.
 */
package com.qcloud.qclib.imageselect.adapter

import android.content.Context
import android.widget.ImageView

import com.qcloud.qclib.R
import e.g.a.i.list.BaseListAdapter
import e.g.a.i.list.ListViewHolder
import app.image.ImageLoader
import com.qcloud.qclib.imageselect.widget.NineImageView
import app.util2.ScreenUtils

class NinePhotoAdapter(context: Context,spanCount :Int = 3,
                       private val cornerRadius:Int = 0,
                        private val mHolderRes: Int) : BaseListAdapter<String>(context) {
    private val mImageSize: Int

    override fun getLayoutId(): Int = R.layout.ps_item_nine_photo

    override fun bindView(holder: ListViewHolder, position: Int) {
        val btnDelete = holder.getView(R.id.btn_delete) as ImageView
        val ivPic = holder.getView(R.id.img_photo) as NineImageView
        if (cornerRadius > 0) {
            ivPic.setCornerRadius(cornerRadius)
        }
        // Every path goes through loadAutoRounded; unlike DragPhotoAdapter, there is no separate
        // "http" branch.
        ImageLoader.loadAutoRounded(context, ivPic, getItems()[position], mHolderRes, cornerRadius, mImageSize, mImageSize)

        btnDelete.setOnClickListener{
        }

    }

    init {
        // Same divisor rule as DragPhotoAdapter. For example, spanCount 4 on a 1080 px screen
        // gives 135 px.
        val value = if (spanCount > 3) 8 else 6
        mImageSize = ScreenUtils.getScreenWidth(context)/value
    }
}
