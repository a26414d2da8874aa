package com.qcloud.qclib.widget.viewpager.slidebar;

import android.view.View;

/**
 * The bar an indicator draws under its selected tab.
 */
public interface ScrollBar {
    enum Gravity {
        BOTTOM
    }

    View getSlideView();

    Gravity getGravity();

    int getWidth(int tabWidth);

    int getHeight(int tabHeight);
}
