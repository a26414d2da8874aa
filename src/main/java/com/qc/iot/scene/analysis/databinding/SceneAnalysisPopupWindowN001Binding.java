/*
 * Wraps a view tree whose root is a LinearLayoutCompat and keeps typed references to its four text
 * views, pow1v1 to pow1v4. Callers either inflate the layout scene_analysis_popup_window_n001
 * through one of the two inflate methods, both of which end in bind, or pass an existing root
 * straight to bind. bind finds each child by id once, so later code reads the final fields instead
 * of searching the tree again.
 */
package com.qc.iot.scene.analysis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.qc.iot.scene.analysis.R;

public final class SceneAnalysisPopupWindowN001Binding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView pow1v1;

  @NonNull
  public final AppCompatTextView pow1v2;

  @NonNull
  public final AppCompatTextView pow1v3;

  @NonNull
  public final AppCompatTextView pow1v4;

  /**
   * Same object as rootView, because bind passes the cast root for both parameters.
   */
  @NonNull
  public final LinearLayoutCompat rootLayout;

  public SceneAnalysisPopupWindowN001Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView pow1v1, @NonNull AppCompatTextView pow1v2,
      @NonNull AppCompatTextView pow1v3, @NonNull AppCompatTextView pow1v4,
      @NonNull LinearLayoutCompat rootLayout) {
    this.rootView = rootView;
    this.pow1v1 = pow1v1;
    this.pow1v2 = pow1v2;
    this.pow1v3 = pow1v3;
    this.pow1v4 = pow1v4;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static SceneAnalysisPopupWindowN001Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated detached and added afterwards, so parent must be non-null
   * whenever attachToParent is true, or addView throws NullPointerException.
   */
  @NonNull
  public static SceneAnalysisPopupWindowN001Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for the root without
    // attaching it yet.
    View root = inflater.inflate(R.layout.scene_analysis_popup_window_n001, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a view inflated elsewhere, as long as it contains all four ids and is itself a
   * LinearLayoutCompat.
   */
  @NonNull
  public static SceneAnalysisPopupWindowN001Binding bind(@NonNull View rootView) {
    // Each lookup breaks out on a missing view so that its id can be reported.
    int id;
    missingId: {
      id = R.id.pow1v1;
      AppCompatTextView pow1v1 = rootView.findViewById(id);
      if (pow1v1 == null) {
        break missingId;
      }

      id = R.id.pow1v2;
      AppCompatTextView pow1v2 = rootView.findViewById(id);
      if (pow1v2 == null) {
        break missingId;
      }

      id = R.id.pow1v3;
      AppCompatTextView pow1v3 = rootView.findViewById(id);
      if (pow1v3 == null) {
        break missingId;
      }

      id = R.id.pow1v4;
      AppCompatTextView pow1v4 = rootView.findViewById(id);
      if (pow1v4 == null) {
        break missingId;
      }

      // The root must itself be a LinearLayoutCompat. Any other root type fails this cast with
      // ClassCastException, even after all four lookups have succeeded.
      LinearLayoutCompat rootLayout = (LinearLayoutCompat) rootView;

      return new SceneAnalysisPopupWindowN001Binding(rootLayout, pow1v1, pow1v2,
          pow1v3, pow1v4, rootLayout);
    }
    // id still holds the last id tried, which is the one that came back null, so its resource name
    // points at the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
