/*
 * Binds the change-charge-man layout, exposing its LinearLayout root and four text views: cancel,
 * charge man, confirm and device area. The inflate overloads build the tree and pass its root to
 * bind, which also accepts an existing tree. bind looks the four ids up in a fixed order. It
 * returns a binding holding all of them, or throws a NullPointerException carrying the resource
 * name of the first id that was not found.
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

public final class ActivityChangeChargeManBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final AppCompatTextView btnChargeMan;

  @NonNull
  public final AppCompatTextView btnConfirm;

  @NonNull
  public final AppCompatTextView btnDeviceArea;

  private ActivityChangeChargeManBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnCancel, @NonNull AppCompatTextView btnChargeMan,
      @NonNull AppCompatTextView btnConfirm, @NonNull AppCompatTextView btnDeviceArea) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnChargeMan = btnChargeMan;
    this.btnConfirm = btnConfirm;
    this.btnDeviceArea = btnDeviceArea;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeChargeManBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeChargeManBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout parameters without attaching, so inflate returns the layout root that
    // bind casts to LinearLayout. addView then attaches it only when requested, and a null parent
    // there fails.
    View root = inflater.inflate(R.layout.activity_change_charge_man, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeChargeManBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The order here decides the error. With btn_confirm and btn_device_area both absent, the
      // block exits at btn_confirm, so only that name appears in the message.
      id = R.id.btn_cancel;
      AppCompatTextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_charge_man;
      AppCompatTextView btnChargeMan = rootView.findViewById(id);
      if (btnChargeMan == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      AppCompatTextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_device_area;
      AppCompatTextView btnDeviceArea = rootView.findViewById(id);
      if (btnDeviceArea == null) {
        break missingId;
      }

      return new ActivityChangeChargeManBinding((LinearLayout) rootView, btnCancel, btnChargeMan,
          btnConfirm, btnDeviceArea);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
