/*
 * Scroll bar view drawn centred behind the tabs, half the height and twice the page width it is
 * offered. Each width query stores the page width, and scrollOffset keeps the pager's scroll
 * fraction; within 0.02 of either end, a repaint is requested for a strip that starts at the rest
 * offset and spans two page widths.
 */
package com.qcloud.qclib.widget.viewpager.slidebar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.view.View

import com.qcloud.qclib.widget.viewpager.slidebar.ScrollBar

/**
 * 弹簧样式
 */
class SpringBar(context: Context) : View(context), ScrollBar {
    override fun getSlideView(): View = this
    override fun getGravity(): ScrollBar.Gravity = ScrollBar.Gravity.CENTER_BACKGROUND

    var paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    var scrollOffset: Float = 0f
    var path: Path = Path()

    override fun getHeight(i: Int): Int=i/2
    private var pageWidth = 0
    override fun getWidth(i: Int): Int {
        pageWidth = i
        // Near a settled page, the offset is reset to zero and that strip is repainted for the new
        // width.
        if (scrollOffset<0.02f||scrollOffset>0.98f){
            onPageScrolled(0,0f,0)
        }
        return pageWidth*2
    }


    /**
     * For pageWidth 100, i = 0 gives 200 - 25 - 100 + 25 = 100, and i = 1 gives 200. pageWidth/4
     * is integer division, so for widths not divisible by four it differs from pageWidth/4f.
     */
    fun computeSpringOffset(i:Float): Float {
        val dis = pageWidth*(1-i)
        return (pageWidth*2).toFloat() - pageWidth/4 - dis + pageWidth/4f
    }


    fun buildPath(){
        val halfOffset = computeSpringOffset(scrollOffset)/2
        val halfRestOffset = computeSpringOffset(0.0f)/2
    }

    override fun onDraw(canvas: Canvas) {
        buildPath()
        canvas.drawColor(Color.TRANSPARENT)
        canvas.drawPath(path,paint)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        scrollOffset = positionOffset
        if (scrollOffset<0.02f||scrollOffset>0.98f){
            val start = computeSpringOffset(0f)
            invalidate(start.toInt(),0,(start+pageWidth*2).toInt(),height)
        }
    }
}
