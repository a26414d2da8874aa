/*
 * Gives typed access to the device_item1 layout, whose root view is itself the StatusView. No
 * child lookup takes place: bind only rejects a null view and casts it.
 */
package com.qc.iot.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qc.iot.device.R;
import com.qc.iot.device.widget.StatusView;

import java.util.Objects;

public final class DeviceItem1Binding implements ViewBinding {

  @NonNull
  public final StatusView rootView;

  @NonNull
  public final StatusView statusView;

  public DeviceItem1Binding(@NonNull StatusView rootView, @NonNull StatusView statusView) {
    this.rootView = rootView;
    this.statusView = statusView;
  }

  @NonNull
  public static DeviceItem1Binding bind(@NonNull View view) {
    // A null view fails here with a NullPointerException carrying "rootView", before the cast is
    // reached.
    Objects.requireNonNull(view,
				"rootView");
    StatusView statusView = (StatusView) view;
    // rootView and statusView receive the same object, so getRoot() and statusView refer to one
    // view. A root that is not a StatusView throws ClassCastException at the cast above.
    return new DeviceItem1Binding(statusView, statusView);
  }

  @NonNull
  public static DeviceItem1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  @Override
  public StatusView getRoot() {
    return this.rootView;
  }

  @NonNull
  public static DeviceItem1Binding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root goes straight to bind, which requires it to be the StatusView.
    View root = inflater.inflate(R.layout.device_item1, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
