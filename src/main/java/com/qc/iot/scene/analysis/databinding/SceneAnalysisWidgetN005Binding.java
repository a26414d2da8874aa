/*
 * Wraps a layout whose root needs no child lookups: bind only rejects a null root, throwing
 * NullPointerException with the message "rootView", then stores the view so getRoot hands it back
 * unchanged.
 */
package com.qc.iot.scene.analysis.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class SceneAnalysisWidgetN005Binding implements ViewBinding {

  @NonNull
  public final View rootView;

  public SceneAnalysisWidgetN005Binding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SceneAnalysisWidgetN005Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SceneAnalysisWidgetN005Binding(rootView);
  }
}
