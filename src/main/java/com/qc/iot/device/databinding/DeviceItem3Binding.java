/*
 * Gives typed access to the device_item3 layout, a LinearLayoutCompat row holding a
 * ThmSwitchButton and a content text. bind looks up iv_switch, then tv_content. It throws a
 * NullPointerException naming the first one missing, or casts the root and returns the binding.
 * inflate builds the row from the layout and optionally adds it to a parent before binding.
 */
package com.qc.iot.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.qc.iot.basic.widget.ThmSwitchButton;
import com.qc.iot.device.R;

public final class DeviceItem3Binding implements ViewBinding {

  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ThmSwitchButton switchButton;

  @NonNull
  public final AppCompatTextView tvContent;

  public DeviceItem3Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull ThmSwitchButton switchButton, @NonNull AppCompatTextView tvContent) {
    this.rootView = rootView;
    this.switchButton = switchButton;
    this.tvContent = tvContent;
  }

  @NonNull
  public static DeviceItem3Binding bind(
      @NonNull View view) {
    // The switchButton field is filled from the ID iv_switch, so a change to that layout ID must
    // be matched here rather than by the field name.
    int id = R.id.iv_switch;
    ThmSwitchButton switchButton = view.findViewById(id);
    if (switchButton != null) {
      id = R.id.tv_content;
      AppCompatTextView tvContent = view.findViewById(id);
      if (tvContent != null) {
        // The cast requires the row's root to be a LinearLayoutCompat or a subclass.
        return new DeviceItem3Binding((LinearLayoutCompat) view, switchButton, tvContent);
      }
    }
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @NonNull
  public static DeviceItem3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  @Override
  public LinearLayoutCompat getRoot() {
    return this.rootView;
  }

  @NonNull
  public static DeviceItem3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.device_item3, parent,
				false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
