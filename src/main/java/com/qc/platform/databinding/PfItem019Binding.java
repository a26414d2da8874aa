/*
 * Wraps the views of the pf_item019 layout in one object, so callers reach its ten required child
 * views through typed fields instead of repeated lookups. Either inflate overload builds the view
 * tree from that layout and passes it to bind. bind finds each child by id, throws on the first
 * one that is absent, and only then runs the constructor. getRoot returns the top
 * ConstraintLayout, which is also kept as parentLayout; instances hold references only.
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

public final class PfItem019Binding implements ViewBinding {
    public final ThmButton4 firstButton;
    public final AppCompatTextView titleText;
    /**
     * Same object as rootView, because bind passes the one cast root view into both parameters.
     */
    public final ConstraintLayout parentLayout;
    public final ThmSwitchButton switchButton;
    public final ThmButton4 secondButton;
    public final ConstraintLayout contentLayout;
    public final FitWidthTextView firstText;
    public final ThmButton5 thirdButton;
    public final FitWidthTextView secondText;
    public final FitWidthTextView thirdText;
    public final View dividerView;
    public final ConstraintLayout rootView;

    /**
     * Only stores the references and checks nothing, so any caller other than bind must supply
     * non-null views of the right layout itself.
     */
    public PfItem019Binding(ConstraintLayout rootView, ConstraintLayout parentLayout, ThmButton4 firstButton, ThmButton4 secondButton, ThmButton5 thirdButton, AppCompatTextView titleText, ThmSwitchButton switchButton, View dividerView, ConstraintLayout contentLayout, FitWidthTextView firstText, FitWidthTextView secondText, FitWidthTextView thirdText) {
        this.rootView = rootView;
        this.parentLayout = parentLayout;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.titleText = titleText;
        this.switchButton = switchButton;
        this.dividerView = dividerView;
        this.contentLayout = contentLayout;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    public static PfItem019Binding bind(View view) {
        // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
        // ClassCastException rather than with the missing-view error below.
        ConstraintLayout parentLayout = (ConstraintLayout) view;
        // id always holds the last id tried, so when a lookup returns null the throw after the
        // nested checks can name exactly that id.
        int id = R.id.pf_itm19_v10;
        ThmButton4 firstButton = (ThmButton4) view.findViewById(id);
        if (firstButton != null) {
            id = R.id.pf_itm19_v11;
            ThmButton4 secondButton = (ThmButton4) view.findViewById(id);
            if (secondButton != null) {
                id = R.id.pf_itm19_v12;
                ThmButton5 thirdButton = (ThmButton5) view.findViewById(id);
                if (thirdButton != null) {
                    id = R.id.pf_itm19_v2;
                    AppCompatTextView titleText = (AppCompatTextView) view.findViewById(id);
                    if (titleText != null) {
                        id = R.id.pf_itm19_v3;
                        ThmSwitchButton switchButton = (ThmSwitchButton) view.findViewById(id);
                        View dividerView;
                        // Short-circuit order matters for the error message. If switchButton is
                        // null, id still holds pf_itm19_v3; only when the switch exists is id
                        // moved to pf_itm19_v4 before the divider lookup, so a null divider is
                        // reported as v4.
                        if (switchButton != null && (dividerView = view.findViewById((id = R.id.pf_itm19_v4))) != null) {
                            id = R.id.pf_itm19_v5;
                            ConstraintLayout contentLayout = (ConstraintLayout) view.findViewById(id);
                            if (contentLayout != null) {
                                id = R.id.pf_itm19_v6;
                                FitWidthTextView firstText = (FitWidthTextView) view.findViewById(id);
                                if (firstText != null) {
                                    id = R.id.pf_itm19_v8;
                                    FitWidthTextView secondText = (FitWidthTextView) view.findViewById(id);
                                    if (secondText != null) {
                                        id = R.id.pf_itm19_v9;
                                        FitWidthTextView thirdText = (FitWidthTextView) view.findViewById(id);
                                        if (thirdText != null) {
                                            // Reached only when every lookup succeeded; the root
                                            // goes in twice, as rootView and as parentLayout.
                                            return new PfItem019Binding((ConstraintLayout) view, parentLayout, firstButton, secondButton, thirdButton, titleText, switchButton, dividerView, contentLayout, firstText, secondText, thirdText);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if pf_itm19_v10 and pf_itm19_v11 resolve but pf_itm19_v12 does not, id is
        // pf_itm19_v12 here and the message ends with that id's full resource name. Only the first
        // absent view in lookup order is reported.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static PfItem019Binding inflate(LayoutInflater layoutInflater) {
        // Inflates with no parent, so the root gets no layout params from a container.
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * When attachToParent is true, viewGroup must be non-null because addView is called on it.
     */
    public static PfItem019Binding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is always false so that the inflater returns the inflated root rather than
        // viewGroup, which bind needs. Passing viewGroup still lets the inflater build fitting
        // layout params for the root.
        View view = layoutInflater.inflate(R.layout.pf_item019, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        // bind runs after any addView, so a missing child still throws even though the view is
        // already attached to viewGroup.
        return bind(view);
    }
}
