/*
 * A FrameLayout that accepts vertical nested scrolls while its linked RecyclerView can still
 * scroll up, and otherwise leaves the decision to FrameLayout.
 */
package com.qc.iot.basic.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView

class FrameLayout1 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Assigned from outside. While it is null, every decision goes to the superclass.
     */
    var recyclerView: RecyclerView? = null

    override fun onStartNestedScroll(child: View, target: View, nestedScrollAxes: Int): Boolean {
        // This is an exact match, so any other axis value falls through to the superclass.
        if (SCROLL_AXIS_VERTICAL == nestedScrollAxes) {
            if (recyclerView?.canScrollVertically(-1) == true) {
                return true
            }
        }
        return super.onStartNestedScroll(child, target, nestedScrollAxes)
    }
}
