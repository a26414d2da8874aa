/*
 * Grid adapter that shows image paths plus an optional trailing plus cell. getItemCount and
 * isPlusPosition share one condition, so the plus cell exists only while addEnabled and
 * plusVisible are true and fewer than maxCount paths are held. Path cells show a delete button
 * only while adding is enabled, and its click is forwarded to the holder click listener.
 */
package app.ui.adapter2

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import e.g.a.i.recycler.BaseRecyclerAdapter
import e.g.a.i.recycler.BaseViewHolder
import app.image.ImageLoader
import app.util2.ScreenUtils
import com.qcloud.qclib.R
import com.qcloud.qclib.imageselect.widget.NineImageView

class NineImageAdapter(
    mContext: Context,
    spanCount: Int,
    private val bigCornerRadius: Int,
    private val plusIconResId: Int,
    private val holderId: Int,
    private val deleteIconResId: Int,
    private val photoTopRightMargin: Int
) : BaseRecyclerAdapter<String>(mContext) {
    private val itemSize: Int
    private var addEnabled = true//是否显示图片添加器,在可添加状态
    private var plusVisible = true//显示状态添加器
    /**
     * Changing maxCount alone does not refresh the list, so the plus cell updates only on the next
     * notify.
     */
    private var maxCount = 9//添加器最大可添加数

    init {
        // Thumbnails are an eighth of the screen width when there are more than three columns,
        // otherwise a sixth. For example, 1080 px with 4 columns gives 135 px.
        itemSize =
            ScreenUtils.getScreenWidth(mContext) / if (spanCount > 3) 8 else 6
    }

    override fun getLayoutId(): Int {
        return R.layout.ps_item_nine_photo
    }

    private fun onItemClick(position: Int, v: View) {
        if (getOnHolderClickListener() != null) {
            val item = items[position]
            getOnHolderClickListener()!!.onHolderClick(v, item, position)
        }
    }

    fun setAddEnabled(addEnabled: Boolean) {
        this.addEnabled = addEnabled
        notifyDataSetChanged()
    }

    fun setMaxCount(maxCount: Int) {
        this.maxCount = maxCount
    }

    fun setPlusVisible(plusVisible: Boolean) {
        this.plusVisible = plusVisible
        notifyDataSetChanged() //删除显示加号
    }

    override fun getItemCount(): Int {
        // For example, with 5 paths, maxCount 9 and both flags on, the count is 6 and position 5
        // is the plus cell. With 9 paths, no plus cell is added.
        return if (this.addEnabled && plusVisible && super.getItemCount() < maxCount) {
            super.getItemCount() + 1
        } else {
            super.getItemCount()
        }
    }

    override fun bindView(holder: BaseViewHolder, position: Int) {
        val btnDel: ImageView = holder.getView(R.id.btn_delete)
        val img: NineImageView = holder.getView(R.id.img_photo)
        (img.layoutParams as ViewGroup.MarginLayoutParams).setMargins(
            0,
            photoTopRightMargin,
            photoTopRightMargin,
            0
        )
        if (bigCornerRadius > 0) {
            img.setCornerRadius(bigCornerRadius)
        }
        if (isPlusPosition(position)) { //尾部显示添加图标
            btnDel.visibility = View.GONE
            img.setImageResource(plusIconResId)
        } else {
            if (this.addEnabled) {
                btnDel.visibility = View.VISIBLE
                btnDel.setImageResource(deleteIconResId)
            } else { //不可添加状态隐藏删除按钮，即不可删除
                btnDel.visibility = View.GONE
            }
            val path = items[position]
            // Paths starting with http use loadRounded and all others use loadAutoRounded. Both
            // get the same placeholder, radius and size.
            if (path.startsWith("http")) {
                ImageLoader.loadRounded(
                    context,
                    img,
                    path,
                    holderId,
                    bigCornerRadius,
                    itemSize,
                    itemSize
                )
            } else {
                ImageLoader.loadAutoRounded(
                    context,
                    img,
                    path,
                    holderId,
                    bigCornerRadius,
                    itemSize,
                    itemSize
                )
            }
        }
        btnDel.setOnClickListener { v ->
            val current = (holder.itemView.parent as? RecyclerView)?.getChildAdapterPosition(holder.itemView) ?: position
            if (current >= 0) onItemClick(current, v)
        }
    }

    fun isPlusPosition(position: Int): Boolean {
        return addEnabled && plusVisible && super.getItemCount() < maxCount && position == itemCount - 1
    }

    fun moveItem(from: Int, to: Int) {
        notifyItemChangedAt(from)
        notifyItemChangedAt(to)
        // removeAt followed by add at the target index moves one element. For example, moving from
        // 0 to 2 on [a,b,c] yields [b,c,a].
        items.add(to, items.removeAt(from))
        notifyItemMovedAt(from, to)
    }

    fun notifyItemChangedAt(position: Int) {
        notifyItemChanged(position)
    }

    fun notifyItemMovedAt(fromPosition: Int, toPosition: Int) {
        notifyItemMoved(fromPosition, toPosition)
    }
}
