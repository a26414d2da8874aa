/*
 * A View that draws one dashed horizontal line across its full width at its vertical centre. The
 * dash and gap lengths both come from R.dimen.x3, and setLineColor changes the colour and redraws.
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

class HorizontalDashedLine @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        // The stroke is 2 pixels wide and is not scaled by density.
        strokeWidth = 2f
        color = Color.BLACK // 线条颜色
        style = Paint.Style.STROKE
    }

    init {
        // Software layer, so the dash path effect is drawn on a software canvas.
        setLayerType(LAYER_TYPE_SOFTWARE, null)
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val width = width
        val height = height

        // Rebuilt on every draw, with the dash and the gap of equal length and no phase offset.
        val pathEffect = DashPathEffect(
            floatArrayOf(context.resources.getDimension(R.dimen.x3), context.resources.getDimension(R.dimen.x3)),
            0f
        )
        paint.pathEffect = pathEffect

        // 绘制水平虚线
        val centerY = (height / 2).toFloat()
        // centerY uses integer division, so a height of 5 gives a y of 2.0.
        canvas.drawLine(0f, centerY, width.toFloat(), centerY, paint)
    }

    /**
     * 设置线条颜色
     */
    fun setLineColor(color: Int) {
        // invalidate makes onDraw run again with the new colour.
        paint.color = color
        invalidate()
    }
}
