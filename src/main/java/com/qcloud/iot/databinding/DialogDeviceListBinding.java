/*
 * Wraps the dialog_device_list layout: a CardView root holding a single RecyclerView. inflate
 * builds the view tree and hands it to bind, which checks for the list before constructing the
 * binding.
 */
package com.qcloud.iot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qcloud.iot.R;

public final class DialogDeviceListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RecyclerView listDevice;

  private DialogDeviceListBinding(@NonNull CardView rootView, @NonNull RecyclerView listDevice) {
    this.rootView = rootView;
    this.listDevice = listDevice;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attachment is done by addView when requested,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_device_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeviceListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // With one required view, the message can only ever name list_device. A root that is not a
    // CardView fails at the cast below with ClassCastException.
    missingId: {
      id = R.id.list_device;
      RecyclerView listDevice = rootView.findViewById(id);
      if (listDevice == null) {
        break missingId;
      }

      return new DialogDeviceListBinding((CardView) rootView, listDevice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
