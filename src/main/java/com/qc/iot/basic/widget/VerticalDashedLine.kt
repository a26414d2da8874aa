/*
 * Draws one grey dashed vertical line down the horizontal centre of the view, from top to bottom.
 * The dash and gap lengths both come from the x3 resource, and the stroke is 2 pixels wide.
 */
package com.qc.iot.basic.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.qcloud.qclib.R

//垂直虚线
class VerticalDashedLine @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint()

    init {
        paint.color = Color.parseColor("#D8D8D8")
        paint.strokeWidth = 2f // 设置画笔宽度
        paint.style = Paint.Style.STROKE
        // The view is drawn in a software layer, so the dash effect is rendered by the software
        // canvas.
        setLayerType(LAYER_TYPE_SOFTWARE, null)
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val width = width
        val height = height
        // A new DashPathEffect is built on every draw, which is why DrawAllocation is suppressed.
        paint.pathEffect = DashPathEffect(
            floatArrayOf(
                context.resources.getDimension(R.dimen.x3),
                context.resources.getDimension(R.dimen.x3),
            ),
            0f
        )
        // The centre uses integer division: a width of 5 gives x = 2, so with odd widths the line
        // sits half a pixel left of the true centre.
        canvas.drawLine((width / 2).toFloat(), 0f, (width / 2).toFloat(), height.toFloat(), paint)
    }
}
