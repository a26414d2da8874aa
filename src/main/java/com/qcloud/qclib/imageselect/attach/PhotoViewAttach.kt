package com.qcloud.qclib.imageselect.attach

import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import com.qcloud.qclib.imageselect.listener.CupcakeGestureDetector
import com.qcloud.qclib.imageselect.listener.OnGestureListener
import java.lang.ref.WeakReference

/**
 * Shows an ImageView's drawable through a matrix: the base matrix fits the drawable into the view (centred), a
 * double tap zooms in twice at the tapped point (or back), a drag pans the zoomed image, a single tap goes to the
 * OnViewTapListener. The base matrix is worked out again when the view's size changes or update() is called.
 */
open class PhotoViewAttach(imageView: ImageView) : View.OnTouchListener, OnGestureListener {
    private val imageViewRef = WeakReference(imageView)
    private val baseMatrix = Matrix()
    private val suppMatrix = Matrix()
    private val drawMatrix = Matrix()
    private val matrixValues = FloatArray(9)
    private var onViewTapListener: OnViewTapListener? = null
    private val dragDetector = CupcakeGestureDetector(imageView.context)
    private val tapDetector = android.view.GestureDetector(imageView.context, object : android.view.GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            val view = this@PhotoViewAttach.imageView ?: return false
            onViewTapListener?.onViewTap(view, e.x, e.y)
            return true
        }

        override fun onDoubleTap(e: MotionEvent): Boolean {
            if (getScale() > 1f) suppMatrix.reset() else suppMatrix.postScale(2f, 2f, e.x, e.y)
            applyMatrix()
            return true
        }
    })

    val imageView: ImageView?
        get() = imageViewRef.get()

    init {
        imageView.scaleType = ImageView.ScaleType.MATRIX
        imageView.setOnTouchListener(this)
        dragDetector.setOnGestureListener(this)
        imageView.addOnLayoutChangeListener { _, l, t, r, b, ol, ot, or, ob ->
            if (r - l != or - ol || b - t != ob - ot) update()
        }
    }

    fun setOnViewTapListener(listener: OnViewTapListener?) {
        onViewTapListener = listener
    }

    /** Works out the base matrix again for the view's current drawable and size. */
    fun update() {
        updateBaseMatrix(imageView?.drawable)
    }

    /** The drawable fitted into the view, centred, keeping its aspect ratio. */
    open fun updateBaseMatrix(d: Drawable?) {
        val imageView = imageView ?: return
        if (d == null || d.intrinsicWidth <= 0 || d.intrinsicHeight <= 0) return
        val matrix = Matrix()
        matrix.setRectToRect(RectF(0f, 0f, d.intrinsicWidth.toFloat(), d.intrinsicHeight.toFloat()),
            RectF(0f, 0f, getImageViewWidth(imageView).toFloat(), getImageViewHeight(imageView).toFloat()),
            Matrix.ScaleToFit.CENTER)
        updateBaseMatrix(matrix)
    }

    /** Takes the given matrix as the base, drops any zoom or pan, and shows it. */
    fun updateBaseMatrix(matrix: Matrix) {
        baseMatrix.set(matrix)
        suppMatrix.reset()
        applyMatrix()
    }

    fun getImageViewWidth(imageView: ImageView): Int = imageView.width - imageView.paddingLeft - imageView.paddingRight

    fun getImageViewHeight(imageView: ImageView): Int = imageView.height - imageView.paddingTop - imageView.paddingBottom

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (imageView?.drawable == null) return false
        tapDetector.onTouchEvent(event)
        dragDetector.onTouchEvent(event)
        return true
    }

    /** Pans only a zoomed image. */
    override fun onDrag(dx: Float, dy: Float) {
        if (getScale() <= 1f) return
        suppMatrix.postTranslate(dx, dy)
        applyMatrix()
    }

    /** The pan stops where the finger left it. */
    override fun onFling(startX: Float, startY: Float, velocityX: Float, velocityY: Float) {}

    private fun getScale(): Float {
        suppMatrix.getValues(matrixValues)
        return matrixValues[Matrix.MSCALE_X]
    }

    private fun applyMatrix() {
        drawMatrix.set(baseMatrix)
        drawMatrix.postConcat(suppMatrix)
        imageView?.imageMatrix = drawMatrix
    }

    interface OnViewTapListener {
        fun onViewTap(view: View, x: Float, y: Float)
    }

    interface OnMatrixChangedListener

    interface OnPhotoTapListener

    interface OnScaleChangeListener

    interface OnSingleFlingListener
}
