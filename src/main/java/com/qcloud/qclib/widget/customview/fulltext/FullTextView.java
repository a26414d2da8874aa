package com.qcloud.qclib.widget.customview.fulltext;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view for long text shown in full (all lines, wrapped): mText is the text it shows.
 */
public class FullTextView extends AppCompatTextView {
    private String mText = "";

    public FullTextView(Context context) {
        super(context);
    }

    public FullTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FullTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public String getMText() {
        return mText;
    }

    public void setMText(String text) {
        mText = text == null ? "" : text;
        setText(mText);
    }
}
