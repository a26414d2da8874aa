/*
 * Wraps the activity_select_scene_if_rule layout in an object holding eleven of its views in
 * final, typed public fields, among them two RecyclerViews and a toolbar. The two inflate
 * overloads inflate the layout without attaching it, add it to a parent only on request, and then
 * call bind. bind resolves every id in a fixed sequence, constructs the object only when all
 * eleven are found, and otherwise throws with the name of the first missing id. The root must be a
 * LinearLayout.
 */
package com.qcloud.iot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qcloud.iot.R;
import com.qc.support.widget.CenterTextView;
import com.qcloud.iot.widgets.toolbar.CustomToolbar;

public final class ActivitySelectSceneIfRuleBinding implements ViewBinding {
  /**
   * Stored as LinearLayout so getRoot can return it without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnAddAnd;

  @NonNull
  public final AppCompatTextView btnAddOr;

  @NonNull
  public final AppCompatTextView btnDeviceName;

  @NonNull
  public final AppCompatTextView btnDeviceType;

  @NonNull
  public final AppCompatTextView btnSave;

  @NonNull
  public final RecyclerView listAnd;

  @NonNull
  public final RecyclerView listOr;

  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final CenterTextView tv1;

  @NonNull
  public final AppCompatTextView tvAnd;

  @NonNull
  public final AppCompatTextView tvOr;

  /**
   * Private, so bind is the only way to get an instance, and only after all eleven lookups have
   * succeeded; no partly filled binding can exist.
   */
  private ActivitySelectSceneIfRuleBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnAddAnd, @NonNull AppCompatTextView btnAddOr,
      @NonNull AppCompatTextView btnDeviceName, @NonNull AppCompatTextView btnDeviceType,
      @NonNull AppCompatTextView btnSave, @NonNull RecyclerView listAnd,
      @NonNull RecyclerView listOr, @NonNull CustomToolbar toolbar,
      @NonNull CenterTextView tv1, @NonNull AppCompatTextView tvAnd,
      @NonNull AppCompatTextView tvOr) {
    this.rootView = rootView;
    this.btnAddAnd = btnAddAnd;
    this.btnAddOr = btnAddOr;
    this.btnDeviceName = btnDeviceName;
    this.btnDeviceType = btnDeviceType;
    this.btnSave = btnSave;
    this.listAnd = listAnd;
    this.listOr = listOr;
    this.toolbar = toolbar;
    this.tv1 = tv1;
    this.tvAnd = tvAnd;
    this.tvOr = tvOr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectSceneIfRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, so the view comes back
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectSceneIfRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to inflate even though attach is false, so the root can receive
    // LayoutParams suited to that parent.
    View root = inflater.inflate(R.layout.activity_select_scene_if_rule, parent, false);
    if (attachToParent) {
      // Adding the view here, instead of letting inflate attach it, keeps root as the layout's own
      // root view.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches the root and all its descendants, so the listed views may sit at any
   * depth under the LinearLayout root.
   */
  @NonNull
  public static ActivitySelectSceneIfRuleBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Each step sets id before searching so that, after a break, id still holds the id that was
      // not found. With several views missing, only the first in this sequence is reported.
      id = R.id.btn_add_and;
      AppCompatTextView btnAddAnd = rootView.findViewById(id);
      if (btnAddAnd == null) {
        break missingId;
      }

      id = R.id.btn_add_or;
      AppCompatTextView btnAddOr = rootView.findViewById(id);
      if (btnAddOr == null) {
        break missingId;
      }

      id = R.id.btn_device_name;
      AppCompatTextView btnDeviceName = rootView.findViewById(id);
      if (btnDeviceName == null) {
        break missingId;
      }

      id = R.id.btn_device_type;
      AppCompatTextView btnDeviceType = rootView.findViewById(id);
      if (btnDeviceType == null) {
        break missingId;
      }

      id = R.id.btn_save;
      AppCompatTextView btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.list_and;
      RecyclerView listAnd = rootView.findViewById(id);
      if (listAnd == null) {
        break missingId;
      }

      id = R.id.list_or;
      RecyclerView listOr = rootView.findViewById(id);
      if (listOr == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CustomToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv1;
      CenterTextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_and;
      // findViewById takes its return type from the variable, so a view with this id but of an
      // unrelated class fails with ClassCastException here instead of yielding null.
      AppCompatTextView tvAnd = rootView.findViewById(id);
      if (tvAnd == null) {
        break missingId;
      }

      id = R.id.tv_or;
      AppCompatTextView tvOr = rootView.findViewById(id);
      if (tvOr == null) {
        break missingId;
      }

      return new ActivitySelectSceneIfRuleBinding((LinearLayout) rootView, btnAddAnd, btnAddOr,
          btnDeviceName, btnDeviceType, btnSave, listAnd, listOr, toolbar, tv1, tvAnd, tvOr);
    }
    // The message built here is the only information the caller gets; the exception type is
    // NullPointerException even though the cause is a view absent from the tree.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
