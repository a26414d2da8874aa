/*
 * Holds the view tree of the pf_frag009 layout with typed references to nine children, using the
 * same ids and view types as PfFrag005Binding and PfFrag008Binding. The inflate overloads build
 * the tree from that layout and pass the top view to bind. bind resolves each id in a fixed order
 * and throws, naming the first absent one. The root is cast to ConstraintLayout, so a different
 * outermost element type fails at that cast.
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

public final class PfFrag009Binding implements ViewBinding {
  /**
   * Outermost view of the inflated layout, returned by getRoot; every child field is found inside
   * it by bind.
   */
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
   * Arguments are assigned unchanged; bind supplies them root first and then in lookup order.
   */
  public PfFrag009Binding(@NonNull ConstraintLayout rootView, @NonNull ThemeEditText etSearch,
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
  public static PfFrag009Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no layout params and the view stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PfFrag009Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own top view. The parent
    // only contributes layout params. If attachToParent is true, parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.pf_frag009, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PfFrag009Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // findViewById covers rootView and every descendant, so these ids may appear at any depth in
      // the layout.
      id = R.id.et_search;
      ThemeEditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      // Example: if filter_criteria_view were missing, id would hold R.id.filter_criteria_view at
      // the break, the found etSearch would be dropped, and the seven later lookups would not run.
      id = R.id.filter_criteria_view;
      FilterCriteriaView filterCriteriaView = rootView.findViewById(id);
      if (filterCriteriaView == null) {
        break missingId;
      }

      id = R.id.iv_more;
      AppCompatImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_search;
      AppCompatImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.iv_shadow;
      AppCompatImageView ivShadow = rootView.findViewById(id);
      if (ivShadow == null) {
        break missingId;
      }

      id = R.id.linear_layout;
      LinearLayoutCompat linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.refresh_view;
      RefreshView refreshView = rootView.findViewById(id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      AppCompatTextView tvReset = rootView.findViewById(id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_search;
      AppCompatTextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; a top element that is not a ConstraintLayout
      // throws ClassCastException here.
      return new PfFrag009Binding((ConstraintLayout) rootView, etSearch, filterCriteriaView, ivMore,
          ivSearch, ivShadow, linearLayout, refreshView, tvReset, tvSearch);
    }
    // The int id saved by the failing step is converted to a name of the form package:id/entry, so
    // the exception text identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
