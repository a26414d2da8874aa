/*
 * A view that draws a green dot at the last point passed to showLocation and draws nothing before
 * then.
 */
package com.qcloud.qzxing.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * A dot drawn where the code was found, in the scan view's coordinates.
 */
class ScanLocView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr), ScanLocViewCallBack {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#4CAF50") }
    /**
     * -1 marks that no point has been set; onDraw draws only when both coordinates are
     * non-negative, so a point with a negative coordinate is also skipped.
     */
    private var x0 = -1f
    private var y0 = -1f

    override fun showLocation(x: Float, y: Float) {
        x0 = x
        y0 = y
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        // The radius is 12 density-independent pixels, which is 36 px on a screen with density 3.
        if (x0 >= 0 && y0 >= 0) canvas.drawCircle(x0, y0, 12 * resources.displayMetrics.density, paint)
    }
}
