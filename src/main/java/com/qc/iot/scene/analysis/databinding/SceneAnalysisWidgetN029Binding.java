/*
 * Holds typed references to eleven views found by ids such as player_view, control_view,
 * loading_layout, error_layout and video_layout. bind looks the ids up under the root in
 * alphabetical order of their names, hands the views to the constructor in that same order and
 * returns the holder, or throws naming the first id that found no view.
 */
package com.qc.iot.scene.analysis.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.qc.iot.basic.widget.ThmLoadingView;
import com.qc.iot.basic.widget.player.QCPlayerView;
import com.qc.iot.scene.analysis.R;
import com.qc.iot.scene.analysis.biz.n034.ControlView;

public final class SceneAnalysisWidgetN029Binding implements ViewBinding {
  @NonNull
  public final View rootView;

  /**
   * constraintLayout is bound from video_layout.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ControlView controlView;

  /**
   * linearLayout is bound from error_layout and linearLayout2 from loading_layout, so the numeric
   * suffix says nothing about which layout is which.
   */
  @NonNull
  public final LinearLayoutCompat linearLayout;

  @NonNull
  public final LinearLayoutCompat linearLayout2;

  @NonNull
  public final ThmLoadingView loadingView;

  @NonNull
  public final View placeholderView;

  @NonNull
  public final QCPlayerView playerView;

  /**
   * textView comes from tv_error and textView2 from tv_loading.
   */
  @NonNull
  public final AppCompatTextView textView;

  @NonNull
  public final AppCompatTextView textView2;

  /**
   * imageView is bound from iv_error and imageView2 from iv_pause.
   */
  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatImageView imageView2;

  /**
   * Parameter order follows the id order in bind, not field order; the two LinearLayoutCompat, two
   * AppCompatImageView and two AppCompatTextView arguments are told apart only by position, so
   * swapping an error and a loading argument compiles and binds the wrong views.
   */
  public SceneAnalysisWidgetN029Binding(@NonNull View rootView,
      @NonNull ControlView controlView, @NonNull LinearLayoutCompat linearLayout,
      @NonNull AppCompatImageView imageView, @NonNull AppCompatImageView imageView2,
      @NonNull LinearLayoutCompat linearLayout2, @NonNull ThmLoadingView loadingView,
      @NonNull View placeholderView, @NonNull QCPlayerView playerView,
      @NonNull AppCompatTextView textView, @NonNull AppCompatTextView textView2,
      @NonNull ConstraintLayout constraintLayout) {
    this.rootView = rootView;
    this.controlView = controlView;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.loadingView = loadingView;
    this.placeholderView = placeholderView;
    this.playerView = playerView;
    this.textView = textView;
    this.textView2 = textView2;
    this.constraintLayout = constraintLayout;
    this.imageView = imageView;
    this.imageView2 = imageView2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SceneAnalysisWidgetN029Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Because the ids are checked alphabetically, control_view is tried first and video_layout
      // last; if both loading_view and player_view are missing, the message names loading_view.
      id = R.id.control_view;
      ControlView controlView = rootView.findViewById(id);
      if (controlView == null) {
        break missingId;
      }

      id = R.id.error_layout;
      LinearLayoutCompat linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.iv_error;
      AppCompatImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iv_pause;
      AppCompatImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      LinearLayoutCompat linearLayout2 = rootView.findViewById(id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.loading_view;
      ThmLoadingView loadingView = rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.placeholder;
      View placeholderView = rootView.findViewById(id);
      if (placeholderView == null) {
        break missingId;
      }

      id = R.id.player_view;
      QCPlayerView playerView = rootView.findViewById(id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.tv_error;
      AppCompatTextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tv_loading;
      AppCompatTextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.video_layout;
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      return new SceneAnalysisWidgetN029Binding(rootView, controlView, linearLayout, imageView,
          imageView2, linearLayout2, loadingView, placeholderView, playerView, textView, textView2,
          constraintLayout);
    }
    // id still holds the value from the failed lookup; getResourceName turns it into a readable
    // resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
