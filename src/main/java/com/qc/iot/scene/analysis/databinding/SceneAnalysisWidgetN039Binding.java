/*
 * Holds typed references to seven AppCompatImageView children of an inflated root, under the ids
 * iv_down, iv_full_screen, iv_left, iv_right, iv_up, iv_zoom_in and iv_zoom_out. bind looks them
 * up in that order and builds the binding only when every one is found. Otherwise it throws a
 * NullPointerException naming the first missing id, even if later ids are also absent. The caller
 * must inflate the layout itself, since only bind is offered.
 */
package com.qc.iot.scene.analysis.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.qc.iot.scene.analysis.R;

public final class SceneAnalysisWidgetN039Binding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final AppCompatImageView ivDown;

  @NonNull
  public final AppCompatImageView ivFullScreen;

  @NonNull
  public final AppCompatImageView ivLeft;

  @NonNull
  public final AppCompatImageView ivRight;

  @NonNull
  public final AppCompatImageView ivUp;

  @NonNull
  public final AppCompatImageView ivZoomIn;

  @NonNull
  public final AppCompatImageView ivZoomOut;

  public SceneAnalysisWidgetN039Binding(@NonNull View rootView,
      @NonNull AppCompatImageView ivDown, @NonNull AppCompatImageView ivFullScreen,
      @NonNull AppCompatImageView ivLeft, @NonNull AppCompatImageView ivRight,
      @NonNull AppCompatImageView ivUp, @NonNull AppCompatImageView ivZoomIn,
      @NonNull AppCompatImageView ivZoomOut) {
    this.rootView = rootView;
    this.ivDown = ivDown;
    this.ivFullScreen = ivFullScreen;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.ivUp = ivUp;
    this.ivZoomIn = ivZoomIn;
    this.ivZoomOut = ivZoomOut;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SceneAnalysisWidgetN039Binding bind(@NonNull View rootView) {
    // id tracks the lookup in progress so the exception below can name the view that was not
    // found.
    int id;
    // Every step sets id and then searches the root and its descendants. A null result breaks out
    // at once, so later views are not looked up. A view with a matching id but a different class
    // fails the implicit cast with ClassCastException instead.
    missingId: {
      id = R.id.iv_down;
      AppCompatImageView ivDown = rootView.findViewById(id);
      if (ivDown == null) {
        break missingId;
      }

      id = R.id.iv_full_screen;
      AppCompatImageView ivFullScreen = rootView.findViewById(id);
      if (ivFullScreen == null) {
        break missingId;
      }

      id = R.id.iv_left;
      AppCompatImageView ivLeft = rootView.findViewById(id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_right;
      AppCompatImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.iv_up;
      AppCompatImageView ivUp = rootView.findViewById(id);
      if (ivUp == null) {
        break missingId;
      }

      id = R.id.iv_zoom_in;
      AppCompatImageView ivZoomIn = rootView.findViewById(id);
      if (ivZoomIn == null) {
        break missingId;
      }

      id = R.id.iv_zoom_out;
      AppCompatImageView ivZoomOut = rootView.findViewById(id);
      if (ivZoomOut == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned non-null views.
      return new SceneAnalysisWidgetN039Binding(rootView, ivDown, ivFullScreen, ivLeft, ivRight, ivUp,
          ivZoomIn, ivZoomOut);
    }
    // Resolves the numeric id to its resource name so the error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
