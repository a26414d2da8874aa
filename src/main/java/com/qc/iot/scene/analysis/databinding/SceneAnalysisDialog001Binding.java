/*
 * Binds the scene_analysis_dialog001 layout, whose root must be a CardView holding a
 * SFJDevCleOpeView with ID view1. inflate builds the layout and passes its root to bind; bind
 * looks up view1 and either returns the binding or throws an exception that names the missing ID.
 */
package com.qc.iot.scene.analysis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.qc.iot.device.widget.SFJDevCleOpeView;
import com.qc.iot.scene.analysis.R;

public final class SceneAnalysisDialog001Binding implements ViewBinding {
  @NonNull
  public final CardView root;

  @NonNull
  public final SFJDevCleOpeView view1;

  public SceneAnalysisDialog001Binding(@NonNull CardView rootView,
      @NonNull SFJDevCleOpeView view1) {
    this.root = rootView;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static SceneAnalysisDialog001Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SceneAnalysisDialog001Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create its layout params; the root is added to
    // it below only when attachToParent is true.
    View root = inflater.inflate(R.layout.scene_analysis_dialog001, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SceneAnalysisDialog001Binding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one breaks out and is reported by its ID.
    int id;
    missingId: {
      id = R.id.view1;
      // If a view with this ID exists but is not a SFJDevCleOpeView, this assignment throws
      // ClassCastException.
      SFJDevCleOpeView view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      // A root that is not a CardView throws ClassCastException here.
      return new SceneAnalysisDialog001Binding((CardView) rootView, view1);
    }
    // Only reached through the break, so id is always R.id.view1 here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
