/*
 * Wraps the activity_player layout so code reaches its retry button, two image views, player view
 * and toolbar through typed fields instead of id lookups. Callers either inflate the layout with
 * an inflate overload, which hands the new tree to bind, or pass an existing tree to bind
 * directly. bind finds each required child by id in a fixed order. It throws a
 * NullPointerException naming the first one it cannot find, so a returned binding has every field
 * set.
 */
package com.qcloud.iot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.qcloud.iot.R;
import com.qc.iot.basic.widget.player.QCPlayerView;
import com.qcloud.iot.widgets.toolbar.CustomToolbar;

public final class ActivityPlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnRetry;

  @NonNull
  public final AppCompatImageView ivLoading;

  @NonNull
  public final AppCompatImageView ivPause;

  @NonNull
  public final QCPlayerView player;

  @NonNull
  public final CustomToolbar toolbar;

  /**
   * Private, so bind is the only way to build an instance, and each argument is a view bind has
   * already checked for null.
   */
  private ActivityPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnRetry, @NonNull AppCompatImageView ivLoading,
      @NonNull AppCompatImageView ivPause, @NonNull QCPlayerView player,
      @NonNull CustomToolbar toolbar) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.ivLoading = ivLoading;
    this.ivPause = ivPause;
    this.player = player;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root by hand, so LayoutInflater returns the layout's own
    // root rather than parent and bind receives the view it expects.
    View root = inflater.inflate(R.layout.activity_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.btn_retry;
      AppCompatButton btnRetry = (AppCompatButton) rootView.findViewById(id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.iv_loading;
      AppCompatImageView ivLoading = (AppCompatImageView) rootView.findViewById(id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.iv_pause;
      AppCompatImageView ivPause = (AppCompatImageView) rootView.findViewById(id);
      if (ivPause == null) {
        break missingId;
      }

      id = R.id.player;
      QCPlayerView player = (QCPlayerView) rootView.findViewById(id);
      if (player == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CustomToolbar toolbar = (CustomToolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast runs only after all five lookups succeed, so a tree whose top view is not a
      // ConstraintLayout fails here with ClassCastException.
      return new ActivityPlayerBinding((ConstraintLayout) rootView, btnRetry, ivLoading, ivPause,
          player, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
