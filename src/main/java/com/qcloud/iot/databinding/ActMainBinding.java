/*
 * Binds the act_main layout: a FrameLayout root with a bottom navigation bar, a content
 * FrameLayout, a themed ConstraintLayout and a second FrameLayout for a top overlay. Both inflate
 * overloads finish in bind. bind resolves those four children by id and throws a
 * NullPointerException naming the first one that is missing.
 */
package com.qcloud.iot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.qc.iot.basic.widget.ThmColorBgConstraintLayout;
import com.qcloud.iot.R;
import com.qcloud.qclib.widget.bottombar.BottomNavigationBar;

public final class ActMainBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final BottomNavigationBar bnbMainBar;

    /**
     * Bound from the id fl_main_contentLayout.
     */
    public final FrameLayout flMainContentLayout;

    public final ThmColorBgConstraintLayout tccMainLayout;

    /**
     * Bound from fl_main_top_layout, not from an id named after the field;
     * ActLocationSearchBinding's field with the same name comes from top_overlay_layout.
     */
    public final FrameLayout topOverlayLayout;

    public ActMainBinding(FrameLayout rootView, BottomNavigationBar bnbMainBar, FrameLayout flMainContentLayout, ThmColorBgConstraintLayout tccMainLayout, FrameLayout topOverlayLayout) {
        this.rootView = rootView;
        this.bnbMainBar = bnbMainBar;
        this.flMainContentLayout = flMainContentLayout;
        this.tccMainLayout = tccMainLayout;
        this.topOverlayLayout = topOverlayLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActMainBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActMainBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false so that the returned view is the FrameLayout root bind expects.
        // Attaching happens below, and it requires a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.act_main, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ActMainBinding bind(@NonNull View view) {
        // Lookups run bar, content, themed layout, overlay. If the bar is absent, id is still
        // R.id.bnbMainBar and nothing else is searched.
        int id = R.id.bnbMainBar;
        BottomNavigationBar bottomNavigationBar = (BottomNavigationBar) view.findViewById(R.id.bnbMainBar);
        if (bottomNavigationBar != null) {
            id = R.id.fl_main_contentLayout;
            FrameLayout frameLayout = (FrameLayout) view.findViewById(R.id.fl_main_contentLayout);
            if (frameLayout != null) {
                id = R.id.tccMainLayout;
                ThmColorBgConstraintLayout thmColorBgConstraintLayout = (ThmColorBgConstraintLayout) view.findViewById(R.id.tccMainLayout);
                if (thmColorBgConstraintLayout != null) {
                    id = R.id.fl_main_top_layout;
                    FrameLayout frameLayout2 = (FrameLayout) view.findViewById(R.id.fl_main_top_layout);
                    if (frameLayout2 != null) {
                        // The root is cast to FrameLayout without a check, so a different root
                        // element in act_main would throw a ClassCastException here.
                        return new ActMainBinding((FrameLayout) view, bottomNavigationBar, frameLayout, thmColorBgConstraintLayout, frameLayout2);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
