/*
 * Makes a text view square by growing its shorter side to match the longer one, then shifts
 * drawing by half the added space so the text sits in the middle. onMeasure stores the added space
 * in offsetX or offsetY and draw reads it, so a measure pass must run before the first draw.
 */
package com.qc.iot.ext.bmap.cluster.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public class SquareTextView extends AppCompatTextView {
    public int offsetY=0;
    public int offsetX=0;

    public SquareTextView(Context context) {
        super(context);
    }

    public SquareTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void draw(Canvas canvas) {
        // Centre the original content inside the square
        canvas.translate(offsetX/2f,offsetY/2f);
        super.draw(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        // Example: 200 wide and 80 high gives a size of 200 and offsetY 120, and draw shifts down
        // by 60; a square input gives both offsets 0.
        int size = Math.max(width,height);
        if (width>height){
            offsetY = width-height;
            offsetX = 0;
        } else {
            offsetY = 0;
            offsetX =  height-width;
        }
        setMeasuredDimension(size,size);
    }
}
