/*
 * Wraps the layout_of_water_mark layout, whose root is a ConstraintLayout, and exposes an editable
 * remark field, two inner ConstraintLayouts, five text views and the root itself as final fields.
 * inflate builds the tree and passes the root to bind. bind looks up eight children in a fixed
 * order and aborts on the first one absent. layoutWaterMark is not looked up at all: bind takes
 * the root view itself, so getRoot() and layoutWaterMark return the same object.
 */
package com.qcloud.iot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.qcloud.iot.R;

public final class LayoutOfWaterMarkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText etRemark;

  @NonNull
  public final ConstraintLayout layoutAddress;

  @NonNull
  public final ConstraintLayout layoutTime;

  /**
   * Holds the root view itself, so it is the same object as rootView and getRoot().
   */
  @NonNull
  public final ConstraintLayout layoutWaterMark;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvAppName;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvDeviceCode;

  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * Private so that only bind builds instances, after all eight lookups have succeeded.
   */
  private LayoutOfWaterMarkBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etRemark, @NonNull ConstraintLayout layoutAddress,
      @NonNull ConstraintLayout layoutTime, @NonNull ConstraintLayout layoutWaterMark,
      @NonNull AppCompatTextView tvAddress, @NonNull AppCompatTextView tvAppName,
      @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvDeviceCode,
      @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.etRemark = etRemark;
    this.layoutAddress = layoutAddress;
    this.layoutTime = layoutTime;
    this.layoutWaterMark = layoutWaterMark;
    this.tvAddress = tvAddress;
    this.tvAppName = tvAppName;
    this.tvDate = tvDate;
    this.tvDeviceCode = tvDeviceCode;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOfWaterMarkBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree; the caller must add getRoot() to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOfWaterMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout root, which bind casts to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.layout_of_water_mark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOfWaterMarkBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this order: et_remark, layout_address, layout_time, then the five text
      // views. The first view found absent decides the reported id.
      id = R.id.et_remark;
      AppCompatEditText etRemark = (AppCompatEditText) rootView.findViewById(id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.layout_address;
      ConstraintLayout layoutAddress = (ConstraintLayout) rootView.findViewById(id);
      if (layoutAddress == null) {
        break missingId;
      }

      id = R.id.layout_time;
      ConstraintLayout layoutTime = (ConstraintLayout) rootView.findViewById(id);
      if (layoutTime == null) {
        break missingId;
      }

      // Takes the root instead of searching by id and leaves id untouched, so this step can never
      // be the reported missing view. If tv_address is the next absent view, id holds
      // R.id.tv_address when the block is left.
      ConstraintLayout layoutWaterMark = (ConstraintLayout) rootView;

      id = R.id.tv_address;
      AppCompatTextView tvAddress = (AppCompatTextView) rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      AppCompatTextView tvAppName = (AppCompatTextView) rootView.findViewById(id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView tvDate = (AppCompatTextView) rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_device_code;
      AppCompatTextView tvDeviceCode = (AppCompatTextView) rootView.findViewById(id);
      if (tvDeviceCode == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = (AppCompatTextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast again for the rootView field; both casts throw ClassCastException if the
      // root is not a ConstraintLayout.
      return new LayoutOfWaterMarkBinding((ConstraintLayout) rootView, etRemark, layoutAddress,
          layoutTime, layoutWaterMark, tvAddress, tvAppName, tvDate, tvDeviceCode, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
