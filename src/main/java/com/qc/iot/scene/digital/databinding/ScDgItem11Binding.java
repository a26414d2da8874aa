/*
 * Wraps a layout whose root is a FormView1 and exposes that root twice, as rootView and as
 * formView. No descendants are looked up, so binding fails only on a null root or a root of
 * another class.
 */
package com.qc.iot.scene.digital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.qc.iot.basic.widget.FormView1;
import com.qc.iot.scene.digital.R;

public final class ScDgItem11Binding implements ViewBinding {

    @NonNull
    public final FormView1 rootView;

    @NonNull
    public final FormView1 formView;

    public ScDgItem11Binding(@NonNull FormView1 rootView, @NonNull FormView1 formView) {
        this.rootView = rootView;
        this.formView = formView;
    }

    @Override
    @NonNull
    public FormView1 getRoot() {
        return rootView;
    }

    @NonNull
    public static ScDgItem11Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScDgItem11Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent, when present, only supplies layout parameters. Attachment happens below and
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.sc_dg_item11, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScDgItem11Binding bind(@NonNull View rootView) {
        // A null root fails here with the argument name as the message.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Both fields receive this same object, so either reference reaches one view. A root of
        // another class throws ClassCastException at this cast.
        FormView1 formView = (FormView1) rootView;
        return new ScDgItem11Binding(formView, formView);
    }
}
