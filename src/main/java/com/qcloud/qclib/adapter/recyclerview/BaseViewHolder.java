/*
 * Wraps a row view and caches findViewById results by id in a SparseArray, so each setter looks
 * its view up through get, casts it to the needed widget type, and returns the holder for
 * chaining.
 */
package com.qcloud.qclib.adapter.recyclerview;

import android.util.SparseArray;
import android.view.View;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView row holder that finds each view of the row once and keeps it.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {
    public final View mConvertView;
    private final SparseArray<View> mViews = new SparseArray<>();

    public BaseViewHolder(@NonNull View itemView) {
        super(itemView);
        mConvertView = itemView;
    }

    public View getMConvertView() {
        return mConvertView;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T get(int id) {
        // A SparseArray miss and a stored null look the same, so an id that is not in the row is
        // searched again on every call.
        View view = mViews.get(id);
        if (view == null) {
            view = mConvertView.findViewById(id);
            mViews.put(id, view);
        }
        // An unchecked cast: a wrong target type fails with ClassCastException where the caller
        // uses the result, and the setters below fail the same way on their own casts.
        return (T) view;
    }

    public BaseViewHolder setText(int id, CharSequence text) {
        ((TextView) get(id)).setText(text);
        return this;
    }

    public BaseViewHolder setTextColor(int id, int color) {
        ((TextView) get(id)).setTextColor(color);
        return this;
    }

    /**
     * TextView.setTextSize(float) takes scaled pixels (sp).
     */
    public BaseViewHolder setTextSize(int id, float size) {
        ((TextView) get(id)).setTextSize(size);
        return this;
    }

    public BaseViewHolder setProgress(int id, int progress) {
        ((ProgressBar) get(id)).setProgress(progress);
        return this;
    }

    public BaseViewHolder setImageDrawable(int id, Drawable drawable) {
        ((ImageView) get(id)).setImageDrawable(drawable);
        return this;
    }

    /**
     * false means GONE, not INVISIBLE; the int overload takes any View visibility constant.
     */
    public BaseViewHolder setVisible(int id, boolean visible) {
        get(id).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public BaseViewHolder setVisible(int id, int visibility) {
        get(id).setVisibility(visibility);
        return this;
    }

    public BaseViewHolder setImageResource(int id, int resId) {
        ((ImageView) get(id)).setImageResource(resId);
        return this;
    }

    /**
     * The level selects a state in a level-list drawable.
     */
    public BaseViewHolder setImageLevel(int id, int level) {
        ((ImageView) get(id)).setImageLevel(level);
        return this;
    }

    public BaseViewHolder setBackgroundRes(int id, int resId) {
        get(id).setBackgroundResource(resId);
        return this;
    }
}
