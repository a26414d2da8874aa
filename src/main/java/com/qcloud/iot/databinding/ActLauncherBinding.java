/*
 * Binds the act_launcher layout, which exposes no child views: the binding only wraps its
 * ConstraintLayout root. inflate hands the inflated root to bind, which makes no id lookups.
 */
package com.qcloud.iot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.qcloud.iot.R;

public final class ActLauncherBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public ActLauncherBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActLauncherBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActLauncherBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.act_launcher, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ActLauncherBinding bind(@NonNull View view) {
        // This is the only check bind makes. A null view throws a NullPointerException with the
        // message rootView, and a view that is not a ConstraintLayout fails the cast with a
        // ClassCastException.
        if (view != null) {
            return new ActLauncherBinding((ConstraintLayout) view);
        }
        throw new NullPointerException("rootView");
    }
}
