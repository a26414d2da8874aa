/*
 * Binds the device card layout, whose root is a ConstraintLayout, to typed references for its four
 * action texts, eight image views, three nested containers and nine text fields. The inflate
 * overloads turn the layout resource into a view tree and pass the root to bind. bind finds each
 * child by id in a fixed order, fails fast on the first one absent, and only then calls the
 * private constructor. The root is exposed twice, through getRoot and through layoutDevice, which
 * are the same object. The binding keeps no other state.
 */
package com.qcloud.iot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.qcloud.iot.R;

public final class ItemOfDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnBusinessAlarm;

  @NonNull
  public final AppCompatTextView btnDeviceAlarm;

  @NonNull
  public final AppCompatTextView btnDeviceFiles;

  @NonNull
  public final AppCompatTextView btnDeviceLogs;

  @NonNull
  public final AppCompatImageView ivCallCharge;

  @NonNull
  public final AppCompatImageView ivCamera;

  @NonNull
  public final AppCompatImageView ivChangeChargeMan;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatImageView ivDevice;

  @NonNull
  public final AppCompatImageView ivPower;

  @NonNull
  public final AppCompatImageView ivSignal;

  @NonNull
  public final AppCompatImageView ivWorkingStatus;

  @NonNull
  public final ConstraintLayout layoutDevice;

  @NonNull
  public final LinearLayout layoutMaintain;

  @NonNull
  public final LinearLayout layoutName;

  @NonNull
  public final FrameLayout layoutSpecial;

  @NonNull
  public final AppCompatTextView tvChargePerson;

  @NonNull
  public final AppCompatTextView tvDeviceArea;

  @NonNull
  public final AppCompatTextView tvDeviceName;

  @NonNull
  public final AppCompatTextView tvDeviceSn;

  @NonNull
  public final AppCompatTextView tvDeviceStatus;

  @NonNull
  public final AppCompatTextView tvPower;

  @NonNull
  public final AppCompatTextView tvSignal;

  @NonNull
  public final AppCompatTextView tvUpdateTime;

  @NonNull
  public final AppCompatTextView tvWorkingStatus;

  /**
   * Private, so callers get instances only from bind, which guarantees every argument was found;
   * the argument order must match the order used at the constructor call in bind.
   */
  private ItemOfDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnBusinessAlarm, @NonNull AppCompatTextView btnDeviceAlarm,
      @NonNull AppCompatTextView btnDeviceFiles, @NonNull AppCompatTextView btnDeviceLogs,
      @NonNull AppCompatImageView ivCallCharge, @NonNull AppCompatImageView ivCamera,
      @NonNull AppCompatImageView ivChangeChargeMan, @NonNull AppCompatImageView ivDelete,
      @NonNull AppCompatImageView ivDevice, @NonNull AppCompatImageView ivPower,
      @NonNull AppCompatImageView ivSignal, @NonNull AppCompatImageView ivWorkingStatus,
      @NonNull ConstraintLayout layoutDevice, @NonNull LinearLayout layoutMaintain,
      @NonNull LinearLayout layoutName, @NonNull FrameLayout layoutSpecial,
      @NonNull AppCompatTextView tvChargePerson, @NonNull AppCompatTextView tvDeviceArea,
      @NonNull AppCompatTextView tvDeviceName, @NonNull AppCompatTextView tvDeviceSn,
      @NonNull AppCompatTextView tvDeviceStatus, @NonNull AppCompatTextView tvPower,
      @NonNull AppCompatTextView tvSignal, @NonNull AppCompatTextView tvUpdateTime,
      @NonNull AppCompatTextView tvWorkingStatus) {
    this.rootView = rootView;
    this.btnBusinessAlarm = btnBusinessAlarm;
    this.btnDeviceAlarm = btnDeviceAlarm;
    this.btnDeviceFiles = btnDeviceFiles;
    this.btnDeviceLogs = btnDeviceLogs;
    this.ivCallCharge = ivCallCharge;
    this.ivCamera = ivCamera;
    this.ivChangeChargeMan = ivChangeChargeMan;
    this.ivDelete = ivDelete;
    this.ivDevice = ivDevice;
    this.ivPower = ivPower;
    this.ivSignal = ivSignal;
    this.ivWorkingStatus = ivWorkingStatus;
    this.layoutDevice = layoutDevice;
    this.layoutMaintain = layoutMaintain;
    this.layoutName = layoutName;
    this.layoutSpecial = layoutSpecial;
    this.tvChargePerson = tvChargePerson;
    this.tvDeviceArea = tvDeviceArea;
    this.tvDeviceName = tvDeviceName;
    this.tvDeviceSn = tvDeviceSn;
    this.tvDeviceStatus = tvDeviceStatus;
    this.tvPower = tvPower;
    this.tvSignal = tvSignal;
    this.tvUpdateTime = tvUpdateTime;
    this.tvWorkingStatus = tvWorkingStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout root; callers put this on screen or hand it to a list holder.
    return rootView;
  }

  @NonNull
  public static ItemOfDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call; when parent is given it only supplies layout params.
    // The attaching is done with addView instead, since inflating with attach set would return the
    // parent, not the card. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_of_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOfDeviceBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Ids are checked one at a time in this fixed order, and id is updated before each lookup so
      // it always names the view just tried.
      id = R.id.btn_business_alarm;
      AppCompatTextView btnBusinessAlarm = rootView.findViewById(id);
      if (btnBusinessAlarm == null) {
        break missingId;
      }

      id = R.id.btn_device_alarm;
      AppCompatTextView btnDeviceAlarm = rootView.findViewById(id);
      if (btnDeviceAlarm == null) {
        break missingId;
      }

      id = R.id.btn_device_files;
      AppCompatTextView btnDeviceFiles = rootView.findViewById(id);
      if (btnDeviceFiles == null) {
        break missingId;
      }

      id = R.id.btn_device_logs;
      AppCompatTextView btnDeviceLogs = rootView.findViewById(id);
      if (btnDeviceLogs == null) {
        break missingId;
      }

      id = R.id.iv_call_charge;
      AppCompatImageView ivCallCharge = rootView.findViewById(id);
      if (ivCallCharge == null) {
        break missingId;
      }

      id = R.id.iv_camera;
      AppCompatImageView ivCamera = rootView.findViewById(id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.iv_change_charge_man;
      AppCompatImageView ivChangeChargeMan = rootView.findViewById(id);
      if (ivChangeChargeMan == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      AppCompatImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_device;
      AppCompatImageView ivDevice = rootView.findViewById(id);
      if (ivDevice == null) {
        break missingId;
      }

      id = R.id.iv_power;
      AppCompatImageView ivPower = rootView.findViewById(id);
      if (ivPower == null) {
        break missingId;
      }

      id = R.id.iv_signal;
      AppCompatImageView ivSignal = rootView.findViewById(id);
      if (ivSignal == null) {
        break missingId;
      }

      id = R.id.iv_working_status;
      AppCompatImageView ivWorkingStatus = rootView.findViewById(id);
      if (ivWorkingStatus == null) {
        break missingId;
      }

      // The root is cast here, in the middle of the lookups, so a non-ConstraintLayout root throws
      // ClassCastException at this point, before layout_maintain and the ids after it are checked.
      ConstraintLayout layoutDevice = (ConstraintLayout) rootView;

      // findViewById searches the root and its descendants, so each id only has to appear
      // somewhere in the card's tree.
      id = R.id.layout_maintain;
      LinearLayout layoutMaintain = rootView.findViewById(id);
      if (layoutMaintain == null) {
        break missingId;
      }

      id = R.id.layout_name;
      LinearLayout layoutName = rootView.findViewById(id);
      if (layoutName == null) {
        break missingId;
      }

      id = R.id.layout_special;
      FrameLayout layoutSpecial = rootView.findViewById(id);
      if (layoutSpecial == null) {
        break missingId;
      }

      id = R.id.tv_charge_person;
      AppCompatTextView tvChargePerson = rootView.findViewById(id);
      if (tvChargePerson == null) {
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

      id = R.id.tv_device_sn;
      AppCompatTextView tvDeviceSn = rootView.findViewById(id);
      if (tvDeviceSn == null) {
        break missingId;
      }

      id = R.id.tv_device_status;
      AppCompatTextView tvDeviceStatus = rootView.findViewById(id);
      if (tvDeviceStatus == null) {
        break missingId;
      }

      id = R.id.tv_power;
      AppCompatTextView tvPower = rootView.findViewById(id);
      if (tvPower == null) {
        break missingId;
      }

      id = R.id.tv_signal;
      AppCompatTextView tvSignal = rootView.findViewById(id);
      if (tvSignal == null) {
        break missingId;
      }

      id = R.id.tv_update_time;
      AppCompatTextView tvUpdateTime = rootView.findViewById(id);
      if (tvUpdateTime == null) {
        break missingId;
      }

      id = R.id.tv_working_status;
      AppCompatTextView tvWorkingStatus = rootView.findViewById(id);
      if (tvWorkingStatus == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups returned non-null; the root is cast again, to
      // the same type as layoutDevice.
      return new ItemOfDeviceBinding((ConstraintLayout) rootView, btnBusinessAlarm, btnDeviceAlarm,
          btnDeviceFiles, btnDeviceLogs, ivCallCharge, ivCamera, ivChangeChargeMan, ivDelete,
          ivDevice, ivPower, ivSignal, ivWorkingStatus, layoutDevice, layoutMaintain, layoutName,
          layoutSpecial, tvChargePerson, tvDeviceArea, tvDeviceName, tvDeviceSn, tvDeviceStatus,
          tvPower, tvSignal, tvUpdateTime, tvWorkingStatus);
    }
    // Only the first missing id is reported: if tv_power and tv_signal are both absent, the
    // message names tv_power, because that lookup comes first and leaves the block.
    // getResourceName renders the id as package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
