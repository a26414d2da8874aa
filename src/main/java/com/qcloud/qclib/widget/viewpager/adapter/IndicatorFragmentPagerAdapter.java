package com.qcloud.qclib.widget.viewpager.adapter;

import androidx.fragment.app.FragmentManager;

/**
 * The fragment-paged IndicatorPagerAdapter under the name the tab adapters extend.
 */
public abstract class IndicatorFragmentPagerAdapter extends IndicatorPagerAdapter {
    public IndicatorFragmentPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }
}
