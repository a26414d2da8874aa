/*
 * Binds the bs_act004 layout and exposes its toolbar and GsyPlayer child through final fields next
 * to a ConstraintLayout root. Both inflate overloads inflate the layout and defer to bind. bind
 * checks toolbar first and then video_player, and it throws with the first missing name.
 */
package com.qc.iot.basic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.qc.iot.basic.R;
import com.qc.iot.basic.media.GsyPlayer;
import com.qc.iot.basic.widget.ThmToolbar;

public final class BsAct004Binding implements ViewBinding {
  /**
   * Any ConstraintLayout or subclass passes bind's cast; getRoot returns this reference.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ThmToolbar toolbar;

  @NonNull
  public final GsyPlayer videoPlayer;

  public BsAct004Binding(@NonNull ConstraintLayout rootView, @NonNull ThmToolbar toolbar,
      @NonNull GsyPlayer videoPlayer) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BsAct004Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BsAct004Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params here, and it must be non-null when attachToParent is
    // true, because addView is then called on it.
    View root = inflater.inflate(R.layout.bs_act004, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BsAct004Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.toolbar;
      ThmToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.video_player;
      GsyPlayer videoPlayer = rootView.findViewById(id);
      if (videoPlayer == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded.
      return new BsAct004Binding((ConstraintLayout) rootView, toolbar, videoPlayer);
    }
    // Turns the numeric ID into its package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
