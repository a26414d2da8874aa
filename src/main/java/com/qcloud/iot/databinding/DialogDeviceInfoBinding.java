/*
 * Wraps the dialog_device_info layout so callers can reach its 26 child views through typed final
 * fields instead of repeated lookups. A caller either inflates the layout through one of the two
 * inflate methods, or passes an existing view tree to bind. Both paths end in bind, which finds
 * each child by id in a fixed order and then calls the private constructor. The root must be a
 * CardView. If any listed child is absent, bind throws instead of returning a partly filled
 * binding, so every field of an instance that exists refers to a real view.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.qcloud.iot.R;
import com.qcloud.qclib.widget.customview.EmptyLayout;

public final class DialogDeviceInfoBinding implements ViewBinding {
  /**
   * The layout root, kept private and exposed only through getRoot. bind casts it to CardView, so
   * a layout with another root type fails there with ClassCastException.
   */
  @NonNull
  private final CardView rootView;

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

  /**
   * EmptyLayout comes from the qclib widget package, not from the platform or AndroidX. The view
   * found under layout_info must be of that class; otherwise the typed assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final EmptyLayout layoutInfo;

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
   * Private, so instances come only from bind. The argument order must match the call at the end
   * of bind. Many parameters share a type, so swapping two of the same type would still compile
   * but wire views to the wrong fields.
   */
  private DialogDeviceInfoBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView btnBusinessAlarm, @NonNull AppCompatTextView btnDeviceAlarm,
      @NonNull AppCompatTextView btnDeviceFiles, @NonNull AppCompatTextView btnDeviceLogs,
      @NonNull AppCompatImageView ivCallCharge, @NonNull AppCompatImageView ivCamera,
      @NonNull AppCompatImageView ivChangeChargeMan, @NonNull AppCompatImageView ivDelete,
      @NonNull AppCompatImageView ivDevice, @NonNull AppCompatImageView ivPower,
      @NonNull AppCompatImageView ivSignal, @NonNull AppCompatImageView ivWorkingStatus,
      @NonNull ConstraintLayout layoutDevice, @NonNull EmptyLayout layoutInfo,
      @NonNull LinearLayout layoutMaintain, @NonNull LinearLayout layoutName,
      @NonNull FrameLayout layoutSpecial, @NonNull AppCompatTextView tvChargePerson,
      @NonNull AppCompatTextView tvDeviceArea, @NonNull AppCompatTextView tvDeviceName,
      @NonNull AppCompatTextView tvDeviceSn, @NonNull AppCompatTextView tvDeviceStatus,
      @NonNull AppCompatTextView tvPower, @NonNull AppCompatTextView tvSignal,
      @NonNull AppCompatTextView tvUpdateTime, @NonNull AppCompatTextView tvWorkingStatus) {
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
    this.layoutInfo = layoutInfo;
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
  public CardView getRoot() {
    // Returns the same CardView that bind received, typed as CardView rather than plain View.
    return rootView;
  }

  @NonNull
  public static DialogDeviceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached. The caller must place getRoot() itself, for example as a dialog's content.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, since parent.addView would
   * otherwise throw NullPointerException.
   */
  @NonNull
  public static DialogDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without
    // attaching. Attachment happens separately below, so bind receives the layout's own root
    // rather than parent.
    View root = inflater.inflate(R.layout.dialog_device_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that contains these ids, not only one built by inflate. It either
   * returns a full binding or throws.
   */
  @NonNull
  public static DialogDeviceInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step stores the id before searching, so a null result breaks out with id naming exactly
    // that view. Example: if btn_business_alarm exists but btn_device_alarm does not, id stays
    // R.id.btn_device_alarm and the message names it. When several are missing, only the first in
    // this order is reported.
    missingId: {
      id = R.id.btn_business_alarm;
      // findViewById searches rootView and its descendants. Assigning to a typed local casts the
      // result, so a view with this id but a different class throws ClassCastException rather than
      // breaking out.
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

      id = R.id.layout_device;
      ConstraintLayout layoutDevice = rootView.findViewById(id);
      if (layoutDevice == null) {
        break missingId;
      }

      id = R.id.layout_info;
      EmptyLayout layoutInfo = rootView.findViewById(id);
      if (layoutInfo == null) {
        break missingId;
      }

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

      // Reached only after all 26 lookups succeed. The CardView cast comes after the child checks,
      // so a missing child is reported before a wrong root type.
      return new DialogDeviceInfoBinding((CardView) rootView, btnBusinessAlarm, btnDeviceAlarm,
          btnDeviceFiles, btnDeviceLogs, ivCallCharge, ivCamera, ivChangeChargeMan, ivDelete,
          ivDevice, ivPower, ivSignal, ivWorkingStatus, layoutDevice, layoutInfo, layoutMaintain,
          layoutName, layoutSpecial, tvChargePerson, tvDeviceArea, tvDeviceName, tvDeviceSn,
          tvDeviceStatus, tvPower, tvSignal, tvUpdateTime, tvWorkingStatus);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. It
    // throws Resources.NotFoundException if rootView's resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports a layout that lacks a required view as a NullPointerException naming that view,
    // instead of handing back a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
