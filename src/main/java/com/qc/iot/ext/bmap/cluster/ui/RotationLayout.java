package com.qc.iot.ext.bmap.cluster.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A FrameLayout that rotates its children.
 */
public class RotationLayout extends FrameLayout {
    /**
     * Quarter turns: 0 draws unrotated, 1 is 90 degrees and 2 is 180 degrees. Any other value,
     * including negatives, takes the default branch and draws at 270 degrees.
     */
    public int rotation;

    public RotationLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RotationLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Only 1 and 3 swap the measured sides, so a 100 x 40 layout measures 40 x 100. Other
        // values drawn at 270 degrees keep their unswapped size.
        if (rotation == 1 || rotation == 3) {
            // Rotated by a quarter turn: swap measured width and height
            setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
        }
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        switch (rotation) {
            // Rotate the canvas before drawing children when not 0 degrees.
            case 1: // 90 degrees
                // Shift, rotate about the top edge's midpoint, then re-centre so the rotated
                // children land inside the swapped bounds.
                canvas.translate(getWidth(), 0);
                canvas.rotate(90, getWidth() / 2f, 0);
                canvas.translate(getHeight() / 2f, getWidth() / 2f);
                break;
            case 2: // 180 degrees
                canvas.rotate(180, getWidth() / 2f, getHeight() / 2f);
                break;
            default: // 270 degrees
                canvas.translate(0, getHeight());
                canvas.rotate(270, getWidth() / 2f, 0);
                canvas.translate(getHeight() / 2f, -getWidth() / 2f);
                break;
            // Case order does not affect matching, so 0 is still handled here and not by default.
            case 0:
                // no rotation needed, so default to super impl
                super.dispatchDraw(canvas);
                return;
        }
        super.dispatchDraw(canvas);
    }
}
