/*
 * A Drawable that fills its bounds with a scaled bitmap and keeps spinning it. onBoundsChange does
 * all the setup: it fits a centred square, rescales the bitmap into a shader on the paint,
 * replaces any running rotation animator with a new one and starts it. Each animator frame stores
 * the angle and invalidates, and draw then rotates the canvas by that angle about the square's
 * centre. start and stop need bounds to have been set first, because the animator is only created
 * there.
 */
package app.ui.loading

import android.animation.ValueAnimator
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.view.animation.AccelerateDecelerateInterpolator

/**
 * shader 让bitmap 铺满
 */
class SpinnerDrawable(private val bitmap: Bitmap) : Drawable(), Animatable {
    private val paint: Paint

    private val bounds: RectF
    private var offsetX: Int = 0
    private var offsetY: Int = 0
    private var animator: ValueAnimator? = null

    private var angle: Float = 0.toFloat()

    override fun isRunning(): Boolean = animator != null && animator!!.isRunning

    init {
        paint = Paint()
        paint.isAntiAlias = true
        bounds = RectF()
    }

    /**
     *  获得一个正方形 Rect
     */
    fun toSquare(rect: Rect): Rect {
        val size = Math.min(rect.width(), rect.height())
        val centerX = rect.centerX()
        val centerY = rect.centerY()
        val halfSize = size / 2
        // Integer halving can drop a pixel: Rect(0,0,100,61) has centre (50,30), size 61 and half
        // 30, giving Rect(20,0,80,60).
        return Rect(centerX - halfSize, centerY - halfSize, centerX + halfSize, centerY + halfSize)
    }

    /**
     *  让bitmap 铺满
     */
    fun scaleBitmap(bitmap: Bitmap, width: Int, height: Int): Bitmap {
        val bitmapWidth = bitmap.width
        val bitmapHeight = bitmap.height

        val matrix = Matrix()
        // Scales each axis on its own, so a 50x50 bitmap sized to 200x100 is scaled by 4 and 2,
        // and its aspect ratio is not kept.
        matrix.postScale(width / bitmapWidth.toFloat(), height / bitmapHeight.toFloat())
        return Bitmap.createBitmap(bitmap, 0, 0, bitmapWidth, bitmapHeight, matrix, true)
    }


    override fun draw(canvas: Canvas) {
        val saveCount = canvas.save()
        // 圆 左移
        canvas.translate(offsetX.toFloat(), offsetY.toFloat())
        // 旋转角度
        canvas.rotate(angle, bounds.width() / 2, bounds.height() / 2)
        // drawPaint fills the whole clip through the shader, so the canvas clip bounds the rotated
        // image, not the square.
        canvas.drawPaint(paint)
        canvas.restoreToCount(saveCount)
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.setColorFilter(colorFilter)
    }

    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }

    /**
     * 布置宽高距离
     */
    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        this.bounds.set(toSquare(bounds))
        offsetX = this.bounds.left.toInt()
        offsetY = this.bounds.top.toInt()
        // 让bitmap 铺满 bounds
        val scaleBitmap = scaleBitmap(bitmap, bounds.width(), bounds.height())
        // CLAMP stretches the edge pixels wherever the rotated bitmap no longer covers the canvas.
        val bitmapShader = BitmapShader(scaleBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        paint.shader = bitmapShader
        if (isRunning()) {
            stop()
        }
        // 0 to 2880 degrees is eight full turns in each 2-second cycle, sped up and then slowed
        // down by the interpolator.
        animator = ValueAnimator.ofFloat(0f, 2880f).setDuration(2000)
        animator!!.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
            var isMaxed = false
            override fun onAnimationUpdate(animation: ValueAnimator) {
                angle = animation.animatedValue as Float
                // Only the first frame past 2160 is held at 2160; later frames in the same cycle
                // use the raw value until the angle drops back to 2160 or below on restart.
                if (angle <= 2160f) {
                    isMaxed = false
                } else if (!isMaxed) {
                    isMaxed = true
                    angle = 2160f
                }
                invalidateSelf()
            }
        })
        animator!!.interpolator = AccelerateDecelerateInterpolator()
        animator!!.repeatMode = ValueAnimator.RESTART
        animator!!.repeatCount = ValueAnimator.INFINITE
        start()
    }

    override fun start() {
        animator!!.start()
    }

    override fun stop() {
        // end() jumps to the final value and calls the update listener before the animation stops.
        animator!!.end()
    }
}
