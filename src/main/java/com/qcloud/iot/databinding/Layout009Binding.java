/*
 * Binds a small layout whose ConstraintLayout root holds one text view and one image view, found
 * under btn_cancel and btn_take_picture. inflate creates the tree and attaches it if asked. bind
 * looks up both children in order and throws with the resource name of the first one missing.
 * Layout013Binding embeds this class by calling this bind on one of its included subtrees.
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

public final class Layout009Binding implements ViewBinding {
  public final ConstraintLayout rootLayout;

  public final AppCompatImageView iconImage;

  public final AppCompatTextView labelText;

  /**
   * The text view comes before the image view here, the reverse of field order; bind passes them
   * in this order.
   */
  public Layout009Binding(ConstraintLayout rootLayout, AppCompatTextView labelText,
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
  public static Layout009Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Layout009Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only shapes layout params; attaching is a separate step.
    View root = inflater.inflate(R.layout.layout009, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Layout009Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If btn_cancel is absent, the break leaves id at R.id.btn_cancel, and btn_take_picture is
      // never checked.
      id = R.id.btn_cancel;
      AppCompatTextView labelText = rootView.findViewById(id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.btn_take_picture;
      AppCompatImageView iconImage = rootView.findViewById(id);
      if (iconImage == null) {
        break missingId;
      }

      return new Layout009Binding((ConstraintLayout) rootView, labelText, iconImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
