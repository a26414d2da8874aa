/*
 * Wraps one tab source and one fragment source behind a single abstract count. It exposes an
 * IndicatorAdapter for the tabs and a FragmentPagerAdapter for the pager, and both call back into
 * the abstract methods. Data changes should go through notifyDataSetChanged here, so that both
 * sides refresh together.
 */
package com.qcloud.qclib.widget.viewpager.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.PagerAdapter;

/**
 * One adapter for a tab indicator and its ViewPager: a tab view and a fragment per position
 * (see IndicatorViewPager, which hands each side its part).
 */
public abstract class IndicatorPagerAdapter {
    /**
     * Set by the pager through setPrimaryItem.
     */
    private Fragment currentFragment;

    private final IndicatorAdapter indicatorAdapter = new IndicatorAdapter() {
        @Override
        public int getCount() {
            return IndicatorPagerAdapter.this.getCount();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            return getViewForTab(position, convertView, parent);
        }
    };

    private final FragmentPagerAdapter pagerAdapter;

    public IndicatorPagerAdapter(FragmentManager fragmentManager) {
        // BEHAVIOR_SET_USER_VISIBLE_HINT keeps the older lifecycle, in which visibility is
        // reported to fragments through setUserVisibleHint.
        pagerAdapter = new FragmentPagerAdapter(fragmentManager, FragmentPagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // FragmentPagerAdapter asks for a fragment only when its FragmentManager holds
                // none for that position yet.
                return getFragmentForPage(position);
            }

            @Override
            public int getCount() {
                return IndicatorPagerAdapter.this.getCount();
            }

            @Override
            public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                super.setPrimaryItem(container, position, object);
                // The pager passes the object instantiateItem returned, which here is a Fragment.
                currentFragment = (Fragment) object;
            }
        };
    }

    public abstract int getCount();

    public abstract View getViewForTab(int position, View convertView, ViewGroup container);

    public abstract Fragment getFragmentForPage(int position);

    /** The page on screen, or null before the pager has shown one. */
    public Fragment getCurrentFragment() {
        return currentFragment;
    }

    public void notifyDataSetChanged() {
        // Both sides reread getCount, so tabs and pages stay equal in number.
        pagerAdapter.notifyDataSetChanged();
        indicatorAdapter.notifyDataSetChanged();
    }

    public IndicatorAdapter getIndicatorAdapter() {
        return indicatorAdapter;
    }

    public PagerAdapter getPagerAdapter() {
        return pagerAdapter;
    }
}
