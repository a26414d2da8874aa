/*
 * Extends PhotoViewAttach with an optional top crop: when the flag is on, setTopCrop builds the
 * base matrix instead of the parent's fitting. Setting the flag alone changes nothing on screen,
 * so callers set it and then call setUpdateBaseMatrix, which rebuilds the matrix from the view's
 * current drawable.
 */
package com.qcloud.qclib.imageselect.attach

import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.widget.ImageView

class BrowserPhotoViewAttach(imageView: ImageView) : PhotoViewAttach(imageView) {
    /*是否裁剪成顶部图片*/
    private var isSetTopCrop: Boolean = false

    override fun updateBaseMatrix(d: Drawable?) {
        if (isSetTopCrop) {
            setTopCrop(d)
        } else {
            super.updateBaseMatrix(d)
        }
    }

    /**
     * 设置是否裁剪为顶部图片
     *
     * @param isSetTopCrop 是否裁剪
     */
    fun setIsSetTopCrop(isSetTopCrop: Boolean) {
        this.isSetTopCrop = isSetTopCrop
    }

    /**
     * 按当前图片重新计算基础矩阵
     */
    fun setUpdateBaseMatrix() {
        val imageView = imageView
        if (imageView != null) {
            updateBaseMatrix(imageView.drawable)
        }
    }

    /**
     * 裁剪为顶部
     *
     * @param d drawable
     */
    private fun setTopCrop(d: Drawable?) {
        val imageView = imageView
        if (imageView != null && d != null) {
            val viewWidth = getImageViewWidth(imageView).toFloat()
            val viewHeight = getImageViewHeight(imageView).toFloat()
            val drawableWidth = d.intrinsicWidth
            val drawableHeight = d.intrinsicHeight
            val matrix = Matrix()
            val scaleX = viewWidth / drawableWidth
            val scaleY = viewHeight / drawableHeight
            // The larger ratio makes the image cover the whole view: a 540x540 image in a
            // 1080x1920 view gets scales of 2 and about 3.56, so 3.56 is used and the result,
            // about 1920 wide, overflows to the right.
            val maxScale = scaleX.coerceAtLeast(scaleY)
            matrix.postScale(maxScale, maxScale)
            val top = 0
            val left = 0
            // Translating by zero keeps the scaled image's top-left corner at the view's top-left,
            // so any overflow is cut from the right and bottom.
            matrix.postTranslate(left.toFloat(), top.toFloat())
            updateBaseMatrix(matrix)
        }
    }

}
