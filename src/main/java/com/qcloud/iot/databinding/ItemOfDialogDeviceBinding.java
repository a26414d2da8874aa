/*
 * Binds a device row shown in a dialog list to typed references: its LinearLayout root, an icon, a
 * divider view and text views for name and status. inflate creates the views from the layout
 * resource and passes the root to bind. bind resolves each child by id in order and either
 * constructs the binding or throws naming the first absent id.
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

public final class ItemOfDialogDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivIcon;

  /**
   * Plain View, so any view type carrying the line id is accepted.
   */
  @NonNull
  public final View line;

  @NonNull
  public final AppCompatTextView tvDeviceName;

  @NonNull
  public final AppCompatTextView tvDeviceStatus;

  /**
   * Private, so instances only come from bind after all four children were found.
   */
  private ItemOfDialogDeviceBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivIcon, @NonNull View line,
      @NonNull AppCompatTextView tvDeviceName, @NonNull AppCompatTextView tvDeviceStatus) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.line = line;
    this.tvDeviceName = tvDeviceName;
    this.tvDeviceStatus = tvDeviceStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOfDialogDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfDialogDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; a given parent only supplies layout params, and attaching is
    // done with addView so that bind gets the row instead of the parent. attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_of_dialog_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOfDialogDeviceBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.iv_icon;
      AppCompatImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      AppCompatTextView tvDeviceName = rootView.findViewById(id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_device_status;
      AppCompatTextView tvDeviceStatus = rootView.findViewById(id);
      if (tvDeviceStatus == null) {
        break missingId;
      }

      // Reached only when every lookup succeeds; the cast throws ClassCastException for a root
      // that is not a LinearLayout.
      return new ItemOfDialogDeviceBinding((LinearLayout) rootView, ivIcon, line, tvDeviceName,
          tvDeviceStatus);
    }
    // Only the first miss is reported: with line and tv_device_status both absent, the message
    // names line, which is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
