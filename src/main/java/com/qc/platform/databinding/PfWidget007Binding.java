/*
 * Binds the starred label, editable thumbnail view and hint view of the pf_widget007 layout into
 * final fields. inflateInto inflates the layout into the given parent, attaching it, and then
 * binds the parent, so root is that parent. bind returns a binding only when all three ids
 * resolve. Otherwise it throws a NullPointerException whose message gives the resource name of the
 * first missing id.
 */
package com.qc.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.qc.iot.basic.widget.ThmHintView;
import com.qc.iot.basic.widget.ThmThumbEditableView;
import com.qc.platform.R;
import com.qc.support.widget.AsteriskTextView;

import java.util.Objects;

public final class PfWidget007Binding implements ViewBinding {
    @NonNull
    public final View root;

    @NonNull
    public final AsteriskTextView asteriskTextView;

    @NonNull
    public final ThmThumbEditableView editableView;

    @NonNull
    public final ThmHintView hintView;

    public PfWidget007Binding(@NonNull View root, @NonNull AsteriskTextView asteriskTextView,
            @NonNull ThmThumbEditableView editableView, @NonNull ThmHintView hintView) {
        this.root = root;
        this.asteriskTextView = asteriskTextView;
        this.editableView = editableView;
        this.hintView = hintView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static PfWidget007Binding inflateInto(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Rejects a null parent up front. With a null root the inflater would return a detached
        // view, and bind would fail later without saying why.
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(R.layout.pf_widget007, parent);
        return bind(parent);
    }

    @NonNull
    public static PfWidget007Binding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.pf_wgt7_v1;
            AsteriskTextView asteriskTextView = rootView.findViewById(id);
            if (asteriskTextView == null) {
                break missingId;
            }

            id = R.id.pf_wgt7_v2;
            ThmThumbEditableView editableView = rootView.findViewById(id);
            if (editableView == null) {
                break missingId;
            }

            id = R.id.pf_wgt7_v3;
            ThmHintView hintView = rootView.findViewById(id);
            if (hintView == null) {
                break missingId;
            }

            return new PfWidget007Binding(rootView, asteriskTextView, editableView, hintView);
        }
        // Only reached via break, with id set to the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
