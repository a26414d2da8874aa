/*
 * Wraps the pop_select_charge_man layout, a CardView with four text buttons: cancel, charge man,
 * confirm and device area. The inflate overloads build the view tree and always finish in bind.
 * bind checks the four IDs in order and constructs the holder only when all are present; otherwise
 * it throws a NullPointerException naming the first missing ID.
 */
package com.qcloud.iot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.qcloud.iot.R;

/** 选择负责人的弹窗 */
public final class PopSelectChargeManBinding implements ViewBinding {
  @NonNull private final CardView rootView;

  @NonNull public final AppCompatTextView btnCancel;

  @NonNull public final AppCompatTextView btnChargeMan;

  @NonNull public final AppCompatTextView btnConfirm;

  @NonNull public final AppCompatTextView btnDeviceArea;

  private PopSelectChargeManBinding(
      @NonNull CardView rootView,
      @NonNull AppCompatTextView btnCancel,
      @NonNull AppCompatTextView btnChargeMan,
      @NonNull AppCompatTextView btnConfirm,
      @NonNull AppCompatTextView btnDeviceArea) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnChargeMan = btnChargeMan;
    this.btnConfirm = btnConfirm;
    this.btnDeviceArea = btnDeviceArea;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSelectChargeManBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the returned root is free for the caller to place, such as
    // in a popup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSelectChargeManBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here; whether the root is added to parent is
    // decided by the flag check right after.
    View root = inflater.inflate(R.layout.pop_select_charge_man, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSelectChargeManBinding bind(@NonNull View rootView) {

    int id;
    // A null from any lookup breaks out to the shared throw; id is reassigned before each lookup
    // so the message matches the view that failed.
    missingId:
    {
      // The order is btn_cancel, btn_charge_man, btn_confirm, btn_device_area, so with several
      // views missing the earliest one in this order is reported.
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

      // Example: if only btn_device_area is absent, the first three checks pass and the break runs
      // with id equal to R.id.btn_device_area.
      id = R.id.btn_device_area;
      AppCompatTextView btnDeviceArea = rootView.findViewById(id);
      if (btnDeviceArea == null) {
        break missingId;
      }

      // The cast requires the root to be a CardView.
      return new PopSelectChargeManBinding(
          (CardView) rootView, btnCancel, btnChargeMan, btnConfirm, btnDeviceArea);
    }
    // The ID is turned into its resource name so the thrown message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
