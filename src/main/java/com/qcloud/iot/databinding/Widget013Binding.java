/*
 * Binds the image view under wgt13_v1 and the text view under wgt13_v2 beneath a view the caller
 * has already inflated; no inflate is offered. bind checks wgt13_v1 first, so if both are absent
 * the NullPointerException names wgt13_v1.
 */
package com.qcloud.iot.databinding;

import com.qcloud.iot.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class Widget013Binding implements ViewBinding {
  @NonNull
  public final View root;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatTextView textView;

  public Widget013Binding(@NonNull View root, @NonNull AppCompatImageView imageView,
      @NonNull AppCompatTextView textView) {
    this.root = root;
    this.imageView = imageView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static Widget013Binding bind(@NonNull View rootView) {
    int id;
    // Leaves the block with the id of the first required view that is missing.
    missingId: {
      id = R.id.wgt13_v1;
      AppCompatImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.wgt13_v2;
      AppCompatTextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // rootView is kept as a plain View with no cast, so any root containing both ids is
      // accepted.
      return new Widget013Binding(rootView, imageView, textView);
    }
    // id still holds the failed lookup here and is turned into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
