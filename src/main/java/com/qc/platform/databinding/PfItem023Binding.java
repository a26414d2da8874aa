/*
 * Exposes the seven required child views of the pf_item023 layout and its ConstraintLayout root
 * through final fields. inflate creates the tree and calls bind, which looks up each view by id in
 * a fixed order. bind throws at the first one not found and otherwise builds the holder, with the
 * root stored both as rootView and as parentLayout.
 */
package com.qc.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.qc.iot.basic.widget.FormView1A;
import com.qc.iot.basic.widget.FormView2C;
import com.qc.iot.basic.widget.TitleView1;
import com.qc.platform.R;

public final class PfItem023Binding implements ViewBinding {
    public final FormView1A formView;
    public final AppCompatImageView iconImage;
    public final FormView2C formView2;
    /**
     * The same view as rootView.
     */
    public final ConstraintLayout parentLayout;
    public final TitleView1 titleView;
    public final LinearLayoutCompat linearLayout;
    public final AppCompatTextView valueText;
    public final View dividerView;
    public final ConstraintLayout rootView;

    /**
     * Parameters follow the lookup order in bind; values are stored without any checks.
     */
    public PfItem023Binding(ConstraintLayout rootView, ConstraintLayout parentLayout, FormView1A formView, AppCompatImageView iconImage, TitleView1 titleView, View dividerView, LinearLayoutCompat linearLayout, AppCompatTextView valueText, FormView2C formView2) {
        this.rootView = rootView;
        this.parentLayout = parentLayout;
        this.formView = formView;
        this.iconImage = iconImage;
        this.titleView = titleView;
        this.dividerView = dividerView;
        this.linearLayout = linearLayout;
        this.valueText = valueText;
        this.formView2 = formView2;
    }

    public static PfItem023Binding bind(View view) {
        // Casting first means a root of another type throws ClassCastException before any lookup
        // runs.
        ConstraintLayout parentLayout = (ConstraintLayout) view;
        // id tracks the id just looked up so the exception message can name it.
        int id = R.id.pf_itm23_v10;
        FormView1A formView = (FormView1A) view.findViewById(id);
        if (formView != null) {
            id = R.id.pf_itm23_v3;
            AppCompatImageView iconImage = (AppCompatImageView) view.findViewById(id);
            if (iconImage != null) {
                id = R.id.pf_itm23_v4;
                TitleView1 titleView = (TitleView1) view.findViewById(id);
                View dividerView;
                // && short-circuits: if titleView is null, id stays pf_itm23_v4, and only a
                // present titleView moves id to pf_itm23_v5 for the divider lookup.
                if (titleView != null && (dividerView = view.findViewById((id = R.id.pf_itm23_v5))) != null) {
                    id = R.id.pf_itm23_v6;
                    LinearLayoutCompat linearLayout = (LinearLayoutCompat) view.findViewById(id);
                    if (linearLayout != null) {
                        id = R.id.pf_itm23_v7;
                        AppCompatTextView valueText = (AppCompatTextView) view.findViewById(id);
                        if (valueText != null) {
                            id = R.id.pf_itm23_v9;
                            FormView2C formView2 = (FormView2C) view.findViewById(id);
                            if (formView2 != null) {
                                // Built only when all seven lookups found their views.
                                return new PfItem023Binding((ConstraintLayout) view, parentLayout, formView, iconImage, titleView, dividerView, linearLayout, valueText, formView2);
                            }
                        }
                    }
                }
            }
        }
        // Example: if pf_itm23_v10 and pf_itm23_v3 resolve but pf_itm23_v4 does not, the message
        // carries the resource name of pf_itm23_v4.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static PfItem023Binding inflate(LayoutInflater layoutInflater) {
        // With a null parent, the root gets no layout params from a container.
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static PfItem023Binding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflating unattached keeps the returned view as the layout root that bind expects;
        // viewGroup still shapes the layout params.
        View view = layoutInflater.inflate(R.layout.pf_item023, viewGroup, false);
        // viewGroup must be non-null when attachToParent is true.
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }
}
