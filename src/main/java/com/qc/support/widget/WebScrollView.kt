/*
 * A NestedScrollView that takes over a touch gesture only when its own logic would and the gesture
 * is more vertical than horizontal, so sideways swipes stay with the child; it also reports every
 * scroll change to mOnScrollChanged.
 */
package com.qc.support.widget

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView
import kotlin.math.abs

class WebScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr) {

    var mOnScrollChanged: ((Int, Int, Int, Int) -> Unit)? = null

    var gestureDetector: GestureDetector ?= null//手势识别

    var intercept: Boolean ?= null//是否允许滑动

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // 三个条件都先求值，保证手势识别器收到每个事件
        val superIntercept = super.onInterceptTouchEvent(ev)
        // With this listener the detector returns true only on scroll steps that are more vertical
        // than horizontal, so down events and sideways moves are not intercepted; a null detector
        // allows interception.
        val isVerticalScroll = gestureDetector?.onTouchEvent(ev) ?: true
        val canIntercept = intercept ?: true
        return superIntercept && isVerticalScroll && canIntercept
    }

    init {
        gestureDetector = GestureDetector(context, VerticalScrollListener())
        /* 去除黑边 */
        setFadingEdgeLength(0)
    }

    // 滚动位置变化时回调
    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        mOnScrollChanged?.invoke(l, t, oldl, oldt)
    }

    //手势探测器，判断手指是上下滑动还是左右滑动
    class VerticalScrollListener : GestureDetector.SimpleOnGestureListener() {
        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            return abs(distanceY) > abs(distanceX)//上下滑动的距离 > 左右滑动的距离
        }
    }
}
