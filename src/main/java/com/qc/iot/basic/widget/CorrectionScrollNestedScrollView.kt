/*
 * NestedScrollView that stops any remaining fling shortly after the finger lifts or the gesture is
 * cancelled. onTouchEvent schedules abortFling 240 ms later. abortFling reads the scroller from
 * the NestedScrollView superclass by reflection and aborts it if it is still running.
 */
package com.qc.iot.basic.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.OverScroller
import androidx.core.widget.NestedScrollView
import java.lang.reflect.Field

class CorrectionScrollNestedScrollView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr) {

    fun abortFlingDelayed() {
        handler.postDelayed({ abortFling(this) }, 240)
    }

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        val retValue = super.onTouchEvent(ev)

        if (ev != null) {
            when (ev.action) {
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    abortFlingDelayed()
                }
            }
        }

        return retValue
    }

    private companion object {

        /** 强制取消fling效果  */
        private fun abortFling(owner: CorrectionScrollNestedScrollView) {
            try {
                // mScroller
                val clazz: Class<*> = NestedScrollView::class.java
                // Looks the field up by its declared name; if it is missing or not an
                // OverScroller, the exception is caught and printed and the fling runs on.
                val field: Field = clazz.getDeclaredField("e")
                field.isAccessible = true

                // mScroller
                val scroller: OverScroller = field.get(owner) as OverScroller
                field.isAccessible = false

                if (!scroller.isFinished) {
                    scroller.abortAnimation()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

}
