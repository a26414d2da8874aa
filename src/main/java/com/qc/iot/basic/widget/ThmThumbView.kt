/*
 * A flat card with rounded corners that wraps an inflated image view. setThumbnail passes the url
 * and the current placeholder resource to ImageLoader. The placeholder defaults to bs_img002 and
 * can be replaced through the placeholder XML attribute. Click listeners set on the card are
 * handed to the inner image view.
 */
package com.qc.iot.basic.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import app.image.ImageLoader
import com.qc.iot.basic.R
import com.qc.iot.basic.databinding.BsWidget025Binding

/**
 * 圆角图片
 *
 * 带圆角、占位图的图片显示控件
 */
class ThmThumbView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attributeSet, defStyleAttr) {

    private val binding = BsWidget025Binding.inflate(LayoutInflater.from(context), this)

    /**
     * 占位图
     */
    private var placeholderId: Int = R.mipmap.bs_img002

    /**
     * 加载图片
     * @param url 网络地址
     */
    fun setThumbnail(url: String?) {
        ImageLoader.loadImageWithError(context, getImageView(), url, placeholderId)
    }

    /**
     * 获取内部的ImageView
     */
    fun getImageView(): AppCompatImageView = binding.imageView

    init {
        if (attributeSet != null) {
            context.obtainStyledAttributes(attributeSet, R.styleable.ThmThumbView).let {
                try {
                    // A missing attribute returns 0. That value is ignored, so the default
                    // placeholder stays.
                    val placeholderId = it.getResourceId(R.styleable.ThmThumbView_placeholder, 0)
                    if (placeholderId != 0) {
                        this.placeholderId = placeholderId
                    }
                } finally {
                    // Recycling in finally returns the TypedArray even if reading the attribute
                    // throws.
                    it.recycle()
                }
            }
        }
        cardElevation = 0f
        radius = context.resources.getDimension(R.dimen.x4)
    }


    /**
     * 添加点击事件
     */
    override fun setOnClickListener(l: View.OnClickListener?) {
        // The listener is attached to the inner image view, and the card itself gets no listener.
        getImageView().setOnClickListener(l)
    }

}
