/*
 * Lists image folders, each row showing its name, image count, first image as cover, and a marker
 * on the selected row. selectItem holds that row's index and starts at 0. setSelectItem moves it
 * and rebinds all rows so the old marker clears.
 */
package com.qcloud.qclib.imageselect.adapter

import android.content.Context
import android.widget.ImageView

import com.qcloud.qclib.R
import com.qcloud.qclib.adapter.recyclerview.BaseViewHolder
import com.qcloud.qclib.adapter.recyclerview.CommonRecyclerAdapter
import app.image.ImageLoader
import com.qcloud.qclib.imageselect.beans.FolderBean

class FolderAdapter(context: Context, private val mImageSize:Int) : CommonRecyclerAdapter<FolderBean>(context) {
    private var selectItem =0
    override fun getViewId(): Int = R.layout.item_of_folder

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
       val folderItem =mList[position]
        // name is force-unwrapped, so a folder with a null name throws here.
        holder.setText(R.id.tv_folder_name,folderItem.name!!).setVisible(R.id.iv_select_icon,selectItem==position)
        val folderImgList = folderItem.images
        // A null or empty image list shows "0张" and the default portrait image instead of loading
        // a cover.
        if (!folderImgList.isNullOrEmpty()) {
            // Example: a folder holding 12 images shows "12张".
            holder.setText(R.id.tv_image_size,folderImgList.size.toString()+"张")
            ImageLoader.loadAuto(mContext,holder.get(R.id.iv_image) as ImageView,folderImgList[0],R.mipmap.img_default_portrait,
            mImageSize,mImageSize, true,true)
        } else {
            holder.setText(R.id.tv_image_size,"0张").setImageResource(R.id.iv_image,R.mipmap.img_default_portrait)

        }
    }

      fun setSelectItem(position: Int){
          selectItem = position
          notifyDataSetChanged()
      }

}
