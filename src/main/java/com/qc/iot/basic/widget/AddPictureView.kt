/*
 * Shows either an add button or a loaded picture with a delete icon, depending on whether an image
 * address is set. setImageUrl stores the address and toggles the three views. Tapping the picture
 * opens a full-screen preview of the stored address. Add and delete taps are both forwarded
 * unchanged to onViewClickListener, so the receiver tells them apart by the clicked view's id.
 */
package com.qc.iot.basic.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.qc.iot.basic.R
import com.qcloud.qclib.base.BaseLinearLayout
import app.image.ImageLoader
import com.qcloud.qclib.bigimage.ImagePreview
import app.util2.StringUtils

/**
 * description : 添加/显示图片
 **/
class AddPictureView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseLinearLayout(context, attrs, defStyleAttr) {

    /**
     * 图片地址
     */
    private var imageUrl: String = ""

    override fun getViewId(): Int {
        return R.layout.layout_of_add_picture
    }

    override fun bindClickListeners() {
        findViewById<View>(R.id.iv_picture)?.setOnClickListener { openPreview(it) }
        findViewById<View>(R.id.btn_add_picture)?.setOnClickListener { onAddClick(it) }
        findViewById<View>(R.id.iv_delete)?.setOnClickListener { onDeleteClick(it) }
    }

    /**
     * 查看
     */
    private fun openPreview(v: View) {
        // The preview needs a non-empty address and an Activity context; if either is missing, the
        // tap does nothing.
        if (StringUtils.isNotEmpty(imageUrl) && mContext is Activity) {
            // The preview shows no download button and no indicator, and it can be closed by
            // dragging.
            ImagePreview.getInstance().setContext(mContext).setImage(imageUrl).setShowDownButton(false)
                    .setShowIndicator(false).setEnableDragClose(true).start()
        }
    }

    /**
     * 添加
     */
    private fun onAddClick(v: View) {
        // The same listener receives delete taps too; compare v.id with btn_add_picture or
        // iv_delete to tell them apart.
        onViewClickListener?.onViewClick(v)
    }

    /**
     * 删除
     */
    private fun onDeleteClick(v: View) {
        onViewClickListener?.onViewClick(v)
    }

    /**
     * 设置图片地址
     */
    fun setImageUrl(image: String?) {
        // A null argument is stored as an empty string, so openPreview's emptiness check covers
        // both null and empty input.
        this.imageUrl = image ?: ""
        if (StringUtils.isNotEmpty(image)) {
            findViewById<View>(R.id.btn_add_picture)?.visibility = View.GONE
            findViewById<View>(R.id.iv_picture)?.visibility = View.VISIBLE
            findViewById<View>(R.id.iv_delete)?.visibility = View.VISIBLE
            // The !! means this throws if the layout has no iv_picture view, unlike the
            // null-tolerant lookups just above.
            ImageLoader.loadImage(mContext, findViewById(R.id.iv_picture)!!, image, R.mipmap.basic_picture_placeholder1)
        } else {
            findViewById<View>(R.id.btn_add_picture)?.visibility = View.VISIBLE
            findViewById<View>(R.id.iv_picture)?.visibility = View.GONE
            findViewById<View>(R.id.iv_delete)?.visibility = View.GONE
        }
    }

}
