/*
 * Shows selected photo paths in a grid, each with a delete button, plus an optional trailing
 * "plus" cell, and reorders paths on drag. The plus cell exists only while isEditable and
 * isPlusEnable are true and the real count is below maxItemCount. getItemCount, isPlusItem and
 * getItem each apply this same test, so they must stay in step. Setting either flag rebinds every
 * row. Thumbnail size is fixed once at construction from the screen width.
 */
package com.qcloud.qclib.imageselect.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.qcloud.qclib.R
import com.qcloud.qclib.adapter.recyclerview.BaseViewHolder
import com.qcloud.qclib.adapter.recyclerview.CommonRecyclerAdapter
import app.image.ImageLoader
import com.qcloud.qclib.imageselect.widget.NineImageView
import app.util2.ScreenUtils

/**
 * 拖拽图片列表
 */
class DragPhotoAdapter(context: Context, spanCount: Int = 3,
                       private val cornerRadius: Int = 0, private val mPlusRes: Int,
                       private val mHolderRes: Int, private val mDeleteIconRes: Int,
                       private val mPhotoTopRightMargin: Int
                       ) : CommonRecyclerAdapter<String>(context) {
    /**
     * Square edge in pixels passed to every thumbnail load; it is assigned only in init.
     */
    private val mImageSize: Int

    /**
     * 是否可编辑图片
     */
    var isEditable = true
        set(value) {
            field = value
            // A full rebind is needed because the flag changes both delete-button visibility and
            // whether the plus cell exists.
            notifyDataSetChanged()
        }

    /**
     * 是否可以选择图片
     */
    var isPlusEnable = true
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * 最大图片数
     */
    var maxItemCount = 9

    override fun getViewId(): Int {
        return R.layout.ps_item_nine_photo
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val btnDelete = holder.get(R.id.btn_delete) as ImageView
        val ivPic = holder.get(R.id.img_photo) as NineImageView
        val ivPicParams = ivPic.layoutParams as ViewGroup.MarginLayoutParams
        // Margins are set on every bind because holders are recycled.
        ivPicParams.setMargins(0, mPhotoTopRightMargin, mPhotoTopRightMargin, 0)
        if (cornerRadius > 0){
            ivPic.setCornerRadius(cornerRadius)
        }
        // The plus cell sits at index mList.size, so it has no path and must not read mList.
        if(isPlusItem(position)) {
            btnDelete.visibility = View.GONE
            ivPic.setImageResource(mPlusRes)
        }else {
            if(isEditable) {
                btnDelete.visibility = View.VISIBLE
                btnDelete.setImageResource(mDeleteIconRes)
            }else{
                btnDelete.visibility = View.GONE
            }
            val photoPath  = mList[position]
            if(photoPath.startsWith("http")) {
                ImageLoader.loadRounded(mContext,ivPic,photoPath,mHolderRes,cornerRadius,mImageSize,mImageSize)
            }else{
                ImageLoader.loadAutoRounded(mContext,ivPic,photoPath,mHolderRes,cornerRadius,mImageSize,mImageSize)
            }
        }
        // On the plus cell the listener is still set, but the button is GONE. For photos, the
        // click passes the button, the path and the bound position.
        btnDelete.setOnClickListener {
            onHolderClick?.let {
                it.onHolderClick(btnDelete,mList[position],position)
            }
        }
    }

    override fun getItemCount(): Int {
        // Example: with 4 photos, maxItemCount 9 and both flags true, this returns 5 and the last
        // item is the plus cell. With 9 photos it returns 9 and there is no plus cell.
        return if (isEditable && isPlusEnable && super.getItemCount() < maxItemCount) {
            super.getItemCount() + 1
        } else super.getItemCount()
    }

    fun getItem(position: Int): String? {
        return if (isPlusItem(position)) null else mList[position]
    }

    /**
     * 是否最后一个添加图片
     */
    fun isPlusItem(position: Int): Boolean {
        // itemCount is the overridden count, so when the plus cell exists, position == itemCount -
        // 1 is exactly the index after the last photo.
        return isEditable && isPlusEnable && super.getItemCount() < maxItemCount && position == itemCount - 1
    }

    fun moveItem(fromPosition: Int, toPosition: Int) {
        notifyItemChangedWrapper(fromPosition)
        notifyItemChangedWrapper(toPosition)
        // The path is removed at fromPosition and reinserted at toPosition, which shifts the paths
        // in between by one.
        mList.add(toPosition, mList.removeAt(fromPosition))
        notifyItemMovedWrapper(fromPosition, toPosition)
    }

    private fun notifyItemChangedWrapper(position: Int) {
        notifyItemChanged(position)
    }

    private fun notifyItemMovedWrapper(fromPosition: Int,toPosition:Int) {
        notifyItemMoved(fromPosition,toPosition)
    }

    init {
        // With spanCount above 3 the edge is one eighth of screen width, otherwise one sixth. For
        // example, a 1080 px screen with spanCount 3 gives 180 px.
        val value = if (spanCount > 3) 8 else 6
        mImageSize = ScreenUtils.getScreenWidth(mContext)/value
    }
}
