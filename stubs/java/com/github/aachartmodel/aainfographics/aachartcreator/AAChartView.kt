/*
 * Stand-in for AAChartCore-Kotlin's AAChartView (the library, a Highcharts WebView, is not served): keeps the options
 * given to it and draws their series plainly on a canvas: lines/areas as polylines, columns as bars, a pie as sectors.
 */
package com.github.aachartmodel.aainfographics.aachartcreator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

open class AAChartView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr) {

    /** The options last drawn. */
    var options: AAOptions? = null
        private set

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { strokeWidth = 3f }

    fun aa_drawChartWithChartOptions(options: AAOptions) {
        this.options = options
        invalidate()
    }

    fun aa_drawChartWithChartModel(model: AAChartModel) = aa_drawChartWithChartOptions(model.aa_toAAOptions())

    /**
     * Only a string colour is parsed. A gradient map from AAGradientColor, which the library draws
     * as a gradient, is skipped here and falls back to the options' colours or the fixed palette.
     */
    private fun colorOf(value: Any?, index: Int): Int = (value as? String)?.let { runCatching { Color.parseColor(it) }.getOrNull() }
        ?: (options?.colors?.getOrNull(index % (options?.colors?.size ?: 1)) as? String)?.let { runCatching { Color.parseColor(it) }.getOrNull() }
        ?: PALETTE[index % PALETTE.size]

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val series = options?.series?.filterIsInstance<AASeriesElement>().orEmpty()
        if (series.isEmpty() || width == 0 || height == 0) return
        if (options?.chartType == AAChartType.Pie) {
            // Only the first series of a pie is drawn. Only [name, value] pairs count, so a plain
            // number entry gets 0 and takes no sector.
            val points = series[0].data.orEmpty().map { ((it as? Array<*>)?.getOrNull(1) as? Number)?.toFloat() ?: 0f }
            val total = points.sum().takeIf { it > 0f } ?: return
            val r = minOf(width, height) / 2f * 0.8f
            var start = -90f
            points.forEachIndexed { i, v ->
                paint.color = colorOf(null, i); paint.style = Paint.Style.FILL
                canvas.drawArc(width / 2f - r, height / 2f - r, width / 2f + r, height / 2f + r, start, v / total * 360f, true, paint)
                start += v / total * 360f
            }
            return
        }
        val values = series.map { s -> s.data.orEmpty().map { (it as? Number)?.toFloat() ?: 0f } }
        val max = values.flatten().maxOrNull()?.coerceAtLeast(0f) ?: 0f
        val min = values.flatten().minOrNull()?.coerceAtMost(0f) ?: 0f
        val span = (max - min).takeIf { it > 0f } ?: 1f
        fun y(v: Float) = height - (v - min) / span * height
        values.forEachIndexed { si, list ->
            if (list.isEmpty()) return@forEachIndexed
            paint.color = colorOf(series[si].color, si)
            val step = width.toFloat() / list.size
            list.forEachIndexed { i, v ->
                if (options?.chartType == AAChartType.Column || options?.chartType == AAChartType.Bar) {
                    paint.style = Paint.Style.FILL
                    val w = step / (values.size + 1)
                    val left = i * step + si * w + w / 2
                    canvas.drawRect(left, y(v), left + w, y(0f), paint)
                } else if (i > 0) {
                    paint.style = Paint.Style.STROKE
                    // Line, spline, area and areaspline all become straight segments between the
                    // centres of adjacent slots. The library smooths splines and fills areas.
                    canvas.drawLine((i - 0.5f) * step, y(list[i - 1]), (i + 0.5f) * step, y(v), paint)
                }
            }
        }
    }

    private companion object {
        val PALETTE = intArrayOf(Color.rgb(0x1E, 0x88, 0xE5), Color.rgb(0xE5, 0x39, 0x35), Color.rgb(0x43, 0xA0, 0x47), Color.rgb(0xFB, 0x8C, 0x00))
    }
}
