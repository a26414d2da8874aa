/*
 * Shows a row of star icons with a rating that can be set in code or by touch. The empty drawable
 * is drawn at each star slot, and the filled part is painted over it with a BitmapShader built
 * from the full icon, so part of a star is shown by drawing a narrower rectangle. A touch position
 * is mapped to a score, which setMark rounds to whole stars when full is set and to one decimal
 * otherwise, then reports to onStartChangeListener. The rating from before a press is kept so a
 * tap on the first star can clear a rating of 1.
 */
package com.qcloud.qclib.widget.customview

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.qcloud.qclib.R

class StarView @JvmOverloads constructor(mContext: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(mContext, attrs, defStyleAttr) {

    private var starNum = 5
    private var starSize = 0
    private var starDistance = 0
    private var emptyIcon: Drawable? = null
    private var full = false
    var mark = 0f
        private set
    private var pendingMark = 0f
    private val context:Context
    private var clickable = true
    var onStartChangeListener: OnStartChangeListener? = null
    private var fullIcon: Bitmap? = null
    private val paint: Paint = Paint()
    /**
     * Renders the drawable into a starSize square bitmap, so starSize must already be read when
     * this runs, as it is in readAttributes.
     */
    private fun toBitmap(drawable: Drawable?): Bitmap? {
        if (drawable == null) return null
        val bitmap = Bitmap.createBitmap(starSize, starSize, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, starSize, starSize)
        drawable.draw(canvas)
        return bitmap
    }
    private fun readAttributes(attrs: AttributeSet?) {
        // Any exception while reading is printed. Fields read before it keep their values, and the
        // rest stay at their defaults.
        val typeArray = context.obtainStyledAttributes(attrs, R.styleable.StarView)
        try {
            starNum = typeArray.getInteger(R.styleable.StarView_starsNum, 5)
            starSize = typeArray.getDimension(R.styleable.StarView_starSize, 20f).toInt()
            starDistance = typeArray.getDimension(R.styleable.StarView_starDistance, 0f).toInt()
            clickable = typeArray.getBoolean(R.styleable.StarView_starClickable, true)
            fullIcon = toBitmap(typeArray.getDrawable(R.styleable.StarView_starFullIcon))
            emptyIcon = typeArray.getDrawable(R.styleable.StarView_starEmptyIcon)
            full = typeArray.getBoolean(R.styleable.StarView_starFull, false)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            typeArray.recycle()
        }
    }

    private fun setupPaint() {
        // Marking the view clickable makes it claim the whole gesture, so onTouchEvent also
        // receives MOVE and UP after DOWN.
        isClickable = true
        paint.isAntiAlias = true
        if (fullIcon != null)
            // The clamped shader is anchored at the origin, so onDraw translates the canvas to
            // each slot and draws every fill at 0,0.
            paint.shader = BitmapShader(fullIcon!!, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        if (clickable && event != null && event.action == MotionEvent.ACTION_DOWN) {
            // This runs before onTouchEvent overwrites mark on DOWN, so the UP handler can compare
            // against the rating from before the tap.
            pendingMark = mark
        }
        return super.dispatchTouchEvent(event)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Nothing is drawn unless both icons are present.
        if (fullIcon == null || emptyIcon == null) return
        for (i in 0 until starNum) {
            if (emptyIcon != null){
                emptyIcon!!.setBounds((starSize + starDistance) * i, 0, (starSize + starDistance) * i + starSize, starSize)
            }
            if (emptyIcon != null) emptyIcon?.draw(canvas)
        }


        // Fills are drawn one star at a time by shifting the canvas. With mark 3.4, star 1 is
        // drawn here, the loop adds stars 2 and 3 (i = 1 and 2 are below 2.4), and a last shift
        // draws a rectangle 0.4 of starSize wide on star 4.
        if (mark > 1) {
            canvas.drawRect(0f, 0f, starSize.toFloat(), starSize.toFloat(), paint)
            if (mark - mark.toInt() == 0f) {
                var i = 1
                while (i < mark) {
                    canvas.translate((starDistance + starSize).toFloat(), 0f)
                    canvas.drawRect(0f, 0f, starSize.toFloat(), starSize.toFloat(), paint)
                    i++
                }
            } else {
                var i = 1
                while (i < mark - 1) {
                    canvas.translate((starDistance + starSize).toFloat(), 0f)
                    canvas.drawRect(0f, 0f, starSize.toFloat(), starSize.toFloat(), paint)
                    i++
                }
                canvas.translate((starDistance + starSize).toFloat(), 0f)
                canvas.drawRect(0f, 0f, (Math.round((mark - mark.toInt()) * 10) / 10.0f * starSize).toFloat(), starSize.toFloat(), paint)
            }
        } else {
            // A mark of 1 or less is a single rectangle, so 0.5 fills half of the first star.
            canvas.drawRect(0f, 0f, (starSize * mark).toFloat(), starSize.toFloat(), paint)
        }


    }


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The size ignores the parent's specs: 5 stars of 20 px with 4 px gaps give 116 by 20.
        setMeasuredDimension(starSize * starNum + starDistance * (starNum - 1), starSize)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (clickable && event != null) {
            var x = event.x.toInt()
            if (x < 0) x = 0
            // Clamping x to the view keeps the computed score within 0..starNum.
            if (x > measuredWidth) x = measuredWidth
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // The slot is measuredWidth / starNum, gap included, e.g.
                    // 116/5 = 23.2, so x 50 gives 2.16.
                    setMark(x * starNum.toDouble() / measuredWidth)
                }
                MotionEvent.ACTION_UP -> { // 原评分为1时再点第一颗星，则清零
                    if (pendingMark == 1f && x < starSize) {
                        setMark(0.0)
                    }
                }
                MotionEvent.ACTION_MOVE -> {
                    setMark(x * starNum.toDouble() / measuredWidth)
                }
            }
            invalidate()
        }
        return super.onTouchEvent(event)
    }

    fun setClick(clickable: Boolean) {
        this.clickable = clickable
    }

    /**
     * This takes effect on the next setMark; the current mark is not rounded again.
     */
    fun setFull(full: Boolean) {
        this.full = full
    }

    fun setMark(score: Double) {
        // For example, score 2.16 becomes 3.0 when full is set, and round(21.6) / 10 = 2.2
        // otherwise.
        this.mark = if (full) Math.ceil(score).toFloat() else Math.round(score * 10) / 10.0f
        // The listener is called on every call, including MOVE events that leave the value
        // unchanged.
        if (onStartChangeListener != null) onStartChangeListener!!.onMarkChanged(this.mark)
        invalidate()
    }

    interface OnStartChangeListener {
        fun onMarkChanged(mark: Float)
    }

    /**
     * Attributes must be read before setupPaint, which builds the shader from fullIcon.
     */
    init {
        this.context = mContext
        readAttributes(attrs)
        setupPaint()
    }
}
