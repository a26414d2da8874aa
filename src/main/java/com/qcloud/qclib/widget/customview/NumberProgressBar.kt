/*
 * A horizontal progress bar View that draws a reached bar, an optional percentage label and an
 * unreached bar, all centred vertically inside the padding. The constructor reads XML attributes
 * through initAttributes, whose property setters push colours and text size into three Paints, and
 * then initPaint copies them again. Each onDraw recomputes the rects and the text position from
 * the current size and progress through one of two calculation methods, which also call
 * onProgressBarListener. It then paints only what those methods marked as drawable.
 * onSaveInstanceState and onRestoreInstanceState carry the same fields through a Bundle.
 */
package com.qcloud.qclib.widget.customview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import com.qcloud.qclib.R
import app.util2.StringUtils

class NumberProgressBar : View {


    /**
     * ProgressBar Visibility
     */
    enum class Visibility {
        Visible,
        Invisible
    }

    /**
     * Listener
     */
    interface OnProgressBarListener {
        fun onProgressChanged(current: Int, max: Int)
    }

    private val DEFAULT_TEXT_COLOR = Color.rgb(66, 145, 241)
    private val DEFAULT_REACHED_COLOR = Color.rgb(66, 145, 241)
    private val DEFAULT_UNREACHED_COLOR = Color.rgb(204, 204, 204)
    /**
     * Attribute value that shows the text; any other progress_text_visibility value hides it.
     */
    private val DEFAULT_VISIBILITY = 0

    /**
     * for saving state
     */
    private val KEY_SAVED_INSTANCE = "saved_instance"
    private val KEY_TEXT_COLOR = "text_color"
    private val KEY_TEXT_SIZE = "sp_s13"
    private val KEY_REACHED_BAR_HEIGHT = "reached_bar_height"
    private val KEY_REACHED_BAR_COLOR = "reached_bar_color"
    private val KEY_UNREACHED_BAR_HEIGHT = "unreached_bar_height"
    private val KEY_UNREACHED_BAR_COLOR = "unreached_bar_color"
    private val KEY_MAX = "max"
    private val KEY_PROGRESS = "progress"
    private val KEY_SUFFIX = "suffix"
    private val KEY_PREFIX = "prefix"
    private val KEY_TEXT_VISIBILITY = "text_visibility"

    /**
     * attributes
     */
    private val defaultTextOffset = dp2px(3f)
    private val defaultTextSize = sp2px(10f)
    private val defaultReachedBarHeight = dp2px(1.5f)
    private val defaultUnreachedBarHeight = dp2px(1.0f)

    /**
     * The colour and text-size setters write into their Paint and invalidate, so the paints must
     * exist before the first assignment. initAttributes runs from the constructor body after every
     * property initialiser, which ensures this.
     */
    var progressTextColor: Int = 0
        set(textColor) {
            field = textColor
            textPaint.color = textColor
            invalidate()
        }

    var progressTextSize: Float = 0f
        set(textSize) {
            field = textSize
            textPaint.textSize = textSize
            invalidate()
        }


    /**
     * This has no custom setter, so a new height shows only on the next draw that something else
     * triggers.
     */
    var reachedBarHeight: Float = 0f


    var unreachedBarHeight: Float = 0f


    var reachedBarColor: Int = 0
        set(mReachedBarColor) {
            field = mReachedBarColor
            reachedPaint.color = mReachedBarColor
            invalidate()
        }


    var unreachedBarColor: Int = 0
        set(mUnreachedBarColor) {
            field = mUnreachedBarColor
            unreachedPaint.color = mUnreachedBarColor
            invalidate()
        }

    /**
     * Values of zero or less are ignored, which keeps the divisions by max in the draw
     * calculations away from zero.
     */
    var max: Int = 100
        set(max) {
            if (max > 0) {
                field = max
                invalidate()
            }
        }
    var progress: Int = 0
        set(progress) {
            // Negative values and anything above the current max are dropped without notice.
            if (progress in 0..this.max) {
                field = progress
                invalidate()
            }
        }

    var prefix: String? = ""
        set(value) {
            field =
                if (StringUtils.isEmpty(value)) {
                    ""
                } else {
                    value
                }
        }
    var suffix: String? = "%"
        set(value) {
            field =
                if (StringUtils.isEmpty(value)) {
                    ""
                } else {
                    value
                }
        }

    /**
     * Called from both rect calculations, so it fires once per onDraw.
     */
    var onProgressBarListener: OnProgressBarListener? = null

    /**
     * paints and rects used to draw
     */
    private val reachedPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val unreachedPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * These rects are reused and rewritten on each draw rather than allocated in onDraw.
     */
    private var unreachedRect = RectF(0f, 0f, 0f, 0f)
    private var reachedRect = RectF(0f, 0f, 0f, 0f)
    private var progressText: String = ""
    private var textWidth: Float = 0f
    private var textOffset: Float = 0f

    /**
     * The rect calculations set these on each draw to decide which bars onDraw paints.
     */
    private var drawReachedBar: Boolean = true
    private var drawUnreachedBar: Boolean = true

    private var textVisible: Boolean = true
    private var textX: Float = 0f
    private var textY: Float = 0f

    val progressTextVisibility: Boolean
        get() = textVisible


    @JvmOverloads
    constructor(mContext: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        mContext,
        attrs,
        defStyleAttr
    ) {
        initAttributes(attrs, defStyleAttr)
        initPaint()
    }

    /**
     *
     * if attrs is not  null will copy values from attrs. or default values.
     *
     */
    fun initAttributes(
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) {

        if (attrs == null) {
            reachedBarColor = DEFAULT_REACHED_COLOR
            unreachedBarColor = DEFAULT_UNREACHED_COLOR
            progressTextColor = DEFAULT_TEXT_COLOR
            progressTextSize = defaultTextSize
            reachedBarHeight = defaultReachedBarHeight
            unreachedBarHeight = defaultUnreachedBarHeight
            textOffset = defaultTextOffset
            return
        }

        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.NumberProgressBar,
            defStyleAttr,
            0
        )
        try {
            reachedBarColor = typedArray.getColor(
                R.styleable.NumberProgressBar_progress_reached_color,
                DEFAULT_REACHED_COLOR
            )
            unreachedBarColor = typedArray.getColor(
                R.styleable.NumberProgressBar_progress_unreached_color,
                DEFAULT_UNREACHED_COLOR
            )
            progressTextColor = typedArray.getColor(
                R.styleable.NumberProgressBar_progress_text_color,
                DEFAULT_TEXT_COLOR
            )
            progressTextSize = typedArray.getDimension(
                R.styleable.NumberProgressBar_progress_text_size,
                defaultTextSize
            )

            reachedBarHeight = typedArray.getDimension(
                R.styleable.NumberProgressBar_progress_reached_bar_height,
                defaultReachedBarHeight
            )
            unreachedBarHeight = typedArray.getDimension(
                R.styleable.NumberProgressBar_progress_unreached_bar_height,
                defaultUnreachedBarHeight
            )
            textOffset = typedArray.getDimension(
                R.styleable.NumberProgressBar_progress_text_offset,
                defaultTextOffset
            )

            // The local copy shadows the field, so the field is written through this.textVisible.
            val textVisible = typedArray.getInt(
                R.styleable.NumberProgressBar_progress_text_visibility,
                DEFAULT_VISIBILITY
            )
            if (textVisible != DEFAULT_VISIBILITY) {
                this.textVisible = false
            }

            // max is read first so that progress is checked against the declared max.
            max = typedArray.getInt(R.styleable.NumberProgressBar_progress_max, 100)
            progress = typedArray.getInt(R.styleable.NumberProgressBar_progress_current, 0)
        } catch (e: Exception) {
            // A failure while reading keeps any fields already assigned and leaves the rest at
            // their initial property values.
            e.printStackTrace()
        } finally {
            typedArray.recycle()
        }
    }

    /**
     * init the paint
     */
    private fun initPaint() {
        // Copies the current fields into the paints.
        reachedPaint.color = reachedBarColor
        unreachedPaint.color = unreachedBarColor
        textPaint.color = progressTextColor
        textPaint.textSize = progressTextSize
    }

    override fun onMeasure(
        widthMeasureSpec: Int,
        heightMeasureSpec: Int
    ) {
        val width = measureSize(widthMeasureSpec, true)
        val height = measureSize(heightMeasureSpec, false)

        setMeasuredDimension(width, height)
    }


    override fun getSuggestedMinimumWidth(): Int {
        // measureSize uses this for specs that are not EXACTLY; the text size in pixels serves as
        // the minimum width.
        return progressTextSize.toInt()
    }

    override fun getSuggestedMinimumHeight(): Int {
        // The largest of the text size and both bar heights, truncated to Int. For example, 30px
        // text with 4.6px and 3.3px bars gives 30.
        return java.lang.Math.max(
            progressTextSize.toInt(), java.lang.Math.max(
                reachedBarHeight.toInt(),
                unreachedBarHeight.toInt()
            )
        )
    }

    override fun onDraw(canvas: Canvas) {
        // Rects are recomputed on every draw from the current size, padding and progress, so the
        // setters only need to invalidate.
        if (textVisible) {
            calculateDrawRect()
        } else {
            calculateDrawRectWithoutText()
        }

        if (drawReachedBar) {
            canvas.drawRect(reachedRect, reachedPaint)
        }

        if (drawUnreachedBar) {
            canvas.drawRect(unreachedRect, unreachedPaint)
        }

        if (textVisible) {
            canvas.drawText(progressText, textX, textY, textPaint)
        }
    }

    /**
     * calculate the area of reached and unreached and text
     */
    private fun calculateDrawRect() {
        // Integer percentage: progress 37 of max 200 gives 3700 / 200 = 18, shown as prefix + "18"
        // + suffix.
        progressText = java.lang.String.format("%d", (progress * 100 / max))
        progressText = prefix + progressText + suffix

        textWidth = textPaint.measureText(progressText)

        if (progress == 0) {
            // At zero the reached bar is hidden and the text starts at the left padding.
            drawReachedBar = false
            textX = paddingLeft.toFloat()
        } else {
            drawReachedBar = true
            reachedRect.left = paddingLeft.toFloat()
            reachedRect.top = height / 2.0f - reachedBarHeight / 2.0f
            // The bar ends at the progress fraction of the padded width, pulled back by textOffset
            // to leave a gap before the text. With width 1000, no padding, max 100, progress 50
            // and offset 8, right is 492 and textX is 500.
            reachedRect.right = (width - paddingLeft - paddingRight) / (max * 1.0f) * progress - textOffset + paddingLeft
            reachedRect.bottom = height / 2.0f + reachedBarHeight / 2.0f
            textX = reachedRect.right + textOffset
        }
        // Baseline that centres the text vertically. Ascent is negative, so subtracting half of
        // descent plus ascent moves the baseline below the centre line.
        textY =
            (height / 2.0f - (textPaint.descent() + textPaint.ascent()) / 2.0f).toInt()
                .toFloat()
        // If the text would cross the right padding, it is pinned to the right edge and the
        // reached bar is shortened to keep the offset gap.
        if (textX + textWidth >= width - paddingRight) {
            textX = width.toFloat() - paddingRight.toFloat() - textWidth
            reachedRect.right = textX - textOffset
        }
        val unreachedBarStart = textX + textWidth + textOffset
        // The unreached bar starts one offset after the text; if that leaves no room before the
        // right padding, it is not drawn.
        if (unreachedBarStart >= width - paddingRight) {
            drawUnreachedBar = false
        } else {
            drawUnreachedBar = true
            unreachedRect.left = unreachedBarStart
            unreachedRect.right = (width - paddingRight).toFloat()
            unreachedRect.top = height / 2.0f + (-unreachedBarHeight / 2.0f)
            unreachedRect.bottom = height / 2.0f + unreachedBarHeight / 2.0f
        }
        // Runs on every draw, not only when progress changes.
        onProgressBarListener?.onProgressChanged(progress, max)
    }

    /**
     * in this situation textVisible is false
     */
    private fun calculateDrawRectWithoutText() {
        reachedRect.left = paddingLeft.toFloat()
        reachedRect.top = height / 2.0f - reachedBarHeight / 2.0f
        // No text gap here: the reached bar covers the full fraction and the unreached bar starts
        // where it ends. Both bars are drawn.
        drawReachedBar = true
        drawUnreachedBar = true
        // Without the text gap, width 1000 with no padding, max 100 and progress 50 gives right
        // 500, which is where the unreached bar begins.
        reachedRect.right = (width - paddingLeft - paddingRight) / (max * 1.0f) * progress + paddingLeft
        reachedRect.bottom = height / 2.0f + reachedBarHeight / 2.0f

        unreachedRect.left = reachedRect.right
        unreachedRect.right = (width - paddingRight).toFloat()
        unreachedRect.top = height / 2.0f + (-unreachedBarHeight / 2.0f)
        unreachedRect.bottom = height / 2.0f + unreachedBarHeight / 2.0f
        onProgressBarListener?.onProgressChanged(progress, max)
    }


    /**
     * EXACTLY uses the given size. Otherwise the result is the suggested minimum plus padding.
     * Under AT_MOST the width grows to the offered size while the height shrinks to fit, so
     * AT_MOST 1080 with a 30px minimum and no padding gives width 1080 and height 30. UNSPECIFIED
     * keeps the minimum plus padding.
     */
    private fun measureSize(measureSpec: Int, isWidth: Boolean):Int {
        var result: Int
        val mode = MeasureSpec.getMode(measureSpec)
        var size = MeasureSpec.getSize(measureSpec)
        val padding: Int = if (isWidth) {
            paddingLeft + paddingRight
        } else {
            paddingTop + paddingBottom
        }
        if (mode == MeasureSpec.EXACTLY) {
            result = size
        } else {
            result = (if (isWidth) suggestedMinimumWidth else suggestedMinimumHeight) + padding
            if (mode == MeasureSpec.AT_MOST) {
                if (isWidth) {
                    size = java.lang.Math.max(result, size)
                } else {
                    size = java.lang.Math.min(result, size)
                }
                result = size
            }
        }
        return result
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        if (state is Bundle) {
            val bundle = state

            // Expects the Bundle built by onSaveInstanceState. The colour and size setters already
            // update the paints and invalidate.
            progressTextColor = bundle.getInt(KEY_TEXT_COLOR)
            progressTextSize = bundle.getFloat(KEY_TEXT_SIZE)

            reachedBarHeight = bundle.getFloat(KEY_REACHED_BAR_HEIGHT)
            unreachedBarHeight = bundle.getFloat(KEY_UNREACHED_BAR_HEIGHT)

            reachedBarColor = bundle.getInt(KEY_REACHED_BAR_COLOR)
            unreachedBarColor = bundle.getInt(KEY_UNREACHED_BAR_COLOR)
            initPaint()

            // max is restored before progress so that the progress range check uses the restored
            // max. A missing key reads 0, which the max setter ignores.
            max = bundle.getInt(KEY_MAX)
            progress = bundle.getInt(KEY_PROGRESS)
            prefix = bundle.getString(KEY_PREFIX)
            suffix = bundle.getString(KEY_SUFFIX)
            setProgressTextVisibility(if (bundle.getBoolean(KEY_TEXT_VISIBILITY)) Visibility.Visible else Visibility.Invisible)
            // The superclass state saved under the nested key is unwrapped and handed back to
            // super.
            super.onRestoreInstanceState(bundle.getParcelable(KEY_SAVED_INSTANCE))
        } else {
            super.onRestoreInstanceState(state)
        }

    }

    override fun onSaveInstanceState(): Parcelable? {
        // Wraps the superclass state under KEY_SAVED_INSTANCE next to this view's fields, so
        // onRestoreInstanceState can recognise its own state by the Bundle type.
        Bundle().also { bundle ->
            bundle.putParcelable(KEY_SAVED_INSTANCE, super.onSaveInstanceState())
            bundle.putInt(KEY_TEXT_COLOR, progressTextColor)
            bundle.putFloat(KEY_TEXT_SIZE, progressTextSize)
            bundle.putFloat(KEY_REACHED_BAR_HEIGHT, reachedBarHeight)
            bundle.putFloat(KEY_UNREACHED_BAR_HEIGHT, unreachedBarHeight)
            bundle.putInt(KEY_REACHED_BAR_COLOR, reachedBarColor)
            bundle.putInt(KEY_UNREACHED_BAR_COLOR, unreachedBarColor)
            bundle.putInt(KEY_MAX, max)
            bundle.putInt(KEY_PROGRESS, progress)
            bundle.putString(KEY_SUFFIX, suffix)
            bundle.putString(KEY_PREFIX, prefix)
            bundle.putBoolean(KEY_TEXT_VISIBILITY, textVisible)
            return bundle
        }
    }

    fun setProgressTextVisibility(visibility: Visibility) {
        // Only Visibility.Visible shows the text; the next draw switches between the two rect
        // calculations.
        textVisible = visibility == Visibility.Visible
        invalidate()
    }

    fun dp2px(dp: Float): Float {
        val scale = resources.displayMetrics.density
        // The result keeps the +0.5, so a later toInt() rounds instead of flooring. At density
        // 2.75, 1.5dp gives 4.625, which truncates to 4.
        return dp * scale + 0.5f
    }

    fun sp2px(sp: Float): Float {
        // scaledDensity includes the user's font scale, so the text size follows the system font
        // setting.
        val scale = resources.displayMetrics.scaledDensity
        return sp * scale
    }

}
