/*
 * Wraps the layout_of_water_camera_top layout, with a ConstraintLayout root, and exposes a flash
 * control and a switch-camera image as final fields. inflate creates the tree and delegates to
 * bind. bind finds both children by id and throws NullPointerException naming the first one
 * absent.
 */
package com.qcloud.iot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.qcloud.iot.R;

public final class LayoutOfWaterCameraTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnFlash;

  @NonNull
  public final AppCompatImageView ivSwitchCamera;

  /**
   * Reached only through bind after both views were found.
   */
  private LayoutOfWaterCameraTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnFlash, @NonNull AppCompatImageView ivSwitchCamera) {
    this.rootView = rootView;
    this.btnFlash = btnFlash;
    this.ivSwitchCamera = ivSwitchCamera;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOfWaterCameraTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOfWaterCameraTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to addView below, because inflating with attach true would return
    // parent and bind would search the wrong root.
    View root = inflater.inflate(R.layout.layout_of_water_camera_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOfWaterCameraTopBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // btnFlash is looked up as an AppCompatTextView; a view with this id but another type fails
      // here with ClassCastException.
      id = R.id.btn_flash;
      AppCompatTextView btnFlash = (AppCompatTextView) rootView.findViewById(id);
      if (btnFlash == null) {
        break missingId;
      }

      // id is reassigned before this lookup, so a failure here reports iv_switch_camera and not
      // btn_flash.
      id = R.id.iv_switch_camera;
      AppCompatImageView ivSwitchCamera = (AppCompatImageView) rootView.findViewById(id);
      if (ivSwitchCamera == null) {
        break missingId;
      }

      return new LayoutOfWaterCameraTopBinding((ConstraintLayout) rootView, btnFlash,
          ivSwitchCamera);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
