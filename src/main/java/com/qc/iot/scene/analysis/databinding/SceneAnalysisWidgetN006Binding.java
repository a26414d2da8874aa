/*
 * Binds a layout holding one LinearLayoutCompat and one ProgressBar under the given root. bind
 * finds them by id in that order and returns an instance only when both exist; otherwise it throws
 * a NullPointerException whose message carries the resource name of the first id not found.
 */
package com.qc.iot.scene.analysis.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;

import com.qc.iot.scene.analysis.R;

public final class SceneAnalysisWidgetN006Binding implements ViewBinding {

  @NonNull
  public final View rootView;

  @NonNull
  public final LinearLayoutCompat linearLayout;

  @NonNull
  public final ProgressBar progressBar;

  public SceneAnalysisWidgetN006Binding(@NonNull View rootView,
                                        @NonNull LinearLayoutCompat linearLayout,
                                        @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * If wgt6v1 is absent the search for wgt6v2 is skipped, so the message names wgt6v1 even when
   * both views are missing.
   */
  @NonNull
  public static SceneAnalysisWidgetN006Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.wgt6v1;
      LinearLayoutCompat linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.wgt6v2;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      return new SceneAnalysisWidgetN006Binding(rootView, linearLayout, progressBar);
    }
    // id still holds the failed lookup because each break follows its assignment directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
