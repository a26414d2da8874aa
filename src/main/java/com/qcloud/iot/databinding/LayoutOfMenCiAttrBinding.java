/*
 * Wraps the inflated layout_of_men_ci_attr view and exposes four LinearLayout buttons and their
 * four AppCompatImageView icons as final fields. Instances come only from inflate or bind. inflate
 * expands the layout and hands the root to bind, which finds each child by ID and either builds
 * the binding or throws naming the first child it could not find.
 */
package com.qcloud.iot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.qcloud.iot.R;

public final class LayoutOfMenCiAttrBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnCloseAlarm;

  @NonNull
  public final LinearLayout btnOpenAlarm;

  @NonNull
  public final LinearLayout btnOpenCloseAlarm;

  @NonNull
  public final LinearLayout btnOpenCloseNoAlarm;

  @NonNull
  public final AppCompatImageView ivCloseAlarm;

  @NonNull
  public final AppCompatImageView ivOpenAlarm;

  @NonNull
  public final AppCompatImageView ivOpenCloseAlarm;

  @NonNull
  public final AppCompatImageView ivOpenCloseNoAlarm;

  /**
   * Private, so every instance comes from bind, which passes only views it has already found to be
   * non-null.
   */
  private LayoutOfMenCiAttrBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnCloseAlarm, @NonNull LinearLayout btnOpenAlarm,
      @NonNull LinearLayout btnOpenCloseAlarm, @NonNull LinearLayout btnOpenCloseNoAlarm,
      @NonNull AppCompatImageView ivCloseAlarm, @NonNull AppCompatImageView ivOpenAlarm,
      @NonNull AppCompatImageView ivOpenCloseAlarm, @NonNull AppCompatImageView ivOpenCloseNoAlarm) {
    this.rootView = rootView;
    this.btnCloseAlarm = btnCloseAlarm;
    this.btnOpenAlarm = btnOpenAlarm;
    this.btnOpenCloseAlarm = btnOpenCloseAlarm;
    this.btnOpenCloseNoAlarm = btnOpenCloseNoAlarm;
    this.ivCloseAlarm = ivCloseAlarm;
    this.ivOpenAlarm = ivOpenAlarm;
    this.ivOpenCloseAlarm = ivOpenCloseAlarm;
    this.ivOpenCloseNoAlarm = ivOpenCloseNoAlarm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOfMenCiAttrBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and must be attached by the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOfMenCiAttrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets LayoutInflater build matching layout
    // params without adding the view. LayoutInflater would return the parent instead of the
    // inflated root if it attached, so the add is done separately and bind still receives the
    // root.
    View root = inflater.inflate(R.layout.layout_of_men_ci_attr, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOfMenCiAttrBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes id before searching, so after a break id holds the first missing view in
    // lookup order. For example, if btn_close_alarm is found but btn_open_alarm is not, the second
    // check breaks, no later lookups run, and the message names btn_open_alarm.
    missingId: {
      id = R.id.btn_close_alarm;
      LinearLayout btnCloseAlarm = rootView.findViewById(id);
      if (btnCloseAlarm == null) {
        break missingId;
      }

      id = R.id.btn_open_alarm;
      LinearLayout btnOpenAlarm = rootView.findViewById(id);
      if (btnOpenAlarm == null) {
        break missingId;
      }

      id = R.id.btn_open_close_alarm;
      LinearLayout btnOpenCloseAlarm = rootView.findViewById(id);
      if (btnOpenCloseAlarm == null) {
        break missingId;
      }

      id = R.id.btn_open_close_no_alarm;
      LinearLayout btnOpenCloseNoAlarm = rootView.findViewById(id);
      if (btnOpenCloseNoAlarm == null) {
        break missingId;
      }

      id = R.id.iv_close_alarm;
      AppCompatImageView ivCloseAlarm = rootView.findViewById(id);
      if (ivCloseAlarm == null) {
        break missingId;
      }

      id = R.id.iv_open_alarm;
      AppCompatImageView ivOpenAlarm = rootView.findViewById(id);
      if (ivOpenAlarm == null) {
        break missingId;
      }

      id = R.id.iv_open_close_alarm;
      AppCompatImageView ivOpenCloseAlarm = rootView.findViewById(id);
      if (ivOpenCloseAlarm == null) {
        break missingId;
      }

      id = R.id.iv_open_close_no_alarm;
      AppCompatImageView ivOpenCloseNoAlarm = rootView.findViewById(id);
      if (ivOpenCloseNoAlarm == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The cast throws ClassCastException if the
      // layout's top element is not a LinearLayout.
      return new LayoutOfMenCiAttrBinding((LinearLayout) rootView, btnCloseAlarm, btnOpenAlarm,
          btnOpenCloseAlarm, btnOpenCloseNoAlarm, ivCloseAlarm, ivOpenAlarm, ivOpenCloseAlarm,
          ivOpenCloseNoAlarm);
    }
    // getResourceName turns the integer ID into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
