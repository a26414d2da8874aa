/*
 * Holds the views of the pf_item033 layout, whose top view is a DevMedTmbView. The root and
 * tmbView fields both point at that same object, so either one can be used. Create the binding
 * with inflate, or with bind on a view already inflated from that layout.
 */
package com.qc.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qc.platform.R;
import com.qc.platform.widget.DevMedTmbView;

import java.util.Objects;

/**
 * Binding for a layout whose root is a single {@link DevMedTmbView}.
 */
public final class PfItem033Binding implements ViewBinding {
    @NonNull
    public final DevMedTmbView root;

    @NonNull
    public final DevMedTmbView tmbView;

    public PfItem033Binding(@NonNull DevMedTmbView root, @NonNull DevMedTmbView tmbView) {
        this.root = root;
        this.tmbView = tmbView;
    }

    @NonNull
    @Override
    public DevMedTmbView getRoot() {
        return root;
    }

    @NonNull
    public static PfItem033Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PfItem033Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params from parent
        // without adding the view to it. The view is added by hand below, and only when asked.
        View root = inflater.inflate(R.layout.pf_item033, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PfItem033Binding bind(@NonNull View rootView) {
        Objects.requireNonNull(rootView, "rootView");
        DevMedTmbView tmbView = (DevMedTmbView) rootView;
        return new PfItem033Binding((DevMedTmbView) rootView, tmbView);
    }
}
