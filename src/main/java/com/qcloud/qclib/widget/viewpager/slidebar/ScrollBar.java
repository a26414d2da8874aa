package com.qcloud.qclib.widget.viewpager.slidebar;

import android.view.View;

/**
 * The bar an indicator draws under its selected tab.
 */
public interface ScrollBar {
    enum Gravity {
        BOTTOM,
        /** Centred on the tab row, as a background behind the selected tab. */
        CENTER_BACKGROUND
    }

    View getSlideView();

    Gravity getGravity();

    int getWidth(int tabWidth);

    int getHeight(int tabHeight);

    /** Told of each page scroll, for bars that change with the offset. */
    default void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }
}
