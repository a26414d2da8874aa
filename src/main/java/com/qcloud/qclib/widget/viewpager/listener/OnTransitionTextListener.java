package com.qcloud.qclib.widget.viewpager.listener;

import android.view.View;
import android.widget.TextView;

/**
 * Colours the text of a tab: the selected colour on the selected tab, the other colour on the rest.
 */
public class OnTransitionTextListener implements OnTransitionListener {
    private int selectColor;
    private int unSelectColor;

    public OnTransitionTextListener setColor(int selectColor, int unSelectColor) {
        this.selectColor = selectColor;
        this.unSelectColor = unSelectColor;
        return this;
    }

    @Override
    public void onTransition(View view, int position, float selectPercent) {
        if (view instanceof TextView) {
            ((TextView) view).setTextColor(selectPercent >= 0.5f ? selectColor : unSelectColor);
        }
    }
}
