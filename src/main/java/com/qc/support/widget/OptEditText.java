/*
 * Extends an auto-complete text field so it offers a list of string options and reports when that
 * list is empty. init installs one internal focus listener and one text watcher on the superclass,
 * and the overridden setters only store a single caller listener that these forward to. Focus
 * changes and setItems decide when the option drop-down opens, with items kept beside the
 * adapter's data for the emptiness checks.
 */
package com.qc.support.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import com.qcloud.qclib.R;

import app.adapter3.OptionAdapter;

import java.util.ArrayList;
import java.util.List;

public class OptEditText extends AppCompatAutoCompleteTextView {
    public OptionAdapter<String> adapter;
    /**
     * Copy of the options last given to setItems, kept beside the adapter's data; only this list
     * is checked for emptiness.
     */
    public ArrayList<String> items;
    public OnEmptyListener emptyListener;
    public View.OnFocusChangeListener focusChangeListener;

    public OptEditText(Context context) {
        super(context);
        init(context);
    }

    public OptEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public OptEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Holds one caller watcher: a second addTextChangedListener call replaces the first, and null
     * stops forwarding.
     */
    public TextWatcher userTextWatcher;

    public static TextWatcher getUserTextWatcher(OptEditText text) {
        return text.userTextWatcher;
    }

    public final void init(Context context) {
        items = new ArrayList<>(0);
        adapter = new OptionAdapter<>(context, R.layout.app_sup_item001, new ArrayList<>(0));
        setAdapter(adapter);
        // Registered through super because the overridden setter below only stores a listener and
        // would otherwise capture this forwarder itself.
        super.setOnFocusChangeListener((v, hasFocus) -> dispatchFocusChange(v, hasFocus));
        super.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // The watcher is read on each event, so a replacement takes effect from the next
                // event on.
                TextWatcher watcher = getUserTextWatcher(OptEditText.this);
                if (watcher != null) {
                    watcher.beforeTextChanged(s, start, count, after);
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                TextWatcher watcher = getUserTextWatcher(OptEditText.this);
                if (watcher != null) {
                    watcher.onTextChanged(s, start, before, count);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                TextWatcher watcher = getUserTextWatcher(OptEditText.this);
                if (watcher != null) {
                    watcher.afterTextChanged(s);
                }
                // Called after the caller's watcher, so a subclass sees the text as that watcher
                // left it.
                onEditableChanged(s);
            }
        });
    }

    /**
     * Empty hook for subclasses, run at the end of every afterTextChanged.
     */
    public void onEditableChanged(Editable s) {

    }

    private void dispatchFocusChange(View v, boolean hasFocus) {
        if (focusChangeListener != null) {
            focusChangeListener.onFocusChange(v, hasFocus);
        }
        // Runs on both gaining and losing focus: with no items the empty listener fires each time,
        // and with items such as ["a"] and empty text the drop-down is shown.
        notifyIfEmpty();
        if (!items.isEmpty() && getText().toString().isEmpty()) {
            showDropDown();
        }
    }

    /**
     * Replaces both the items copy and the adapter's data with the given list, which must not be
     * null since addAll needs a collection.
     */
    public void setItems(List<String> items) {
        this.items.clear();
        this.items.addAll(items);
        adapter.clearData();
        adapter.addData(items);
        if (isFocused()) {
            showDropDown();
        }
    }

    public final void notifyIfEmpty() {
        // Only an empty items list triggers the listener; a list holding one empty string does
        // not.
        if (items.isEmpty()) {
            if (emptyListener != null) {
                emptyListener.invoke();
            }
        }
    }

    public void setOnOptListEmptyListener(OnEmptyListener emptyListener) {
        this.emptyListener = emptyListener;
    }

    // Only stores the watcher; the internal watcher registered in init forwards events to it.
    @Override
    public final void addTextChangedListener(TextWatcher textWatcher) {
        this.userTextWatcher = textWatcher;
    }

    // Only stores the listener; the internal listener registered in init forwards events to it.
    @Override
    public void setOnFocusChangeListener(OnFocusChangeListener l) {
        this.focusChangeListener = l;
    }

    /**
     * Left empty without calling super; forwarding to the caller's watcher happens in the watcher
     * installed in init.
     */
    @Override
    public void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
    }

    /**
     * Returning true lets the field filter and offer options at any text length, including empty
     * text.
     */
    @Override
    public boolean enoughToFilter() {
        return true;
    }

    public interface OnEmptyListener {
        void invoke();
    }
}
