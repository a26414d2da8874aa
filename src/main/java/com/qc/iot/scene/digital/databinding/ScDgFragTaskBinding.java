/*
 * Inflates a layout whose only bound view is its ConstraintLayout root and wraps that root. No
 * descendants are looked up, so binding cannot fail on a missing id, only on a null root or a root
 * of the wrong class.
 */
package com.qc.iot.scene.digital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.qc.iot.scene.digital.R;

public final class ScDgFragTaskBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    public ScDgFragTaskBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ScDgFragTaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScDgFragTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // A given parent only supplies layout parameters here. The root is added to it below when
        // attachToParent is true, and that case needs a non-null parent.
        View root = inflater.inflate(R.layout.sc_dg_frag_task, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScDgFragTaskBinding bind(@NonNull View rootView) {
        // A null root fails here with a message naming the argument. A non-null root of another
        // class fails at the cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ScDgFragTaskBinding((ConstraintLayout) rootView);
    }
}
