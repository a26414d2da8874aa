/*
 * Shows a single image slot that switches between an add button when there is no image and a
 * thumbnail with a delete button when there is one. bindFile records the file and passes its url
 * to showUrl, which is where that visibility switch happens. Tapping the thumbnail previews the
 * last shown url, and tapping delete hands control to mOnDeleteClickListener when one is set.
 */
package com.qc.iot.basic.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.qc.iot.basic.R
import com.qc.iot.basic.databinding.BsWidget008Binding
import com.qc.support.entity.Resp
import app.helper2.showImagesIfNotEmpty
import ui.ext.setGone
import ui.ext.setVisible
import app.image.ImageLoader

class ThumbView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                          defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Passing this as the parent attaches the inflated layout to this view, so no separate addView
     * is needed.
     */
    private val binding = BsWidget008Binding.inflate(LayoutInflater.from(context), this)
    /**
     * Keeps the url last given to showUrl so that previewImage shows the same image the thumbnail
     * displays.
     */
    private var url: String? = null
    /**
     * Only bindFile sets this, so calling showUrl directly, including the delete fallback, leaves
     * the previous file in place.
     */
    var file: Resp.File? = null
        private set
    var mOnAddClickListener: (() -> Unit)? = null
    var mOnDeleteClickListener: (() -> Unit)? = null

    init {
        binding.ivThumbnail.setOnClickListener { previewImage(it) }
        binding.ivDelete.setOnClickListener { onDeleteClick(it) }
        binding.bnAdd.setOnClickListener { onAddClick(it) }
    }

    // Without a delete listener, deleting just clears the shown image.
    private fun onDeleteClick(view: View) {
        if (null != mOnDeleteClickListener) mOnDeleteClickListener?.invoke() else showUrl(null)
    }

    private fun onAddClick(view: View) {
        mOnAddClickListener?.invoke()
    }

    private fun previewImage(view: View) {
        context.showImagesIfNotEmpty(url)
    }

    fun bindFile(file: Resp.File?, resId: Int = R.mipmap.bs_img003) {
        this.file = file
        showUrl(file?.url, resId)
    }

    fun showUrl(url: String?, resId: Int = R.mipmap.bs_img003) {
        this.url = url
        // An empty string is treated like null, so showUrl("") shows the add button.
        if (url.isNullOrEmpty()) {
            binding.bnAdd.setVisible()
            binding.ivDelete.setGone()
            binding.ivThumbnail.setGone()
        } else {
            binding.bnAdd.setGone()
            binding.ivDelete.setVisible()
            binding.ivThumbnail.setVisible()
            ImageLoader.loadImage(context, binding.ivThumbnail, url, resId)
        }
    }
}
