/*
 * Turns a single-pointer touch stream into drag and fling callbacks on an OnGestureListener.
 * ACTION_DOWN records the start point and opens a velocity tracker, and ACTION_MOVE reports drags
 * only once the finger has moved past the touch slop. ACTION_UP computes the release velocity and
 * may report a fling, and both ACTION_UP and ACTION_CANCEL recycle the tracker. Coordinates come
 * from MotionEvent x and y, which belong to the first pointer, and scaling is never reported.
 */
package com.qcloud.qclib.imageselect.listener

import android.content.Context
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.ViewConfiguration
import kotlin.math.abs
import kotlin.math.sqrt

@Suppress("DEPRECATION")
open class CupcakeGestureDetector(context: Context) : GestureDetector {
    /**
     * Holds the last point used for drag deltas. Until dragging starts it stays at the down point,
     * so the slop is measured from there.
     */
    var mLastTouchX = 0f
    var mLastTouchY = 0f
    private val mTouchSlop: Float
    private val mMinimumVelocity: Float
    var mListener: OnGestureListener? = null
    private var mVelocityTracker: VelocityTracker? = null

    /* 当前是否是拖动 */
    override var isDragging: Boolean = false

    override val isScaling: Boolean
        get() = false

    override fun setOnGestureListener(listener: OnGestureListener) {
        mListener = listener
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        val action = ev.action
        when (action) {
            MotionEvent.ACTION_DOWN -> {
                mVelocityTracker = VelocityTracker.obtain()
                if (null != mVelocityTracker) {
                    mVelocityTracker!!.addMovement(ev)
                }
                mLastTouchX = getActiveX(ev)
                mLastTouchY = getActiveY(ev)
                isDragging = false
            }
            MotionEvent.ACTION_MOVE -> {
                val x = getActiveX(ev)
                val y = getActiveY(ev)
                val dx = x - mLastTouchX
                val dy = y - mLastTouchY
                // With an 8 px slop, a move of dx 6 and dy 8 gives a distance of 10, which starts
                // the drag, and the first onDrag then gets the full 6, 8 measured from the down
                // point.
                if (!isDragging) {
                    // Use Pythagoras to see if drag length is larger than
                    // touch slop
                    isDragging = sqrt(
                        (dx * dx + dy * dy).toDouble()
                    ) >= mTouchSlop
                }
                if (isDragging) {
                    if (mListener != null) {
                        mListener!!.onDrag(dx, dy)
                    }
                    mLastTouchX = x
                    mLastTouchY = y
                    // Apart from the down event, only moves made while dragging are fed to the
                    // tracker, so the velocity reflects the drag itself.
                    if (null != mVelocityTracker) {
                        mVelocityTracker!!.addMovement(ev)
                    }
                }
            }
            MotionEvent.ACTION_CANCEL -> {
                if (null != mVelocityTracker) {
                    mVelocityTracker!!.recycle()
                    mVelocityTracker = null
                }
            }
            MotionEvent.ACTION_UP -> {
                if (isDragging) {
                    if (null != mVelocityTracker) {
                        mLastTouchX = getActiveX(ev)
                        mLastTouchY = getActiveY(ev)

                        // Compute velocity in pixels per second
                        mVelocityTracker!!.addMovement(ev)
                        // A unit of 1000 ms gives velocity in pixels per second, which is the unit
                        // of the scaled minimum fling velocity.
                        mVelocityTracker!!.computeCurrentVelocity(1000)
                        val vX = mVelocityTracker!!.xVelocity
                        val vY = mVelocityTracker!!.yVelocity

                        // If the velocity is greater than minVelocity, call
                        // listener
                        if (Math.max(abs(vX), abs(vY)) >= mMinimumVelocity) {
                            if (null != mListener) {
                                // The velocities are negated before they are passed, and the
                                // coordinates given are those of the release point.
                                mListener!!.onFling(mLastTouchX, mLastTouchY, -vX, -vY)
                            }
                        }
                    }
                }
                if (null != mVelocityTracker) {
                    mVelocityTracker!!.recycle()
                    mVelocityTracker = null
                }
            }
        }
        // Every event is reported as consumed, whatever its action.
        return true
    }

    private fun getActiveX(ev: MotionEvent): Float {
        return ev.x
    }

    private fun getActiveY(ev: MotionEvent): Float {
        return ev.y
    }

    /**
     * Runs after the property initializers and gives the two vals their only values, which
     * ViewConfiguration scales for the device.
     */
    init {
        val configuration = ViewConfiguration.get(context)
        mMinimumVelocity = configuration.scaledMinimumFlingVelocity.toFloat()
        mTouchSlop = configuration.scaledTouchSlop.toFloat()
    }
}
