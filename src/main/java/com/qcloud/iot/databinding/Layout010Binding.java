/*
 * Binds a small layout whose ConstraintLayout root holds a text view under btn_flash and an image
 * view under iv_switch_camera. inflate builds the tree and optionally attaches it; bind looks up
 * both children in order and throws with the resource name of the first one missing.
 * Layout013Binding uses this class for its layout1 include.
 */
package com.qcloud.iot.databinding;

import com.qcloud.iot.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class Layout010Binding implements ViewBinding {
  public final ConstraintLayout rootLayout;

  public final AppCompatImageView iconImage;

  public final AppCompatTextView labelText;

  /**
   * The text view precedes the image view, unlike the field order; bind's call matches this order.
   */
  public Layout010Binding(ConstraintLayout rootLayout, AppCompatTextView labelText,
      AppCompatImageView iconImage) {
    this.rootLayout = rootLayout;
    this.iconImage = iconImage;
    this.labelText = labelText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static Layout010Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Layout010Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params; attaching happens after,
    // and only on request.
    View root = inflater.inflate(R.layout.layout010, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Layout010Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set first so that, on a break, it names the missing view; a missing btn_flash stops
      // the block before iv_switch_camera is tried.
      id = R.id.btn_flash;
      AppCompatTextView labelText = rootView.findViewById(id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.iv_switch_camera;
      AppCompatImageView iconImage = rootView.findViewById(id);
      if (iconImage == null) {
        break missingId;
      }

      return new Layout010Binding((ConstraintLayout) rootView, labelText, iconImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
