/*
 * An image slot in a flat, rounded card. With no image url it shows only the add button; with a
 * url it hides the add button, shows the thumbnail and a delete icon, and loads the image. setFile
 * stores the file and passes its url to setImageUrl, which does the view switching. Clicks go
 * through companion functions: add and delete call the optional caller lambdas, and tapping the
 * thumbnail previews the stored url.
 */
package com.qc.iot.basic.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.cardview.widget.CardView
import app.helper2.ImagePickerUtils
import app.image.ImageLoader
import com.qc.iot.basic.R
import com.qc.iot.basic.databinding.BsWidget008Binding
import com.qc.support.entity.Resp
import ui.ext.setGone
import ui.ext.setVisible

class ThmThumbEditableView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    private val binding: BsWidget008Binding =
        BsWidget008Binding.inflate(LayoutInflater.from(context), this)
    var mOnAddClickListener: (() -> Unit)? = null
    /**
     * The last url given to setImageUrl, used for previewing. It can differ from file?.url when
     * setImageUrl is called directly.
     */
    private var url: String? = null
    /**
     * Only setFile assigns this. Calling setImageUrl on its own leaves the previous file in place.
     */
    var file: Resp.File? = null
        private set
    var mOnDeleteClickListener: (() -> Unit)? = null

    fun setFile(file: Resp.File?, placeholder: Int = R.mipmap.bs_img003) {
        this.file = file
        setImageUrl(file?.url, placeholder)
    }

    fun setImageUrl(url: String?, placeholder: Int = R.mipmap.bs_img003) {
        this.url = url
        // Null and empty urls are treated the same and put the slot back into its add state.
        if (url.isNullOrEmpty()) {
            binding.bnAdd.setVisible()
            binding.ivDelete.setGone()
            binding.ivThumbnail.setGone()
        } else {
            binding.bnAdd.setGone()
            binding.ivDelete.setVisible()
            binding.ivThumbnail.setVisible()
            ImageLoader.loadImageWithError(context, binding.ivThumbnail, url, placeholder)
        }
    }

    init {
        binding.ivThumbnail.setOnClickListener {
            previewImage(context, this, it)
        }
        binding.ivDelete.setOnClickListener {
            onDeleteClick(this, it)
        }
        binding.bnAdd.setOnClickListener {
            onAddClick(this, it)
        }
        cardElevation = 0f
        radius = context.resources.getDimension(R.dimen.x4)
    }

    companion object {

        private fun onAddClick(thumb: ThmThumbEditableView, view: View) {
            thumb.mOnAddClickListener?.invoke()
        }

        private fun onDeleteClick(thumb: ThmThumbEditableView, view: View) {
            // invoke() returns Unit, so the elvis branch runs only when no delete listener is set,
            // and then the slot clears itself. When a listener is set, the slot stays as it is
            // unless that listener clears it.
            thumb.mOnDeleteClickListener?.invoke() ?: thumb.setFile(null)
        }

        private fun previewImage(context: Context, thumb: ThmThumbEditableView, view: View) {
            // Previews thumb.url, not file?.url.
            ImagePickerUtils.showImagesIfNotEmpty(context, thumb.url)
        }
    }


}
