/*
 * An ImageView that can crop bitmaps to a circle or round their corners, force a square size and
 * stroke a border ring. XML attributes are read once at construction, then the paint is set from
 * them and any android:src is loaded. Every image, whether set directly or by resource id, goes
 * through setImageDrawable, which wraps bitmap drawables in a RoundedBitmapDrawable and then
 * notifies the optional listener. onMeasure and onDraw share the circle flag to keep the view
 * square and draw the ring over the image.
 */
package com.qcloud.qclib.imageselect.widget

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.RoundedBitmapDrawable
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import com.qcloud.qclib.R

class NineImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AppCompatImageView(context, attrs, defStyle) {
    /**
     * Resource id from android:src. A value of 0 means none was given, so loadSrcResource does
     * nothing.
     */
    private var srcResId = 0
    /**
     * Corner radius in pixels. Any value above 0 rounds bitmap images and takes precedence over
     * circle.
     */
    private var cornerRadius = 0
    private var circle = false
    private var square = false
    /**
     * Stroke width in pixels. The ring is drawn only when circle is set and this is above 0.
     */
    private var borderWidth = 0
    private var delegate: OnDrawableChangedListener? = null
    private var borderColor = Color.WHITE
    private val paint = Paint()

    private fun readAttribute(attr: Int, a: TypedArray) {
        if (attr == R.styleable.NineImageView_android_src) {
            srcResId = a.getResourceId(attr, 0)
        } else if (attr == R.styleable.NineImageView_nine_iv_circle) {
            circle = a.getBoolean(attr, circle)
        } else if (attr == R.styleable.NineImageView_nine_iv_cornerRadius) {
            cornerRadius = a.getDimensionPixelSize(attr, cornerRadius)
        } else if (attr == R.styleable.NineImageView_nine_iv_square) {
            square = a.getBoolean(attr, square)
        } else if (attr == R.styleable.NineImageView_nine_iv_borderWidth) {
            borderWidth = a.getDimensionPixelSize(attr, borderWidth)
        } else if (attr == R.styleable.NineImageView_nine_iv_borderColor) {
            borderColor = a.getColor(attr, borderColor)
        }
    }

    /**
     * Only indices present in the typed array are visited, so attributes left out of the XML keep
     * their field defaults. The array is recycled after all of them are read.
     */
    private fun readAttributes(context: Context, attributeSet: AttributeSet?) {
        if (attributeSet == null) return
        val a = context.obtainStyledAttributes(
            attributeSet, R.styleable
                .NineImageView
        )
        val indexCount = a.indexCount
        for (i in 0 until indexCount) {
            val attr = a.getIndex(i)
            readAttribute(attr, a)
        }
        a.recycle()
    }

    private fun initPaint() {
        paint.isAntiAlias = true
        paint.style = Paint.Style.STROKE
        paint.color = borderColor
        paint.strokeWidth = borderWidth.toFloat()
    }

    /**
     * Affects only images set afterwards, because rounding happens in setImageDrawable. The
     * current image is not re-rounded or redrawn.
     */
    fun setCornerRadius(cornerRadius: Int) {
        this.cornerRadius = cornerRadius
    }

    fun setDelegate(onDrawableChangedListener: OnDrawableChangedListener) {
        delegate = onDrawableChangedListener
    }

    private fun notifyDelegate(drawable: Drawable?) {
        delegate?.onDrawableChanged(drawable)
    }

    /**
     * 加载 android:src 指定的图片资源
     */
    private fun loadSrcResource() {
        if (srcResId != 0) {
            setImageResource(srcResId)
        }
    }

    /**
     * The ring is stroked after the image, so it sits on top. Its radius is width/2 minus half the
     * stroke, which keeps the stroke inside the bounds: width 100 with borderWidth 4 gives radius
     * 48, covering 46 to 50. Using height/2 for the center matches because circle forces a square
     * size.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (circle && borderWidth > 0) canvas.drawCircle(
            (width / 2).toFloat(),
            (
                height / 2
                ).toFloat(),
            width / 2 - borderWidth * 1.0f / 2, paint
        )
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var widthMeasureSpec = widthMeasureSpec
        var heightMeasureSpec = heightMeasureSpec
        // setMeasuredDimension runs first so that measuredWidth can be read. That width then
        // becomes the EXACTLY spec for both sides: width EXACTLY 200 with height AT_MOST 500
        // yields 200 by 200. An UNSPECIFIED width gives a size of 0.
        if (circle || square) {
            setMeasuredDimension(
                getDefaultSize(0, widthMeasureSpec),
                getDefaultSize(0, heightMeasureSpec)
            )
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(measuredWidth, MeasureSpec.EXACTLY)
            heightMeasureSpec = widthMeasureSpec
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun setImageDrawable(drawable: Drawable?) {
        // Only bitmap drawables are reshaped, and corner rounding is checked before circle. A null
        // bitmap or any other drawable type is set unchanged.
        if (drawable is BitmapDrawable && cornerRadius > 0) {
            val originBitmap = drawable.bitmap
            if (originBitmap != null) {
                super.setImageDrawable(
                    createRoundedDrawable(
                        context,
                        originBitmap,
                        cornerRadius.toFloat()
                    )
                )
            } else {
                super.setImageDrawable(drawable)
            }
        } else if (drawable is BitmapDrawable && circle) {
            val originBitmap = drawable.bitmap
            if (originBitmap != null) {
                super.setImageDrawable(createCircleDrawable(context, originBitmap))
            } else {
                super.setImageDrawable(drawable)
            }
        } else {
            super.setImageDrawable(drawable)
        }
        // The listener receives the drawable that was passed in, not the rounded wrapper that is
        // actually shown.
        notifyDelegate(drawable)
    }

    @Suppress("DEPRECATION")
    override fun setImageResource(resId: Int) {
        // Each branch resolves the drawable for its API level and routes it through
        // setImageDrawable, so resource images get the same reshaping and listener call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            setImageDrawable(ContextCompat.getDrawable(context, resId))
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setImageDrawable(context.getDrawable(resId))
        } else {
            setImageDrawable(context.resources.getDrawable(resId))
        }
    }

    /**
     * The type On [drawable] changed listener.
     */
    interface OnDrawableChangedListener {
        /**
         * On drawable changed.
         *
         * @param drawable the drawable
         */
        fun onDrawableChanged(drawable: Drawable?)
    }

    /**
     * 协助创建圆角、圆形
     */
    companion object {
        fun createRoundedDrawable(
            context: Context,
            originBitmap: Bitmap,
            cornerRadius: Float
        ): RoundedBitmapDrawable {
            val roundedBitmap = originBitmap
            val roundedDrawable: RoundedBitmapDrawable =
                RoundedBitmapDrawableFactory.create(context.resources, roundedBitmap)
            roundedDrawable.setAntiAlias(true)
            roundedDrawable.cornerRadius = cornerRadius
            return roundedDrawable
        }

        fun createCircleDrawable(
            context: Context,
            originBitmap: Bitmap
        ): RoundedBitmapDrawable {
            val shortEdge: Int
            val circleBitmap: Bitmap
            // Takes the centered square of the short edge before making it circular. A 400x300
            // bitmap gives shortEdge 300 and x offset 400/2 - 300/2 = 50, so columns 50 to 349 are
            // kept.
            if (originBitmap.width >= originBitmap.height) {
                shortEdge = originBitmap.height
                circleBitmap = Bitmap.createBitmap(
                    originBitmap,
                    originBitmap.width / 2 - originBitmap.height / 2,
                    0,
                    shortEdge,
                    shortEdge
                )
            } else {
                shortEdge = originBitmap.width
                circleBitmap = Bitmap.createBitmap(
                    originBitmap,
                    0,
                    originBitmap.height / 2 - originBitmap.width / 2,
                    shortEdge,
                    shortEdge
                )
            }
            val circleDrawable: RoundedBitmapDrawable =
                RoundedBitmapDrawableFactory.create(context.resources, circleBitmap)
            circleDrawable.setAntiAlias(true)
            circleDrawable.isCircular = true
            return circleDrawable
        }
    }

    /**
     * This block sits after the field initializers, so the XML values it reads are not
     * overwritten. The paint needs the XML border values, and the src image must load after circle
     * and cornerRadius are known so that it gets reshaped.
     */
    init {
        readAttributes(context, attrs)
        initPaint()
        loadSrcResource()
    }
}
