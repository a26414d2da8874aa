/*
 * A LinearLayout that turns horizontal swipes into offsets reported to an OnScrollListener. Past
 * one third of the screen width, it animates the offset to an edge and notifies an
 * AnimationListener. onInterceptTouchEvent claims a gesture once it moves more than threshold
 * pixels toward clearSide, and onTouchEvent reports offsets while dragging and starts the animator
 * on release. The animator's end listener flips clearSide between RIGHT and LEFT, so swipes
 * alternate direction. Both listener setters need calling before a drag, since the callbacks are
 * dereferenced with !!.
 */
package com.qcloud.qclib.widget.customview.clearscreen.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.LinearLayout
import app.ui.callback.AnimationListener
import app.ui.callback.Direction
import app.ui.callback.OnScrollListener
import kotlin.math.absoluteValue

class LinearClearLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : LinearLayout(context, attrs, defStyle) {

    private val leftEdge = 0
    private var touchX = 0
    private var targetX = 0
    private var dragging = false
    private var wasAnimating = false
    private var clearSide: Direction? = null
    private val animator: ValueAnimator
    private var positionCallBack: OnScrollListener? = null
    private var clearEvent: AnimationListener? = null
    private val screenWidth = resources.displayMetrics.widthPixels

    private val threshold = 50

    init {
        animator = ValueAnimator.ofFloat(0f, 1f).setDuration(200)
        initAnimatorListeners()
    }

    /**
     * Only changes targetX for drags longer than a third of the width; shorter drags keep the
     * previous target. With width 1080, a 400 px right drag sets 1080, while 300 px changes
     * nothing.
     */
    private fun settleTarget(delta: Int) {
        val distance = delta.absoluteValue
        when {
            clearSide == Direction.RIGHT && distance > screenWidth / 3 -> targetX = screenWidth
            clearSide == Direction.LEFT && distance > screenWidth / 3 -> targetX = leftEdge
        }
    }

    /**
     * Maps a drag to an offset from the resting edge. A 200 px drag gives 150 for RIGHT, and 1080
     * - 150 = 930 otherwise, so leftward swipes start from the right edge.
     */
    private fun convertDelta(delta: Int): Int {
        val absDelta = delta.absoluteValue
        return when (clearSide) {
            Direction.RIGHT -> absDelta - threshold
            else -> screenWidth - (absDelta - threshold)
        }
    }

    private fun initAnimatorListeners() {
        animator.addUpdateListener { updatePosition(it) }
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // A completed swipe notifies the listener and flips the side to swipe from next
                if (clearSide == Direction.RIGHT && targetX == screenWidth) {
                    clearEvent!!.onStart()
                    clearSide = Direction.LEFT
                } else if (clearSide == Direction.LEFT && targetX == leftEdge) {
                    clearEvent!!.onEnd()
                    clearSide = Direction.RIGHT
                }
                touchX = targetX
                dragging = false
            }
        })
    }

    /**
     * A null clearSide behaves like LEFT, so only leftward movement counts.
     */
    private fun isPastThreshold(startX: Int, currentX: Int): Boolean {
        return when (clearSide) {
            Direction.RIGHT -> currentX - startX > threshold
            else -> startX - currentX > threshold
        }
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        val touchedX = event.x.toInt()
        when (event.action.and(MotionEvent.ACTION_MASK)) {
            MotionEvent.ACTION_DOWN -> {
                // A gesture that starts mid-animation is never intercepted, because wasAnimating
                // is only reset on the next down.
                wasAnimating = animator.isRunning
                if (!wasAnimating) touchX = touchedX
            }
            MotionEvent.ACTION_MOVE ->
                if (isPastThreshold(touchX, touchedX) && !wasAnimating) {
                    dragging = true
                    return true
                }
        }
        return super.onInterceptTouchEvent(event)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val pointerX = event.x.toInt()
        val change = pointerX - touchX
        when (event.action.and(MotionEvent.ACTION_MASK)) {
            MotionEvent.ACTION_MOVE -> {
                if (isPastThreshold(touchX, pointerX) && dragging) {
                    positionCallBack!!.onScrolled(convertDelta(change), 0)
                    return true
                }
            }
            // A second finger landing ends the drag the same way as lifting.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_POINTER_DOWN ->
                if (isPastThreshold(touchX, pointerX) && dragging) {
                    // touchX becomes the animation's start offset, so updatePosition interpolates
                    // from the release position.
                    touchX = convertDelta(change)
                    settleTarget(change)
                    animator.start()
                }
        }
        return super.onTouchEvent(event)
    }

    /**
     * Linear interpolation: touchX 150, targetX 1080 and value 0.5 report 615.
     */
    private fun updatePosition(animation: ValueAnimator) {
        val value = animation.animatedValue as Float
        val delta = targetX - touchX
        positionCallBack!!.onScrolled((touchX + delta * value).toInt(), 0)
    }

    fun setClearSide(orientation: Direction) {
        clearSide = orientation
    }

    fun setIClearEvent(event: AnimationListener){
        this.clearEvent = event
    }

    fun setIPositionCallBack(callBack: OnScrollListener){
        this.positionCallBack = callBack
    }
}
