/*
 * Scroll listener that, once a fling's settling scrolls stop for 20 ms, sends a synthetic
 * ACTION_CANCEL to the RecyclerView. Each scroll callback reposts a single shared runnable, so
 * only the last scroll in a burst fires it.
 */
package app.ui.permission

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView 惯性滑动（SETTLING）最后一次滚动 20ms 后，向其派发 ACTION_CANCEL 事件。
 */
class TouchResetScrollListener(recyclerView: RecyclerView) : RecyclerView.OnScrollListener() {
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Captures the RecyclerView given to the constructor, so one listener instance serves that one
     * view.
     */
    private val resetRunnable = Runnable { cancelTouch(recyclerView) }
    // -1 表示当前没有记录的滚动状态
    private var scrollState = -1

    private fun cancelTouch(recyclerView: RecyclerView) {
        scrollState = -1
        // A cancel event at coordinates 0,0 with no meta state. Only the action matters for ending
        // the current gesture.
        val cancelEvent = MotionEvent.obtain(
            SystemClock.uptimeMillis(),
            SystemClock.uptimeMillis(),
            MotionEvent.ACTION_CANCEL,
            0f,
            0f,
            0
        )
        recyclerView.dispatchTouchEvent(cancelEvent)
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        scrollState = newState
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Removing the pending reset on every scroll restarts the 20 ms window.
        handler.removeCallbacks(resetRunnable)
        if (scrollState == RecyclerView.SCROLL_STATE_SETTLING) {
            // Example: settling scrolls at 0, 10 and 25 ms leave one reset at 45 ms. A later
            // switch to idle does not remove a reset that is already pending.
            handler.postDelayed(resetRunnable, 20L)
        }
    }
}
