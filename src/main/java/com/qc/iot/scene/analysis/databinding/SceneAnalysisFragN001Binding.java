/*
 * Binds the scene_analysis_frag_n001 layout, a ConstraintLayout root holding one PlayerView with
 * ID player. inflate builds the layout and hands its root to bind, which looks up the player and
 * either returns the binding or throws naming the missing ID. The binding only holds references
 * and has no other state.
 */
package com.qc.iot.scene.analysis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.qc.iot.scene.analysis.R;
import com.qc.iot.scene.analysis.biz.n034.PlayerView;

public final class SceneAnalysisFragN001Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final PlayerView player;

  /**
   * Stores both views without checks; bind confirms the player exists before calling this.
   */
  public SceneAnalysisFragN001Binding(@NonNull ConstraintLayout rootView,
      @NonNull PlayerView player) {
    this.root = rootView;
    this.player = player;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static SceneAnalysisFragN001Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SceneAnalysisFragN001Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; it must be non-null when attachToParent is true, since
    // the root is then added to it.
    View root = inflater.inflate(R.layout.scene_analysis_frag_n001, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SceneAnalysisFragN001Binding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one breaks out and is reported by its ID.
    int id;
    missingId: {
      id = R.id.player;
      // A view with this ID that is not a PlayerView throws ClassCastException here instead of
      // reaching the missing-ID path.
      PlayerView player = rootView.findViewById(id);
      if (player == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after the player
      // lookup has passed.
      return new SceneAnalysisFragN001Binding((ConstraintLayout) rootView, player);
    }
    // Reached only when the player lookup returns null, so the message always names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
