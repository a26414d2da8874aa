/*
 * Lets a RecyclerView inside a CoordinatorLayout take vertical nested scroll distance for its own
 * content before anything else gets it. Each press records whether the list can move at all, and
 * while that flag holds, later moves of the same gesture are not intercepted. Horizontal nested
 * scrolls are refused, so only vertical distance reaches onNestedPreScroll.
 */
package com.qc.iot.dialog;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewBehavior extends CoordinatorLayout.Behavior<RecyclerView> {
    /**
     * Written on each ACTION_DOWN and read on the ACTION_MOVE events that follow, so it only holds
     * for the current gesture.
     */
    public boolean scrollable;

    public RecyclerViewBehavior() {
        this.scrollable = false;
    }

    public RecyclerViewBehavior(Context context, AttributeSet attr) {
        super(context, attr);
        this.scrollable = false;
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, RecyclerView child, View directTargetChild, View target, int nestedScrollAxes, int type) {
        return (nestedScrollAxes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout parent, RecyclerView child, MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // canScrollVertically(1) checks room downward and -1 upward, so a list whose
                // content fits its height gives false and later moves go to the default handling.
                scrollable = child.canScrollVertically(1) || child.canScrollVertically(-1);
                break;
            case MotionEvent.ACTION_MOVE:
                // Leave moves to the RecyclerView while it can scroll itself
                if (scrollable) {
                    return false;
                }
                break;
        }
        return super.onInterceptTouchEvent(parent, child, ev);
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, RecyclerView child, View target, int dx, int dy, int[] consumed, int type) {
        // A dy of 0 counts as upward. If the list can move that way, it scrolls the whole dy and
        // marks all of it consumed, e.g. dy 30 gives consumed[1] = 30; otherwise nothing is
        // consumed.
        if (child.canScrollVertically(dy > 0 ? 1 : -1)) {
            child.scrollBy(0, dy);
            consumed[1] = dy;
        }
    }
}
