/*
 * Draws a circular progress ring made of three parts: a full background circle, a percentage label
 * in the middle and an arc whose sweep is progress over max. Colors, sizes, max, style and type
 * are read from XML attributes once in init. Progress and max go through synchronized accessors.
 * Setting progress clamps it and posts an invalidate, so onDraw runs again on the UI thread with
 * the new value. Style chooses between a stroked arc starting at the top and a filled pie starting
 * at the right, and type chooses one of two label layouts.
 */
package com.qcloud.qclib.widget.customview

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import app.util2.DensityUtils
import app.util2.ScreenUtils
import com.qcloud.qclib.R

class RoundProgressBar @JvmOverloads constructor(mContext: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : View(mContext, attrs, defStyle) {
     private val paint: Paint
     private var numberDisplayable = true
     private val context:Context
     /**
      * 当前进度
      */
     var progress = 0
         @Synchronized get() = field
         /**
          * Out-of-range values are clamped before storing: with max 100, a value of 150 is stored
          * as 100 and -3 as 0. Because postInvalidate is used, the setter can be called off the UI
          * thread.
          */
         @Synchronized set(progress) {
            var progress = progress
            if (progress < 0) progress = 0
            if (progress > max) progress = max
            if (progress <= max) {
                field = progress
                postInvalidate()
            }
        }

     private var style = STYLE_STROKE
     private var type = 0
     //圆环的颜色
     var circleColor = 0
     //圆环进度的颜色
     var circleProgressColor = 0
     //中间进度百分比的字符串的颜色
     var textColor = 0
     //中间进度百分比的字符串的字体大小
     var textSize = 0F
     //环形的宽度
     var roundWidth = 0F
    /**
     * 最大进度
     */
    @get:Synchronized
    @set:Synchronized
    var max = 0
        set(max) {
            // A negative max throws instead of being clamped. In XML it defaults to 100 through
            // readAttributes.
            if (max < 0) {
                throw IllegalArgumentException("max not less than 0")
            }
            field = max
        }
    private var views: MutableMap<Int, View> = mutableMapOf()

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        /*
         * 画最外层的大圆环
		 */
        val centre = width / 2 //获取圆心的x坐标
        // Centre is half the width and serves as both x and y, so the drawing is laid out for a
        // square view. The radius is pulled in by half the stroke so the stroke stays inside the
        // view: width 200 with roundWidth 10 gives a radius of 95.
        val radius = (centre - roundWidth / 2).toInt() //圆环的半径
        paint.color = circleColor //设置圆环的颜色
        paint.style = Paint.Style.STROKE //设置空心
        paint.strokeWidth = roundWidth //设置圆环的宽度
        paint.isAntiAlias = true //消除锯齿
        canvas.drawCircle(centre.toFloat(), centre.toFloat(), radius.toFloat(), paint) //画出圆环



        // The same paint is reused for the label, so the stroke and text settings are reset here,
        // and the stroke width is set back before the arc is drawn.
        paint.strokeWidth = 0f
        paint.color = textColor
        paint.textSize = textSize
        paint.typeface = Typeface.DEFAULT_BOLD //设置字体
        // For example, progress 37 of max 200 gives 18.5, which is truncated to 18.
        val percent = (progress.toFloat() / max.toFloat() * 100).toInt() //中间的进度百分比，先转换成float在进行除法运算，不然都为0
        val textWidth = paint.measureText("$percent%") //测量字体宽度，我们需要根据字体的宽度设置在圆环中间


        if (type == 0) {
            if (numberDisplayable && percent >= 0 && style == STYLE_STROKE) {
                // The x value centres the measured text. The y value drops the baseline by half
                // the text size minus 5 px so the digits sit near the middle.
                canvas.drawText("$percent%", centre - textWidth / 2, (centre + textSize / 2 - 5), paint)
            }
        } else {

            if (numberDisplayable && percent >= 0 && style == STYLE_STROKE) {

                // This layout draws the number at 36sp and a smaller 24sp percent sign as two
                // separate texts. A new Paint is built on each draw, which the DrawAllocation
                // suppression covers.
                val paint1 = Paint()
                paint1.strokeWidth = 0f
                paint1.color = textColor
                paint1.textSize = DensityUtils.spToPx(context, 36f).toFloat()
                paint1.typeface = Typeface.DEFAULT_BOLD
                paint1.isAntiAlias = true
                var textWidth1 = paint1.measureText(percent.toString())

                // The baseline lift depends on the screen width reported by ScreenUtils: 15 px
                // when the width is 1280 or less, and 30 px above that.
                var txtY = if (ScreenUtils.getScreenWidth(context) <= 1280){
                    15
                } else {
                    30
                }

                canvas.drawText(percent.toString(), (centre - textWidth / 2) + 10, (centre + textSize / 2) - txtY, paint1)
                paint1.textSize = DensityUtils.spToPx(context, 24f).toFloat()
                paint1.typeface = Typeface.DEFAULT_BOLD

                canvas.drawText("%", (centre - textWidth1 / 2) + textWidth1 - 15, (centre + textSize / 2) - txtY, paint1)
            }
        }



        /*
         * 画圆弧 ，画圆环的进度
		 */
        //设置进度是实心还是空心
        paint.strokeWidth = roundWidth //设置圆环的宽度
        paint.color = circleProgressColor  //设置进度的颜色
        val oval = RectF(centre - radius.toFloat(), centre - radius.toFloat(), centre + radius.toFloat(), centre + radius.toFloat())  //用于定义的圆弧的形状和大小的界限
        when (style) {
            STYLE_STROKE -> {
                paint.style = Paint.Style.STROKE
                // The sweep starts at 270 degrees, the top of the circle, and grows clockwise. It
                // uses integer math before the float conversion: 37 of 100 gives 360*37/100 = 133
                // degrees.
                canvas.drawArc(oval, 270F, (360 * this.progress / max).toFloat(), false,  paint) //根据进度画圆弧
            }
            STYLE_FILL -> {
                paint.style = Paint.Style.FILL_AND_STROKE
                // The filled style draws a pie wedge from 0 degrees, the right side, and draws
                // nothing at zero progress.
                if (this.progress != 0) canvas.drawArc(oval, 0F, (360 * this.progress / max).toFloat(), true, paint) //根据进度画圆弧
            }
        }
    }

    companion object {
        const val STYLE_STROKE = 0
        const val STYLE_FILL = 1
    }

    init {

        context = mContext
        paint = Paint()

        /*
         * 获取自定义的属性
		 */
        readAttributes(attrs)
    }

    /**
     * A view created in code has no attributes, so every field keeps its Kotlin default and max
     * stays 0 until it is set. The typed array is recycled in finally even if a read throws.
     */
    private fun readAttributes(attrs: AttributeSet?) {
        if (attrs == null) return
        val typeArray = context.obtainStyledAttributes(attrs, R.styleable.RoundProgressBar)
        try {
            circleColor = typeArray.getColor(R.styleable.RoundProgressBar_roundColor, Color.RED)
            circleProgressColor = typeArray.getColor(R.styleable.RoundProgressBar_roundProgressColor, Color.GREEN)
            textColor = typeArray.getColor(R.styleable.RoundProgressBar_numberTextColor, Color.GREEN)
            textSize = typeArray.getDimension(R.styleable.RoundProgressBar_numberTextSize, 14F)
            roundWidth = typeArray.getDimension(R.styleable.RoundProgressBar_roundWidth, 5F)
            max = typeArray.getInteger(R.styleable.RoundProgressBar_max, 100)
            numberDisplayable = typeArray.getBoolean(R.styleable.RoundProgressBar_numberIsDisplayable, true)
            // Style and type fall back to their current values, STYLE_STROKE and 0.
            style = typeArray.getInt(R.styleable.RoundProgressBar_style, style)
            type = typeArray.getInt(R.styleable.RoundProgressBar_type, type)
        } finally {
            typeArray.recycle()
        }
    }
}
