/*
 * Binds the scene_analysis_dialog002 layout: three buttons, an empty-state layout, two filter
 * forms, an expand button and label, a title and a MaxRecyclerView, all under a ConstraintLayout
 * root. inflate builds the layout and hands its root to bind, which looks up each ID in turn and
 * throws naming the first one absent. Unlike the other views, q001BottomSheet is not looked up: it
 * is the root itself.
 */
package com.qc.iot.scene.analysis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.qc.iot.basic.widget.FormView1A;
import com.qc.iot.basic.widget.FormView2C;
import com.qc.iot.basic.widget.ThmButton4;
import com.qc.iot.basic.widget.ThmEmptyLayout;
import com.qc.iot.scene.analysis.R;
import com.qc.support.widget.MaxRecyclerView;

public final class SceneAnalysisDialog002Binding implements ViewBinding {
  /**
   * Named rootView here rather than root; it holds the same object as q001BottomSheet.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ThmButton4 bnConfirm;

  @NonNull
  public final ThmButton4 bnReset;

  @NonNull
  public final ThmButton4 bnSearch;

  @NonNull
  public final ThmEmptyLayout emptyLayout;

  @NonNull
  public final FormView2C filterView1;

  @NonNull
  public final FormView1A filterView2;

  @NonNull
  public final AppCompatImageButton ivExpand;

  /**
   * Set to the root itself in bind, not found by ID, so this field and rootView refer to one
   * object.
   */
  @NonNull
  public final ConstraintLayout q001BottomSheet;

  @NonNull
  public final MaxRecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvExpand;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Arguments are stored as given without checks, and their order must match the parameter list,
   * which is not alphabetical.
   */
  public SceneAnalysisDialog002Binding(@NonNull ConstraintLayout rootView,
      @NonNull ThmButton4 bnConfirm, @NonNull ThmButton4 bnReset, @NonNull ThmButton4 bnSearch,
      @NonNull ThmEmptyLayout emptyLayout, @NonNull FormView2C filterView1,
      @NonNull FormView1A filterView2, @NonNull AppCompatImageButton ivExpand,
      @NonNull ConstraintLayout q001BottomSheet, @NonNull MaxRecyclerView recyclerView,
      @NonNull AppCompatTextView tvExpand, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.bnConfirm = bnConfirm;
    this.bnReset = bnReset;
    this.bnSearch = bnSearch;
    this.emptyLayout = emptyLayout;
    this.filterView1 = filterView1;
    this.filterView2 = filterView2;
    this.ivExpand = ivExpand;
    this.q001BottomSheet = q001BottomSheet;
    this.recyclerView = recyclerView;
    this.tvExpand = tvExpand;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SceneAnalysisDialog002Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SceneAnalysisDialog002Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is detached after inflate and is added to parent only when attachToParent is true,
    // so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.scene_analysis_dialog002, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, because it is cast to that type both for q001BottomSheet
   * and for the returned binding.
   */
  @NonNull
  public static SceneAnalysisDialog002Binding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one breaks out and is reported by its ID.
    int id;
    missingId: {
      // Lookups stop at the first absent ID, so with several absent views only the earliest in
      // this sequence is reported.
      id = R.id.bn_confirm;
      ThmButton4 bnConfirm = rootView.findViewById(id);
      if (bnConfirm == null) {
        break missingId;
      }

      id = R.id.bn_reset;
      ThmButton4 bnReset = rootView.findViewById(id);
      if (bnReset == null) {
        break missingId;
      }

      id = R.id.bn_search;
      ThmButton4 bnSearch = rootView.findViewById(id);
      if (bnSearch == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      ThmEmptyLayout emptyLayout = rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.filter_view1;
      FormView2C filterView1 = rootView.findViewById(id);
      if (filterView1 == null) {
        break missingId;
      }

      id = R.id.filter_view2;
      FormView1A filterView2 = rootView.findViewById(id);
      if (filterView2 == null) {
        break missingId;
      }

      id = R.id.iv_expand;
      AppCompatImageButton ivExpand = rootView.findViewById(id);
      if (ivExpand == null) {
        break missingId;
      }

      // Taken from rootView directly, so this step can never break out. A root that is not a
      // ConstraintLayout throws ClassCastException here, before the remaining three lookups run.
      ConstraintLayout q001BottomSheet = (ConstraintLayout) rootView;

      id = R.id.recycler_view;
      // A view with this ID that is not a MaxRecyclerView throws ClassCastException rather than
      // being reported as missing.
      MaxRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_expand;
      AppCompatTextView tvExpand = rootView.findViewById(id);
      if (tvExpand == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new SceneAnalysisDialog002Binding((ConstraintLayout) rootView, bnConfirm, bnReset,
          bnSearch, emptyLayout, filterView1, filterView2, ivExpand, q001BottomSheet, recyclerView,
          tvExpand, tvTitle);
    }
    // Only reached through a break, with id holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
