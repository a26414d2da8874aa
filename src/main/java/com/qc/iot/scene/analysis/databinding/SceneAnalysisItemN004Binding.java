/*
 * Holds typed references to the three child views of the scene_analysis_item_n004 layout, whose
 * root must be a ConstraintLayout. The inflate overloads inflate the layout detached, add it to
 * the parent only when asked, then pass it to bind. bind either builds the binding or throws
 * naming the first child id it could not find.
 */
package com.qc.iot.scene.analysis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.qc.iot.scene.analysis.R;

public final class SceneAnalysisItemN004Binding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final AppCompatImageView im4v1;

  public final AppCompatTextView im4v2;

  public final FrameLayout im4v3;

  public SceneAnalysisItemN004Binding(ConstraintLayout rootView, AppCompatImageView im4v1, AppCompatTextView im4v2, FrameLayout im4v3) {
    this.rootView = rootView;
    this.im4v1 = im4v1;
    this.im4v2 = im4v2;
    this.im4v3 = im4v3;
  }

  /**
   * Looks up im4v1, im4v2, then im4v3, setting id before each lookup so that a miss leaves the
   * failing id behind; the root cast throws ClassCastException for a non-ConstraintLayout view.
   */
  public static SceneAnalysisItemN004Binding bind(View view) {
    int id = R.id.im4v1;
    AppCompatImageView appCompatImageView = (AppCompatImageView)view.findViewById(id);
    if (appCompatImageView != null) {
      id = R.id.im4v2;
      AppCompatTextView appCompatTextView = (AppCompatTextView)view.findViewById(id);
      if (appCompatTextView != null) {
        id = R.id.im4v3;
        FrameLayout frameLayout = (FrameLayout)view.findViewById(id);
        if (frameLayout != null)
          return new SceneAnalysisItemN004Binding((ConstraintLayout)view, appCompatImageView, appCompatTextView, frameLayout); 
      } 
    } 
    // Reached only after a null lookup; if im4v1 and im4v2 exist but im4v3 does not, id still
    // holds R.id.im4v3 and the message names it.
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  public static SceneAnalysisItemN004Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SceneAnalysisItemN004Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // False keeps inflate returning the layout's own root, which bind needs, while a non-null
    // parent still supplies layout params; attachToParent true with a null parent fails at
    // addView.
    View view = inflater.inflate(R.layout.scene_analysis_item_n004, parent, false);
    if (attachToParent)
      parent.addView(view); 
    return bind(view);
  }

  @Override
  public ConstraintLayout getRoot() {
    return this.rootView;
  }
}
