/*
 * Builds one zoomable full-screen page for each path in mPreviewPhotos, for use in a ViewPager.
 * instantiateItem creates a NineImageView and adds it to the container. It attaches a
 * BrowserPhotoViewAttach that forwards taps to the shared listener, then starts an image load.
 * When the drawable changes, the delegate picks either a top-aligned or a regular matrix setup.
 * The returned view is also the page key, so destroyItem removes it and isViewFromObject matches
 * it by identity.
 */
package com.qcloud.qclib.imageselect.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.viewpager.widget.PagerAdapter

import com.qcloud.qclib.R
import app.image.ImageLoader
import com.qcloud.qclib.imageselect.attach.BrowserPhotoViewAttach
import com.qcloud.qclib.imageselect.attach.PhotoViewAttach
import com.qcloud.qclib.imageselect.widget.NineImageView
import app.util2.ScreenUtils

class BigPhotoPageAdapter(private val mContext: Context, private val onViewTapListener: PhotoViewAttach.OnViewTapListener,
                          private val mPreviewPhotos: List<String>) : PagerAdapter() {

    override fun getCount(): Int = mPreviewPhotos.size

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        // The key handed back by instantiateItem is the page view itself, so this cast holds and
        // removing the view is the whole cleanup.
        container.removeView(obj as View)

    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val photoPath = mPreviewPhotos[position]
        val context = container.context
        val layoutImg = NineImageView(context)
        // The page fills the pager.
        container.addView(layoutImg, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // The loader calls below use this reference, which is the same object as layoutImg.
        val mIv_Item_Img = layoutImg as ImageView
        var photoViewAttach = BrowserPhotoViewAttach(layoutImg)
        photoViewAttach.setOnViewTapListener(onViewTapListener)
        // Matrix setup waits for the drawable because the choice below needs its intrinsic size.
        layoutImg.setDelegate(object : NineImageView.OnDrawableChangedListener {
            override fun onDrawableChanged(drawable: Drawable?) {
                //如果图片的高大于宽，高又超出屏幕,直接按照顶部对齐展示
                if (drawable != null && drawable.intrinsicHeight > drawable.intrinsicWidth && drawable.intrinsicHeight > ScreenUtils.getScreenHeight(mContext)) {
                    photoViewAttach.setIsSetTopCrop(true)
                    photoViewAttach.setUpdateBaseMatrix()
                } else {
                    photoViewAttach.update()
                }

            }
        })
        // Strings starting with "http" go through loadImage, and any other path goes through
        // loadAuto. Both receive the screen width and height as size limits.
        if (photoPath.startsWith("http")) {
            //图片使用全屏宽展示，高自适应最大不能超过屏幕高
            ImageLoader.loadImage(mContext, mIv_Item_Img, photoPath, R.mipmap.icon_ps_holder_dark,
                    ScreenUtils.getScreenWidth(mContext), ScreenUtils.getScreenHeight(mContext))
        } else {
            ImageLoader.loadAuto(mContext, mIv_Item_Img, photoPath, R.mipmap.icon_ps_holder_dark,
                    ScreenUtils.getScreenWidth(mContext), ScreenUtils.getScreenHeight(mContext))

        }

        return layoutImg
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        // Identity comparison is enough because the page object and the page view are the same
        // instance.
        return view === obj
    }

    fun getItem(position: Int): String {
        return mPreviewPhotos[position]
    }

}
