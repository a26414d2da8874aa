/*
 * Wraps the layout_of_add_device_base_info layout in an object holding its LinearLayout root and
 * seven typed child views. inflate inflates the layout, attaches it only on request, and passes
 * the root to bind. bind resolves each view by id, in field order, and creates the binding only
 * when none is missing. If one is missing, it throws with that view's resource name instead.
 */
package com.qcloud.iot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.qcloud.iot.R;
import com.qcloud.qclib.widget.customview.ClearEditText;

/**
 * Immutable: the private constructor, reached only from bind, assigns every field once.
 */
public final class LayoutOfAddDeviceBaseInfoBinding implements ViewBinding {
  /**
   * The view given to bind, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public view field here, set from the bind lookup with the same id and never null in
   * a built instance.
   */
  @NonNull
  public final AppCompatEditText etDeviceCode;

  @NonNull
  public final ClearEditText etDeviceName;

  @NonNull
  public final AppCompatImageView ivScan;

  @NonNull
  public final AppCompatTextView tvDeviceModel;

  @NonNull
  public final AppCompatTextView tvDeviceType;

  @NonNull
  public final AppCompatTextView tvSimNo;

  @NonNull
  public final AppCompatTextView tvWorkingStatus;

  /**
   * Plain assignment with no validation; the lookups in bind have already ensured that every
   * argument is non-null.
   */
  private LayoutOfAddDeviceBaseInfoBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText etDeviceCode, @NonNull ClearEditText etDeviceName,
      @NonNull AppCompatImageView ivScan, @NonNull AppCompatTextView tvDeviceModel,
      @NonNull AppCompatTextView tvDeviceType, @NonNull AppCompatTextView tvSimNo,
      @NonNull AppCompatTextView tvWorkingStatus) {
    this.rootView = rootView;
    this.etDeviceCode = etDeviceCode;
    this.etDeviceName = etDeviceName;
    this.ivScan = ivScan;
    this.tvDeviceModel = tvDeviceModel;
    this.tvDeviceType = tvDeviceType;
    this.tvSimNo = tvSimNo;
    this.tvWorkingStatus = tvWorkingStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOfAddDeviceBaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no generated layout params for the root and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOfAddDeviceBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false yields layout params fitted to the
    // container while still returning the layout root for bind.
    View root = inflater.inflate(R.layout.layout_of_add_device_base_info, parent, false);
    // A null parent together with attachToParent true fails in addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOfAddDeviceBaseInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // On any miss, control jumps past the return to the throw, with id still holding the failed
    // lookup's id.
    missingId: {
      id = R.id.et_device_code;
      AppCompatEditText etDeviceCode = rootView.findViewById(id);
      if (etDeviceCode == null) {
        break missingId;
      }

      id = R.id.et_device_name;
      ClearEditText etDeviceName = rootView.findViewById(id);
      if (etDeviceName == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      AppCompatImageView ivScan = rootView.findViewById(id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.tv_device_model;
      AppCompatTextView tvDeviceModel = rootView.findViewById(id);
      if (tvDeviceModel == null) {
        break missingId;
      }

      id = R.id.tv_device_type;
      AppCompatTextView tvDeviceType = rootView.findViewById(id);
      if (tvDeviceType == null) {
        break missingId;
      }

      id = R.id.tv_sim_no;
      AppCompatTextView tvSimNo = rootView.findViewById(id);
      if (tvSimNo == null) {
        break missingId;
      }

      id = R.id.tv_working_status;
      AppCompatTextView tvWorkingStatus = rootView.findViewById(id);
      if (tvWorkingStatus == null) {
        break missingId;
      }

      // Reached only if all seven views were found; the cast requires the root to be a
      // LinearLayout.
      return new LayoutOfAddDeviceBaseInfoBinding((LinearLayout) rootView, etDeviceCode,
          etDeviceName, ivScan, tvDeviceModel, tvDeviceType, tvSimNo, tvWorkingStatus);
    }
    // For example, with iv_scan missing, id equals R.id.iv_scan here and the message names that
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
