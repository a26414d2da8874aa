/*
 * Helpers for measuring views, hiding the soft keyboard, setting ripple backgrounds, and linking a
 * chart cursor to a bubble label. bindChartViewWithCursor finds four views in an Activity or a
 * Fragment and chains callbacks on the cursor. Moving the cursor updates the bubble text and the
 * guideline margin. Releasing it hides the bubble and reports list indices, and cancelling it only
 * hides the bubble. The touch listener changes the scroll view's intercept flag while a gesture
 * lasts. A Fragment must already have its view, because every lookup goes through Fragment.view.
 */
package com.qcloud.iot.ext

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.RippleDrawable
import android.graphics.drawable.ShapeDrawable
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import com.qcloud.iot.R
import com.qcloud.iot.widgets.customview.CursorView
import com.qc.support.widget.WebScrollView
import timber.log.Timber

fun <T : View> T.getW(): Int {
    // A spec of plain 0 is the same as UNSPECIFIED with size 0, so the view is measured without
    // limits in both directions. This replaces any measured size it had before.
    measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), 0)
    return measuredWidth
}

fun <T : View> T.getH(): Int {
    // Same approach as getW, with the unlimited spec on the height.
    measure(0, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
    return measuredHeight
}

fun View.hideKeyboard() {
    val iMM = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    if (iMM.isActive) iMM.hideSoftInputFromWindow(windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
}

/**
 * Returns true only when this is an EditText and the touch falls outside it. The comparisons are
 * strict, so a touch exactly on an edge counts as outside. The bounds are in window coordinates,
 * so the event's x and y must be in that same frame.
 */
fun View.shouldHideKeyboard(mMotionEvent: MotionEvent): Boolean {
    if (this is EditText) {
        val l = intArrayOf(0, 0)
        getLocationInWindow(l)
        val left = l[0]
        val top = l[1]
        val bottom = top + height
        val right = left + width
        return !(
            true
                    && mMotionEvent.x > left
                    && mMotionEvent.x < right
                    && mMotionEvent.y > top
                    && mMotionEvent.y < bottom
        )
    }
    return false
}

/// SDK >= 21 has ripple effect.
fun View.setRipple(contentDrawable: Drawable, maskDrawable: ShapeDrawable? = null) {
    // A ColorStateList uses the first state set that matches, so the empty set must stay last to
    // act as the default.
    val states = arrayOf(
        intArrayOf(android.R.attr.state_pressed),
        intArrayOf(android.R.attr.state_focused),
        intArrayOf(android.R.attr.state_activated),
        intArrayOf(/*default state*/)
    )
    val transparent = Color.parseColor("#00000000")
    val color = Color.parseColor("#1A000000")
    val colors = intArrayOf(
        color,
        color,
        color,
        transparent
    )
    val stateList = ColorStateList(states, colors)

    // This replaces any existing background. With a null mask, the ripple is bounded by the
    // content drawable.
    background = RippleDrawable(stateList, contentDrawable, maskDrawable)
}


fun <T : Any> T.bindChartViewWithCursor(
    idWebScrollView: Int = R.id.scroll_view,
    idTxBubble: Int = R.id.tx_bubble,
    idGuideline: Int = R.id.guideline,
    idCursorView: Int = R.id.cursor_view,
    onChartRelocation: ((left: Int, right: Int) -> Unit)? = null,
    getXList: (() -> List<String>)? = null
) {
    // The receiver can be any type, but only an Activity or a Fragment goes past this check.
    val isActivity = this is Activity
    val isFragment = this is Fragment
    if (!isActivity && !isFragment) {
        Timber.w("unknown subject type.")
        return
    }

    // Each lookup can give null, for example for a missing id or a fragment with no view. Every
    // later use is null-safe, so a missing view just turns off its part of the behaviour.
    val scrollView = if (isActivity) {
        (this as Activity).findViewById<WebScrollView?>(idWebScrollView)
    } else if (isFragment) {
        (this as Fragment).view?.findViewById<WebScrollView?>(idWebScrollView)
    } else {
        null
    }

    val txBubble = if (isActivity) {
        (this as Activity).findViewById<AppCompatTextView?>(idTxBubble)
    } else if (isFragment) {
        (this as Fragment).view?.findViewById<AppCompatTextView?>(idTxBubble)
    } else {
        null
    }

    val viewGuideline = if (isActivity) {
        (this as Activity).findViewById<View?>(idGuideline)
    } else if (isFragment) {
        (this as Fragment).view?.findViewById<View?>(idGuideline)
    } else {
        null
    }

    val cursor = if (isActivity) {
        (this as Activity).findViewById<CursorView?>(idCursorView)
    } else if (isFragment) {
        (this as Fragment).view?.findViewById<CursorView?>(idCursorView)
    } else {
        null
    }

    // Moves the guideline's left margin to the cursor x, but only when its params are
    // MarginLayoutParams. Assigning layoutParams again asks for a new layout. The bubble is then
    // shown if it was hidden.
    fun resetBubbleLayoutLocation(x: Float) {
        viewGuideline?.layoutParams?.let {
            if (it is ViewGroup.MarginLayoutParams) {
                it.setMargins(
                    x.toInt(),
                    0,
                    0,
                    0
                )
                viewGuideline.layoutParams = it
            }
        }

        if (txBubble?.visibility != View.VISIBLE)
            txBubble?.visibility = View.VISIBLE
    }

    cursor?.setOnMoveCallback { left, right, _, x ->
        getXList?.invoke()?.let { list ->
            val size = list.size
            when {
                size == 1 -> {
                    txBubble?.text = String.format(
                        "%s ~ %s",
                        list[0],
                        list[0]
                    )

                    resetBubbleLayoutLocation(x)
                }

                size > 1 -> {
                    // left and right are taken as percentages, and right counts from the right
                    // edge. For example, with size 50, lp is 0.5. left 20 gives startPosition 10
                    // and posLeft 9. right 30 gives (100-30)*0.5 = 35 and posRight 34.
                    val lp = size / 100f

                    val startPosition = (left * lp).toInt()
                    val endPosition = ((100 - right) * lp).toInt()

                    var posLeft = startPosition - 1
                    posLeft = posLeft.coerceAtLeast(0)

                    var posRight = endPosition - 1
                    posRight = posRight.coerceAtLeast(0)

                    // After the clamp, the index is never negative. The fallback to the first or
                    // last element covers an index at or past size, which happens when a
                    // percentage is over 100.
                    val tvLeft = if (posLeft >= 0 && size > posLeft) list[posLeft] else list[0]
                    val tvRight =
                        if (posRight >= 0 && size > posRight) list[posRight] else list[size - 1]
                    txBubble?.text = String.format("%s ~ %s", tvLeft, tvRight)

                    resetBubbleLayoutLocation(x)
                }

                else -> {
                    Timber.w("x list size is $size")
                }
            }
        }
    }?.setOnUpCallback { left, right, _, move ->
        txBubble?.visibility = View.GONE
        // Only a release after a drag reports a relocation. A one-element list reports (0, 0), and
        // longer lists use the same index math as the move callback.
        if (move) {

            getXList?.invoke()?.let { list ->
                val size = list.size
                when {
                    size == 1 -> {
                        onChartRelocation?.invoke(0, 0)
                    }

                    size > 1 -> {
                        val lp = size / 100f

                        val startPosition = (left * lp).toInt()
                        val endPosition = ((100 - right) * lp).toInt()

                        var posLeft = startPosition - 1
                        posLeft = posLeft.coerceAtLeast(0)

                        var posRight = endPosition - 1
                        posRight = posRight.coerceAtLeast(0)

                        onChartRelocation?.invoke(posLeft, posRight)
                    }

                    else -> {
                        Timber.w("x list size is $size")
                    }
                }
            }
        }
    }?.setOnCancelCallback {
        txBubble?.visibility = View.GONE
    }?.setOnTouchListener { v, event ->
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // The flag stays false for the whole gesture on the cursor, and is set back to
                // null when the gesture ends.
                scrollView?.intercept = false
            }

            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> {
                scrollView?.intercept = null
            }
        }
        // Returning false leaves the event unconsumed, so the cursor view still handles the touch
        // itself.
        return@setOnTouchListener false
    }
}
