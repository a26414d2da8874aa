/*
 * Binds a grid of photo paths in which position 0 is drawn as a camera tile instead of a photo
 * whenever photo taking is on. setPhotoFolder takes that flag from a PhotoFolderBean and then
 * replaces the list, whose first entry is the empty placeholder that bean adds, so the flag and
 * the list stay in step. Each photo cell shows a checked or unchecked box by looking up its path
 * in selectedPhotos, and assigning a new selection list redraws every cell. Clicks on the camera,
 * the photo and the check box all go to the same onHolderClick callback with the item and
 * position, so the callback tells them apart by the view.
 */
package com.qcloud.qclib.imageselect.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.cardview.widget.CardView
import com.qcloud.qclib.R
import com.qcloud.qclib.adapter.recyclerview.BaseViewHolder
import com.qcloud.qclib.adapter.recyclerview.CommonRecyclerAdapter
import app.image.ImageLoader
import com.qcloud.qclib.imageselect.beans.PhotoFolderBean
import com.qcloud.qclib.imageselect.widget.NineImageView
import app.util2.ScreenUtils

class PhotoPickerAdapter(
    context: Context,
    /*是否开启拍照*/
    private var mTakePhotoEnabled: Boolean = false
) : CommonRecyclerAdapter<String>(context) {

    /*显示图片尺寸*/
    private val mPhotoSize: Int = ScreenUtils.getScreenWidth(context) / 6

    override fun getViewId(): Int {
        return R.layout.ps_item_photo_picker
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val layoutPhoto: CardView = holder.get(R.id.layout_photo)
        val layoutCamera: CardView = holder.get(R.id.layout_camera)
        if (mTakePhotoEnabled && position == 0) {
            layoutPhoto.visibility = View.GONE
            layoutCamera.visibility = View.VISIBLE
            val imgCamera: ImageView = holder.get(R.id.img_camera)
            imgCamera.setOnClickListener { v ->
                onHolderClick?.onHolderClick(v, mList[position], position)
            }
        } else {
            layoutPhoto.visibility = View.VISIBLE
            layoutCamera.visibility = View.GONE

            val imgPhoto: NineImageView = holder.get(R.id.img_photo)
            val btnSelect: ImageView = holder.get(R.id.btn_select)

            ImageLoader.loadAuto(
                mContext,
                imgPhoto,
                mList[position],
                R.mipmap.icon_ps_holder_dark,
                mPhotoSize, mPhotoSize
            )

            // Selection is matched by string equality, so a path that is listed twice in the
            // folder shows as checked in both cells.
            if (selectedPhotos.contains(mList[position])) {
                btnSelect.setImageResource(R.mipmap.icon_ps_cb_checked)
            } else {
                btnSelect.setImageResource(R.mipmap.icon_ps_cb_normal)
            }

            imgPhoto.setOnClickListener { v ->
                onHolderClick?.onHolderClick(v, mList[position], position)
            }
            btnSelect.setOnClickListener { v ->
                onHolderClick?.onHolderClick(v, mList[position], position)
            }
        }
    }

    /*选中图片列表*/
    var selectedPhotos = arrayListOf<String>()
        set(value) {
            field = value
            // Redraws every cell, since the check state of any cell may differ under the new list.
            notifyDataSetChanged()
        }

    /*获取已选数量*/
    val selectedCount: Int
        get() = selectedPhotos.size

    /*设置文件夹信息*/
    fun setPhotoFolder(bean: PhotoFolderBean) {
        mTakePhotoEnabled = bean.isTakePhotoEnabled
        replaceList(bean.photos)
    }

    fun getItem(position: Int): String {
        return mList[position]
    }

}
