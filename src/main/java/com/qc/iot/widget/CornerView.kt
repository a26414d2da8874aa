/*
 * Draws two lines along the edges that meet at one chosen corner. onMeasure records the measured
 * size. onDraw reads that size together with cornerType to pick the two edges. setColor and
 * setLineWidth update the shared Paint and request a redraw.
 */
package com.qc.iot.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * 在视图的某个角绘制两条边线
 */
class CornerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Only the values 0 to 3 draw anything; any other value makes onDraw skip drawing. The value
     * is read on each draw.
     */
    var cornerType = CORNER_TYPE_DEFAULT // 0:左上  1:左下  2:右上   3:右下
    var viewWidth = 0
    var viewHeight = 0
    private var color = 0
    private var lineWidth = 0

    /**
     * Starts as a default Paint, so lines use its default color and hairline width until setColor
     * or setLineWidth is called.
     */
    private val paint: Paint

    companion object {
        const val CORNER_TYPE_DEFAULT = 0
        const val CORNER_TYPE_LEFT_BOTTOM = 1
        const val CORNER_TYPE_RIGHT_TOP = 2
        const val CORNER_TYPE_RIGHT_BOTTOM = 3
    }

    init {
        paint = Paint()
    }

    fun dpToPx(dp: Int): Int {
        val density = context.resources.displayMetrics.density
        // Adds 0.5 before truncating, which rounds to the nearest pixel: 2 dp at density 2.75
        // gives 5.5 + 0.5 = 6 px.
        return (dp * density + 0.5).toInt()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        when (cornerType) {
            CORNER_TYPE_DEFAULT -> { // 左上
                canvas.drawLine(0f, 0f, viewWidth.toFloat(), 0f, paint)
                canvas.drawLine(0f, 0f, 0f, viewHeight.toFloat(), paint)
            }

            CORNER_TYPE_LEFT_BOTTOM -> { // 左下
                canvas.drawLine(0f, 0f, 0f, viewHeight.toFloat(), paint)
                canvas.drawLine(0f, viewHeight.toFloat(), viewWidth.toFloat(), viewHeight.toFloat(), paint)
            }

            CORNER_TYPE_RIGHT_TOP -> { // 右上
                canvas.drawLine(0f, 0f, viewWidth.toFloat(), 0f, paint)
                canvas.drawLine(
                    viewWidth.toFloat(), 0f, viewWidth.toFloat(), viewHeight.toFloat(), paint
                )
            }

            CORNER_TYPE_RIGHT_BOTTOM -> { // 右下
                canvas.drawLine(viewWidth.toFloat(), 0f, viewWidth.toFloat(), viewHeight.toFloat(), paint)
                canvas.drawLine(0f, viewHeight.toFloat(), viewWidth.toFloat(), viewHeight.toFloat(), paint)
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The size is cached here so that onDraw uses the last measured size, and the lines span
        // the full width and height.
        viewWidth = getMeasuredWidth()
        viewHeight = getMeasuredHeight()
    }

    fun setColor(color: Int) {
        this.color = color
        paint.color = color
        invalidate()
    }

    fun setLineWidth(dp: Int) {
        // The width is stored in pixels, so the stroke width is the converted value; for example,
        // 1 dp at density 3 gives 3.
        this.lineWidth = dpToPx(dp)
        paint.strokeWidth = lineWidth.toFloat()
        invalidate()
    }
}
