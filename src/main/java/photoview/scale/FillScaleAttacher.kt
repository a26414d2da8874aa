/*
 * Adds an optional fill mode on top of PhotoViewAttach. When fill mode is on, the base matrix
 * scales the drawable uniformly so it covers the whole view, anchored at the top-left. When it is
 * off, the parent's own base-matrix logic is used. Call setScaleToFill and then reapplyScale to
 * rebuild the matrix for the current drawable.
 */
package photoview.scale

import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.qcloud.qclib.imageselect.attach.PhotoViewAttach

class FillScaleAttacher :PhotoViewAttach{

    constructor(imageView: ImageView):super(imageView)

    private var scaleToFill = false

    fun setScaleToFill(b:Boolean){
        this.scaleToFill = b
    }

    override fun updateBaseMatrix(d: Drawable?) {
        if (!scaleToFill) super.updateBaseMatrix(d) else applyFillScale(d)
    }

    fun applyFillScale(drawable: Drawable?) {
        val imageView = imageView ?: return
        if (drawable == null) return
        val viewWidth       = getImageViewWidth(imageView) .toFloat()
        val viewHeight      = getImageViewHeight(imageView).toFloat()
        val drawableWidth   = drawable.intrinsicWidth .toFloat()
        val drawableHeight  = drawable.intrinsicHeight.toFloat()
        val matrix = Matrix()
        //计算缩放比例
        val scaleX = viewWidth  / drawableWidth
        val scaleY = viewHeight / drawableHeight
        // The larger ratio makes the image cover both dimensions. For example, a 1080x1920 view
        // with a 1000x1000 drawable gives 1.08 and 1.92, so the factor is 1.92. The image becomes
        // 1920x1920 and its overflow is cut off on the right.
        val scaleFactor = maxOf(scaleX, scaleY)
        // 设置缩放比例
        matrix.postScale(scaleFactor, scaleFactor)
        //设置偏移量
        matrix.postTranslate(0f, 0f)
        // This calls the overload that takes a Matrix, not the Drawable override above, so it does
        // not recurse.
        updateBaseMatrix(matrix)
    }

    fun reapplyScale(){
        val imageView = imageView ?: return
        updateBaseMatrix(imageView.drawable)
    }

}
