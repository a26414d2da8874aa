/*
 * Gives typed access to the device_dialog3 layout, a CardView holding an SFDevCtrlView and an
 * EmptyLayout. inflate builds the tree and passes the root to bind. bind resolves control_view,
 * then empty_layout, and throws a NullPointerException naming whichever is missing first.
 */
package com.qc.iot.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.qc.iot.device.R;
import com.qc.iot.device.widget.SFDevCtrlView;
import com.qc.support.widget.EmptyLayout;

public final class DeviceDialog3Binding implements ViewBinding {

  @NonNull
  public final CardView rootView;

  @NonNull
  public final SFDevCtrlView controlView;

  @NonNull
  public final EmptyLayout emptyLayout;

  public DeviceDialog3Binding(@NonNull CardView rootView,
      @NonNull SFDevCtrlView controlView,
      @NonNull EmptyLayout emptyLayout) {
    this.rootView = rootView;
    this.controlView = controlView;
    this.emptyLayout = emptyLayout;
  }

  @NonNull
  public static DeviceDialog3Binding bind(@NonNull View view) {
    String missingIdMessage = "Missing required view with ID: ";
    // control_view is looked up first, so a layout missing both children reports only
    // control_view.
    int id =
        R.id.control_view;
    SFDevCtrlView controlView = view.findViewById(id);
    if (controlView != null) {
      id = R.id.empty_layout;
      EmptyLayout emptyLayout = view.findViewById(id);
      if (emptyLayout != null) {
        // Both children were found here; the root itself must be a CardView for the cast to
        // succeed.
        return new DeviceDialog3Binding((CardView) view, controlView, emptyLayout);
      }
    }
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException(missingIdMessage.concat(resourceName));
  }

  @NonNull
  public static DeviceDialog3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  @Override
  public CardView getRoot() {
    return this.rootView;
  }

  @NonNull
  public static DeviceDialog3Binding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached. If attachToParent is true, addView appends it after parent's
    // existing children, and it is then bound.
    View root = inflater.inflate(R.layout.device_dialog3, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
