/*
 * Holds typed references to the seven views of the device files base-info layout, one editable
 * device name and several text and layout views. Both inflate overloads inflate
 * R.layout.layout_of_device_files_base_info, optionally add the result to a parent, and call bind.
 * bind searches the root for each required id in order and throws a NullPointerException naming
 * the first one it cannot find. Otherwise it passes all seven to the private constructor. Every
 * field is final and refers into that one root.
 */
package com.qcloud.iot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.qcloud.iot.R;
import com.qcloud.qclib.widget.customview.ClearEditText;

public final class LayoutOfDeviceFilesBaseInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ClearEditText. A view with this id of another class would pass the null check in bind
   * and then fail with ClassCastException at the assignment.
   */
  @NonNull
  public final ClearEditText etDeviceName;

  /**
   * R.id.layout_type is also bound by the device detail binding, but each binding searches only
   * its own root, so the two never share a view.
   */
  @NonNull
  public final LinearLayout layoutType;

  @NonNull
  public final AppCompatTextView tvDeviceCode;

  @NonNull
  public final AppCompatTextView tvDeviceModel;

  @NonNull
  public final AppCompatTextView tvDeviceType;

  @NonNull
  public final AppCompatTextView tvSimNo;

  @NonNull
  public final AppCompatTextView tvWorkingStatus;

  /**
   * Private so that instances come only from bind, after every argument has been checked for null
   * there.
   */
  private LayoutOfDeviceFilesBaseInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText etDeviceName, @NonNull LinearLayout layoutType,
      @NonNull AppCompatTextView tvDeviceCode, @NonNull AppCompatTextView tvDeviceModel,
      @NonNull AppCompatTextView tvDeviceType, @NonNull AppCompatTextView tvSimNo,
      @NonNull AppCompatTextView tvWorkingStatus) {
    this.rootView = rootView;
    this.etDeviceName = etDeviceName;
    this.layoutType = layoutType;
    this.tvDeviceCode = tvDeviceCode;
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
  public static LayoutOfDeviceFilesBaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOfDeviceFilesBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout-param creation while attachToRoot stays false; the addView
    // below does the attaching, so a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_of_device_files_base_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOfDeviceFilesBaseInfoBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    // id is updated before each lookup and read after the block. For example, if et_device_name
    // and layout_type are found but tv_device_code is not, the break leaves id at
    // R.id.tv_device_code and the last four views are never searched.
    missingId: {
      id = R.id.et_device_name;
      ClearEditText etDeviceName = rootView.findViewById(id);
      if (etDeviceName == null) {
        break missingId;
      }

      id = R.id.layout_type;
      LinearLayout layoutType = rootView.findViewById(id);
      if (layoutType == null) {
        break missingId;
      }

      id = R.id.tv_device_code;
      AppCompatTextView tvDeviceCode = rootView.findViewById(id);
      if (tvDeviceCode == null) {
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

      return new LayoutOfDeviceFilesBaseInfoBinding((LinearLayout) rootView, etDeviceName, layoutType,
          tvDeviceCode, tvDeviceModel, tvDeviceType, tvSimNo, tvWorkingStatus);
    }
    // Runs only after a break. The name from getResources makes the message show the layout's id
    // name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
