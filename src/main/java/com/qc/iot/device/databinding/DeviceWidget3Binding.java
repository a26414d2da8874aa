/*
 * Gives typed access to a view subtree holding a RecyclerView stored under dev_wgt3_v1 and an
 * SFJDevCleOpeView under dev_wgt3_v2. bind looks them up in that order and, when both exist, wraps
 * the uncast root.
 */
package com.qc.iot.device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qc.iot.device.R;
import com.qc.iot.device.widget.SFJDevCleOpeView;

public final class DeviceWidget3Binding implements ViewBinding {

  @NonNull
  public final View rootView;

  @NonNull
  public final SFJDevCleOpeView cleOpeView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The parameters take recyclerView before cleOpeView, the reverse of the field order. Their
   * types differ, so swapped arguments do not compile.
   */
  public DeviceWidget3Binding(@NonNull View rootView,
      @NonNull RecyclerView recyclerView, @NonNull SFJDevCleOpeView cleOpeView) {
    this.rootView = rootView;
    this.cleOpeView = cleOpeView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return this.rootView;
  }

  @NonNull
  public static DeviceWidget3Binding bind(@NonNull View view) {
    // The RecyclerView is found under dev_wgt3_v1, not recycler_view. A missing dev_wgt3_v1 is
    // reported even if dev_wgt3_v2 is also absent.
    int id =
        R.id.dev_wgt3_v1;
    RecyclerView recyclerView = view.findViewById(id);
    if (recyclerView != null) {
      id = R.id.dev_wgt3_v2;
      SFJDevCleOpeView cleOpeView = view.findViewById(id);
      if (cleOpeView != null) {
        return new DeviceWidget3Binding(view, recyclerView, cleOpeView);
      }
    }
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
