/*
 * A ProgressBar with five modes chosen by an XML attribute. Horizontal draws a reached line, a
 * percent label and an unreached line across the width. Circle draws a full ring, a swept arc and
 * a centred label inside a square. System, Comet and Wave leave both measuring and drawing to the
 * built-in ProgressBar. Attributes are read once in init through the open applyAttribute.
 * onMeasure must run before onDraw, since it sets barWidth for Horizontal and radius and arcBounds
 * for Circle. The single paint is shared and reset before each drawing step.
 */
package com.qcloud.qclib.widget.customview

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.ProgressBar
import app.util2.ColorUtils
import app.util2.DensityUtils
import com.qcloud.qclib.R
import kotlin.math.max
import kotlin.math.min

/**
 * Progress bar with 5 modes. Horizontal and Circle are drawn here;
 * System, Comet and Wave are drawn by the built-in ProgressBar.
 */
open class CustomProgressBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.progressBarStyle) : ProgressBar(context, attrs, defStyleAttr) {
    /**
     * Percent label, rebuilt by updateText on every horizontal measure and every draw that shows
     * text.
     */
    private var text = ""
    private val paint = Paint()
    private var mode = ProgressMode.System
    private val textBounds = Rect()
    /**
     * Created on the first Circle measure and reused after that; drawCircleProgress dereferences
     * it, so a Circle draw needs a prior measure.
     */
    private var arcBounds: RectF? = null

    /**
     * Line length in pixels, measured width minus left and right padding; set only in Horizontal
     * measuring.
     */
    private var barWidth = 0
    /**
     * Requested radius; a Circle measure may shrink it to fit the space the parent allows.
     */
    private var radius = DensityUtils.dpToPx(context, 16f)

    private var capRounded = false
    private var hiddenText = false

    private var textSize = DensityUtils.spToPx(context, 10f)
    private var textColor = ColorUtils.parseColor("#70A800")
    private var textMargin = DensityUtils.dpToPx(context, 4f)

    private var reachedColor = ColorUtils.parseColor("#70A800")
    private var reachedHeight = DensityUtils.dpToPx(context, 2f)

    private var unReachedColor = ColorUtils.parseColor("#CCCCCC")
    private var unReachedHeight = DensityUtils.dpToPx(context, 1f)


    /**
     * Kotlin runs initializers in textual order, so the defaults above exist before the XML values
     * overwrite them.
     */
    init {
        paint.isAntiAlias = true
        // You could remove this method if you do not need style.
        readStyledAttributes(context, attrs)
    }

    // Computed after the styled attributes have been read
    private var strokeWidth = max(reachedHeight, unReachedHeight)

    /**
     * Integer percent, truncated: progress 37 and max 200 give 3700 / 200 = 18, so "18%". max must
     * not be zero here. The measured bounds go into textWidth and textHeight for measuring and
     * drawing.
     */
    private fun updateText() {
        text = String.format("%d", progress * 100 / max) + "%"
        paint.textSize = textSize.toFloat()
        paint.style = Paint.Style.FILL
        paint.getTextBounds(text, 0, text.length, textBounds)
        textWidth = textBounds.width()
        textHeight = textBounds.height()
    }

    /**
     * Specify default/available attributes here.
     */
    open fun applyAttribute(attr: Int, typedArray: TypedArray) {
        // Only attributes present in XML reach here; each branch falls back to the current
        // default. getDimensionPixelOffset truncates to whole pixels.
        when (attr) {
            R.styleable.CustomProgressBar_pb_mode -> {
                val index = typedArray.getInt(attr, ProgressMode.System.ordinal)
                // The stored int is used as an enum ordinal, so the XML mode values must follow
                // the order of ProgressMode.
                mode = ProgressMode.values()[index]
            }
            R.styleable.CustomProgressBar_pb_textColor -> textColor = typedArray.getColor(attr, textColor)
            R.styleable.CustomProgressBar_pb_textSize -> textSize = typedArray.getDimensionPixelOffset(attr, textSize)
            R.styleable.CustomProgressBar_pb_textMargin -> textMargin =
                typedArray.getDimensionPixelOffset(attr, textMargin)
            R.styleable.CustomProgressBar_pb_reachedColor -> reachedColor = typedArray.getColor(attr, reachedColor)
            R.styleable.CustomProgressBar_pb_reachedHeight -> reachedHeight =
                typedArray.getDimensionPixelOffset(attr, reachedHeight)
            R.styleable.CustomProgressBar_pb_unReachedColor -> unReachedColor = typedArray.getColor(attr, unReachedColor)
            R.styleable.CustomProgressBar_pb_unReachedHeight -> unReachedHeight =
                typedArray.getDimensionPixelOffset(attr, unReachedHeight)
            R.styleable.CustomProgressBar_pb_isCapRounded -> {
                capRounded = typedArray.getBoolean(attr, capRounded)
                // The round cap is only switched on here and never switched back to the default.
                if (capRounded) {
                    paint.strokeCap = Paint.Cap.ROUND
                }
            }
            R.styleable.CustomProgressBar_pb_isHiddenText -> hiddenText = typedArray.getBoolean(attr, hiddenText)
            R.styleable.CustomProgressBar_pb_radius -> radius = typedArray.getDimensionPixelOffset(attr, radius)
        }
    }

    private fun readStyledAttributes(context: Context, attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomProgressBar)
        // Fetch all defined attributes if needed.
        for (index in 0 until typedArray.indexCount) {
            val attr = typedArray.getIndex(index)
            applyAttribute(attr, typedArray)
        }
        // The TypedArray goes back to the pool and must not be read after this.
        typedArray.recycle()
    }

    private fun drawCircleProgress(canvas: Canvas) {
        canvas.save()
        // The half-stroke shift keeps the ring's outer edge inside the padding, so the circle is
        // centred at (radius, radius) in the moved coordinates.
        canvas.translate((paddingLeft + strokeWidth / 2).toFloat(), (paddingTop + strokeWidth / 2).toFloat())

        // Draw unreached area.
        paint.style = Paint.Style.STROKE
        paint.color = unReachedColor
        paint.strokeWidth = unReachedHeight.toFloat()
        canvas.drawCircle(
            radius.toFloat(),
            radius.toFloat(),
            radius.toFloat(), paint
        )

        // Draw reached area.
        paint.style = Paint.Style.STROKE
        paint.color = reachedColor
        paint.strokeWidth = reachedHeight.toFloat()
        // Float division avoids truncation. Progress 25 of 100 sweeps 90 degrees clockwise,
        // starting at the 3 o'clock position.
        val sweepAngle = progress * 1.0f / max * 360
        canvas.drawArc(arcBounds!!, 0f, sweepAngle, false, paint)

        // Draw text.
        if (!hiddenText) {
            updateText()
            paint.style = Paint.Style.FILL
            paint.color = textColor
            paint.textAlign = Paint.Align.CENTER
            // The baseline is set half the text height below the centre, so the label sits roughly
            // in the middle of the ring.
            canvas.drawText(text, radius.toFloat(), (radius + textHeight / 2).toFloat(), paint)
        }
        canvas.restore()
    }

    /**
     * Filled by updateText and read by both onMeasure and the drawing code.
     */
    private var textWidth = 0
    private var textHeight = 0

    private fun drawHorizontalProgress(canvas: Canvas) {

        canvas.save()
        // Lines are drawn at y = 0, which after this shift is the vertical middle of the view.
        canvas.translate(paddingLeft.toFloat(), (measuredHeight / 2).toFloat())

        // Find offset of current percentage.
        var radio = progress * 1.0f / max
        // Example: progress 50 of 100 with barWidth 400 gives progressX 200.
        var progressX = radio * barWidth

        if (hiddenText) {
            /* draw reached bar */
            if (progressX > barWidth) {
                progressX = barWidth.toFloat()
            }
            if (progressX > 0) {
                paint.color = reachedColor
                paint.strokeWidth = reachedHeight.toFloat()
                paint.style = Paint.Style.STROKE
                canvas.drawLine(0f, 0f, progressX, 0f, paint)
            }
            if (capRounded) {
                // Round caps stick out half a stroke past each end, so the unreached start moves
                // by half of both heights: 2 px and 1 px give 1.5 px.
                progressX += (reachedHeight + unReachedHeight) * 1.0f / 2
            }
            /* draw unReached bar */
            if (progressX < barWidth) {
                paint.color = unReachedColor
                paint.strokeWidth = unReachedHeight.toFloat()
                paint.style = Paint.Style.STROKE
                canvas.drawLine(progressX, 0f, barWidth.toFloat(), 0f, paint)
            }
        } else {
            /* draw reached bar */
            updateText()

            // Leaves room for the label at the far end: barWidth 400, text 30 and margin 10 stop
            // the reached line at 360.
            val maxProgressX = (barWidth - textWidth - textMargin).toFloat()
            if (progressX > maxProgressX) {
                progressX = maxProgressX
            }
            if (progressX > 0) {
                paint.color = reachedColor
                paint.strokeWidth = reachedHeight.toFloat()
                paint.style = Paint.Style.STROKE
                canvas.drawLine(0f, 0f, progressX, 0f, paint)
            }
            /* draw text */
            paint.textAlign = Paint.Align.LEFT
            paint.style = Paint.Style.FILL
            paint.color = textColor
            // The gap before the label is added only after a drawn reached line; at zero progress
            // the label starts at the left edge.
            if (progressX > 0) {
                progressX += textMargin.toFloat()
            }
            canvas.drawText(text, progressX, (textHeight / 2).toFloat(), paint)
            /* draw unReached bar */
            progressX += textWidth + textMargin
            // The unreached line starts after the label and its margin: a label starting at 210,
            // 30 wide, with margin 10 gives 250.
            if (progressX < barWidth) {
                paint.color = unReachedColor
                paint.strokeWidth = unReachedHeight.toFloat()
                paint.style = Paint.Style.STROKE
                canvas.drawLine(progressX, 0f, barWidth.toFloat(), 0f, paint)
            }
        }
        canvas.restore()
    }

    @Synchronized
    override fun onDraw(canvas: Canvas) {
        // Only Horizontal and Circle are drawn here; the other three modes fall through to the
        // built-in drawing.
        when (mode) {
            ProgressMode.System -> super.onDraw(canvas)
            ProgressMode.Horizontal -> drawHorizontalProgress(canvas)
            ProgressMode.Circle -> drawCircleProgress(canvas)
            ProgressMode.Comet -> super.onDraw(canvas)
            ProgressMode.Wave -> super.onDraw(canvas)
        }
    }

    @Synchronized
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        when (mode) {
            ProgressMode.System -> super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            ProgressMode.Horizontal -> {
                updateText()
                // Horizontal takes the full width offered, whatever the spec's mode.
                val width = MeasureSpec.getSize(widthMeasureSpec)
                val textBodyHeight =
                    if (hiddenText) max(reachedHeight, unReachedHeight) else max(textHeight, max(reachedHeight, unReachedHeight))
                // resolveSize keeps the needed height within an EXACTLY or AT_MOST limit from the
                // parent.
                val height = resolveSize(paddingTop + paddingBottom + textBodyHeight, heightMeasureSpec)
                setMeasuredDimension(width, height)
                barWidth = measuredWidth - paddingLeft - paddingRight
            }
            ProgressMode.Circle -> {
                // Example: radius 48, stroke 4 and no padding need 100. If the parent allows at
                // most 80, minSize is 80 and the radius becomes (80 - 4) / 2 = 38. Only horizontal
                // padding enters either side.
                val size = radius * 2 + strokeWidth + paddingLeft + paddingRight
                val minSize = min(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec))
                /**
                 * Correction on size.
                 */
                radius = (minSize - paddingLeft - paddingRight - strokeWidth) / 2
                if (arcBounds == null) {
                    arcBounds = RectF()
                }
                // Bounds are in the moved space used by drawCircleProgress, so the arc lies on the
                // unreached ring.
                arcBounds!!.set(0F, 0F, (radius * 2).toFloat(), (radius * 2).toFloat())
                setMeasuredDimension(minSize, minSize)
            }
            ProgressMode.Comet -> super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            ProgressMode.Wave -> super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        }
    }

    /*
    * The 5 modes of this progress bar.
    * */
    enum class ProgressMode {
        /* Drawn by the built-in ProgressBar.*/
        System,
        /**
         * Drawn by drawHorizontalProgress; it needs barWidth from onMeasure.
         */
        Horizontal,
        /**
         * Drawn by drawCircleProgress as a square view.
         */
        Circle,
        /**
         * Comet and Wave are handled like System by the built-in ProgressBar.
         */
        Comet,
        Wave
    }
}
