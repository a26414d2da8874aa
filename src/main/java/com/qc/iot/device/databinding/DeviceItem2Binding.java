/*
 * Gives typed access to the device_item2 layout, a CardView containing a single tv_content text.
 * With only one child, bind does a single lookup: it throws a NullPointerException naming
 * tv_content when that view is absent, and otherwise casts the root and returns the binding.
 */
package com.qc.iot.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.qc.iot.device.R;

public final class DeviceItem2Binding implements ViewBinding {

  @NonNull
  public final CardView rootView;

  @NonNull
  public final AppCompatTextView tvContent;

  public DeviceItem2Binding(@NonNull CardView rootView,
      @NonNull AppCompatTextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @NonNull
  public static DeviceItem2Binding bind(@NonNull View view) {
    int id = R.id.tv_content;
    AppCompatTextView tvContent = view.findViewById(id);
    // Only one ID can fail here, so the message always names tv_content.
    if (tvContent == null) {
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    // The root must be a CardView, or the cast throws after tv_content was found.
    return new DeviceItem2Binding((CardView) view, tvContent);
  }

  @NonNull
  public static DeviceItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  @Override
  public CardView getRoot() {
    return this.rootView;
  }

  @NonNull
  public static DeviceItem2Binding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate(LayoutInflater) reaches here with a null parent and false, so the root is neither
    // given parent layout parameters nor attached.
    View root = inflater.inflate(R.layout.device_item2, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
