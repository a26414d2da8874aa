/*
 * Gives typed access to the four views of the bs_widget026 layout: an image view, a
 * ThmOptTextView, a ThmHintView and an AsteriskTextView. inflate attaches the layout to a non-null
 * parent and binds that parent as the root. bind resolves iv_right, tv_content, tv_hint and
 * tv_title in that order. It throws a NullPointerException for the first one not found.
 */
package com.qc.iot.basic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.qc.iot.basic.R;
import com.qc.iot.basic.widget.ThmHintView;
import com.qc.iot.basic.widget.ThmOptTextView;
import com.qc.support.widget.AsteriskTextView;

import java.util.Objects;

public final class BsWidget026Binding implements ViewBinding {
    /**
     * The search root used by bind; getRoot hands it back.
     */
    public final View root;

    public final AppCompatImageView imageView;

    public final ThmOptTextView optionText;

    public final ThmHintView hintView;

    /**
     * Declared as an AsteriskTextView, so the view behind tv_title must be of that type or the
     * assignment in bind fails with a ClassCastException.
     */
    public final AsteriskTextView titleText;

    public BsWidget026Binding(View root, AppCompatImageView imageView, ThmOptTextView optionText,
            ThmHintView hintView, AsteriskTextView titleText) {
        this.root = root;
        this.imageView = imageView;
        this.optionText = optionText;
        this.hintView = hintView;
        this.titleText = titleText;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static BsWidget026Binding inflate(LayoutInflater inflater, ViewGroup parent) {
        // The parent is required because it is both the inflation target and the binding root.
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(R.layout.bs_widget026, parent);
        return bind(parent);
    }

    public static BsWidget026Binding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.iv_right;
            AppCompatImageView imageView = rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.tv_content;
            ThmOptTextView optionText = rootView.findViewById(id);
            if (optionText == null) {
                break missingId;
            }

            id = R.id.tv_hint;
            ThmHintView hintView = rootView.findViewById(id);
            if (hintView == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AsteriskTextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            return new BsWidget026Binding(rootView, imageView, optionText, hintView, titleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
