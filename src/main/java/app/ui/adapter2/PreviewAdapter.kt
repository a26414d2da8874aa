/*
 * List adapter that shows image paths in the nine-photo cell layout, each loaded with rounded
 * corners and a placeholder. Cells are sized to an eighth of the screen width when there are more
 * than three columns, otherwise a sixth.
 */
package app.ui.adapter2

import android.content.Context
import android.view.View
import android.widget.ImageView
import e.g.a.i.list.BaseListAdapter
import e.g.a.i.list.ListViewHolder
import app.image.ImageLoader
import app.util2.ScreenUtils
import com.qcloud.qclib.R
import com.qcloud.qclib.imageselect.widget.NineImageView

class PreviewAdapter(
    mContext: Context,
    spanCount: Int,
    private val bigCornerRadius: Int,
    private val holderId: Int
) : BaseListAdapter<String>(mContext) {
    private val itemSize: Int

    init {
        itemSize =
            ScreenUtils.getScreenWidth(mContext) / if (spanCount > 3) 8 else 6
    }

    override fun getLayoutId(): Int {
        return R.layout.ps_item_nine_photo
    }

    override fun bindView(holder: ListViewHolder, position: Int) {
        val btnDel: ImageView = holder.getView(R.id.btn_delete)
        val img: NineImageView = holder.getView(R.id.img_photo)
        // A radius of 0 or below leaves the view's corner radius as it was.
        if (bigCornerRadius > 0) {
            img.setCornerRadius(bigCornerRadius)
        }
        val path = getItems()[position]
        ImageLoader.loadAutoRounded(
            context,
            img,
            path,
            holderId,
            bigCornerRadius,
            itemSize,
            itemSize
        )
        // The delete button is bound to ignoreClick, which takes no action, so delete taps do
        // nothing here.
        btnDel.setOnClickListener { v -> ignoreClick(v) }
    }

    fun ignoreClick(v: View?) {
    }
}
