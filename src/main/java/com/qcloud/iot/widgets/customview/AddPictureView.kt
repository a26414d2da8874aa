/*
 * Single-picture slot that shows either an add button or a thumbnail with a delete icon, depending
 * on whether bindData received a non-blank image. Tapping the thumbnail opens an ImagePreview of
 * the stored URL. Taps on add and delete both go to onViewClickListener with the tapped view, so
 * the owner tells them apart by view id and calls bindData again to refresh the slot.
 */
package com.qcloud.iot.widgets.customview

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import com.qcloud.iot.R
import com.qcloud.qclib.base.BaseLinearLayout
import com.qcloud.qclib.bigimage.ImagePreview
import app.image.ImageLoader
import app.util2.StringUtils

class AddPictureView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : BaseLinearLayout(context, attrs, defStyleAttr) {
    /**
     * An empty string means nothing is bound, and in that case tapping the thumbnail does nothing.
     */
    private var imageUrl: String = ""
    override fun getViewId(): Int = R.layout.layout_of_add_picture



    override fun initViewAndData() {
        findViewById<AppCompatImageView>(R.id.iv_picture)!!.setOnClickListener(object : OnClickListener {
            override fun onClick(view: View) {
                // The preview needs an Activity context; with any other context, or with a blank
                // URL, the tap is ignored.
                if (StringUtils.isNotBlank(imageUrl) && mContext is Activity) {
                    ImagePreview.getInstance().setContext(mContext).setImage(imageUrl).setShowCloseButton(false).setEnableDragClose(true).setShowDownButton(false).setShowIndicator(true).start()
                }
            }
        })

        findViewById<LinearLayout>(R.id.btn_add_picture)!!.setOnClickListener(object : OnClickListener {
            override fun onClick(view: View) {
                onViewClickListener?.onViewClick(view)
            }
        })
        findViewById<AppCompatImageView>(R.id.iv_delete)!!.setOnClickListener(object : OnClickListener {
            override fun onClick(view: View) {
                onViewClickListener?.onViewClick(view)
            }
        })
    }

    fun bindData(image: String?) {
        this.imageUrl = image?:""
        // Checks the raw argument, so both null and blank strings show the add button and hide the
        // thumbnail and delete icon.
        if (StringUtils.isNotBlank(image)) {
            findViewById<LinearLayout>(R.id.btn_add_picture)!!.visibility = GONE
            findViewById<AppCompatImageView>(R.id.iv_picture)!!.visibility = VISIBLE
            findViewById<AppCompatImageView>(R.id.iv_delete)!!.visibility = VISIBLE
            ImageLoader.loadImage(mContext, findViewById<AppCompatImageView>(R.id.iv_picture)!!, image, R.mipmap.bmp_picture)
        } else {
            findViewById<LinearLayout>(R.id.btn_add_picture)!!.visibility = VISIBLE
            findViewById<AppCompatImageView>(R.id.iv_picture)!!.visibility = GONE
            findViewById<AppCompatImageView>(R.id.iv_delete)!!.visibility = GONE
        }
    }
}
