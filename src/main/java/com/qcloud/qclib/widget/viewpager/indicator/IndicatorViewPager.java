/*
 * Wires an Indicator and a ViewPager into one control. The constructor gives the indicator a click
 * listener that turns the pager, and gives the pager a page-change listener that mirrors scrolling
 * and selection back onto the indicator. setAdapter hands each side its half of one
 * IndicatorPagerAdapter, then aligns the selected tab with the pager's current page. The optional
 * page-change listener hears each selection along with the tab index held before it.
 */
package com.qcloud.qclib.widget.viewpager.indicator;

import androidx.viewpager.widget.ViewPager;

import com.qcloud.qclib.widget.viewpager.adapter.IndicatorPagerAdapter;

/**
 * Joins an indicator and a ViewPager: one adapter feeds both, a tab click turns the page and a
 * page turn selects the tab.
 */
public class IndicatorViewPager {
    public interface OnIndicatorPageChangeListener {
        void onIndicatorPageChange(int preItem, int currentItem);
    }

    private final Indicator indicatorView;
    private final ViewPager viewPager;
    private IndicatorPagerAdapter adapter;
    private OnIndicatorPageChangeListener onIndicatorPageChangeListener;

    public IndicatorViewPager(Indicator indicator, ViewPager viewPager) {
        this.indicatorView = indicator;
        this.viewPager = viewPager;
        indicator.setOnIndicatorItemClickListener((view, position) -> {
            viewPager.setCurrentItem(position, true);
            // Returning false lets the indicator go on and select the clicked tab itself, as the
            // click listener's contract allows.
            return false;
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                indicatorView.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                // Read before setCurrentItem so the listener gets the old index; swiping from page
                // 1 to page 2 reports (1, 2).
                int preItem = indicatorView.getCurrentItem();
                indicatorView.setCurrentItem(position, true);
                if (onIndicatorPageChangeListener != null) {
                    onIndicatorPageChangeListener.onIndicatorPageChange(preItem, position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                indicatorView.onPageScrollStateChanged(state);
            }
        });
    }

    public void setAdapter(IndicatorPagerAdapter adapter) {
        this.adapter = adapter;
        indicatorView.setAdapter(adapter.getIndicatorAdapter());
        viewPager.setAdapter(adapter.getPagerAdapter());
        // No animation here, so the tab jumps at once to whatever page the pager shows after its
        // adapter is set.
        indicatorView.setCurrentItem(viewPager.getCurrentItem(), false);
    }

    public IndicatorPagerAdapter getAdapter() {
        return adapter;
    }

    public void setOnIndicatorPageChangeListener(OnIndicatorPageChangeListener listener) {
        onIndicatorPageChangeListener = listener;
    }

    public OnIndicatorPageChangeListener getOnIndicatorPageChangeListener() {
        return onIndicatorPageChangeListener;
    }
}
