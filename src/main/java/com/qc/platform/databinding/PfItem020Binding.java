/*
 * Gives typed access to the nine required child views of the pf_item020 layout plus its root
 * ConstraintLayout. The inflate overloads create the tree and hand it to bind. bind resolves each
 * child by id in a fixed order and throws at the first absent one. On success it builds the
 * holder, whose getRoot returns the same root stored in parentLayout.
 */
package com.qc.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cc.fitwidth.widget.FitWidthTextView;
import com.qc.iot.basic.widget.ThmButton4;
import com.qc.iot.basic.widget.ThmButton5;
import com.qc.iot.basic.widget.ThmSwitchButton;
import com.qc.platform.R;

public final class PfItem020Binding implements ViewBinding {
    public final ThmButton5 firstButton;
    public final AppCompatTextView titleText;
    /**
     * Refers to the same view as rootView; bind supplies the cast root for both.
     */
    public final ConstraintLayout parentLayout;
    public final ThmSwitchButton switchButton;
    public final ThmButton4 secondButton;
    public final ConstraintLayout contentLayout;
    public final FitWidthTextView firstText;
    public final FitWidthTextView secondText;
    public final FitWidthTextView thirdText;
    public final View dividerView;
    public final ConstraintLayout rootView;

    /**
     * Parameter order follows the lookup order in bind, which is why secondButton, resolved last
     * from pf_itm20_v9, comes at the end. Nothing is validated here.
     */
    public PfItem020Binding(ConstraintLayout rootView, ConstraintLayout parentLayout, ThmButton5 firstButton, AppCompatTextView titleText, ThmSwitchButton switchButton, View dividerView, ConstraintLayout contentLayout, FitWidthTextView firstText, FitWidthTextView secondText, FitWidthTextView thirdText, ThmButton4 secondButton) {
        this.rootView = rootView;
        this.parentLayout = parentLayout;
        this.firstButton = firstButton;
        this.titleText = titleText;
        this.switchButton = switchButton;
        this.dividerView = dividerView;
        this.contentLayout = contentLayout;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.secondButton = secondButton;
    }

    public static PfItem020Binding bind(View view) {
        // Cast before the lookups: a non-ConstraintLayout root raises ClassCastException, not the
        // missing-view exception.
        ConstraintLayout parentLayout = (ConstraintLayout) view;
        // id is updated before every lookup so the final throw names the view that was not found.
        int id = R.id.pf_itm20_v10;
        ThmButton5 firstButton = (ThmButton5) view.findViewById(id);
        if (firstButton != null) {
            id = R.id.pf_itm20_v2;
            AppCompatTextView titleText = (AppCompatTextView) view.findViewById(id);
            if (titleText != null) {
                id = R.id.pf_itm20_v3;
                ThmSwitchButton switchButton = (ThmSwitchButton) view.findViewById(id);
                View dividerView;
                // The assignment to id sits inside the condition, so it happens only when
                // switchButton was found. A null switch is therefore reported as pf_itm20_v3 and a
                // null divider as pf_itm20_v4.
                if (switchButton != null && (dividerView = view.findViewById((id = R.id.pf_itm20_v4))) != null) {
                    id = R.id.pf_itm20_v5;
                    ConstraintLayout contentLayout = (ConstraintLayout) view.findViewById(id);
                    if (contentLayout != null) {
                        id = R.id.pf_itm20_v6;
                        FitWidthTextView firstText = (FitWidthTextView) view.findViewById(id);
                        if (firstText != null) {
                            id = R.id.pf_itm20_v7;
                            FitWidthTextView secondText = (FitWidthTextView) view.findViewById(id);
                            if (secondText != null) {
                                id = R.id.pf_itm20_v8;
                                FitWidthTextView thirdText = (FitWidthTextView) view.findViewById(id);
                                if (thirdText != null) {
                                    id = R.id.pf_itm20_v9;
                                    // This is the last lookup; if it succeeds, the holder is
                                    // built.
                                    ThmButton4 secondButton = (ThmButton4) view.findViewById(id);
                                    if (secondButton != null) {
                                        return new PfItem020Binding((ConstraintLayout) view, parentLayout, firstButton, titleText, switchButton, dividerView, contentLayout, firstText, secondText, thirdText, secondButton);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: lookups from pf_itm20_v10 through pf_itm20_v6 succeed, then id is set to
        // pf_itm20_v7 and findViewById returns null. The message then names pf_itm20_v7, and the
        // later views are never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static PfItem020Binding inflate(LayoutInflater layoutInflater) {
        // Delegates with a null parent and no attaching, so the root carries no container layout
        // params.
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static PfItem020Binding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Attaching is left to the code below so that inflate returns the layout's own root, which
        // bind casts. viewGroup is still passed so that layout params can be created.
        View view = layoutInflater.inflate(R.layout.pf_item020, viewGroup, false);
        if (attachToParent) {
            // Needs a non-null viewGroup whenever attachToParent is true.
            viewGroup.addView(view);
        }
        // Runs after attaching, so a failed bind can leave the inflated view inside viewGroup.
        return bind(view);
    }
}
