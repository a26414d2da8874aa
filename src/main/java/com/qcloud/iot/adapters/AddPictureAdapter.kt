/*
 * Shows upload pictures as cells. An item whose id is "-1" acts as the add placeholder, and every
 * other item shows its image with an optional delete icon. Both the add area and the delete icon
 * report taps to onHolderClick with the same bean and position, so the listener must tell them
 * apart by the clicked view. isCreateDefault tells callers whether a placeholder is already in the
 * list.
 */
package com.qcloud.iot.adapters

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import com.qcloud.iot.R
import com.qcloud.iot.beans.UploadPicBean
import com.qcloud.qclib.adapter.recyclerview.BaseViewHolder
import com.qcloud.qclib.adapter.recyclerview.CommonRecyclerAdapter
import app.image.ImageLoader

/**
 * 工单添加照片
 */
class AddPictureAdapter constructor(context: Context,
                                    private val isShowBtn: Boolean = true) :
    CommonRecyclerAdapter<UploadPicBean>(context) {

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val ivImage: AppCompatImageView = holder.get(R.id.iv_image)
        val ivDelete: AppCompatImageView = holder.get(R.id.iv_delete)
        val layoutAdd: LinearLayout = holder.get(R.id.layout_add)
        val bean = mList[position]
        // The placeholder shows only the add area; its url is never loaded and it has no delete
        // icon.
        if (bean.id == "-1") {
            layoutAdd.visibility = View.VISIBLE
            ivImage.visibility = View.GONE
            ivDelete.visibility = View.GONE
        } else {
            layoutAdd.visibility = View.GONE
            ivImage.visibility = View.VISIBLE
            // When isShowBtn is false, real pictures can be viewed but not deleted.
            if (isShowBtn) {
                ivDelete.visibility = View.VISIBLE
            } else {
                ivDelete.visibility = View.GONE
            }
            ImageLoader.loadImage(mContext, ivImage, bean.url, R.mipmap.bmp_picture)
        }

        // Both listeners are set for every item. Only the visible view can be tapped: the add area
        // for the placeholder and the delete icon for a picture.
        layoutAdd.setOnClickListener {
            onHolderClick?.onHolderClick(it, bean, position)
        }

        ivDelete.setOnClickListener {
            onHolderClick?.onHolderClick(it, bean, position)
        }
    }

    /**
     * Stops at the first "-1" id; an empty list or a list without a placeholder returns false.
     */
    fun isCreateDefault(): Boolean {
        var bool: Boolean
        bool = false
        for (bean in mList) {
            if (bean.id == "-1") {
                bool = true
                break
            }
        }
        return bool
    }

    override fun getViewId(): Int {
        return R.layout.item_of_add_picture
    }

}
