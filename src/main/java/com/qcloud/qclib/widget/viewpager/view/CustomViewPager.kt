/*
 * ViewPager whose swiping is switched on and off through canScroll. While canScroll is false, both
 * touch interception and touch handling return false, so gestures go to other views and dragging
 * does not change pages.
 */
package com.qcloud.qclib.widget.viewpager.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.viewpager.widget.ViewPager

class CustomViewPager : ViewPager {
    /**
     * Starts false, so swiping stays off until setCanScroll(true) is called.
     */
    private var canScroll = false

    fun isCanScroll(): Boolean {
        return canScroll
    }

    fun setCanScroll(canScroll: Boolean) {
        this.canScroll = canScroll
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return if (canScroll) {
            try {
                super.onInterceptTouchEvent(ev)
            } catch (e: java.lang.IllegalArgumentException) {
                e.printStackTrace()
                false
            }
        } else {
            false
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return if (canScroll) {
            return super.onTouchEvent(event)
        } else {
            false
        }
    }
}
