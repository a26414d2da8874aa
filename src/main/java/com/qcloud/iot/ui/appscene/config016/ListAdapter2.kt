/*
 * Binds each scene person record to one list row: text labels, an index badge, a photo thumbnail
 * and a two-state status icon. Row clicks go to lambdas the caller assigns to the mOn...Listener
 * properties. Each lambda is read when the click happens, so if it is still null the click does
 * nothing.
 */
package com.qcloud.iot.ui.appscene.config016

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatImageView

import com.qc.support.ext.previewPicture
import com.qc.support.ext.valid
import com.qcloud.iot.R
import com.qcloud.qclib.adapter.recyclerview.BaseViewHolder
import com.qcloud.qclib.adapter.recyclerview.CommonRecyclerAdapter
import app.image.ImageLoader

class ListAdapter2(ctx: Context) : CommonRecyclerAdapter<SceneDto.PersonInfo>(ctx) {
    var mOnPreviewClickListener: ((pos: Int) -> Unit)? = null
    var mOnDeleteClickListener: ((pos: Int, item: SceneDto.PersonInfo) -> Unit)? = null
    var mOnNotifyClickListener: ((pos: Int, item: SceneDto.PersonInfo) -> Unit)? = null
    var mOnEditClickListener: ((position: Int) -> Unit)? = null
    var mOnStatusChangeClickListener: ((position: Int, status: Int) -> Unit)? = null

    override fun getViewId() = R.layout.item001

    /**
     * Each bind replaces every click listener on the row. The new listeners capture this bind's
     * position and item, so callbacks report the row as it was last bound.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val ctx = holder.mConvertView.context
        val item = mList[position]
        // The index label is one-based, so position 0 shows "1". The two phone-related views
        // appear only when phone is non-null and non-empty; null or "" sets them to GONE, so they
        // take no space.
        holder.setText(R.id.im1v3, "姓名：" + item.personName.valid())
            .setText(R.id.im1v5, "所属：" + item.belong.valid())
            .setText(R.id.im1v6, "更新时间：" + item.updateTime.valid())
            .setText(R.id.im1v7, "电话：" + item.phone.valid())
            .setText(R.id.im1v2, (position + 1).toString())
            .setVisible(R.id.im1v10, if (item.phone?.isNotEmpty() == true) View.VISIBLE else View.GONE)
            .setVisible(R.id.im1v11, if (item.phone?.isNotEmpty() == true) View.VISIBLE else View.GONE)
        holder.get<View>(R.id.im1v2).apply {
            val drawable = GradientDrawable()
            val dimen = ctx.resources.getDimension(R.dimen.padding_2)
            drawable.setColor(Color.parseColor("#4ECFC0"))
            // The eight radii are x/y pairs for the top-left, top-right, bottom-right and
            // bottom-left corners. The badge therefore keeps square left corners, and its right
            // corners are rounded by padding_2.
            drawable.cornerRadii = floatArrayOf(
                0f,
                0f,
                dimen,
                dimen,
                dimen,
                dimen,
                0f,
                0f
            )
            background = drawable
        }
        ImageLoader.loadImage(ctx, holder.get<ImageView>(R.id.im1v1), item.picUri.valid(), R.mipmap.bmp_picture)
        holder.get<View>(R.id.im1v1).setOnClickListener {
            ctx.previewPicture(item.picUri.valid())
        }
        holder.get<View>(R.id.im1v13).setOnClickListener {
            mOnDeleteClickListener?.invoke(position, item)
        }
        holder.get<View>(R.id.im1v11).setOnClickListener {
            mOnNotifyClickListener?.invoke(position, item)
        }
        holder.get<View>(R.id.im1v9).setOnClickListener {
            mOnEditClickListener?.invoke(position)
        }
        holder.get<AppCompatImageView>(R.id.im1v8).apply {
            // A status of "1" sets image level 0, and a click then reports 0. Any other value,
            // null included, sets level 1, and a click reports 1.
            val off = item.status == "1"
            setImageLevel(if (off) 0 else 1)
            setOnClickListener {
                mOnStatusChangeClickListener?.invoke(position, if (off) 0 else 1)
            }
        }
    }
}
