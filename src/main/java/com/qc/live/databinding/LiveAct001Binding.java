/*
 * Wraps the views of the live_act001 layout so callers reach them through final fields instead of
 * repeated lookups. Either inflate overload loads the layout and hands its root to bind. bind
 * looks up each required child by id and builds the instance, and it can also be called on a view
 * tree inflated elsewhere. Once built, the binding only holds references and changes nothing in
 * the views.
 */
package com.qc.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.qc.iot.basic.widget.ThmColorBgConstraintLayout;
import com.qc.iot.basic.widget.ThmToolbar;
import com.qc.live.R;
import com.qc.live.widget.JoystickView1;
import com.qc.live.widget.player1.LiveView;

public final class LiveAct001Binding implements ViewBinding {
  /**
   * Root of the layout, typed as the themed constraint layout because bind casts the passed view
   * to that type.
   */
  @NonNull
  public final ThmColorBgConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat controlLayout;

  @NonNull
  public final AppCompatImageView ivLeft;

  @NonNull
  public final AppCompatImageView ivRight;

  @NonNull
  public final JoystickView1 joystickView;

  @NonNull
  public final LinearLayoutCompat liveLayout;

  @NonNull
  public final LiveView liveView;

  @NonNull
  public final ThmToolbar toolbar;

  public LiveAct001Binding(@NonNull ThmColorBgConstraintLayout rootView,
      @NonNull LinearLayoutCompat controlLayout, @NonNull AppCompatImageView ivLeft,
      @NonNull AppCompatImageView ivRight, @NonNull JoystickView1 joystickView,
      @NonNull LinearLayoutCompat liveLayout, @NonNull LiveView liveView,
      @NonNull ThmToolbar toolbar) {
    this.rootView = rootView;
    this.controlLayout = controlLayout;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.joystickView = joystickView;
    this.liveLayout = liveLayout;
    this.liveView = liveView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ThmColorBgConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveAct001Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveAct001Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // without adding it. The root is added separately below, so bind receives the root rather than
    // the parent. When attachToParent is true, parent must be non-null because addView is called
    // on it.
    View root = inflater.inflate(R.layout.live_act001, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveAct001Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching. Breaking out of this labeled block
    // therefore leaves id set to the first required view that was not found, and no later lookups
    // run.
    missingId: {
      id = R.id.control_layout;
      LinearLayoutCompat controlLayout = rootView.findViewById(id);
      if (controlLayout == null) {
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

      id = R.id.joystick_view;
      JoystickView1 joystickView = rootView.findViewById(id);
      if (joystickView == null) {
        break missingId;
      }

      id = R.id.live_layout;
      LinearLayoutCompat liveLayout = rootView.findViewById(id);
      if (liveLayout == null) {
        break missingId;
      }

      id = R.id.live_view;
      LiveView liveView = rootView.findViewById(id);
      if (liveView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ThmToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes the root of the passed tree is a ThmColorBgConstraintLayout; any other
      // root type throws ClassCastException here.
      return new LiveAct001Binding((ThmColorBgConstraintLayout) rootView, controlLayout, ivLeft,
          ivRight, joystickView, liveLayout, liveView, toolbar);
    }
    // getResourceName turns the numeric id into its package:type/name form. For example, when
    // iv_left is absent, the message ends in id/iv_left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
