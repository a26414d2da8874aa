/*
 * Lays the adapter's tab views out in one horizontal row and marks the current tab selected. It
 * also draws a scroll bar view under or over the tabs, which slides between them as the pager
 * reports scroll offsets. The adapter's observer rebuilds the row whenever the data changes. Tab
 * clicks and setCurrentItem move the selection, while onPageScrolled moves only the bar.
 */
package com.qcloud.qclib.widget.viewpager.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.qcloud.qclib.widget.viewpager.adapter.IndicatorAdapter;
import com.qcloud.qclib.widget.viewpager.listener.OnIndicatorItemClickListener;
import com.qcloud.qclib.widget.viewpager.listener.OnTransitionListener;
import com.qcloud.qclib.widget.viewpager.slidebar.ScrollBar;

import java.util.ArrayList;
import java.util.List;

/**
 * Tabs sharing the width equally (or at their own width inside a ScrollIndicatorView).
 */
public class FixedIndicatorView extends LinearLayout implements Indicator {
    private IndicatorAdapter adapter;
    private OnIndicatorItemClickListener onIndicatorItemClickListener;
    private OnTransitionListener onTransitionListener;
    private ScrollBar scrollBar;
    private int currentItem;
    private int scrollPosition;
    private float scrollOffset;
    /**
     * buildTabs reads this for each tab's layout params, so a change takes effect on the next
     * rebuild.
     */
    boolean fixedTabs = true;
    /**
     * Run after every accepted setCurrentItem.
     */
    Runnable onSelected;
    /**
     * Kept in a field so the same instance can be unregistered later.
     */
    private final Runnable onDataChanged = this::buildTabs;

    public FixedIndicatorView(Context context) {
        this(context, null);
    }

    public FixedIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setWillNotDraw(false);
    }

    @Override
    public void setAdapter(IndicatorAdapter adapter) {
        // The old adapter is detached first, so it no longer rebuilds this view.
        if (this.adapter != null) {
            this.adapter.unregisterObserver(onDataChanged);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerObserver(onDataChanged);
        }
        buildTabs();
    }

    private void buildTabs() {
        // Old tabs are offered back by position as convertView for reuse.
        List<View> old = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            old.add(getChildAt(i));
        }
        removeAllViews();
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            View tab = adapter.getView(i, i < old.size() ? old.get(i) : null, this);
            // addView throws for a child that still has a parent, so a returned view is detached
            // first.
            if (tab.getParent() instanceof ViewGroup) {
                ((ViewGroup) tab.getParent()).removeView(tab);
            }
            // Fixed tabs take width 0 and weight 1 to share the row equally; otherwise each tab
            // keeps its own width.
            LayoutParams lp = fixedTabs
                    ? new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f)
                    : new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            final int position = i;
            tab.setOnClickListener(v -> {
                // A listener returning true consumes the click, and the selection stays.
                if (onIndicatorItemClickListener == null || !onIndicatorItemClickListener.onItemClick(v, position)) {
                    setCurrentItem(position, true);
                }
            });
            addView(tab, lp);
        }
        // E.g. five tabs shrinking to three with item 4 selected moves the selection to 2; no tabs
        // gives 0.
        if (currentItem >= count) {
            currentItem = Math.max(0, count - 1);
        }
        // The bar snaps to the current tab.
        scrollPosition = currentItem;
        scrollOffset = 0f;
        updateTabs();
    }

    private void updateTabs() {
        for (int i = 0; i < getChildCount(); i++) {
            View tab = getChildAt(i);
            tab.setSelected(i == currentItem);
            if (onTransitionListener != null) {
                // Sends fraction 1 for the current tab and 0 for the rest; no in-between values
                // are sent from here.
                onTransitionListener.onTransition(tab, i, i == currentItem ? 1f : 0f);
            }
        }
        invalidate();
    }

    @Override
    public void setOnIndicatorItemClickListener(OnIndicatorItemClickListener listener) {
        onIndicatorItemClickListener = listener;
    }

    @Override
    public void setOnTransitionListener(OnTransitionListener listener) {
        onTransitionListener = listener;
        // Applies the new listener to the current state at once.
        updateTabs();
    }

    @Override
    public OnTransitionListener getOnTransitionListener() {
        return onTransitionListener;
    }

    @Override
    public void setScrollBar(ScrollBar scrollBar) {
        this.scrollBar = scrollBar;
        invalidate();
    }

    @Override
    public ScrollBar getScrollBar() {
        return scrollBar;
    }

    @Override
    public void setCurrentItem(int item, boolean anim) {
        // Out-of-range items are ignored, including every item when there are no tabs.
        if (item < 0 || item >= getChildCount()) {
            return;
        }
        currentItem = item;
        scrollPosition = item;
        scrollOffset = 0f;
        updateTabs();
        if (onSelected != null) {
            onSelected.run();
        }
    }

    @Override
    public int getCurrentItem() {
        return currentItem;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Only the bar moves here; the selected tab changes through setCurrentItem.
        scrollPosition = position;
        scrollOffset = positionOffset;
        if (scrollBar != null) scrollBar.onPageScrolled(position, positionOffset, positionOffsetPixels);
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // A background bar is drawn before the children, so the tabs paint over it; any other bar
        // is drawn after them, on top.
        boolean background = scrollBar != null && scrollBar.getGravity() == ScrollBar.Gravity.CENTER_BACKGROUND;
        if (!background) {
            super.dispatchDraw(canvas);
        }
        // Without a bar or a valid position, only the children are drawn.
        if (scrollBar == null || scrollPosition < 0 || scrollPosition >= getChildCount()) {
            if (background) {
                super.dispatchDraw(canvas);
            }
            return;
        }
        View tab = getChildAt(scrollPosition);
        View next = scrollPosition + 1 < getChildCount() ? getChildAt(scrollPosition + 1) : null;
        float left = tab.getLeft();
        float tabWidth = tab.getWidth();
        // Interpolates toward the next tab, e.g. left 0 width 100 and next left 100 width 140 at
        // offset 0.5 give left 50 and width 120.
        if (next != null) {
            left += (next.getLeft() - tab.getLeft()) * scrollOffset;
            tabWidth += (next.getWidth() - tab.getWidth()) * scrollOffset;
        }
        int barWidth = scrollBar.getWidth((int) tabWidth);
        int barHeight = scrollBar.getHeight(tab.getHeight());
        View bar = scrollBar.getSlideView();
        // Measured and laid out at exact size at the origin each frame; the canvas translate
        // places it.
        bar.measure(MeasureSpec.makeMeasureSpec(barWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(barHeight, MeasureSpec.EXACTLY));
        bar.layout(0, 0, barWidth, barHeight);
        // restoreToCount undoes the translate before any later drawing.
        int save = canvas.save();
        // Centred horizontally over the interpolated tab; vertically centred for a background bar,
        // otherwise flush with the bottom.
        canvas.translate(left + (tabWidth - barWidth) / 2f,
                scrollBar.getGravity() == ScrollBar.Gravity.CENTER_BACKGROUND ? (getHeight() - barHeight) / 2f : getHeight() - barHeight);
        bar.draw(canvas);
        canvas.restoreToCount(save);
        if (background) {
            super.dispatchDraw(canvas);
        }
    }
}
