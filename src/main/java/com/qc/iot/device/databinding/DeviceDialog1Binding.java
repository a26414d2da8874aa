/*
 * Gives typed access to the device_dialog1 layout, whose root is a CardView holding a
 * SOBDevStatCtrlView and a time text. The inflate overloads build the view tree and pass its root
 * to bind. bind looks up each child by ID and either returns a binding or throws, naming the first
 * ID it could not find.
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
import com.qc.iot.device.widget.SOBDevStatCtrlView;

public final class DeviceDialog1Binding implements ViewBinding {

  @NonNull
  public final CardView rootView;

  @NonNull
  public final SOBDevStatCtrlView controlView;

  @NonNull
  public final AppCompatTextView tvTime;

  public DeviceDialog1Binding(@NonNull CardView rootView,
      @NonNull SOBDevStatCtrlView controlView,
      @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.controlView = controlView;
    this.tvTime = tvTime;
  }

  @NonNull
  public static DeviceDialog1Binding bind(@NonNull View view) {
    String missingIdMessage = "Missing required view with ID: ";
    // id is reassigned before each lookup, so a null result leaves it at the missing view's ID;
    // with tv_time absent, the message below names tv_time.
    int id = R.id.control_view;
    SOBDevStatCtrlView controlView = view.findViewById(id);
    if (controlView != null) {
      id = R.id.tv_time;
      AppCompatTextView tvTime = view.findViewById(id);
      if (tvTime != null) {
        // The cast requires the root to be a CardView; any other root type throws
        // ClassCastException, even when both children were found.
        return new DeviceDialog1Binding((CardView) view, controlView, tvTime);
      }
    }
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException(missingIdMessage.concat(resourceName));
  }

  @NonNull
  public static DeviceDialog1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  @Override
  public CardView getRoot() {
    return this.rootView;
  }

  @NonNull
  public static DeviceDialog1Binding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached. parent is still passed so the root's layout
    // parameters are built against it, and the root is added by hand only on request.
    View root = inflater.inflate(R.layout.device_dialog1, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
