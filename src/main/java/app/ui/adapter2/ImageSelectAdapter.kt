/*
 * Grid adapter for picking image paths, which keeps the chosen paths in selectedImages in the
 * order they were tapped. Each bound cell sizes its image to imageSize, loads it and shows a
 * selected or unselected icon. Tapping the image toggles the path and reports the new count to the
 * listener.
 */
package app.ui.adapter2

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import e.g.a.i.recycler.BaseRecyclerAdapter
import e.g.a.i.recycler.BaseViewHolder
import app.image.ImageLoader
import com.qcloud.qclib.R

class ImageSelectAdapter(
    mContext: Context,
    private val imageSize: Int,
    private val maxCount: Int
) : BaseRecyclerAdapter<String>(mContext) {
    private val selectedImages: ArrayList<String> = ArrayList<String>()
    private var listener: OnImageSelectListener? = null

    /**
     * Returns the live list, not a copy, so callers see later toggles and can change the selection
     * directly.
     */
    fun getSelectedImages(): ArrayList<String> {
        return selectedImages
    }

    override fun getLayoutId(): Int {
        return R.layout.item_of_select_images
    }

    override fun bindView(holder: BaseViewHolder, position: Int) {
        val image = items[position]
        val imageView = holder.getView<ImageView>(R.id.iv_image)
        val selectIcon = holder.getView<ImageView>(R.id.iv_select_icon)
        val lp = imageView.layoutParams as FrameLayout.LayoutParams
        lp.height = imageSize
        lp.width = imageSize
        imageView.layoutParams = lp
        // 加载图片
        ImageLoader.loadAuto(
            this.context, imageView, image,
            R.mipmap.img_default_portrait, imageSize, imageSize, true, true
        )
        // With maxCount 0 the icon is hidden, yet taps still toggle the selection, since a
        // maxCount of zero or below places no limit.
        if (maxCount != 0) {
            selectIcon.visibility = View.VISIBLE
        } else {
            selectIcon.visibility = View.GONE
        }
        // 设置选中状态
        if (selectedImages.contains(image)) {
            selectIcon.setImageResource(R.mipmap.icon_select)
        } else {
            selectIcon.setImageResource(R.mipmap.icon_un_select)
        }

        // 设置点击事件
        imageView.setOnClickListener { v -> toggleSelection(image, selectIcon, v) }
    }

    private fun toggleSelection(image: String, ivSelectIcon: ImageView, itemView: View?) {
        if (selectedImages.contains(image)) {
            selectedImages.remove(image)
            ivSelectIcon.setImageResource(R.mipmap.icon_un_select)
            if (listener != null) {
                listener!!.onImageSelected(image, false, selectedImages.size)
            }
        } else {
            // A full selection ignores the tap silently. For example, with maxCount 9 and nine
            // paths chosen, a tenth image is neither added nor reported.
            if ((maxCount <= 0) || (selectedImages.size < maxCount)) {  // 限制最大选择数量
                selectedImages.add(image)
                ivSelectIcon.setImageResource(R.mipmap.icon_select)
                if (listener != null) {
                    listener!!.onImageSelected(image, true, selectedImages.size)
                }
            }
        }
    }

    fun setOnImageSelectListener(listener: OnImageSelectListener?) {
        this.listener = listener
    }

    interface OnImageSelectListener {
        fun onImageSelected(imagePath: String?, isSelected: Boolean, selectedCount: Int)
    }
}
