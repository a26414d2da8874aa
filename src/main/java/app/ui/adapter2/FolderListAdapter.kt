/*
 * Shows one row per photo folder with a thumbnail, a name and a count. Thumbnails are requested at
 * a tenth of the screen width, computed once when the adapter is created.
 */
package app.ui.adapter2

import android.content.Context
import e.g.a.i.recycler.BaseRecyclerAdapter
import e.g.a.i.recycler.BaseViewHolder
import app.image.ImageLoader
import app.ui.model.PhotoBean
import app.util2.ScreenUtils
import com.qcloud.qclib.R
import com.qcloud.qclib.imageselect.widget.NineImageView

class FolderListAdapter(mContext: Context) : BaseRecyclerAdapter<PhotoBean>(mContext) {
    private val itemSize: Int

    init {
        // For example, a 1080 px wide screen gives 108 px square thumbnails. The value does not
        // follow later changes in width.
        itemSize = ScreenUtils.screenWidth(mContext) / 10
    }

    override fun getLayoutId(): Int {
        return R.layout.ps_item_photo_folder
    }

    override fun bindView(holder: BaseViewHolder, position: Int) {
        val photo = items[position]
        val imgPhoto: NineImageView = holder.getView(R.id.img_folder_photo)
        ImageLoader.loadWithPlaceholder(
            context, imgPhoto, photo.path,
            R.mipmap.icon_ps_holder_light, itemSize, itemSize
        )
        holder.setTextValue(R.id.tv_folder_name, photo.name)
            .setTextValue(R.id.tv_folder_count, photo.count.toString())
    }
}
