/*
 * Wraps the layout_of_yuye_device_analysis_info layout, whose LinearLayout root holds an image
 * view, an EmptyLayout, a RecyclerView and a text view, and exposes each as a final field. inflate
 * builds the tree and hands its root to bind. bind looks the children up in a fixed order and
 * builds the binding only when all four exist; otherwise it throws NullPointerException naming the
 * first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qcloud.iot.R;
import com.qcloud.qclib.widget.customview.EmptyLayout;

public final class LayoutOfYuyeDeviceAnalysisInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivDevice;

  @NonNull
  public final EmptyLayout layoutDeviceInfo;

  @NonNull
  public final RecyclerView listInfo;

  @NonNull
  public final AppCompatTextView tvCurrDataName;

  /**
   * Only bind calls this, after every lookup succeeded, so all four fields are non-null.
   */
  private LayoutOfYuyeDeviceAnalysisInfoBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivDevice, @NonNull EmptyLayout layoutDeviceInfo,
      @NonNull RecyclerView listInfo, @NonNull AppCompatTextView tvCurrDataName) {
    this.rootView = rootView;
    this.ivDevice = ivDevice;
    this.layoutDeviceInfo = layoutDeviceInfo;
    this.listInfo = listInfo;
    this.tvCurrDataName = tvCurrDataName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOfYuyeDeviceAnalysisInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached tree with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOfYuyeDeviceAnalysisInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is kept false because inflate with true would return parent, and bind would then cast
    // parent instead of the layout root.
    View root = inflater.inflate(R.layout.layout_of_yuye_device_analysis_info, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOfYuyeDeviceAnalysisInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Order of checks: iv_device, layout_device_info, list_info, tv_curr_data_name. If iv_device
    // is present but layout_device_info is absent, the message names layout_device_info and the
    // remaining views are never searched.
    missingId: {
      id = R.id.iv_device;
      AppCompatImageView ivDevice = (AppCompatImageView) rootView.findViewById(id);
      if (ivDevice == null) {
        break missingId;
      }

      id = R.id.layout_device_info;
      // A view with this id that is not an EmptyLayout fails at this cast with ClassCastException,
      // not with the missing-view message.
      EmptyLayout layoutDeviceInfo = (EmptyLayout) rootView.findViewById(id);
      if (layoutDeviceInfo == null) {
        break missingId;
      }

      id = R.id.list_info;
      RecyclerView listInfo = (RecyclerView) rootView.findViewById(id);
      if (listInfo == null) {
        break missingId;
      }

      id = R.id.tv_curr_data_name;
      AppCompatTextView tvCurrDataName = (AppCompatTextView) rootView.findViewById(id);
      if (tvCurrDataName == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException for any other root type.
      return new LayoutOfYuyeDeviceAnalysisInfoBinding((LinearLayout) rootView, ivDevice,
          layoutDeviceInfo, listInfo, tvCurrDataName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
