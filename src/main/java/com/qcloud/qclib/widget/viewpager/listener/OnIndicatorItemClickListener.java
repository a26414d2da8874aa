package com.qcloud.qclib.widget.viewpager.listener;

import android.view.View;

/**
 * A tab was clicked; return true to keep the indicator from selecting it.
 */
public interface OnIndicatorItemClickListener {
    boolean onItemClick(View clickItemView, int position);
}
