/*
 * A joystick whose thumb image follows the finger, limited to enableDistance from the view's
 * centre. A gesture is tracked only if it starts on the thumb, or anywhere when
 * fromFingerWithClick is set. Every tracked event goes to the wheel touch listener. Past a quarter
 * of enableDistance, the larger axis gives one of four directions, reported only when it changes.
 * Lifting or cancelling returns the thumb to the centre, clears the direction and calls onRelease.
 */
package com.qc.live.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.RelativeLayout
import com.qc.live.databinding.LiveWidget001Binding
import kotlin.math.abs
import kotlin.math.hypot

/**
 * The PTZ joystick: a wheel whose thumb follows the finger up to the enable distance from the centre. Once the
 * thumb is off the centre by more than a quarter of that distance, the dominant axis gives the direction, reported
 * once per change; lifting the finger brings the thumb back and reports the release.
 */
class JoystickView1 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    interface OnWheelTouchListener {
        fun onRelease()
        fun onTouch(event: MotionEvent?)
    }

    interface OnDirectionListener {
        fun onLeft()
        fun onUp()
        fun onRight()
        fun onDown()
    }

    private val binding = LiveWidget001Binding.inflate(LayoutInflater.from(context), this, true)
    /**
     * In pixels, like the touch offsets it is compared with.
     */
    private var enableDistance = 200f
    /**
     * When true, a down anywhere starts tracking; otherwise only a down on the thumb does.
     */
    private var fromFingerWithClick = false
    private var wheelTouchListener: OnWheelTouchListener? = null
    private var directionListener: OnDirectionListener? = null
    /**
     * 0 means no direction yet, so the first direction of each gesture is always reported.
     */
    private var direction = 0
    private var tracking = false

    fun setEnableDistance(distance: Float) {
        enableDistance = distance
    }

    fun setIsFromFingerWithClick(fromFinger: Boolean) {
        fromFingerWithClick = fromFinger
    }

    fun setOnWheelTouchListener(listener: OnWheelTouchListener?) {
        wheelTouchListener = listener
    }

    fun setOnDirectionLsn(listener: OnDirectionListener?) {
        directionListener = listener
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val cx = width / 2f
        val cy = height / 2f
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                val thumb = binding.touchIv
                // The test uses the thumb's layout bounds, which match where it is drawn because
                // release resets its translation.
                val onThumb = event.x >= thumb.left && event.x <= thumb.right && event.y >= thumb.top && event.y <= thumb.bottom
                tracking = fromFingerWithClick || onThumb
                // Refusing the down means the rest of the gesture is not delivered here.
                if (!tracking) return false
                wheelTouchListener?.onTouch(event)
                // The offset is measured from the view's centre, not from the thumb.
                moveThumb(event.x - cx, event.y - cy)
            }
            MotionEvent.ACTION_MOVE -> if (tracking) {
                wheelTouchListener?.onTouch(event)
                moveThumb(event.x - cx, event.y - cy)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (tracking) {
                tracking = false
                // Resetting here lets the same direction be reported again in the next gesture.
                direction = 0
                binding.touchIv.translationX = 0f
                binding.touchIv.translationY = 0f
                wheelTouchListener?.onTouch(event)
                wheelTouchListener?.onRelease()
            }
        }
        return true
    }

    private fun moveThumb(dx: Float, dy: Float) {
        val distance = hypot(dx, dy)
        // The thumb is clamped to the circle: with enableDistance 200 and a finger at (300, 400),
        // distance 500 gives scale 0.4 and places the thumb at (120, 160).
        val scale = if (distance > enableDistance && distance > 0f) enableDistance / distance else 1f
        binding.touchIv.translationX = dx * scale
        binding.touchIv.translationY = dy * scale
        // Inside the dead zone the thumb still moves, but the last reported direction stays.
        if (distance < enableDistance / 4) return
        // A tie goes horizontal, so (-80, 80) gives LEFT; screen y grows downward, so a negative
        // dy means UP.
        val next = if (abs(dx) >= abs(dy)) (if (dx < 0) LEFT else RIGHT) else (if (dy < 0) UP else DOWN)
        if (next == direction) return
        direction = next
        // Without a listener the direction is still stored.
        directionListener?.apply {
            when (next) {
                LEFT -> onLeft()
                UP -> onUp()
                RIGHT -> onRight()
                else -> onDown()
            }
        }
    }

    private companion object {
        const val LEFT = 1
        const val UP = 2
        const val RIGHT = 3
        const val DOWN = 4
    }
}
