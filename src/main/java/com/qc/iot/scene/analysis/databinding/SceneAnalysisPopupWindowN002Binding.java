/*
 * Binds the root ConstraintLayout of the layout scene_analysis_popup_window_n002 and its five text
 * views, pow2v1 and pow2v3 to pow2v6, to final fields. Both inflate methods inflate that layout
 * and delegate to bind. bind finds each child once by id and fails on the first one that is
 * absent. The constructor sets the field references once and nothing here reassigns them.
 */
package com.qc.iot.scene.analysis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.qc.iot.scene.analysis.R;

public final class SceneAnalysisPopupWindowN002Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView pow2v1;

  @NonNull
  public final AppCompatTextView pow2v3;

  @NonNull
  public final AppCompatTextView pow2v4;

  @NonNull
  public final AppCompatTextView pow2v5;

  @NonNull
  public final AppCompatTextView pow2v6;

  public SceneAnalysisPopupWindowN002Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView pow2v1, @NonNull AppCompatTextView pow2v3,
      @NonNull AppCompatTextView pow2v4, @NonNull AppCompatTextView pow2v5,
      @NonNull AppCompatTextView pow2v6) {
    this.rootView = rootView;
    this.pow2v1 = pow2v1;
    this.pow2v3 = pow2v3;
    this.pow2v4 = pow2v4;
    this.pow2v5 = pow2v5;
    this.pow2v6 = pow2v6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SceneAnalysisPopupWindowN002Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null: inflation always passes false, and the
   * root is added with addView afterwards.
   */
  @NonNull
  public static SceneAnalysisPopupWindowN002Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.scene_analysis_popup_window_n002, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SceneAnalysisPopupWindowN002Binding bind(@NonNull View rootView) {
    // Each lookup breaks out on a missing view so that its id can be reported.
    int id;
    // Lookups run in field order. If pow2v1 and pow2v5 are both absent, only pow2v1 is reported,
    // because the block is left at the first null.
    missingId: {
      id = R.id.pow2v1;
      AppCompatTextView pow2v1 = rootView.findViewById(id);
      if (pow2v1 == null) {
        break missingId;
      }

      id = R.id.pow2v3;
      AppCompatTextView pow2v3 = rootView.findViewById(id);
      if (pow2v3 == null) {
        break missingId;
      }

      id = R.id.pow2v4;
      AppCompatTextView pow2v4 = rootView.findViewById(id);
      if (pow2v4 == null) {
        break missingId;
      }

      id = R.id.pow2v5;
      AppCompatTextView pow2v5 = rootView.findViewById(id);
      if (pow2v5 == null) {
        break missingId;
      }

      id = R.id.pow2v6;
      AppCompatTextView pow2v6 = rootView.findViewById(id);
      if (pow2v6 == null) {
        break missingId;
      }

      // The cast runs only after every child was found. A root that is not a ConstraintLayout
      // throws ClassCastException here instead of the missing-view error.
      return new SceneAnalysisPopupWindowN002Binding((ConstraintLayout) rootView, pow2v1, pow2v3,
          pow2v4, pow2v5, pow2v6);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
