/*
 * Binds the device log row layout to typed references: its LinearLayout root, an index image, a
 * FullTextView for content and four text fields for area, name, status and time. inflate creates
 * the view tree from the layout resource and passes the root to bind. bind resolves each child by
 * id in field order, then builds the binding, or throws naming the first id it could not find.
 * Instances hold only these references.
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
import com.qcloud.qclib.widget.customview.fulltext.FullTextView;

public final class ItemOfDeviceLogsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivIndex;

  @NonNull
  public final FullTextView tvContent;

  @NonNull
  public final AppCompatTextView tvDeviceArea;

  @NonNull
  public final AppCompatTextView tvDeviceName;

  @NonNull
  public final AppCompatTextView tvDeviceStatus;

  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * Private, so an instance exists only after bind has found all six children non-null.
   */
  private ItemOfDeviceLogsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivIndex, @NonNull FullTextView tvContent,
      @NonNull AppCompatTextView tvDeviceArea, @NonNull AppCompatTextView tvDeviceName,
      @NonNull AppCompatTextView tvDeviceStatus, @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.ivIndex = ivIndex;
    this.tvContent = tvContent;
    this.tvDeviceArea = tvDeviceArea;
    this.tvDeviceName = tvDeviceName;
    this.tvDeviceStatus = tvDeviceStatus;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOfDeviceLogsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the row gets no layout params from a container and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfDeviceLogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; a given parent only supplies layout params, and attaching is
    // done with addView, because inflating with attach set would return the parent instead of the
    // row. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_of_device_logs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOfDeviceLogsBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // The first lookup; id is reassigned before each lookup, so on a miss it holds the id that
      // was just tried.
      id = R.id.iv_index;
      AppCompatImageView ivIndex = rootView.findViewById(id);
      if (ivIndex == null) {
        break missingId;
      }

      id = R.id.tv_content;
      FullTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_device_area;
      AppCompatTextView tvDeviceArea = rootView.findViewById(id);
      if (tvDeviceArea == null) {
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

      id = R.id.tv_time;
      AppCompatTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new ItemOfDeviceLogsBinding((LinearLayout) rootView, ivIndex, tvContent, tvDeviceArea,
          tvDeviceName, tvDeviceStatus, tvTime);
    }
    // Only the first missing id is reported: with tv_device_area and tv_time both absent, the
    // message names tv_device_area. getResourceName renders the id as package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
