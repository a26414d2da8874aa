/*
 * Holds typed references to the views that the scene_analysis_activity_n003 layout must contain,
 * under a ConstraintLayout root. Callers either call inflate, which builds the layout and hands
 * its root to bind, or call bind on a root they already have. bind looks up each ID in a fixed
 * order and stops at the first one absent, so any binding it returns has every field set. Nothing
 * here changes after construction.
 */
package com.qc.iot.scene.analysis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.qc.iot.basic.widget.ThmToolbar;
import com.qc.iot.scene.analysis.R;

/**
 * All fields are final and are assigned only in the constructor, so a binding keeps pointing at
 * the same views for its whole life.
 */
public final class SceneAnalysisActivityN003Binding implements ViewBinding {
  /**
   * The layout's root, also returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final FrameLayout mapContainer;

  @NonNull
  public final ThmToolbar toolbar;

  /**
   * Fields and constructor parameters follow the string order of the IDs, so v10 to v18 come
   * between v1 and v2; anyone calling the constructor directly must pass views in that order, not
   * in numeric order.
   */
  @NonNull
  public final CardView v1;

  @NonNull
  public final AppCompatImageView v10;

  @NonNull
  public final AppCompatTextView v11;

  @NonNull
  public final AppCompatTextView v12;

  @NonNull
  public final AppCompatTextView v13;

  @NonNull
  public final AppCompatTextView v14;

  @NonNull
  public final AppCompatTextView v15;

  @NonNull
  public final AppCompatTextView v16;

  @NonNull
  public final CardView v17;

  @NonNull
  public final AppCompatTextView v18;

  @NonNull
  public final CardView v2;

  @NonNull
  public final CardView v3;

  @NonNull
  public final AppCompatImageView v4;

  @NonNull
  public final View v5;

  @NonNull
  public final AppCompatImageView v6;

  @NonNull
  public final AppCompatImageView v7;

  @NonNull
  public final AppCompatImageView v8;

  @NonNull
  public final AppCompatImageView v9;

  /**
   * Stores each argument as given with no checks of its own; bind is the path that verifies each
   * view is present before calling this.
   */
  public SceneAnalysisActivityN003Binding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline1, @NonNull Guideline guideline2, @NonNull Guideline guideline3,
      @NonNull Guideline guideline4, @NonNull Guideline guideline5, @NonNull Guideline guideline6,
      @NonNull FrameLayout mapContainer, @NonNull ThmToolbar toolbar, @NonNull CardView v1,
      @NonNull AppCompatImageView v10, @NonNull AppCompatTextView v11,
      @NonNull AppCompatTextView v12, @NonNull AppCompatTextView v13,
      @NonNull AppCompatTextView v14, @NonNull AppCompatTextView v15,
      @NonNull AppCompatTextView v16, @NonNull CardView v17, @NonNull AppCompatTextView v18,
      @NonNull CardView v2, @NonNull CardView v3, @NonNull AppCompatImageView v4, @NonNull View v5,
      @NonNull AppCompatImageView v6, @NonNull AppCompatImageView v7,
      @NonNull AppCompatImageView v8, @NonNull AppCompatImageView v9) {
    this.root = rootView;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.guideline5 = guideline5;
    this.guideline6 = guideline6;
    this.mapContainer = mapContainer;
    this.toolbar = toolbar;
    this.v1 = v1;
    this.v10 = v10;
    this.v11 = v11;
    this.v12 = v12;
    this.v13 = v13;
    this.v14 = v14;
    this.v15 = v15;
    this.v16 = v16;
    this.v17 = v17;
    this.v18 = v18;
    this.v2 = v2;
    this.v3 = v3;
    this.v4 = v4;
    this.v5 = v5;
    this.v6 = v6;
    this.v7 = v7;
    this.v8 = v8;
    this.v9 = v9;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * With no parent, the root gets no layout params from a parent and is not attached; the caller
   * must add it to the hierarchy itself.
   */
  @NonNull
  public static SceneAnalysisActivityN003Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, because it is dereferenced to add the
   * root.
   */
  @NonNull
  public static SceneAnalysisActivityN003Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for parent's
    // type while leaving the root detached. This way the method always gets the layout root back,
    // not the parent, and adds it itself below.
    View root = inflater.inflate(R.layout.scene_analysis_activity_n003, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout: it is cast to ConstraintLayout at the end, so a
   * different root type throws ClassCastException only after all lookups have passed.
   */
  @NonNull
  public static SceneAnalysisActivityN003Binding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one breaks out and is reported by its ID.
    int id;
    // id is set before every lookup, so after a break it still holds the ID that failed. Reaching
    // the end of the block means every lookup succeeded, and the method returns from inside it.
    missingId: {
      // Lookups run in the same order as the fields; if several views are absent, the one earliest
      // in this sequence is reported, e.g. with v2 and v5 both absent, v2 is named.
      id = R.id.guideline1;
      // findViewById is generic, so a view that exists under this ID but has an unrelated type
      // throws ClassCastException here instead of being reported as missing.
      Guideline guideline1 = rootView.findViewById(id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = rootView.findViewById(id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = rootView.findViewById(id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = rootView.findViewById(id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.guideline5;
      Guideline guideline5 = rootView.findViewById(id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.guideline6;
      Guideline guideline6 = rootView.findViewById(id);
      if (guideline6 == null) {
        break missingId;
      }

      id = R.id.map_container;
      FrameLayout mapContainer = rootView.findViewById(id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ThmToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.v1;
      CardView v1 = rootView.findViewById(id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v10;
      AppCompatImageView v10 = rootView.findViewById(id);
      if (v10 == null) {
        break missingId;
      }

      id = R.id.v11;
      AppCompatTextView v11 = rootView.findViewById(id);
      if (v11 == null) {
        break missingId;
      }

      id = R.id.v12;
      AppCompatTextView v12 = rootView.findViewById(id);
      if (v12 == null) {
        break missingId;
      }

      id = R.id.v13;
      AppCompatTextView v13 = rootView.findViewById(id);
      if (v13 == null) {
        break missingId;
      }

      id = R.id.v14;
      AppCompatTextView v14 = rootView.findViewById(id);
      if (v14 == null) {
        break missingId;
      }

      id = R.id.v15;
      AppCompatTextView v15 = rootView.findViewById(id);
      if (v15 == null) {
        break missingId;
      }

      id = R.id.v16;
      AppCompatTextView v16 = rootView.findViewById(id);
      if (v16 == null) {
        break missingId;
      }

      id = R.id.v17;
      CardView v17 = rootView.findViewById(id);
      if (v17 == null) {
        break missingId;
      }

      id = R.id.v18;
      AppCompatTextView v18 = rootView.findViewById(id);
      if (v18 == null) {
        break missingId;
      }

      id = R.id.v2;
      CardView v2 = rootView.findViewById(id);
      if (v2 == null) {
        break missingId;
      }

      id = R.id.v3;
      CardView v3 = rootView.findViewById(id);
      if (v3 == null) {
        break missingId;
      }

      id = R.id.v4;
      AppCompatImageView v4 = rootView.findViewById(id);
      if (v4 == null) {
        break missingId;
      }

      // Declared as plain View, so any view type under this ID is accepted.
      id = R.id.v5;
      View v5 = rootView.findViewById(id);
      if (v5 == null) {
        break missingId;
      }

      id = R.id.v6;
      AppCompatImageView v6 = rootView.findViewById(id);
      if (v6 == null) {
        break missingId;
      }

      id = R.id.v7;
      AppCompatImageView v7 = rootView.findViewById(id);
      if (v7 == null) {
        break missingId;
      }

      id = R.id.v8;
      AppCompatImageView v8 = rootView.findViewById(id);
      if (v8 == null) {
        break missingId;
      }

      id = R.id.v9;
      AppCompatImageView v9 = rootView.findViewById(id);
      if (v9 == null) {
        break missingId;
      }

      // Only reached once all 26 lookups return non-null.
      return new SceneAnalysisActivityN003Binding((ConstraintLayout) rootView, guideline1,
          guideline2, guideline3, guideline4, guideline5, guideline6, mapContainer, toolbar, v1,
          v10, v11, v12, v13, v14, v15, v16, v17, v18, v2, v3, v4, v5, v6, v7, v8, v9);
    }
    // getResourceName gives the full package:type/entry name for the ID; an ID with no resource
    // name throws Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get an exception that names the absent ID at bind time instead of a null field later
    // on.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
