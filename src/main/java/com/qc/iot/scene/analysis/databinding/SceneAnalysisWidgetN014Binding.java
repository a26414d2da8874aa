/*
 * Binds a layout holding an EmptyLayout and a FrameLayout under one root. bind searches wgt14v1
 * and then wgt14v2 and returns an instance only when both are found; otherwise it throws a
 * NullPointerException naming the first absent id.
 */
package com.qc.iot.scene.analysis.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

import com.qc.iot.scene.analysis.R;
import com.qc.support.widget.EmptyLayout;

public final class SceneAnalysisWidgetN014Binding implements ViewBinding {

  @NonNull
  public final View rootView;

  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final FrameLayout frameLayout;

  public SceneAnalysisWidgetN014Binding(@NonNull View rootView,
                                        @NonNull EmptyLayout emptyLayout,
                                        @NonNull FrameLayout frameLayout) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.frameLayout = frameLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The order matters for error messages: with both views absent, only wgt14v1 is reported,
   * because the search for wgt14v2 never runs; a wrong-class view under either id throws
   * ClassCastException instead.
   */
  @NonNull
  public static SceneAnalysisWidgetN014Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.wgt14v1;
      EmptyLayout emptyLayout = rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.wgt14v2;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      return new SceneAnalysisWidgetN014Binding(rootView, emptyLayout, frameLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
