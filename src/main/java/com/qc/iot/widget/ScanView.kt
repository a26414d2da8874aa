/*
 * Draws the scan frame: a square 70% of the view's shorter side, centred, with a white mark at
 * each corner and a line moving down across it. A repeating animator drives progress from 0 to 1
 * and invalidates the view on every frame. The animator starts when the view is attached and is
 * cancelled when it is detached. Both colours can be changed at any time.
 */
package com.qc.iot.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator

/**
 * The scan frame laid over the scan kit's camera view: four corner marks around a centred square and a line
 * sweeping down through it.
 */
class ScanView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private val cornerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    private val density = resources.displayMetrics.density
    private var progress = 0f
    /**
     * One sweep takes 2000 ms at constant speed and restarts from the top without end.
     */
    private val animator = ValueAnimator.ofFloat(0f, 1f).apply {
        duration = 2000
        repeatCount = ValueAnimator.INFINITE
        interpolator = LinearInterpolator()
        addUpdateListener {
            progress = it.animatedValue as Float
            invalidate()
        }
    }

    fun setCornerColor(color: Int) {
        cornerPaint.color = color
        invalidate()
    }

    fun setLineColor(color: Int) {
        linePaint.color = color
        invalidate()
    }

    /**
     * Because the animator runs only while attached, a detached view does not keep redrawing.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        animator.start()
    }

    override fun onDetachedFromWindow() {
        animator.cancel()
        super.onDetachedFromWindow()
    }

    override fun onDraw(canvas: Canvas) {
        // A 1000 × 1600 view gives side 700, left 150 and top 450.
        val side = minOf(width, height) * 0.7f
        val left = (width - side) / 2
        val top = (height - side) / 2
        // The corner arms are 24 dp long and 4 dp thick.
        val len = 24 * density
        val w = 4 * density
        // Each entry is a corner and the direction pointing into the square. minOf and maxOf order
        // the edges, so a negative direction still gives a valid rect.
        for ((x, y, dx, dy) in listOf(
            listOf(left, top, 1f, 1f), listOf(left + side, top, -1f, 1f),
            listOf(left, top + side, 1f, -1f), listOf(left + side, top + side, -1f, -1f)
        )) {
            canvas.drawRect(minOf(x, x + dx * len), minOf(y, y + dy * w), maxOf(x, x + dx * len), maxOf(y, y + dy * w), cornerPaint)
            canvas.drawRect(minOf(x, x + dx * w), minOf(y, y + dy * len), maxOf(x, x + dx * w), maxOf(y, y + dy * len), cornerPaint)
        }
        // The line runs from top to top + side, is 2 dp tall and is inset by half a corner arm at
        // each end.
        val lineY = top + side * progress
        canvas.drawRect(left + len / 2, lineY, left + side - len / 2, lineY + 2 * density, linePaint)
    }
}
