/*
 * RecyclerView that caps its measured height and coordinates vertical touch handling with its
 * parent. Each scroll change records whether the list is at its top or bottom. Touch events use
 * those flags to stop the parent from intercepting while the list can still scroll, and hand the
 * gesture back once the user drags past an edge.
 */
package com.qc.iot.basic.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import com.qcloud.qclib.R

class BSDRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private val maxHeight: Int =
        context.resources.getDimensionPixelOffset(R.dimen.x360)

    private var atTop = true
    private var atBottom = false

    /**
     * Only the height is capped: a list measuring taller than maxHeight is clipped to it and
     * scrolls internally, while shorter lists keep their size.
     */
    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        super.onMeasure(widthSpec, heightSpec)
        // 设置view高度
        if (measuredHeight > maxHeight) {
            setMeasuredDimension(measuredWidth, maxHeight)
        }
    }

    // 检查滚动位置
    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        atTop = !canScrollVertically(-1)
        atBottom = !canScrollVertically(1)
        // Interception is blocked only while the list can scroll both up and down.
        parent.requestDisallowInterceptTouchEvent(!atTop && !atBottom)
    }


    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(e: MotionEvent): Boolean {
        when (e.action) {
            MotionEvent.ACTION_DOWN -> {
                // 不在顶部或底部时，禁止父控件拦截事件
                parent.requestDisallowInterceptTouchEvent(!(atTop || atBottom))
            }

            // Direction comes from the first historical sample in this batch. With no history the
            // difference is 0, so neither edge case fires and the list keeps the gesture. For
            // example, at the top, a y moving from 100 to 112 gives +12, so the parent may take
            // over.
            MotionEvent.ACTION_MOVE -> {
                // 手指移动方向
                // 在顶部且继续下拉
                val toTop: Boolean = (atTop) &&
                        ((e.y -
                                (if (e.historySize > 0)
                                    e.getHistoricalY(0) else e.y)) > 0)
                // 在底部且继续上拉
                val toBottom: Boolean = (atBottom) &&
                        ((e.y -
                                (if (e.historySize > 0)
                                    e.getHistoricalY(0) else e.y)) < 0)
                if ((toTop || toBottom)) {
                    // 父控件拦截事件
                    parent.requestDisallowInterceptTouchEvent(false)
                } else {
                    // 自身处理事件
                    parent.requestDisallowInterceptTouchEvent(true)
                }
            }
        }

        return super.onTouchEvent(e)
    }

}
