/*
 * A ScrollView that takes a gesture away from its children once the finger has moved vertically
 * farther than the system touch slop from where it went down. Positions are raw screen coordinates
 * recorded on DOWN. Any other case falls through to the ScrollView's own interception.
 */
package com.qcloud.qclib.widget.customview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ScrollView
import kotlin.math.abs

class SupportScrollview @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ScrollView(context, attrs, defStyleAttr) {

     private var downX = 0
     private var downY = 0
     private var views: MutableMap<Int, View> = mutableMapOf()
     private val touchSlop:Int

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.rawX.toInt()
                downY = ev.rawY.toInt()
            }

            MotionEvent.ACTION_MOVE -> {
                val moveY = ev.rawY.toInt()
                // With a slop of 16 px, a 20 px vertical move returns true here, and the child
                // then receives ACTION_CANCEL.
                if (abs(moveY - downY) > touchSlop) {
                    return true
                }
            }
        }
        return super.onInterceptTouchEvent(ev)
    }

    init {
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    }
}
