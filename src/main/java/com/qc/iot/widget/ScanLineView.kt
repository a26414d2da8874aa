/*
 * Draws an animated scan over the view's whole area: a grid, a glowing fill, both, or one
 * horizontal line, chosen by scanStyle. The first onLayout records the size and creates one
 * endless ValueAnimator. On every frame, its listener builds any missing gradient, shifts all of
 * them through one shared Matrix, and invalidates. onDraw draws nothing before that first layout
 * and builds nothing twice. Colour, duration and grid geometry are read only when those objects
 * are first created, and attach and detach restart or cancel the animator.
 */
package com.qc.iot.widget

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator
import kotlin.math.abs

class ScanLineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(
    context, attrs, defStyleAttr
) {
    /**
     * These hold the view's own bounds, derived from onLayout and overwritten on every layout pass.
     */
    private var left = 0F
    private var top = 0F
    private var right = 0F
    private var bottom = 0F

    private val gridPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val linePaint = Paint()

    /**
     * Only its null check in onDraw is used, where it marks that the first layout has happened.
     */
    private var cornerPath: Path? = null
    private var gridPath: Path? = null

    private var fillGradient: LinearGradient? = null
    private var gridGradient: LinearGradient? = null
    private var lineGradient: LinearGradient? = null

    private var strokeWidth = 2F
    private var gridDivisions = 40
    /**
     * Each corner bracket leg is 50 px long.
     */
    private val cornerLength = 50F

    /**
     * One matrix is shared by all three shaders, starting 30 px down until the first frame calls
     * setTranslate.
     */
    private var gradientMatrix: Matrix? = null
    private var animator: ValueAnimator? = null

    // scanStyle: 0 grid, 1 fill, 2 grid and fill, 3 line; any other value draws like 2
    private var scanDuration = 1800
    private var scanColor = Color.RED
    private var scanStyle = 0
    /**
     * Holds the last animated value, between -height and 0; style 3 turns it into the line's y.
     */
    private var animatedOffset = 0F

    init {
        initPaints()
    }

    /**
     * Called from onLayout, it builds the four L-shaped brackets and starts the animator only on
     * the first call; later layouts keep both.
     */
    private fun buildCornerPath() {
        if (cornerPath == null) {
            cornerPath = Path().apply {
                moveTo(left, top + cornerLength)
                lineTo(left, top)
                lineTo(left + cornerLength, top)
                moveTo(right - cornerLength, top)
                lineTo(right, top)
                lineTo(right, top + cornerLength)
                moveTo(right, bottom - cornerLength)
                lineTo(right, bottom)
                lineTo(right - cornerLength, bottom)
                moveTo(left + cornerLength, bottom)
                lineTo(left, bottom)
                lineTo(left, bottom - cornerLength)
            }
        }

        if (animator == null) {
            // The sweep distance is the height at first layout, e.g. 1000 px animates the offset
            // from -1000 to 0.
            startScanAnimation(bottom - top)
        }
    }

    private fun buildGridPath() {
        if (gridPath == null) {
            gridPath = Path()
            val vSpace = (right - left) / (gridDivisions + 0F)
            val hSpace = (bottom - top) / (gridDivisions + 0F)

            // Both loops include the last index, so 40 divisions give 41 lines each way, edges
            // included; a 400 px width spaces them 10 px apart.
            for (i in 0..gridDivisions) {
                gridPath?.moveTo(left + i * vSpace, top)
                gridPath?.lineTo(left + i * vSpace, bottom)
            }

            for (i in 0..gridDivisions) {
                gridPath?.moveTo(left, top + i * hSpace)
                gridPath?.lineTo(right, top + i * hSpace)
            }
        }

        if (gridGradient == null) {
            // The span is the height plus 1%, transparent until halfway and peaking at 0.99. With
            // height 1000 the span is 1010 px, so the peak sits 999.9 px below the gradient start,
            // and the translation moves it from about y=0 to about y=1000.
            gridGradient = LinearGradient(
                0F, top,
                0F, bottom + (bottom - top) * 0.01F,
                intArrayOf(Color.TRANSPARENT, Color.TRANSPARENT, scanColor, Color.TRANSPARENT),
                floatArrayOf(0F, 0.5F, 0.99F, 1F),
                Shader.TileMode.CLAMP
            )

            gridGradient!!.setLocalMatrix(gradientMatrix)
            gridPaint.shader = gridGradient
        }
    }

    private fun buildLineGradient() {
        if (lineGradient == null) {
            // keep only the RGB digits so both ends of the line fade to fully transparent
            var scanColorStr = Integer.toHexString(scanColor)
            // Example: Color.RED gives "ffff0000", whose last six digits make "#00ff0000", red at
            // zero alpha.
            scanColorStr = scanColorStr.substring(scanColorStr.length - 6, scanColorStr.length - 0)
            // This gradient runs along x only, so the vertical translation applied each frame does
            // not change its colours.
            lineGradient = LinearGradient(
                0F, 0F, measuredWidth.toFloat(), 0F,
                intArrayOf(
                    Color.parseColor("#00${scanColorStr}"),
                    scanColor,
                    Color.parseColor("#00${scanColorStr}")
                ),
                null,
                Shader.TileMode.CLAMP
            )

            lineGradient!!.setLocalMatrix(gradientMatrix)
            linePaint.shader = lineGradient
        }
    }

    private fun buildFillGradient() {
        if (fillGradient == null) {
            // It uses the same span as the grid gradient but stays transparent until 0.85, so the
            // fill shows only a band about 14% of the span long that brightens up to the peak.
            fillGradient = LinearGradient(
                0F, top,
                0F, bottom + (bottom - top) * 0.01F,
                intArrayOf(Color.TRANSPARENT, Color.TRANSPARENT, scanColor, Color.TRANSPARENT),
                floatArrayOf(0F, 0.85F, 0.99F, 1F),
                Shader.TileMode.CLAMP
            )

            fillGradient!!.setLocalMatrix(gradientMatrix)
            fillPaint.shader = fillGradient
        }
    }

    private fun startScanAnimation(height: Float) {
        animator = ValueAnimator()
        animator?.duration = scanDuration.toLong()
        // DecelerateInterpolator makes the sweep fast near the top and slow near the bottom;
        // RESTART jumps back to -height each cycle.
        animator?.setFloatValues(-height, 0F)
        animator?.repeatMode = ValueAnimator.RESTART
        animator?.interpolator = DecelerateInterpolator()
        animator?.repeatCount = ValueAnimator.INFINITE

        // Building any missing gradient here means all three shaders exist from the first frame,
        // whatever scanStyle is.
        animator?.addUpdateListener { valueAnimator ->
            if (gridGradient == null) {
                buildGridPath()
            }
            if (fillGradient == null) {
                buildFillGradient()
            }
            if (lineGradient == null) {
                buildLineGradient()
            }
            gradientMatrix?.let {
                animatedOffset = valueAnimator.animatedValue as Float
                it.setTranslate(0F, animatedOffset)

                gridGradient?.setLocalMatrix(gradientMatrix)
                fillGradient?.setLocalMatrix(gradientMatrix)
                lineGradient?.setLocalMatrix(gradientMatrix)

                // Repaints with the shifted shaders; nothing else drives redraws.
                invalidate()
            }
        }

        animator!!.start()
    }

    private fun initPaints() {
        gridPaint.style = Paint.Style.STROKE
        gridPaint.strokeWidth = strokeWidth

        fillPaint.style = Paint.Style.FILL

        linePaint.style = Paint.Style.FILL
        // drawLine uses strokeWidth whatever the style, so the scan line is 10 px thick.
        linePaint.strokeWidth = 10F
        linePaint.isAntiAlias = true

        gradientMatrix = Matrix().apply {
            setTranslate(0F, 30F)
        }
    }

    /**
     * A cancelled animator is no longer started, so reattaching starts it again from -height;
     * before the first layout there is none.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        animator?.let {
            if (!it.isStarted) {
                it.start()
            }
        }
    }

    override fun onDetachedFromWindow() {
        animator?.let {
            if (it.isRunning) {
                it.cancel()
            }
        }
        super.onDetachedFromWindow()
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        // Nothing is drawn until the first onLayout has created cornerPath.
        if (cornerPath == null)
            return

        when (scanStyle) {
            0 -> {
                buildGridPath()
                canvas.drawPath(gridPath!!, gridPaint)
            }

            1 -> {
                buildFillGradient()
                canvas.drawRect(left, top, right, bottom, fillPaint)
            }

            2 -> {
                buildGridPath()
                buildFillGradient()

                canvas.drawPath(gridPath!!, gridPaint)
                canvas.drawRect(left, top, right, bottom, fillPaint)
            }

            3 -> {
                buildLineGradient()
                canvas.drawLine(
                    0F,
                    (bottom - top) - abs(animatedOffset),
                    measuredWidth.toFloat(),
                    (bottom - top) - abs(animatedOffset),
                    linePaint
                )
            }

            else -> {
                buildGridPath()
                buildFillGradient()

                canvas.drawPath(gridPath!!, gridPaint)
                canvas.drawRect(left, top, right, bottom, fillPaint)
            }
        }
    }

    /**
     * Bounds are stored relative to the view, so a layout from 100 to 500 gives right = 400.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        this.left = 0F
        this.top = 0F
        this.right = (right - left).toFloat()
        this.bottom = (bottom - top).toFloat()

        buildCornerPath()
    }

    /**
     * In milliseconds; read only when the first layout creates the animator.
     */
    fun setScanSpeed(duration: Int) {
        this.scanDuration = duration
    }

    /**
     * Read on every onDraw, so a new style shows on the next frame.
     */
    fun setScanStyle(scanStyle: Int) {
        this.scanStyle = scanStyle
    }

    /**
     * Read only when each gradient is first built on the first animation frame, so it must be set
     * before layout.
     */
    fun setScanColor(colorValue: Int) {
        this.scanColor = colorValue
    }

    companion object
}
