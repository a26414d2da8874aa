/*
 * Contract for a tab row that follows a pager. An adapter supplies the tabs, a scroll bar marks
 * the selected tab, and the pager's scroll callbacks come in through the last two methods.
 */
package com.qcloud.qclib.widget.viewpager.indicator;

import com.qcloud.qclib.widget.viewpager.adapter.IndicatorAdapter;
import com.qcloud.qclib.widget.viewpager.listener.OnIndicatorItemClickListener;
import com.qcloud.qclib.widget.viewpager.listener.OnTransitionListener;
import com.qcloud.qclib.widget.viewpager.slidebar.ScrollBar;

/**
 * A row of tabs with a bar under the selected one, following a pager.
 */
public interface Indicator {
    void setAdapter(IndicatorAdapter adapter);

    void setOnIndicatorItemClickListener(OnIndicatorItemClickListener listener);

    void setOnTransitionListener(OnTransitionListener listener);

    OnTransitionListener getOnTransitionListener();

    void setScrollBar(ScrollBar scrollBar);

    ScrollBar getScrollBar();

    void setCurrentItem(int item, boolean anim);

    int getCurrentItem();

    /**
     * Takes the same arguments as ViewPager's page-change callback, which IndicatorViewPager
     * forwards here unchanged.
     */
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageScrollStateChanged(int state);
}
