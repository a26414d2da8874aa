/*
 * A horizontal range selector with two draggable cursors inside an inset rounded frame, where the
 * span between the cursors is shown as a two-tone band. Touch events move the cursors' pixel
 * positions dx1 and dx2 and clamp them to the frame and to each other. Those positions are then
 * turned into three integer percentages (left margin, right margin, middle), which are reported
 * through the move, up and cancel callbacks. onSizeChanged must run before dragging is meaningful,
 * because it sets the width, the starting positions and the travel span used as the divisor.
 * onDraw reads the same dx1 and dx2 and draws fill, guide line, cursors and frame in that order
 * with one shared Paint.
 */
package com.qcloud.iot.widgets.customview

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.qcloud.iot.R
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * 通过拖动左右两个指示器选择区间的view
 *
 * @property color1 默认自定义灰色
 * @property color2 默认紫色
 * @property color3 自定义灰色（浅）
 * @property color4 蓝色（镂空时的边框颜色）
 * @property color5 蓝色（浅）
 * @property color6 自定义浅灰色
 * @property color7 黑色
 * @property dx 最左端x坐标
 * @property cornerRadius 四角弧度
 * @property lineWidth 边框线粗细
 * @property cursorWidth 指示器宽度
 * @property blackLineInterval 指示器黑色线间距
 * @property blackLinePadding 指示器黑色线上下间距
 * @property blackLineWidth 指示器黑色线宽度
 * @property paint 画笔
 *
 * @property w 控件宽
 * @property dx1 指示器1最左端x坐标
 * @property dx2 指示器2最左端x坐标
 * @property intervalMaxWidth 左右指示器间内容最大宽度
 * @property viewMaxWidth 控件最大宽度
 *
 * @property onMoveCallback 指示器移动回调
 * @property onUpCallback 指示器抬起回调
 * @property onCancelCallback 指示器取消回调
 *
 * @property downX 按下的x坐标
 * @property preDxLeft 上一个指示器left状态值（拖动结束后使用）
 * @property preDxMid 上一个指示器mid状态值（拖动结束后使用）
 * @property preDxRight 上一个指示器right状态值（拖动结束后使用）
 *
 * @property dxLeft 当前指示器left状态值
 * * 如：dxLeft=0,dxMid=100,dxRight=0，则表示默认状态
 * @property dxMid 同dxLeft
 * @property dxRight 同dxLeft
 *
 * @property inLeftCursor 按下时是否在左指示器上
 * @property inRightCursor 按下时是否在右指示器上
 * @property betweenLeftRightCursor 按下时是否在两个指示器之间
 */
class CursorView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val color1: Int by lazy { Color.parseColor("#D6D8DE") }
    private val color2: Int by lazy { Color.parseColor("#B0BEE4") }
    private val color3: Int by lazy { Color.parseColor("#EFEEF2") }
    private val color4: Int by lazy { Color.parseColor("#E5ECFC") }
    private val color5: Int by lazy { Color.parseColor("#D3E0F9") }
    private val color6: Int by lazy { Color.parseColor("#F4F6FB") }
    private val color7: Int by lazy { Color.parseColor("#231D0A") }

    /**
     * Inset of the frame from every view edge; it also sets the cursors' top and bottom and is
     * part of the right-edge limit in resetDx2.
     */
    private val dx: Float by lazy { context.resources.getDimension(R.dimen.store_width) }

    private val cornerRadius: Float by lazy { context.resources.getDimension(R.dimen.padding_1) }
    private val lineWidth: Float = 3f

    private val cursorWidth: Float by lazy { context.resources.getDimension(R.dimen.padding_6) }
    private val blackLineInterval: Float by lazy { context.resources.getDimension(R.dimen.padding_1) }
    private val blackLinePadding: Float by lazy { context.resources.getDimension(R.dimen.padding_2) }
    private val blackLineWidth: Float by lazy { context.resources.getDimension(R.dimen.store_width) }

    /**
     * One Paint is shared by all draw methods, so each method sets the color, style and stroke
     * width it relies on before drawing.
     */
    private val paint: Paint by lazy { Paint().apply { isAntiAlias = true;color = Color.BLACK;style = Paint.Style.STROKE } }

    /**
     * Width in pixels, set in onSizeChanged; the right-edge limit and the right percentage use
     * this rather than the live width.
     */
    private var w: Float = 0f
    private var dx1: Float = 0f
    private var dx2: Float = 0f
    private var intervalMaxWidth: Float = 0f
    private var viewMaxWidth: Float = 0f

    private var onMoveCallback: OnMoveCallback? = null
    private var onUpCallback: OnUpCallback? = null
    private var onCancelCallback: (() -> Unit)? = null

    private var downX: Float = 0f
    private var preDxLeft = 0
    private var preDxMid = 0
    private var preDxRight = 0

    /**
     * Percentages from 0 to 100 that always sum to 100, because mid is computed as the remainder;
     * 0/100/0 means both cursors sit at their edges.
     */
    private var dxLeft = 0
    private var dxMid = 100
    private var dxRight = 0

    private var inLeftCursor = false
    private var inRightCursor = false
    private var betweenLeftRightCursor = false

    /**
     * True when the right cursor's right edge has passed w minus the frame inset and the stroke;
     * in this method dx is the inset field.
     */
    private fun isLeftCursorBeyondLeft(w: Float) = dx2 + cursorWidth + lineWidth + dx > w
    /**
     * True when the left cursor has moved past the left stroke width.
     */
    private fun isRightCursorBeyondRight() = dx1 < lineWidth

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                // On press the current percentages are saved so ACTION_UP can tell whether they
                // changed. The move callback then fires once with unchanged values, even if the
                // touch misses the cursors.
                preDxLeft = dxLeft
                preDxMid = dxMid
                preDxRight = dxRight

                // Ranges are tested in order, so a touch on a shared boundary, such as where
                // touching cursors meet at dx2 = dx1 + cursorWidth, picks the left cursor. A touch
                // outside all three sets no flag, and later moves shift nothing.
                when {
                    downX in dx1..(dx1 + cursorWidth) -> {//左指示器
                        inLeftCursor = true
                    }
                    downX in (dx2..(dx2 + cursorWidth)) -> {//右指示器
                        inRightCursor = true
                    }
                    downX in (dx1 + cursorWidth..dx2) -> {//两个指示器之间
                        betweenLeftRightCursor = true
                    }
                }
                //移动中回调
                onMoveCallback?.invoke(
                    dxLeft, dxRight, dxMid, dx2 + cursorWidth * 2 - lineWidth * 2 - dx * 2 + dx1
                )
            }
            MotionEvent.ACTION_MOVE -> {
                // Keeps an enclosing scrolling parent from taking over the gesture while dragging;
                // UP and CANCEL release it again.
                parent?.requestDisallowInterceptTouchEvent(true)
                val x = event.x

                // This local dx is the drag delta since the last event and shadows the inset
                // field; the helper methods still read the field, and the lambda below reaches it
                // as this.dx.
                val dx = x - downX
                when {
                    betweenLeftRightCursor -> {
                        // The gap is kept so the pair moves as a block; when one cursor is clamped
                        // to its edge, the other is placed back at the same distance.
                        val currentIntervalWidth = dx2 - dx1
                        dx1 += dx
                        dx2 += dx
                        //dx1 < lineWidth 表示左指示器拖动到了左边界，此时需要对左右指示器位置进行重置
                        if (isRightCursorBeyondRight()) {
                            resetDx1()
                            dx2 = dx1 + currentIntervalWidth
                        }
                        //dx2 + cursorWidth + lineWidth + dx > w 表示右指示器拖动到了右边界，此时需要对左右指示器位置进行重置
                        if (isLeftCursorBeyondLeft(w)) {
                            resetDx2()
                            dx1 = dx2 - currentIntervalWidth
                        }
                        invalidate()
                        // downX advances after each step, so the next delta is measured from this
                        // event rather than from the original press.
                        downX = x
                    }
                    inLeftCursor -> {
                        dx1 += dx
                        //dx1 < lineWidth 表示左指示器拖动到了左边界，此时进行重置
                        if (isRightCursorBeyondRight()) {
                            resetDx1()
                        }
                        //dx1+cursorWidth超过右指示器时，将dx1置为dx2-cursorWidth
                        if ((dx1 + cursorWidth) > dx2) {
                            dx1 = dx2 - cursorWidth
                        }
                        invalidate()
                        downX = x
                    }
                    inRightCursor -> {
                        dx2 += dx
                        //dx2<dx1+cursorWidth时，将dx2置为dx1+cursorWidth
                        if (dx2 < dx1 + cursorWidth) {
                            dx2 = dx1 + cursorWidth
                        }
                        //dx2 + cursorWidth + lineWidth + dx > w 表示右指示器拖动到了右边界，此时进行重置
                        if (isLeftCursorBeyondLeft(w)) {
                            resetDx2()
                        }
                        invalidate()
                        downX = x
                    }
                }
                //状态值变化时的移动中回调
                val notifyMove: (Int, Int, Int) -> Unit = { left, right, mid ->
                    onMoveCallback?.invoke(
                        left, right, mid, dx2 + cursorWidth * 2 - lineWidth * 2 - this.dx * 2 + dx1
                    )
                }
                // With no arguments this resolves to the private extension below, not to the
                // function type's own three-argument invoke.
                notifyMove.invoke()

            }
            MotionEvent.ACTION_UP -> {
                parent?.requestDisallowInterceptTouchEvent(false)
                downX = event.x
                // Flags are cleared before notifying. The last argument is true only when a
                // percentage differs from the snapshot taken on press, so a plain tap reports
                // false.
                resetFlag()
                //抬起回调
                onUpCallback?.invoke(
                    dxLeft, dxRight, dxMid, preDxLeft != dxLeft || preDxMid != dxMid || preDxRight != dxRight
                )
            }
            MotionEvent.ACTION_CANCEL -> {
                parent?.requestDisallowInterceptTouchEvent(false)
                downX = event.x
                resetFlag()
                //取消回调
                onCancelCallback?.invoke()
            }

        }
        // Every event is consumed, including presses outside the cursors, so the view keeps
        // receiving the rest of the gesture.
        return true
    }

    private fun drawOutFrame(canvas: Canvas, width: Float, height: Float) {
        paint.color = color1
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = lineWidth
        // The stroke is centered on the rectangle inset by dx, so half of lineWidth falls inside
        // that edge.
        canvas.drawRoundRect(
            dx, dx, width - dx, height - dx, cornerRadius, cornerRadius, paint
        )
    }

    private fun drawCursor(canvas: Canvas, width: Float, height: Float) {
        paint.color = Color.WHITE
        paint.style = Paint.Style.FILL

        val top = getDefaultTop()
        val bottom = getDefaultBottom(height)

        canvas.drawRoundRect(dx1, top, dx1 + cursorWidth, bottom, cornerRadius, cornerRadius, paint)
        canvas.drawRoundRect(dx2, top, dx2 + cursorWidth, bottom, cornerRadius, cornerRadius, paint)

        // Offset that centers both grip bars and the gap between them. For example, cursorWidth
        // 18, interval 3 and bar width 2 give 5.5, so the bars span 5.5–7.5 and 10.5–12.5.
        val startX =
            ((cursorWidth - blackLineInterval - 2 * blackLineWidth) / 2)

        paint.color = color7
        canvas.drawRect(
            dx1 + startX, top + blackLinePadding, dx1 + startX + blackLineWidth, bottom - blackLinePadding, paint
        )
        canvas.drawRect(
            dx1 + startX + blackLineWidth + blackLineInterval,
            top + blackLinePadding,
            dx1 + startX + blackLineWidth + blackLineInterval + blackLineWidth,
            bottom - blackLinePadding,
            paint
        )
        canvas.drawRect(
            dx2 + startX, top + blackLinePadding, dx2 + startX + blackLineWidth, bottom - blackLinePadding, paint
        )
        canvas.drawRect(
            dx2 + startX + blackLineWidth + blackLineInterval,
            top + blackLinePadding,
            dx2 + startX + blackLineWidth + blackLineInterval + blackLineWidth,
            bottom - blackLinePadding,
            paint
        )

        paint.color = color4
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = 2f
        // An outline is drawn only once a cursor has left its edge, using the same checks as
        // drawLine.
        if (judge1()) {
            canvas.drawRoundRect(dx1, top, dx1 + cursorWidth, bottom, cornerRadius, cornerRadius, paint)
        }
        if (judge2(width)) {
            canvas.drawRoundRect(dx2, top, dx2 + cursorWidth, bottom, cornerRadius, cornerRadius, paint)
        }
    }

    private fun drawLine(canvas: Canvas, width: Float, height: Float) {
        paint.strokeWidth = lineWidth
        // The guide line runs along the vertical center. The outer segments appear only beside a
        // cursor that has left its edge.
        if (judge1()) {
            paint.color = color3
            paint.style = Paint.Style.FILL
            canvas.drawLine(lineWidth, height / 2f, dx1, height / 2f, paint)
        }
        if (judge2(width)) {
            paint.color = color3
            paint.style = Paint.Style.FILL
            canvas.drawLine(dx2, height / 2f, width - lineWidth / 2f, height / 2f, paint)
        }

        // The middle segment is drawn only when there is a gap between the cursors.
        if (judge3()) {
            paint.color = color2
            paint.style = Paint.Style.FILL
            canvas.drawLine(dx1 + cursorWidth, height / 2f, dx2, height / 2f, paint)
        }
    }

    /**
     * True once the left cursor is away from its starting position at lineWidth.
     */
    private fun judge1() = dx1 > lineWidth

    private fun judge2(width: Float) = dx2 + cursorWidth + 2 * lineWidth < width

    private fun judge3() = dx2 - dx1 > cursorWidth

    private fun fillColor(canvas: Canvas, width: Float, height: Float) {
        paint.style = Paint.Style.FILL

        paint.color = color4
        // The band reaches cornerRadius under each cursor, so no gap shows beside their rounded
        // corners; the cursors are drawn later and cover the overlap. The top half and bottom half
        // use different colors, split at height / 2.
        canvas.drawRect(
            dx1 + cursorWidth - cornerRadius, getDefaultTop(), dx2 + cornerRadius, height / 2f, paint
        )
        paint.color = color5
        canvas.drawRect(
            dx1 + cursorWidth - cornerRadius, height / 2f, dx2 + cornerRadius, getDefaultBottom(height), paint
        )
    }

    /**
     * Adds half the stroke to dx, so the band and cursors sit inside the frame's stroke.
     */
    private fun getDefaultTop() = dx + lineWidth / 2f

    private fun getDefaultBottom(height: Float) = height - dx - lineWidth / 2f

    private fun resetDx1() {
        dx1 = lineWidth
    }

    private fun resetDx2() {
        // The right cursor's furthest position, with its right edge dx plus lineWidth from the
        // view's right edge.
        dx2 = w - dx - lineWidth - cursorWidth
    }

    private fun resetFlag() {
        inLeftCursor = false
        inRightCursor = false
        betweenLeftRightCursor = false
    }

    private fun (((Int, Int, Int) -> Unit)).invoke() {
        // String conversion keeps the BigDecimal values equal to the printed floats. The left
        // margin is measured from 0, and the right margin is 0 when dx2 is at its resetDx2
        // position.
        val indicatorIntervalWidth = BigDecimal(intervalMaxWidth.toString())//两个指示器间内容最大宽度
        val indicatorLeftWidth = BigDecimal(dx1.toString())
        val indicatorRightWidth = BigDecimal((w - dx - lineWidth - cursorWidth - dx2).toString())

        // Each margin is divided by the span, cut to 6 places, multiplied by 100, then truncated
        // by toInt. For example, 240 / 932 = 0.257510 gives 25. At the start, 3 / 932 = 0.003218
        // gives 0.
        val left = indicatorLeftWidth.divide(indicatorIntervalWidth, 6, RoundingMode.DOWN).multiply(BigDecimal(100)).toInt()
        val right = indicatorRightWidth.divide(indicatorIntervalWidth, 6, RoundingMode.DOWN).multiply(BigDecimal(100)).toInt()
        // Any truncation loss goes to mid, which keeps the three values summing to 100.
        val mid = 100 - left - right

        // Fields are updated before the callback runs, so the values it receives match the stored
        // state.
        if (dxMid != mid || dxLeft != left || dxRight != right) {
            dxMid = mid
            dxLeft = left
            dxRight = right
            invoke(left, right, mid)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Example: w 1000, dx 2, lineWidth 3 and cursorWidth 30 give dx1 3, dx2 965 and
        // intervalMaxWidth 932. Every size change moves the cursors back to their edges, but the
        // stored percentages are left as they were.
        this.w = w * 1f
        resetDx1()
        resetDx2()
        intervalMaxWidth = (dx2 - dx1) - cursorWidth
        viewMaxWidth = dx2 + cursorWidth
    }

    override fun onDraw(canvas: Canvas) {
        val width = width * 1f
        val height = height * 1f

        System.currentTimeMillis()
        // Later calls paint over earlier ones, so the cursors cover the band's overhang and the
        // frame lies on top.
        fillColor(canvas, width, height)
        drawLine(canvas, width, height)
        drawCursor(canvas, width, height)
        drawOutFrame(canvas, width, height)
    }

    /** Callback **/
    fun interface OnMoveCallback {
        /**
         * A fun interface, so a Kotlin lambda can be passed. Arguments arrive as left, right, mid,
         * then a pixel value derived from dx1, dx2, cursorWidth, lineWidth and dx.
         */
        operator fun invoke(left: Int, right: Int, mid: Int, x: Float)
    }

    fun interface OnUpCallback {
        operator fun invoke(left: Int, right: Int, mid: Int, move: Boolean)
    }

    /** Set **/
    fun setOnMoveCallback(onMoveCallback: OnMoveCallback?): CursorView {
        // Each setter returns the view for chaining; passing null removes the callback.
        this.onMoveCallback = onMoveCallback
        return this
    }

    fun setOnUpCallback(onUpCallback: OnUpCallback?): CursorView {
        this.onUpCallback = onUpCallback
        return this
    }

    fun setOnCancelCallback(onCancelCallback: (() -> Unit)?): CursorView {
        this.onCancelCallback = onCancelCallback
        return this
    }

    /** Util function **/
    fun restore() {
        // Returns the cursors, the percentages and the press snapshot to the default 0/100/0
        // without invoking any callback. The positions depend on w from onSizeChanged.
        resetDx1()
        resetDx2()

        dxLeft = 0
        dxMid = 100
        dxRight = 0

        preDxLeft = 0
        preDxMid = 100
        preDxRight = 0

        invalidate()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Clears every callback on detach, so the view holds no listener references afterwards; a
        // reattached view needs them set again.
        setOnMoveCallback(null)
        setOnUpCallback(null)
        setOnCancelCallback(null)
        setOnTouchListener(null)
    }
}
