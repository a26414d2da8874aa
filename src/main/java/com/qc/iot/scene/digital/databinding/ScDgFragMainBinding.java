/*
 * Inflates one layout resource and keeps typed references to its LinearLayoutCompat root and three
 * descendants: an indicator, a toolbar and a pager. Both inflate overloads end in bind, which
 * finds each descendant by id and either builds the holder or throws. The fields are public and
 * final, so they are fixed once the holder is built.
 */
package com.qc.iot.scene.digital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;

import com.qc.iot.basic.widget.DisableScrollViewPager;
import com.qc.iot.basic.widget.ThmToolbar;
import com.qc.iot.scene.digital.R;
import com.qcloud.qclib.widget.viewpager.indicator.FixedIndicatorView;

public final class ScDgFragMainBinding implements ViewBinding {

    @NonNull
    public final LinearLayoutCompat rootView;

    @NonNull
    public final FixedIndicatorView indicatorView;

    @NonNull
    public final ThmToolbar toolbar;

    @NonNull
    public final DisableScrollViewPager viewPager;

    public ScDgFragMainBinding(@NonNull LinearLayoutCompat rootView, @NonNull FixedIndicatorView indicatorView,
            @NonNull ThmToolbar toolbar, @NonNull DisableScrollViewPager viewPager) {
        this.rootView = rootView;
        this.indicatorView = indicatorView;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ScDgFragMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScDgFragMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false lets the parent supply layout parameters for the root without attaching
        // it. Attaching happens just below, so attachToParent set to true needs a non-null parent.
        View root = inflater.inflate(R.layout.sc_dg_frag_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScDgFragMainBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before its lookup, so leaving this block early keeps the id of the
        // first view not found. The checks run in the order indicator, toolbar, pager.
        missingId:
        {
            id = R.id.indicator_view;
            FixedIndicatorView indicatorView = rootView.findViewById(id);
            if (indicatorView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            ThmToolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.view_pager;
            DisableScrollViewPager viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root passed in is not a
            // LinearLayoutCompat.
            return new ScDgFragMainBinding((LinearLayoutCompat) rootView, indicatorView, toolbar,
                    viewPager);
        }
        // Turns the numeric id left by the failed lookup into its full resource name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
