/*
 * Binds a list of path strings into grid cells, each shown either as a camera cell or as a photo
 * cell with a checkbox. When taking photos is enabled, position 0 becomes the camera cell. A
 * camera click still reads mList[0], so the listener gets whatever path is stored there. Selection
 * lives in selectedPaths, and the adapter only reads it to pick each checkbox icon. All three
 * click kinds go to the same onItemClickListener with the view, path and position, so the listener
 * must tell them apart by the clicked view.
 */
package app.ui.adapter2

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.cardview.widget.CardView
import e.g.a.i.recycler.BaseRecyclerAdapter
import e.g.a.i.recycler.BaseViewHolder
import app.image.ImageLoader
import app.common.lib.picker.bean.PhotoBean
import app.util2.ScreenUtils
import com.qcloud.qclib.R
import com.qcloud.qclib.imageselect.widget.NineImageView

/**
 * @desc : 图片选择器适配器
 */
class PhotoPickerAdapter(context:Context,mTakePhotoEnabled:Boolean):BaseRecyclerAdapter<String>(context) {

    /**
     * The cell size is one sixth of the screen width, for example 1080px gives 180px. It is passed
     * as both the target width and height for each thumbnail load.
     */
    private val itemSize = ScreenUtils.getScreenWidth(context)/6
    private var selectedPaths:ArrayList<String> = arrayListOf()
    private var takePhotoEnabled :Boolean = mTakePhotoEnabled

    /**
     * 传递新对象并更新数据
     */
    fun applyBean(bean: PhotoBean) {
        //设置是否显示拍照
        takePhotoEnabled = bean.isTakePhotoEnabled
        //替换适配器数据
        replaceItems(bean.photos)
    }

    override fun bindViewHolder(holder: BaseViewHolder, position: Int) {
        //照片
        val layoutPhoto = holder.getView(R.id.layout_photo) as CardView
        //相机
        val layoutCamera = holder.getView(R.id.layout_camera) as CardView

        // The early return skips all photo binding, since the photo layout is hidden in this cell.
        if (takePhotoEnabled && position == 0) {
            layoutPhoto.visibility  = View.GONE
            layoutCamera.visibility = View.VISIBLE
            //拍照/回到相机
            val imgCamera = holder.getView(R.id.img_camera) as ImageView
            imgCamera.setOnClickListener { v -> onCameraClick(position, v) }
            return
        }

        layoutPhoto.visibility  = View.VISIBLE
        layoutCamera.visibility = View.GONE
        //照片
        val imgPhoto = holder.getView(R.id.img_photo) as NineImageView
        //选中
        val imgSelect = holder.getView(R.id.btn_select) as ImageView
        //加载图片
        ImageLoader.displayImage(getContext(),imgPhoto,mList[position],R.mipmap.icon_ps_holder_dark,itemSize,itemSize)
        // A linear scan by string equality, so a path counts as selected only if an identical
        // string is in the list.
        if (selectedPaths.contains(mList[position])) {
            //图片选中
            imgSelect.setImageResource(R.mipmap.icon_ps_cb_checked)
        } else {
            //图片未选中
            imgSelect.setImageResource(R.mipmap.icon_ps_cb_normal)
        }
        // Each listener captures the position at bind time.
        imgPhoto .setOnClickListener { v -> onPhotoClick(position, v) }
        imgSelect.setOnClickListener { v -> onSelectClick(position, v) }
    }

    private fun onCameraClick(i: Int, view: View) {
        onItemClickListener?.onItemClick(view, mList[i], i)
    }

    private fun onPhotoClick(i: Int, view: View) {
        onItemClickListener?.onItemClick(view, mList[i], i)
    }

    private fun onSelectClick(i: Int, view: View) {
        onItemClickListener?.onItemClick(view, mList[i], i)
    }

    fun setSelectedPaths(value: ArrayList<String>) {
        // The caller's list is stored by reference, and getSelectedPaths hands back that same
        // object.
        this.selectedPaths = value
        notifyDataSetChanged()
    }
    fun getSelectedPaths():ArrayList<String> = selectedPaths
    fun getSelectedCount() = selectedPaths.size
    fun getItem(i: Int):String = mList[i]

    override fun getLayoutId(): Int {
        return R.layout.ps_item_photo_picker
    }

}
