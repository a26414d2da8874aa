/*
 * Wraps the activity_select_scene_do_rule layout in an object that holds its views in typed
 * fields. The object can come from inflating that layout or from binding a view tree that already
 * exists. Both inflate overloads end in bind, which looks up eight child views by id and stops at
 * the first one missing. It then hands all of them, with the root cast to LinearLayout, to the
 * private constructor. Each view reference is a final field set once, so callers read the widgets
 * straight from the public fields.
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

public final class ActivitySelectSceneDoRuleBinding implements ViewBinding {
  /**
   * Private, and reached only through getRoot, which narrows the ViewBinding return type from View
   * to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnAddCmd;

  @NonNull
  public final AppCompatTextView btnDeviceName;

  @NonNull
  public final AppCompatTextView btnDeviceType;

  @NonNull
  public final AppCompatTextView btnSave;

  @NonNull
  public final RecyclerView listCmd;

  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final CenterTextView tv1;

  @NonNull
  public final CenterTextView tv2;

  private ActivitySelectSceneDoRuleBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnAddCmd, @NonNull AppCompatTextView btnDeviceName,
      @NonNull AppCompatTextView btnDeviceType, @NonNull AppCompatTextView btnSave,
      @NonNull RecyclerView listCmd, @NonNull CustomToolbar toolbar,
      @NonNull CenterTextView tv1, @NonNull CenterTextView tv2) {
    this.rootView = rootView;
    this.btnAddCmd = btnAddCmd;
    this.btnDeviceName = btnDeviceName;
    this.btnDeviceType = btnDeviceType;
    this.btnSave = btnSave;
    this.listCmd = listCmd;
    this.toolbar = toolbar;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passing no parent means the root's layout_ attributes get no LayoutParams from a parent, and
   * the view stays detached for the caller to place.
   */
  @NonNull
  public static ActivitySelectSceneDoRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectSceneDoRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than the parent,
    // which is what bind needs; any attaching is done separately by addView.
    View root = inflater.inflate(R.layout.activity_select_scene_do_rule, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If an id occurs more than once in the tree, findViewById returns the first match it reaches,
   * and only that view is bound.
   */
  @NonNull
  public static ActivitySelectSceneDoRuleBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.btn_add_cmd;
      AppCompatTextView btnAddCmd = rootView.findViewById(id);
      if (btnAddCmd == null) {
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

      id = R.id.list_cmd;
      RecyclerView listCmd = rootView.findViewById(id);
      if (listCmd == null) {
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

      id = R.id.tv2;
      CenterTextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // a ClassCastException.
      return new ActivitySelectSceneDoRuleBinding((LinearLayout) rootView, btnAddCmd, btnDeviceName,
          btnDeviceType, btnSave, listCmd, toolbar, tv1, tv2);
    }
    // getResourceName turns the failing numeric id into its package:type/name form, so the message
    // names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
