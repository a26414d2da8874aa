package com.qcloud.qzxing.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * One corner mark of the scan frame: an L along the view's top and left edges (turn the view for the other corners).
 */
class ScanCornerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr), ScanCornerViewCallBack {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var lineWidth = 10f

    override fun setCorner(color: Int, width: Int) {
        paint.color = color
        lineWidth = width * resources.displayMetrics.density / 2
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawRect(0f, 0f, width.toFloat(), lineWidth, paint)
        canvas.drawRect(0f, 0f, lineWidth, height.toFloat(), paint)
    }
}
