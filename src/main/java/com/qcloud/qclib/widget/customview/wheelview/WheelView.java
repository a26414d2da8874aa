package com.qcloud.qclib.widget.customview.wheelview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical wheel of text options: dragged up or down, it settles on the option in its middle row.
 */
public class WheelView extends View {
    public interface OnItemSelectListener {
        void onSelected(int index);
    }

    /** How the lines above and below the middle row are drawn; null draws none. */
    public static class DividerConfig {
        public int color = 0xFFDDDDDD;
    }

    private static final int VISIBLE_ITEMS = 5;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<String> items = new ArrayList<>();
    private int selectedIndex;
    private float offsetY;
    private float lastY;
    private boolean scrolling;
    private boolean loop;
    private float lineSpaceMultiplier = 2f;
    private int textColorNormal = 0xFF999999;
    private int textColorFocus = 0xFF333333;
    private DividerConfig dividerConfig = new DividerConfig();
    private OnItemSelectListener onItemSelectListener;
    private ValueAnimator settle;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        setTextSize(16f);
    }

    public void setItems(List<String> list, int index) {
        items.clear();
        items.addAll(list);
        selectedIndex = items.isEmpty() ? 0 : Math.max(0, Math.min(index, items.size() - 1));
        offsetY = 0f;
        invalidate();
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public String getSelectedItem() {
        return items.isEmpty() ? "" : items.get(selectedIndex);
    }

    public boolean isScrolling() {
        return scrolling;
    }

    public void setOnItemSelectListener(OnItemSelectListener listener) {
        onItemSelectListener = listener;
    }

    public void setTextSize(float sp) {
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics()));
        requestLayout();
        invalidate();
    }

    public void setTextColor(int normalColor, int focusColor) {
        textColorNormal = normalColor;
        textColorFocus = focusColor;
        invalidate();
    }

    public void setDividerColor(int color) {
        if (dividerConfig == null) {
            dividerConfig = new DividerConfig();
        }
        dividerConfig.color = color;
        invalidate();
    }

    public void setDividerConfig(DividerConfig config) {
        dividerConfig = config;
        invalidate();
    }

    public void setLineSpaceMultiplier(float multiplier) {
        lineSpaceMultiplier = multiplier;
        requestLayout();
        invalidate();
    }

    public void setLoop(boolean loop) {
        this.loop = loop;
        invalidate();
    }

    public void setCycleDisable(boolean disable) {
        setLoop(!disable);
    }

    private float itemHeight() {
        return paint.getTextSize() * lineSpaceMultiplier;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (itemHeight() * VISIBLE_ITEMS);
        int width = (int) paint.measureText("0000") + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float itemHeight = itemHeight();
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        if (dividerConfig != null) {
            paint.setColor(dividerConfig.color);
            canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, paint);
            canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, paint);
        }
        if (items.isEmpty()) {
            return;
        }
        int half = VISIBLE_ITEMS / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int index = selectedIndex + i;
            if (loop) {
                index = ((index % items.size()) + items.size()) % items.size();
            } else if (index < 0 || index >= items.size()) {
                continue;
            }
            float y = centerY + i * itemHeight + offsetY;
            paint.setColor(Math.abs(y - centerY) < itemHeight / 2 ? textColorFocus : textColorNormal);
            canvas.drawText(items.get(index), centerX, y - (paint.ascent() + paint.descent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (items.isEmpty()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (settle != null) {
                    settle.cancel();
                }
                scrolling = true;
                lastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                scrollBy(event.getY() - lastY);
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                settle();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /** Moves the wheel by dy pixels (down is positive), taking the next option as the middle one crosses it. */
    void scrollBy(float dy) {
        float itemHeight = itemHeight();
        offsetY += dy;
        while (offsetY > itemHeight / 2 && (loop || selectedIndex > 0)) {
            selectedIndex = loop && selectedIndex == 0 ? items.size() - 1 : selectedIndex - 1;
            offsetY -= itemHeight;
        }
        while (offsetY < -itemHeight / 2 && (loop || selectedIndex < items.size() - 1)) {
            selectedIndex = loop && selectedIndex == items.size() - 1 ? 0 : selectedIndex + 1;
            offsetY += itemHeight;
        }
        if (!loop) {
            offsetY = Math.max(-itemHeight / 2, Math.min(itemHeight / 2, offsetY));
        }
        invalidate();
    }

    private void settle() {
        settle = ValueAnimator.ofFloat(offsetY, 0f).setDuration(150);
        settle.addUpdateListener(a -> {
            offsetY = (float) a.getAnimatedValue();
            invalidate();
        });
        settle.addListener(new android.animation.AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                offsetY = 0f;
                scrolling = false;
                if (onItemSelectListener != null) {
                    onItemSelectListener.onSelected(selectedIndex);
                }
            }
        });
        settle.start();
    }
}
