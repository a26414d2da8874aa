/*
 * Draws an animated scanning effect over the whole view in one of four styles: a horizontal line,
 * a grid, a radar band, or grid plus radar. onLayout records the view's size as the frame, then
 * builds a corner path and starts an endless ValueAnimator, each only once. On each tick the
 * animator lazily builds the gradients, shifts their shared matrix vertically and invalidates, and
 * onDraw paints the chosen style with those shaders. Paths, gradients and the animator are built
 * only once, so later color, density and speed changes do not reach them, while the style is read
 * on every draw.
 */
package com.qcloud.qzxing.view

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

class ScanBarView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr), ScanBarCallBack {
    /**
     * One paint per look: stroked grid lines, a filled radar rectangle and the moving line, each
     * taking its shader from a gradient below.
     */
    private val mScanPaintGriding = Paint(Paint.ANTI_ALIAS_FLAG)
    private val mScanPaintRadio = Paint(Paint.ANTI_ALIAS_FLAG)
    private val mScanPaintLine = Paint()
    private var mLinearGradientGrid: LinearGradient? = null
    private var mLinearGradientRadar: LinearGradient? = null
    private var mLinearGradientLine: LinearGradient? = null
    private var mScanMatrix: Matrix? = null
    private var mGridPath: Path? = null
    private var mGridLineWidth = 2f
    private var mGridDensity = 40
    private var mValueAnimator: ValueAnimator? = null
    private var mScanStyle = STYLE_GRID
    private var mBoundaryLinePath:Path? = null
    /**
     * Arm length in pixels of each L-shaped corner in the boundary path.
     */
    private val mCornerLineLen = 50f
    private var mScanSpeed = 1800
    private var mScanColor = Color.RED
    private var frameRight = 0f
    private var frameBottom = 0f
    private var frameLeft = 0f
    private var frameTop = 0f
    /**
     * Latest animator value, running from minus the frame height up to 0.
     */
    private var animatedValue = 0f

    companion object {
        const val STYLE_GRID = 0  //网格
        const val STYLE_RADAR = 1 //雷达
        const val STYLE_HYBRID = 2//混合
        const val STYLE_LINE = 3 //线
    }

    init {
        initView()
    }

    /**
     * Runs on every layout, but the path and animator are built only on the first call, using the
     * frame size known then. Each corner is an L shape; top-left goes from (0, 50) up to (0, 0),
     * then right to (50, 0).
     */
    private fun initBoundaryAndAnimator() {
        if (mBoundaryLinePath == null) {
            mBoundaryLinePath = Path()
            mBoundaryLinePath?.moveTo(frameLeft, frameTop+ mCornerLineLen)
            mBoundaryLinePath?.lineTo(frameLeft,frameTop)
            mBoundaryLinePath?.lineTo(frameLeft+ mCornerLineLen,frameTop)

            mBoundaryLinePath?.moveTo(frameRight- mCornerLineLen, frameTop)
            mBoundaryLinePath?.lineTo(frameRight,frameTop)
            mBoundaryLinePath?.lineTo(frameRight,frameTop+ mCornerLineLen)

            mBoundaryLinePath?.moveTo(frameRight, frameBottom- mCornerLineLen)
            mBoundaryLinePath?.lineTo(frameRight,frameBottom)
            mBoundaryLinePath?.lineTo(frameRight- mCornerLineLen,frameBottom)

            mBoundaryLinePath?.moveTo(frameLeft+ mCornerLineLen, frameBottom)
            mBoundaryLinePath?.lineTo(frameLeft,frameBottom)
            mBoundaryLinePath?.lineTo(frameLeft,frameBottom- mCornerLineLen)
        }

        if (mValueAnimator == null) {
            initScanValueAnim(frameBottom-frameTop)
        }
    }

    /**
     * Splits the frame into mGridDensity equal steps and draws density+1 lines each way, so both
     * edges get a line; a width of 800 with density 40 puts vertical lines every 20 px from 0 to
     * 800.
     */
    private fun initGridPathAndStyle() {
        if (mGridPath == null) {
            mGridPath = Path()
            // 计算网格间距
            val mStep_w = (frameRight - frameLeft) / (mGridDensity+0F)
            val mStep_h = (frameBottom - frameTop) / (mGridDensity+0F)

            for (i in 0..mGridDensity) {
                mGridPath?.moveTo(frameLeft + mStep_w * i, frameTop)
                mGridPath?.lineTo(frameLeft + mStep_w * i, frameBottom)
            }

            for (i in 0..mGridDensity) {
                mGridPath?.moveTo(frameLeft, frameTop + mStep_h * i)
                mGridPath?.lineTo(frameRight, frameTop + mStep_h * i)
            }
        }

        if (mLinearGradientGrid == null) {
            // The span reaches 1% past the bottom so the 0.99 color stop lands on the bottom edge:
            // a height of 1000 gives 0 to 1010, with the peak near y 1000. The grid stays
            // transparent above mid-height and fades in below it.
            mLinearGradientGrid = LinearGradient(
                    0f, frameTop, 0f, frameBottom + (frameBottom - frameTop) * 0.01f,
                    intArrayOf(Color.TRANSPARENT, Color.TRANSPARENT, mScanColor, Color.TRANSPARENT),
                    floatArrayOf(0f, 0.5F, 0.99F, 1F), Shader.TileMode.CLAMP
            )
            mLinearGradientGrid?.setLocalMatrix(mScanMatrix)
            mScanPaintGriding.shader = mLinearGradientGrid
        }
    }

    private fun initLineStyle() {
        if (mLinearGradientLine == null) {
            // Keeps the last six hex digits to build a fully transparent version of the scan
            // color: Color.RED gives "ffff0000", trimmed to "ff0000", which becomes "#00ff0000".
            // The line fades from transparent at both sides to full color in the middle.
            val mHexColor = Integer.toHexString(mScanColor)
            val mTrimColor = mHexColor.substring(mHexColor.length - 6, mHexColor.length - 0)
            mLinearGradientLine = LinearGradient(
                    0f, 0f, measuredWidth.toFloat(), 0f,
                    intArrayOf(Color.parseColor("#00$mTrimColor"), mScanColor, Color.parseColor("#00$mTrimColor")),
                    null, Shader.TileMode.CLAMP
            )
            mLinearGradientLine?.setLocalMatrix(mScanMatrix)
            mScanPaintLine.shader = mLinearGradientLine
        }
    }

    private fun initRadarStyle() {
        if (mLinearGradientRadar == null) {
            // Uses the same span as the grid gradient, but stays transparent until 0.85, so only a
            // band about 14% of the height trails above the bright edge.
            mLinearGradientRadar = LinearGradient(
                    0f, frameTop, 0f, frameBottom + (frameBottom - frameTop) * 0.01f,
                    intArrayOf(Color.TRANSPARENT, Color.TRANSPARENT, mScanColor, Color.TRANSPARENT),
                    floatArrayOf(0f, 0.85F, 0.99F, 1F), Shader.TileMode.CLAMP
            )
            mLinearGradientRadar?.setLocalMatrix(mScanMatrix)
            mScanPaintRadio.shader = mLinearGradientRadar
        }
    }

    /**
     * At -height the gradients' bright edge is shifted up to the frame top; at 0 it is back at the
     * bottom. Each sweep decelerates and then restarts from the top.
     */
    private fun initScanValueAnim(mRectHeight: Float) {
        mValueAnimator = ValueAnimator()
        mValueAnimator?.duration = mScanSpeed.toLong()
        mValueAnimator?.setFloatValues(-mRectHeight, 0f)
        mValueAnimator?.repeatMode = ValueAnimator.RESTART
        mValueAnimator?.interpolator = DecelerateInterpolator()
        mValueAnimator?.repeatCount = ValueAnimator.INFINITE
        // Each tick ensures all three gradients exist, whatever the style, then moves them by the
        // same offset and redraws.
        mValueAnimator?.addUpdateListener { animation ->
            if (mLinearGradientGrid == null) {
                initGridPathAndStyle()
            }

            if (mLinearGradientRadar == null) {
                initRadarStyle()
            }

            if (mLinearGradientLine == null) {
                initLineStyle()
            }

            mScanMatrix?.let {
                animatedValue = animation.animatedValue as Float
                it.setTranslate(0f, animatedValue)
                mLinearGradientGrid?.setLocalMatrix(it)
                mLinearGradientRadar?.setLocalMatrix(it)
                mLinearGradientLine?.setLocalMatrix(it)
                invalidate()
            }
        }
        mValueAnimator!!.start()
    }

    private fun initView() {
        mScanPaintGriding.style = Paint.Style.STROKE
        mScanPaintGriding.strokeWidth = mGridLineWidth

        mScanPaintRadio.style = Paint.Style.FILL

        mScanPaintLine.style = Paint.Style.FILL
        // drawLine ignores the fill style and uses this stroke width as the line's thickness.
        mScanPaintLine.strokeWidth = 10f
        mScanPaintLine.isAntiAlias = true

        mScanMatrix = Matrix()
        mScanMatrix?.setTranslate(0f, 30f)
    }

    override fun cameraStartLaterInit() {

    }

    /**
     * A cancelled sweep can be started again through startScanAnimator.
     */
    override fun onDetachedFromWindow() {
        mValueAnimator?.let {
            if (it.isRunning) {
                it.cancel()
            }
        }
        super.onDetachedFromWindow()
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        // Until onLayout has built this path, the frame has no size and the animator may not
        // exist, so nothing is drawn.
        if (null==mBoundaryLinePath){
            return
        }
        when (mScanStyle) {
            // The y position is height minus |animatedValue|; with a height of 1000, a value of
            // -1000 gives 0, -250 gives 750 and 0 gives 1000. The vertical shift does not change
            // this horizontal gradient.
            STYLE_LINE -> {
                initLineStyle()
                canvas.drawLine(
                        0f, frameBottom-frameTop-abs(animatedValue), measuredWidth.toFloat(), frameBottom-frameTop-abs(animatedValue), mScanPaintLine
                )
            }

            STYLE_GRID -> {
                initGridPathAndStyle()
                canvas.drawPath(mGridPath!!, mScanPaintGriding)
            }

            STYLE_RADAR -> {
                initRadarStyle()
                canvas.drawRect(
                        frameLeft, frameTop,
                        frameRight,
                        frameBottom, mScanPaintRadio
                )
            }

            STYLE_HYBRID -> {
                initGridPathAndStyle()
                initRadarStyle()
                canvas.drawPath(mGridPath!!, mScanPaintGriding)
                canvas.drawRect(
                        frameLeft, frameTop,
                        frameRight,
                        frameBottom,
                        mScanPaintRadio
                )
            }

            else -> {
                // Unknown style values draw the same as STYLE_HYBRID.
                initGridPathAndStyle()
                initRadarStyle()
                canvas.drawPath(mGridPath!!, mScanPaintGriding)
                canvas.drawRect(
                        frameLeft, frameTop,
                        frameRight,
                        frameBottom,
                        mScanPaintRadio
                )
            }
        }
    }

    /**
     * The frame is the view's own box in local coordinates, so frameRight and frameBottom equal
     * its width and height.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        frameLeft = 0f
        frameTop = 0f
        frameRight = (right - left).toFloat()
        frameBottom = (bottom - top).toFloat()
        initBoundaryAndAnimator()
    }

    fun setScanColor(colorValue: Int) {
        mScanColor = colorValue
    }

    fun setScanGridStyle(strokeWidth: Float, density: Int) {
        mGridLineWidth = strokeWidth
        mGridDensity = density
    }

    fun setScanSpeed(duration: Int) {
        mScanSpeed = duration
    }

    fun setScanStyle(scanStyle: Int) {
        mScanStyle = scanStyle
    }

    /**
     * A new style shows on the next draw, while color and speed affect only gradients or an
     * animator not built yet.
     */
    override fun setScanConfig(lineColor: Int, lineStyle: Int, lineSpeed: Int) {
        mScanColor = lineColor
        mScanStyle = lineStyle
        mScanSpeed = lineSpeed
        invalidate()
    }

    /**
     * Does nothing before the first layout, because the animator does not exist yet.
     */
    override fun startScanAnimator() {
        mValueAnimator?.start()
    }

    override fun stopScanAnimator() {
        mValueAnimator?.let {
            if (it.isRunning) {
                it.cancel()
            }
        }
    }
}
