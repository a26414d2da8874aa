/*
 * Binds the six required child views of the pf_item024 layout, whose root is a CardView, into one
 * holder. inflate builds the tree and calls bind, which looks the children up by id from
 * pf_itm24_v0 to pf_itm24_v5 and throws at the first absent one. Unlike the
 * ConstraintLayout-rooted bindings, there is no parentLayout field, and the root is cast only when
 * the holder is constructed.
 */
package com.qc.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cc.fitwidth.widget.FitWidthTextView;
import com.qc.platform.R;

public final class PfItem024Binding implements ViewBinding {
    public final FrameLayout frameLayout;
    public final AppCompatImageView iconImage;
    public final FitWidthTextView firstText;
    public final FitWidthTextView secondText;
    public final FitWidthTextView thirdText;
    public final ConstraintLayout contentLayout;
    /**
     * The inflated root itself, cast to CardView in bind.
     */
    public final CardView rootView;

    /**
     * Stores the arguments as given, without checks.
     */
    public PfItem024Binding(CardView rootView, FrameLayout frameLayout, ConstraintLayout contentLayout, AppCompatImageView iconImage, FitWidthTextView firstText, FitWidthTextView secondText, FitWidthTextView thirdText) {
        this.rootView = rootView;
        this.frameLayout = frameLayout;
        this.contentLayout = contentLayout;
        this.iconImage = iconImage;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    public static PfItem024Binding bind(View view) {
        // id holds the id currently being looked up, so the final throw can report which view was
        // absent.
        int id = R.id.pf_itm24_v0;
        FrameLayout frameLayout = (FrameLayout) view.findViewById(id);
        if (frameLayout != null) {
            id = R.id.pf_itm24_v1;
            ConstraintLayout contentLayout = (ConstraintLayout) view.findViewById(id);
            if (contentLayout != null) {
                id = R.id.pf_itm24_v2;
                AppCompatImageView iconImage = (AppCompatImageView) view.findViewById(id);
                if (iconImage != null) {
                    id = R.id.pf_itm24_v3;
                    FitWidthTextView firstText = (FitWidthTextView) view.findViewById(id);
                    if (firstText != null) {
                        id = R.id.pf_itm24_v4;
                        FitWidthTextView secondText = (FitWidthTextView) view.findViewById(id);
                        if (secondText != null) {
                            id = R.id.pf_itm24_v5;
                            FitWidthTextView thirdText = (FitWidthTextView) view.findViewById(id);
                            if (thirdText != null) {
                                // The CardView cast happens only here, after every lookup has
                                // succeeded. A root of the wrong type with all children present
                                // fails with ClassCastException at this point.
                                return new PfItem024Binding((CardView) view, frameLayout, contentLayout, iconImage, firstText, secondText, thirdText);
                            }
                        }
                    }
                }
            }
        }
        // Example: if pf_itm24_v0 through pf_itm24_v2 resolve but pf_itm24_v3 does not, the
        // message names pf_itm24_v3's resource, and pf_itm24_v4 and v5 are never checked.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static PfItem024Binding inflate(LayoutInflater layoutInflater) {
        // Inflates with no parent, so the CardView root has no container layout params.
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @Override
    public CardView getRoot() {
        // Narrows the ViewBinding return type to CardView.
        return this.rootView;
    }

    public static PfItem024Binding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false so that the returned view is the CardView root, not viewGroup;
        // attaching is done separately below.
        View view = layoutInflater.inflate(R.layout.pf_item024, viewGroup, false);
        if (attachToParent) {
            // Requires a non-null viewGroup; bind runs afterwards, so a missing child throws after
            // the view is attached.
            viewGroup.addView(view);
        }
        return bind(view);
    }
}
