/*
 * Binds the item_of_classify_device layout: a LinearLayout root with an image view, iv_device, and
 * a text view, tv_name. Both inflate overloads end in bind, which looks each ID up under the root.
 * A lookup that finds nothing ends in a NullPointerException naming that ID, and the constructor
 * only stores what bind found.
 */
package com.qcloud.iot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.qcloud.iot.R;

public final class ItemOfClassifyDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivDevice;

  @NonNull
  public final AppCompatTextView tvName;

  private ItemOfClassifyDeviceBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivDevice, @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.ivDevice = ivDevice;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOfClassifyDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfClassifyDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_of_classify_device, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true and needs a non-null parent; the view is added after
      // the parent's existing children.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOfClassifyDeviceBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_device;
      // findViewById also checks the root itself, and if an ID occurs more than once in the
      // layout, only one of those views is bound.
      AppCompatImageView ivDevice = rootView.findViewById(id);
      if (ivDevice == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemOfClassifyDeviceBinding((LinearLayout) rootView, ivDevice, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
