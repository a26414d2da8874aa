/*
 * Binds the live_widget003 layout: a FrameLayout root holding two cover views, a QCPlayerView and
 * a ConstraintLayout named videoLayout. inflate loads the layout and hands the root to bind. bind
 * finds each child by id in order and throws a NullPointerException naming the first absent one.
 */
package com.qc.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.qc.iot.basic.widget.player.QCPlayerView;
import com.qc.live.R;
import com.qc.live.widget.player1.LandscapeCoverView;
import com.qc.live.widget.player1.PortraitCoverView;

public final class LiveWidget003Binding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Found under R.id.cover2; its counterpart portraitCover is found under R.id.cover1.
   */
  @NonNull
  public final LandscapeCoverView cover2;

  @NonNull
  public final PortraitCoverView portraitCover;

  @NonNull
  public final QCPlayerView playerView;

  @NonNull
  public final ConstraintLayout videoLayout;

  /**
   * The constructor takes portraitCover before cover2, the reverse of the field order, so
   * positional callers must follow the parameter list rather than the declarations.
   */
  public LiveWidget003Binding(@NonNull FrameLayout rootView,
      @NonNull PortraitCoverView portraitCover, @NonNull LandscapeCoverView cover2,
      @NonNull QCPlayerView playerView, @NonNull ConstraintLayout videoLayout) {
    this.rootView = rootView;
    this.portraitCover = portraitCover;
    this.cover2 = cover2;
    this.playerView = playerView;
    this.videoLayout = videoLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveWidget003Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveWidget003Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. When attachToParent is true, it must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.live_widget003, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveWidget003Binding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so it names the failing view when the block is left.
    missingId: {
      id = R.id.cover1;
      PortraitCoverView portraitCover = rootView.findViewById(id);
      if (portraitCover == null) {
        break missingId;
      }

      id = R.id.cover2;
      LandscapeCoverView cover2 = rootView.findViewById(id);
      if (cover2 == null) {
        break missingId;
      }

      id = R.id.player_view;
      QCPlayerView playerView = rootView.findViewById(id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.video_layout;
      ConstraintLayout videoLayout = rootView.findViewById(id);
      if (videoLayout == null) {
        break missingId;
      }

      // Casting to FrameLayout throws ClassCastException if the tree passed to bind has a
      // different root type.
      return new LiveWidget003Binding((FrameLayout) rootView, portraitCover, cover2, playerView,
          videoLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
