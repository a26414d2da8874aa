/*
 * Binds the bs_widget027 layout's ThemeEditText, ThmHintView and AsteriskTextView to final fields.
 * inflate requires a parent, attaches the layout to it and passes it to bind. bind finds
 * et_content, tv_hint and tv_title in order, then either returns the binding or throws a
 * NullPointerException naming the first ID it could not find.
 */
package com.qc.iot.basic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.qc.iot.basic.R;
import com.qc.iot.basic.widget.ThemeEditText;
import com.qc.iot.basic.widget.ThmHintView;
import com.qc.support.widget.AsteriskTextView;

import java.util.Objects;

public final class BsWidget027Binding implements ViewBinding {
    /**
     * The view bind searched under; getRoot returns it.
     */
    public final View root;

    public final ThemeEditText editText;

    public final ThmHintView hintView;

    public final AsteriskTextView titleText;

    public BsWidget027Binding(View root, ThemeEditText editText, ThmHintView hintView,
            AsteriskTextView titleText) {
        this.root = root;
        this.editText = editText;
        this.hintView = hintView;
        this.titleText = titleText;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static BsWidget027Binding inflate(LayoutInflater inflater, ViewGroup parent) {
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(R.layout.bs_widget027, parent);
        return bind(parent);
    }

    public static BsWidget027Binding bind(View rootView) {
        int id;
        // Each failed lookup breaks out with id set to its own ID, so the message never points at
        // a view that was found.
        missingId: {
            id = R.id.et_content;
            ThemeEditText editText = rootView.findViewById(id);
            if (editText == null) {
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

            return new BsWidget027Binding(rootView, editText, hintView, titleText);
        }
        // getResourceName converts the numeric ID into its package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
