/*
 * Places a FixedIndicatorView inside a horizontal scroll view, so the tab row can be wider than
 * the screen. Every Indicator call is passed straight to the inner tabs. The one added behaviour
 * is the tabs' onSelected hook, which posts a scroll that centres the selected tab.
 */
package com.qcloud.qclib.widget.viewpager.indicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;

import com.qcloud.qclib.widget.viewpager.adapter.IndicatorAdapter;
import com.qcloud.qclib.widget.viewpager.listener.OnIndicatorItemClickListener;
import com.qcloud.qclib.widget.viewpager.listener.OnTransitionListener;
import com.qcloud.qclib.widget.viewpager.slidebar.ScrollBar;

/**
 * Tabs at their own width in a horizontal scroll, which keeps the selected tab in view.
 */
public class ScrollIndicatorView extends HorizontalScrollView implements Indicator {
    private final FixedIndicatorView tabs;

    public ScrollIndicatorView(Context context) {
        this(context, null);
    }

    public ScrollIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        // When the tabs are narrower than the view, the row is stretched to the full width instead
        // of stopping at its content.
        setFillViewport(true);
        tabs = new FixedIndicatorView(context);
        tabs.fixedTabs = false;
        // Posted rather than run at once, so the scroll reads tab positions after pending layout
        // work has run.
        tabs.onSelected = () -> post(this::scrollToSelected);
        addView(tabs, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    private void scrollToSelected() {
        // Guards against a current index beyond the existing children, as before the adapter's
        // tabs are added.
        if (tabs.getCurrentItem() < tabs.getChildCount()) {
            View tab = tabs.getChildAt(tabs.getCurrentItem());
            // Centres the tab: a tab at left 300 and 100 wide in a 400-wide view gives 300 + 50 −
            // 200 = 150, and smoothScrollTo clamps targets outside the scroll range.
            smoothScrollTo(tab.getLeft() + tab.getWidth() / 2 - getWidth() / 2, 0);
        }
    }

    @Override
    public void setAdapter(IndicatorAdapter adapter) {
        tabs.setAdapter(adapter);
    }

    @Override
    public void setOnIndicatorItemClickListener(OnIndicatorItemClickListener listener) {
        tabs.setOnIndicatorItemClickListener(listener);
    }

    @Override
    public void setOnTransitionListener(OnTransitionListener listener) {
        tabs.setOnTransitionListener(listener);
    }

    @Override
    public OnTransitionListener getOnTransitionListener() {
        return tabs.getOnTransitionListener();
    }

    @Override
    public void setScrollBar(ScrollBar scrollBar) {
        tabs.setScrollBar(scrollBar);
    }

    @Override
    public ScrollBar getScrollBar() {
        return tabs.getScrollBar();
    }

    @Override
    public void setCurrentItem(int item, boolean anim) {
        tabs.setCurrentItem(item, anim);
    }

    @Override
    public int getCurrentItem() {
        return tabs.getCurrentItem();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        tabs.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        tabs.onPageScrollStateChanged(state);
    }
}
