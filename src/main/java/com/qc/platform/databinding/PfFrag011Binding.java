/*
 * Exposes the views of the pf_frag011 layout through final fields: a root ConstraintLayout, an
 * edit text, a filter criteria view, three image views, a linear layout, a refresh view and two
 * text views. The inflate methods create the layout and delegate to bind. bind resolves the nine
 * required children by ID in a fixed order and either returns a complete instance or throws on the
 * first one it cannot find.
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
import com.qc.iot.basic.widget.ThemeEditText;
import com.qc.platform.R;

public final class PfFrag011Binding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ThemeEditText etSearch;

    @NonNull
    public final FilterCriteriaView filterCriteriaView;

    @NonNull
    public final AppCompatImageView ivMore;

    @NonNull
    public final AppCompatImageView ivSearch;

    @NonNull
    public final AppCompatImageView ivShadow;

    @NonNull
    public final LinearLayoutCompat linearLayout;

    @NonNull
    public final RefreshView refreshView;

    @NonNull
    public final AppCompatTextView tvReset;

    @NonNull
    public final AppCompatTextView tvSearch;

    /**
     * Assigns the references without any runtime null check, despite the annotations. bind is the
     * path that guarantees they are present.
     */
    public PfFrag011Binding(@NonNull ConstraintLayout rootView, @NonNull ThemeEditText etSearch,
            @NonNull FilterCriteriaView filterCriteriaView, @NonNull AppCompatImageView ivMore,
            @NonNull AppCompatImageView ivSearch, @NonNull AppCompatImageView ivShadow,
            @NonNull LinearLayoutCompat linearLayout, @NonNull RefreshView refreshView,
            @NonNull AppCompatTextView tvReset, @NonNull AppCompatTextView tvSearch) {
        this.rootView = rootView;
        this.etSearch = etSearch;
        this.filterCriteriaView = filterCriteriaView;
        this.ivMore = ivMore;
        this.ivSearch = ivSearch;
        this.ivShadow = ivShadow;
        this.linearLayout = linearLayout;
        this.refreshView = refreshView;
        this.tvReset = tvReset;
        this.tvSearch = tvSearch;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PfFrag011Binding inflate(@NonNull LayoutInflater inflater) {
        // Passing no parent means no LayoutParams are produced for the root and nothing is
        // attached. The caller adds getRoot() to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PfFrag011Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed to false here, so parent serves only to build the root's
        // LayoutParams. This keeps the returned view the layout root that bind expects.
        View root = inflater.inflate(R.layout.pf_frag011, parent, false);
        if (attachToParent) {
            // With attachToParent true and parent null, this call throws NullPointerException
            // after the layout has been inflated.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PfFrag011Binding bind(@NonNull View rootView) {
        // Breaks out to the error below as soon as a required view is missing.
        int id;
        // Each step stores its ID in id before looking it up, so the break leaves id naming the
        // missing view. For example, with et_search present but filter_criteria_view absent, id is
        // R.id.filter_criteria_view and the remaining seven lookups never run.
        missingId: {
            id = R.id.et_search;
            ThemeEditText etSearch = (ThemeEditText) rootView.findViewById(id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.filter_criteria_view;
            FilterCriteriaView filterCriteriaView = (FilterCriteriaView) rootView.findViewById(id);
            if (filterCriteriaView == null) {
                break missingId;
            }

            id = R.id.iv_more;
            // A view found with this ID but of another class makes this cast throw
            // ClassCastException, not the missing-view error.
            AppCompatImageView ivMore = (AppCompatImageView) rootView.findViewById(id);
            if (ivMore == null) {
                break missingId;
            }

            id = R.id.iv_search;
            AppCompatImageView ivSearch = (AppCompatImageView) rootView.findViewById(id);
            if (ivSearch == null) {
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

            id = R.id.tv_reset;
            AppCompatTextView tvReset = (AppCompatTextView) rootView.findViewById(id);
            if (tvReset == null) {
                break missingId;
            }

            id = R.id.tv_search;
            AppCompatTextView tvSearch = (AppCompatTextView) rootView.findViewById(id);
            if (tvSearch == null) {
                break missingId;
            }

            // Only reachable when every lookup returned non-null. The root must be a
            // ConstraintLayout for this cast to succeed.
            return new PfFrag011Binding((ConstraintLayout) rootView, etSearch, filterCriteriaView,
                    ivMore, ivSearch, ivShadow, linearLayout, refreshView, tvReset, tvSearch);
        }
        // Converts the numeric ID to its full resource name so the message identifies the view by
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
