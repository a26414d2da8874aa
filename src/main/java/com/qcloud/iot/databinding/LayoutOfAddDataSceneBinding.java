/*
 * Binds layout_of_add_data_scene, a LinearLayout root with ten named views: text views for device
 * area, device number, save and the icon label, a LinearLayout named btnIcon, a ClearEditText, two
 * image views and two RecyclerViews. The inflate overloads create the root detached, add it to
 * parent only when attachToParent is true, and bind it. bind looks up the ten ids one after
 * another and stops at the first absent one, throwing a NullPointerException with its resource
 * name. It builds the instance only when all ten are present.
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
import com.qcloud.qclib.widget.customview.ClearEditText;

public final class LayoutOfAddDataSceneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnDeviceArea;

  @NonNull
  public final AppCompatTextView btnDeviceNumber;

  /**
   * Declared as a LinearLayout, so the view with id btn_icon must be a LinearLayout or bind throws
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout btnIcon;

  @NonNull
  public final AppCompatTextView btnSave;

  @NonNull
  public final ClearEditText etName;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivStartStatus;

  @NonNull
  public final RecyclerView listDeviceArea;

  @NonNull
  public final RecyclerView listDeviceNumber;

  @NonNull
  public final AppCompatTextView tvIcon;

  private LayoutOfAddDataSceneBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnDeviceArea, @NonNull AppCompatTextView btnDeviceNumber,
      @NonNull LinearLayout btnIcon, @NonNull AppCompatTextView btnSave,
      @NonNull ClearEditText etName, @NonNull AppCompatImageView ivIcon,
      @NonNull AppCompatImageView ivStartStatus, @NonNull RecyclerView listDeviceArea,
      @NonNull RecyclerView listDeviceNumber, @NonNull AppCompatTextView tvIcon) {
    this.rootView = rootView;
    this.btnDeviceArea = btnDeviceArea;
    this.btnDeviceNumber = btnDeviceNumber;
    this.btnIcon = btnIcon;
    this.btnSave = btnSave;
    this.etName = etName;
    this.ivIcon = ivIcon;
    this.ivStartStatus = ivStartStatus;
    this.listDeviceArea = listDeviceArea;
    this.listDeviceNumber = listDeviceNumber;
    this.tvIcon = tvIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOfAddDataSceneBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add getRoot to a view
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOfAddDataSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies parent for layout params but passes false, so the root stays detached until the
    // optional addView below.
    View root = inflater.inflate(R.layout.layout_of_add_data_scene, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOfAddDataSceneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btn_device_area;
      AppCompatTextView btnDeviceArea = rootView.findViewById(id);
      if (btnDeviceArea == null) {
        break missingId;
      }

      id = R.id.btn_device_number;
      AppCompatTextView btnDeviceNumber = rootView.findViewById(id);
      if (btnDeviceNumber == null) {
        break missingId;
      }

      id = R.id.btn_icon;
      LinearLayout btnIcon = rootView.findViewById(id);
      if (btnIcon == null) {
        break missingId;
      }

      id = R.id.btn_save;
      AppCompatTextView btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_name;
      ClearEditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      // iv_icon is looked up separately from tv_icon, and both must be present. A missing tv_icon
      // is only detected after the nine earlier lookups succeed.
      id = R.id.iv_icon;
      AppCompatImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_start_status;
      AppCompatImageView ivStartStatus = rootView.findViewById(id);
      if (ivStartStatus == null) {
        break missingId;
      }

      id = R.id.list_device_area;
      RecyclerView listDeviceArea = rootView.findViewById(id);
      if (listDeviceArea == null) {
        break missingId;
      }

      id = R.id.list_device_number;
      RecyclerView listDeviceNumber = rootView.findViewById(id);
      if (listDeviceNumber == null) {
        break missingId;
      }

      id = R.id.tv_icon;
      AppCompatTextView tvIcon = rootView.findViewById(id);
      if (tvIcon == null) {
        break missingId;
      }

      // The argument order here must match the constructor's parameter list. Several parameters
      // share a type, so a swap would still compile.
      return new LayoutOfAddDataSceneBinding((LinearLayout) rootView, btnDeviceArea,
          btnDeviceNumber, btnIcon, btnSave, etName, ivIcon, ivStartStatus, listDeviceArea,
          listDeviceNumber, tvIcon);
    }
    // Example: if every view through iv_start_status is found but list_device_area is missing, id
    // holds R.id.list_device_area. The message names it, and list_device_number and tv_icon are
    // never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
