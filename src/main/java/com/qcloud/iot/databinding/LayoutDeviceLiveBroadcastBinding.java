/*
 * Binds the tv_live_broadcast text view of layout_device_live_broadcast. inflate requires a
 * non-null parent, adds the layout's views into it and binds that parent, so getRoot returns the
 * caller's parent. bind throws a NullPointerException naming the id if the text view is not found
 * under the given view.
 */
package com.qcloud.iot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.qcloud.iot.R;

import java.util.Objects;

public final class LayoutDeviceLiveBroadcastBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView tvLiveBroadcast;

  private LayoutDeviceLiveBroadcastBinding(@NonNull View rootView,
      @NonNull AppCompatTextView tvLiveBroadcast) {
    this.rootView = rootView;
    this.tvLiveBroadcast = tvLiveBroadcast;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDeviceLiveBroadcastBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails at once with the message "parent", since the views must be attached somewhere for bind
    // to find them.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.layout_device_live_broadcast, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutDeviceLiveBroadcastBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.tv_live_broadcast;
      AppCompatTextView tvLiveBroadcast = rootView.findViewById(id);
      if (tvLiveBroadcast == null) {
        break missingId;
      }

      // Wraps rootView as given, without checking its type.
      return new LayoutDeviceLiveBroadcastBinding(rootView, tvLiveBroadcast);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
