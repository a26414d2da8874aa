/*
 * Collects the fourteen required child views of the pf_item021 layout, plus its root
 * ConstraintLayout, into one immutable holder. inflate builds the tree from that layout and passes
 * it to bind. bind looks up every child by id in a fixed sequence and throws at the first one
 * missing. Only when all are present does it call the constructor, with arguments in the same
 * sequence. getRoot and parentLayout both expose the root that bind cast.
 */
package com.qc.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cc.fitwidth.widget.FitWidthTextView;
import com.qc.iot.basic.widget.ThmButton4;
import com.qc.iot.basic.widget.ThmButton5;
import com.qc.iot.basic.widget.ThmSwitchButton;
import com.qc.iot.basic.widget.ThmThumbView;
import com.qc.platform.R;

public final class PfItem021Binding implements ViewBinding {
    public final AppCompatTextView captionText;
    public final AppCompatTextView titleText;
    /**
     * Identical to rootView; both come from the single cast in bind.
     */
    public final ConstraintLayout parentLayout;
    public final ThmSwitchButton switchButton;
    public final AppCompatTextView subtitleText;
    public final ThmButton4 firstButton;
    /**
     * Held as LinearLayoutCompat; the cast in bind throws ClassCastException if the view with
     * pf_itm21_v7 has another type.
     */
    public final LinearLayoutCompat linearLayout;
    public final View dividerView;
    public final ConstraintLayout contentLayout;
    public final ThmThumbView thumbView;
    public final FitWidthTextView firstText;
    public final ThmButton5 secondButton;
    public final FitWidthTextView secondText;
    public final FitWidthTextView thirdText;
    public final FitWidthTextView fourthText;
    public final ConstraintLayout rootView;

    /**
     * Arguments arrive in lookup order (pf_itm21_v10 to v15, then v2 to v9), not in field
     * declaration order. Assignments go by name, so reordering the fields does not affect them.
     */
    public PfItem021Binding(ConstraintLayout rootView, ConstraintLayout parentLayout, AppCompatTextView titleText, AppCompatTextView subtitleText, ThmThumbView thumbView, FitWidthTextView firstText, ThmButton4 firstButton, ThmButton5 secondButton, AppCompatTextView captionText, ThmSwitchButton switchButton, View dividerView, ConstraintLayout contentLayout, FitWidthTextView secondText, LinearLayoutCompat linearLayout, FitWidthTextView thirdText, FitWidthTextView fourthText) {
        this.rootView = rootView;
        this.parentLayout = parentLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.thumbView = thumbView;
        this.firstText = firstText;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.captionText = captionText;
        this.switchButton = switchButton;
        this.dividerView = dividerView;
        this.contentLayout = contentLayout;
        this.secondText = secondText;
        this.linearLayout = linearLayout;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }

    public static PfItem021Binding bind(View view) {
        // Cast up front, before any lookup, so a root of the wrong type fails with
        // ClassCastException and never reaches the resource-name message.
        ConstraintLayout parentLayout = (ConstraintLayout) view;
        // id always holds the id of the lookup just attempted, so the throw at the end can name
        // whichever check failed.
        int id = R.id.pf_itm21_v10;
        // findViewById also matches the root itself as well as its descendants. The cast on each
        // result throws if the found view has another type.
        AppCompatTextView titleText = (AppCompatTextView) view.findViewById(id);
        if (titleText != null) {
            id = R.id.pf_itm21_v11;
            AppCompatTextView subtitleText = (AppCompatTextView) view.findViewById(id);
            if (subtitleText != null) {
                id = R.id.pf_itm21_v12;
                ThmThumbView thumbView = (ThmThumbView) view.findViewById(id);
                if (thumbView != null) {
                    id = R.id.pf_itm21_v13;
                    FitWidthTextView firstText = (FitWidthTextView) view.findViewById(id);
                    if (firstText != null) {
                        id = R.id.pf_itm21_v14;
                        ThmButton4 firstButton = (ThmButton4) view.findViewById(id);
                        if (firstButton != null) {
                            id = R.id.pf_itm21_v15;
                            ThmButton5 secondButton = (ThmButton5) view.findViewById(id);
                            if (secondButton != null) {
                                id = R.id.pf_itm21_v2;
                                AppCompatTextView captionText = (AppCompatTextView) view.findViewById(id);
                                if (captionText != null) {
                                    id = R.id.pf_itm21_v3;
                                    ThmSwitchButton switchButton = (ThmSwitchButton) view.findViewById(id);
                                    View dividerView;
                                    // The id = pf_itm21_v4 assignment only runs when switchButton
                                    // is non-null, because && short-circuits. A missing switch is
                                    // therefore reported as v3 and a missing divider as v4.
                                    if (switchButton != null && (dividerView = view.findViewById((id = R.id.pf_itm21_v4))) != null) {
                                        id = R.id.pf_itm21_v5;
                                        ConstraintLayout contentLayout = (ConstraintLayout) view.findViewById(id);
                                        if (contentLayout != null) {
                                            id = R.id.pf_itm21_v6;
                                            FitWidthTextView secondText = (FitWidthTextView) view.findViewById(id);
                                            if (secondText != null) {
                                                id = R.id.pf_itm21_v7;
                                                LinearLayoutCompat linearLayout = (LinearLayoutCompat) view.findViewById(id);
                                                if (linearLayout != null) {
                                                    id = R.id.pf_itm21_v8;
                                                    FitWidthTextView thirdText = (FitWidthTextView) view.findViewById(id);
                                                    if (thirdText != null) {
                                                        id = R.id.pf_itm21_v9;
                                                        FitWidthTextView fourthText = (FitWidthTextView) view.findViewById(id);
                                                        if (fourthText != null) {
                                                            // Reached only after all fourteen lookups return
                                                            // non-null; the root view is passed as both rootView
                                                            // and parentLayout.
                                                            return new PfItem021Binding((ConstraintLayout) view, parentLayout, titleText, subtitleText, thumbView, firstText, firstButton, secondButton, captionText, switchButton, dividerView, contentLayout, secondText, linearLayout, thirdText, fourthText);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if every view up to pf_itm21_v15 resolves but pf_itm21_v2 does not, id is
        // pf_itm21_v2 here and the message carries that id's full resource name. Views later in
        // the sequence are not checked.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static PfItem021Binding inflate(LayoutInflater layoutInflater) {
        // No parent is given, so no layout params are generated for the root.
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * viewGroup may be null only when attachToParent is false; otherwise addView would be called
     * on null.
     */
    public static PfItem021Binding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Always inflates unattached, so the returned view is the layout root rather than
        // viewGroup. bind depends on that to cast it to ConstraintLayout.
        View view = layoutInflater.inflate(R.layout.pf_item021, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        // Binding happens after any attach, so a missing child throws while the view already sits
        // in viewGroup.
        return bind(view);
    }
}
