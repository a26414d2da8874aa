/*
 * Inflates scene_analysis_widget_n042 or binds an existing view whose root is a LinearLayoutCompat
 * holding an image button under ib_refresh. Every inflate call ends in bind, which finds the
 * button, casts the root and returns both as typed fields. A missing button gives a
 * NullPointerException with its resource name.
 */
package com.qc.iot.scene.analysis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.qc.iot.scene.analysis.R;

public final class SceneAnalysisWidgetN042Binding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageButton refreshButton;

  public SceneAnalysisWidgetN042Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageButton refreshButton) {
    this.rootView = rootView;
    this.refreshButton = refreshButton;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static SceneAnalysisWidgetN042Binding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent and no attachment returns a detached root without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SceneAnalysisWidgetN042Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root itself. The
    // parent serves only to build layout params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.scene_analysis_widget_n042, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SceneAnalysisWidgetN042Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ib_refresh;
      AppCompatImageButton refreshButton = rootView.findViewById(id);
      if (refreshButton == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat; any other root type fails this cast with
      // ClassCastException.
      return new SceneAnalysisWidgetN042Binding((LinearLayoutCompat) rootView, refreshButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
