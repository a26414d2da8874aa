/*
 * Binds the pf_frag015 layout, whose root ConstraintLayout holds eight required children: a filter
 * criteria view, two image views, a linear layout, a refresh view and three text views. Unlike a
 * search variant, it has no edit text. inflate builds the tree and forwards its root to bind. bind
 * resolves each child by ID in order and constructs the binding only when all eight exist,
 * throwing for the first one that does not.
 */
package com.qc.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.qc.iot.basic.widget.FilterCriteriaView;
import com.qc.iot.basic.widget.RefreshView;
import com.qc.platform.R;

public final class PfFrag015Binding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FilterCriteriaView filterCriteriaView;

    @NonNull
    public final AppCompatImageView ivMore;

    @NonNull
    public final AppCompatImageView ivShadow;

    @NonNull
    public final LinearLayoutCompat linearLayout;

    @NonNull
    public final RefreshView refreshView;

    @NonNull
    public final AppCompatTextView tvFrom;

    @NonNull
    public final AppCompatTextView tvReset;

    @NonNull
    public final AppCompatTextView tvType;

    public PfFrag015Binding(@NonNull ConstraintLayout rootView,
            @NonNull FilterCriteriaView filterCriteriaView, @NonNull AppCompatImageView ivMore,
            @NonNull AppCompatImageView ivShadow, @NonNull LinearLayoutCompat linearLayout,
            @NonNull RefreshView refreshView, @NonNull AppCompatTextView tvFrom,
            @NonNull AppCompatTextView tvReset, @NonNull AppCompatTextView tvType) {
        this.rootView = rootView;
        this.filterCriteriaView = filterCriteriaView;
        this.ivMore = ivMore;
        this.ivShadow = ivShadow;
        this.linearLayout = linearLayout;
        this.refreshView = refreshView;
        this.tvFrom = tvFrom;
        this.tvReset = tvReset;
        this.tvType = tvType;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PfFrag015Binding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root gets no container LayoutParams and is left unattached
        // for the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PfFrag015Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach, because it would then return parent instead of
        // the layout root that bind casts and searches.
        View root = inflater.inflate(R.layout.pf_frag015, parent, false);
        if (attachToParent) {
            // Only when attachToParent is true. A null parent here throws NullPointerException
            // after inflation.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PfFrag015Binding bind(@NonNull View rootView) {
        // Breaks out to the error below as soon as a required view is missing.
        int id;
        // id is updated before each search, so a break leaves it naming the missing view. If
        // filter_criteria_view and iv_more resolve but iv_shadow does not, id is R.id.iv_shadow
        // and the later five lookups are skipped.
        missingId: {
            id = R.id.filter_criteria_view;
            FilterCriteriaView filterCriteriaView = (FilterCriteriaView) rootView.findViewById(id);
            if (filterCriteriaView == null) {
                break missingId;
            }

            id = R.id.iv_more;
            AppCompatImageView ivMore = (AppCompatImageView) rootView.findViewById(id);
            if (ivMore == null) {
                break missingId;
            }

            id = R.id.iv_shadow;
            AppCompatImageView ivShadow = (AppCompatImageView) rootView.findViewById(id);
            if (ivShadow == null) {
                break missingId;
            }

            id = R.id.linear_layout;
            LinearLayoutCompat linearLayout = (LinearLayoutCompat) rootView.findViewById(id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.refresh_view;
            RefreshView refreshView = (RefreshView) rootView.findViewById(id);
            if (refreshView == null) {
                break missingId;
            }

            id = R.id.tv_from;
            // The cast throws ClassCastException if a view with this ID exists but is not an
            // AppCompatTextView.
            AppCompatTextView tvFrom = (AppCompatTextView) rootView.findViewById(id);
            if (tvFrom == null) {
                break missingId;
            }

            id = R.id.tv_reset;
            AppCompatTextView tvReset = (AppCompatTextView) rootView.findViewById(id);
            if (tvReset == null) {
                break missingId;
            }

            id = R.id.tv_type;
            AppCompatTextView tvType = (AppCompatTextView) rootView.findViewById(id);
            if (tvType == null) {
                break missingId;
            }

            // Reached only when all eight views were found. The root must be a ConstraintLayout,
            // or this cast throws.
            return new PfFrag015Binding((ConstraintLayout) rootView, filterCriteriaView, ivMore,
                    ivShadow, linearLayout, refreshView, tvFrom, tvReset, tvType);
        }
        // Converts the failing ID to its resource name so the message names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
