/*
 * Binds each image folder row with the folder name, its image count and a thumbnail from its first
 * image. A check icon appears only on the row at selectedIndex, and changing the selection rebinds
 * every row.
 */
package app.ui.adapter2

import android.content.Context
import e.g.a.i.recycler.BaseRecyclerAdapter
import e.g.a.i.recycler.BaseViewHolder
import app.image.ImageLoader
import app.picker.model.ImageFolder
import com.qcloud.qclib.R

class FolderAdapter(
    mContext: Context,
    private val imageSize: Int //imageview的大小
) : BaseRecyclerAdapter<ImageFolder>(mContext) {
    private var selectedIndex: Int = 0 // 默认选择第一个文件夹


    override fun getLayoutId(): Int {
        return R.layout.item_of_folder
    }

    override fun bindView(holder: BaseViewHolder, pos: Int) {
        val folder = items[pos]
        holder.setTextValue(R.id.tv_folder_name, folder.name!!)
            .setVisible(R.id.iv_select_icon, selectedIndex == pos)
        val images = folder.images
        // A null or empty image list falls back to a count of 0张 and the default portrait
        // drawable, and nothing is loaded.
        if (images != null && images.isNotEmpty()) {
            // 设置图片数量
            holder.setTextValue(R.id.tv_image_size, images.size.toString() + "张")
            // 设置文件夹的第一张图片
            ImageLoader.loadAuto(
                context, holder.getView(R.id.iv_image), images.get(0) as String,
                R.mipmap.img_default_portrait, imageSize, imageSize, true, true
            )
        } else {
            holder.setTextValue(R.id.tv_image_size, "0张")
            holder.setImageResource2(R.id.iv_image, R.mipmap.img_default_portrait)
        }
    }

    /**
     * 设置当前选中的文件夹位置
     */
    fun setSelectedIndex(index: Int) {
        this.selectedIndex = index
        // A full refresh is used because both the old and the new selected rows must redraw their
        // icons.
        notifyDataSetChanged()
    }
}
