/*
 * Holds the view tree of the pf_frag007 layout with typed references to ten children: two
 * constraint layouts, an edit text, a filter criteria view, three image views, a refresh view and
 * two text views. The inflate overloads build the tree from that layout and pass its top view to
 * bind. bind looks up each id in a fixed order and stops at the first absence, reporting that id's
 * resource name in a NullPointerException. The root is cast to ConstraintLayout, the same type as
 * two of its looked-up children.
 */
package com.qc.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.qc.iot.basic.widget.FilterCriteriaView;
import com.qc.iot.basic.widget.RefreshView;
import com.qc.iot.basic.widget.ThemeEditText;
import com.qc.platform.R;

public final class PfFrag007Binding implements ViewBinding {
  /**
   * Outermost view of the layout, returned by getRoot; constraintLayout1 and constraintLayout2 are
   * separate views found inside it by id.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout1;

  @NonNull
  public final ConstraintLayout constraintLayout2;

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
  public final RefreshView refreshView;

  @NonNull
  public final AppCompatTextView tvReset;

  @NonNull
  public final AppCompatTextView tvSearch;

  /**
   * Parameters map one to one onto the fields; bind supplies them root first, then in lookup
   * order.
   */
  public PfFrag007Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout1, @NonNull ConstraintLayout constraintLayout2,
      @NonNull ThemeEditText etSearch, @NonNull FilterCriteriaView filterCriteriaView,
      @NonNull AppCompatImageView ivMore, @NonNull AppCompatImageView ivSearch,
      @NonNull AppCompatImageView ivShadow, @NonNull RefreshView refreshView,
      @NonNull AppCompatTextView tvReset, @NonNull AppCompatTextView tvSearch) {
    this.rootView = rootView;
    this.constraintLayout1 = constraintLayout1;
    this.constraintLayout2 = constraintLayout2;
    this.etSearch = etSearch;
    this.filterCriteriaView = filterCriteriaView;
    this.ivMore = ivMore;
    this.ivSearch = ivSearch;
    this.ivShadow = ivShadow;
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
  public static PfFrag007Binding inflate(@NonNull LayoutInflater inflater) {
    // Passing null for the parent means the root's layout_ attributes are not turned into layout
    // params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PfFrag007Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params. Attaching is left to addView
    // so inflate returns the layout's own top view. With attachToParent true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.pf_frag007, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PfFrag007Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // findViewById searches the whole subtree under rootView, so each id may be nested at any
      // depth.
      id = R.id.constraint_layout1;
      ConstraintLayout constraintLayout1 = rootView.findViewById(id);
      if (constraintLayout1 == null) {
        break missingId;
      }

      id = R.id.constraint_layout2;
      ConstraintLayout constraintLayout2 = rootView.findViewById(id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.et_search;
      ThemeEditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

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

      // Example: if only tv_search is missing, the nine earlier lookups all succeed, id is
      // R.id.tv_search at the break, and their results are dropped when the exception is thrown.
      id = R.id.tv_search;
      AppCompatTextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned a view; a root that is not a ConstraintLayout
      // throws ClassCastException at this cast.
      return new PfFrag007Binding((ConstraintLayout) rootView, constraintLayout1, constraintLayout2,
          etSearch, filterCriteriaView, ivMore, ivSearch, ivShadow, refreshView, tvReset, tvSearch);
    }
    // The int id left by the failed step is turned into a readable name of the form
    // package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
