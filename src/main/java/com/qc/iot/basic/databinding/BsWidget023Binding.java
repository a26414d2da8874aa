/*
 * Wraps the three views of the bs_widget023 layout. inflate requires a parent, attaches the layout
 * to it and binds against that parent. bind checks the three IDs in order and throws a
 * NullPointerException naming the first one absent, so a returned binding never holds a null
 * field.
 */
package com.qc.iot.basic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.qc.iot.basic.R;
import com.qc.iot.basic.widget.ThmHintView;
import com.qc.support.widget.AsteriskTextView;

import java.util.Objects;

public final class BsWidget023Binding implements ViewBinding {
    /**
     * Set to the view bind searched, which for inflate is the caller's parent.
     */
    public final View root;

    public final AsteriskTextView asteriskText;

    public final ThmHintView hintView;

    public final AppCompatEditText editText;

    public BsWidget023Binding(View root, AsteriskTextView asteriskText, ThmHintView hintView,
            AppCompatEditText editText) {
        this.root = root;
        this.asteriskText = asteriskText;
        this.hintView = hintView;
        this.editText = editText;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static BsWidget023Binding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Rejects a null parent up front; the binding cannot exist without one because the parent
        // is its root.
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(R.layout.bs_widget023, parent);
        return bind(parent);
    }

    public static BsWidget023Binding bind(View rootView) {
        int id;
        // When a lookup returns null, control leaves this block with id pointing at that view's
        // ID.
        missingId: {
            id = R.id.bs_wgt23_v1;
            AsteriskTextView asteriskText = rootView.findViewById(id);
            if (asteriskText == null) {
                break missingId;
            }

            id = R.id.bs_wgt23_v2;
            ThmHintView hintView = rootView.findViewById(id);
            if (hintView == null) {
                break missingId;
            }

            id = R.id.bs_wgt23_v3;
            AppCompatEditText editText = rootView.findViewById(id);
            if (editText == null) {
                break missingId;
            }

            return new BsWidget023Binding(rootView, asteriskText, hintView, editText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
