/*
 * Holds typed references to twelve views found under one root view, so callers reach them through
 * fields instead of repeated lookups. The static bind method is the usual entry point. It looks up
 * every view by resource id in a fixed order and stops at the first one that is absent. Otherwise
 * it passes all of them to the constructor. The fields are final, so the set of references never
 * changes after construction, and getRoot returns the same root that bind searched.
 */
package com.qc.iot.device.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.qc.iot.device.R;

public final class DeviceWidget5Binding implements ViewBinding {
  /**
   * Root passed to bind and returned by getRoot; every other field was found by searching this
   * view and its descendants.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final AppCompatImageView fmControlIvLeft;

  @NonNull
  public final AppCompatImageView fmControlIvRight;

  @NonNull
  public final FrameLayout fmControlLeft;

  @NonNull
  public final AppCompatTextView fmControlMiddle;

  @NonNull
  public final FrameLayout fmControlRight;

  @NonNull
  public final ConstraintLayout fmLeft;

  @NonNull
  public final ConstraintLayout fmRight;

  @NonNull
  public final AppCompatTextView fmTvLeft;

  @NonNull
  public final AppCompatTextView fmTvRight;

  @NonNull
  public final AppCompatImageView ivDev;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  public DeviceWidget5Binding(@NonNull View rootView, @NonNull AppCompatImageView fmControlIvLeft,
      @NonNull AppCompatImageView fmControlIvRight, @NonNull FrameLayout fmControlLeft,
      @NonNull AppCompatTextView fmControlMiddle, @NonNull FrameLayout fmControlRight,
      @NonNull ConstraintLayout fmLeft, @NonNull ConstraintLayout fmRight,
      @NonNull AppCompatTextView fmTvLeft, @NonNull AppCompatTextView fmTvRight,
      @NonNull AppCompatImageView ivDev, @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.fmControlIvLeft = fmControlIvLeft;
    this.fmControlIvRight = fmControlIvRight;
    this.fmControlLeft = fmControlLeft;
    this.fmControlMiddle = fmControlMiddle;
    this.fmControlRight = fmControlRight;
    this.fmLeft = fmLeft;
    this.fmRight = fmRight;
    this.fmTvLeft = fmTvLeft;
    this.fmTvRight = fmTvRight;
    this.ivDev = ivDev;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceWidget5Binding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the resource id of
    // the lookup that came back null and can be named in the error.
    int id;
    missingId: {
      // Each step sets id before its lookup. Because the first null breaks out and later lookups
      // are never tried, this order decides which view is reported when several are absent.
      id = R.id.fm_control_iv_left;
      // findViewById searches the root and its descendants; if a view with this id exists but is
      // not an AppCompatImageView, the assignment fails with ClassCastException instead of taking
      // the missing-id path.
      AppCompatImageView fmControlIvLeft = rootView.findViewById(id);
      if (fmControlIvLeft == null) {
        break missingId;
      }

      id = R.id.fm_control_iv_right;
      AppCompatImageView fmControlIvRight = rootView.findViewById(id);
      if (fmControlIvRight == null) {
        break missingId;
      }

      id = R.id.fm_control_left;
      FrameLayout fmControlLeft = rootView.findViewById(id);
      if (fmControlLeft == null) {
        break missingId;
      }

      id = R.id.fm_control_middle;
      AppCompatTextView fmControlMiddle = rootView.findViewById(id);
      if (fmControlMiddle == null) {
        break missingId;
      }

      id = R.id.fm_control_right;
      FrameLayout fmControlRight = rootView.findViewById(id);
      if (fmControlRight == null) {
        break missingId;
      }

      id = R.id.fm_left;
      ConstraintLayout fmLeft = rootView.findViewById(id);
      if (fmLeft == null) {
        break missingId;
      }

      id = R.id.fm_right;
      ConstraintLayout fmRight = rootView.findViewById(id);
      if (fmRight == null) {
        break missingId;
      }

      id = R.id.fm_tv_left;
      AppCompatTextView fmTvLeft = rootView.findViewById(id);
      if (fmTvLeft == null) {
        break missingId;
      }

      id = R.id.fm_tv_right;
      AppCompatTextView fmTvRight = rootView.findViewById(id);
      if (fmTvRight == null) {
        break missingId;
      }

      id = R.id.iv_dev;
      AppCompatImageView ivDev = rootView.findViewById(id);
      if (ivDev == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null views.
      return new DeviceWidget5Binding(rootView, fmControlIvLeft, fmControlIvRight, fmControlLeft,
          fmControlMiddle, fmControlRight, fmLeft, fmRight, fmTvLeft, fmTvRight, ivDev, view1,
          view2);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name. For example, if fm_tv_left is absent, id still holds R.id.fm_tv_left and the message
    // ends with a name of the form package:id/fm_tv_left.
    String missingId = rootView.getResources().getResourceName(id);
    // An absent view is reported as a NullPointerException, not as a resource error, so callers
    // catching other exception types will not intercept it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
