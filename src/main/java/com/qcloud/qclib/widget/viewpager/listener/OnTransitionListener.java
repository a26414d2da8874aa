package com.qcloud.qclib.widget.viewpager.listener;

import android.view.View;

/**
 * Restyles one tab of an indicator: selectPercent is 1 for the selected tab and 0 for the others.
 */
public interface OnTransitionListener {
    void onTransition(View view, int position, float selectPercent);
}
