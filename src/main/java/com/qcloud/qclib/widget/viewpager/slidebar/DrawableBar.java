/*
 * A scroll bar that is a plain View with the drawable as its background. The bar takes the
 * drawable's intrinsic size and falls back to the tab's size separately for each dimension.
 */
package com.qcloud.qclib.widget.viewpager.slidebar;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;

/**
 * A scroll bar showing a drawable at its own size (the tab's size where the drawable has none).
 */
public class DrawableBar implements ScrollBar {
    private final View slideView;
    private final Drawable drawable;
    private final Gravity gravity;

    public DrawableBar(Context context, int drawableId, Gravity gravity) {
        this.drawable = ContextCompat.getDrawable(context, drawableId);
        this.gravity = gravity;
        this.slideView = new View(context);
        slideView.setBackground(drawable);
    }

    @Override
    public View getSlideView() {
        return slideView;
    }

    @Override
    public Gravity getGravity() {
        return gravity;
    }

    @Override
    public int getWidth(int tabWidth) {
        // A null drawable or a non-positive intrinsic width, such as -1 from a colour drawable,
        // falls back to the tab width.
        int w = drawable == null ? -1 : drawable.getIntrinsicWidth();
        return w > 0 ? w : tabWidth;
    }

    @Override
    public int getHeight(int tabHeight) {
        int h = drawable == null ? -1 : drawable.getIntrinsicHeight();
        return h > 0 ? h : tabHeight;
    }
}
