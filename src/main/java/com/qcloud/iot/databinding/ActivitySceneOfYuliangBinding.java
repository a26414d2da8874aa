/*
 * Wraps the activity_scene_of_yuliang layout: bind checks that nine child views are present and
 * stores them in final fields, which callers then use directly. Both inflate overloads end in
 * bind, and getRoot returns the same root. The first missing ID, in lookup order, stops binding
 * with a NullPointerException that names it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qcloud.iot.R;
import com.qcloud.iot.widgets.toolbar.CustomToolbar;

public final class ActivitySceneOfYuliangBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnAdd;

  @NonNull
  public final AppCompatTextView btnSave;

  /**
   * The three inputs in this binding are AppCompatEditText fields, not NumberEditText.
   */
  @NonNull
  public final AppCompatEditText etMeasureDatum;

  @NonNull
  public final AppCompatEditText etMonitorHeight;

  @NonNull
  public final AppCompatEditText etShuiweiCalibration;

  @NonNull
  public final AppCompatImageView ivAlarm;

  /**
   * Typed as LinearLayout, so callers get the container itself rather than a child view.
   */
  @NonNull
  public final LinearLayout layoutShuiwei;

  @NonNull
  public final RecyclerView listConfig;

  @NonNull
  public final CustomToolbar toolbar;

  /**
   * Private, and bind is its only caller, so every argument arrives non-null.
   */
  private ActivitySceneOfYuliangBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnAdd, @NonNull AppCompatTextView btnSave,
      @NonNull AppCompatEditText etMeasureDatum, @NonNull AppCompatEditText etMonitorHeight,
      @NonNull AppCompatEditText etShuiweiCalibration, @NonNull AppCompatImageView ivAlarm,
      @NonNull LinearLayout layoutShuiwei, @NonNull RecyclerView listConfig,
      @NonNull CustomToolbar toolbar) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnSave = btnSave;
    this.etMeasureDatum = etMeasureDatum;
    this.etMonitorHeight = etMonitorHeight;
    this.etShuiweiCalibration = etShuiweiCalibration;
    this.ivAlarm = ivAlarm;
    this.layoutShuiwei = layoutShuiwei;
    this.listConfig = listConfig;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySceneOfYuliangBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so nothing is attached and the root's layout_ attributes have no container
    // to become LayoutParams for.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySceneOfYuliangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on; the parent only provides LayoutParams, and the manual
    // addView below needs it to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_scene_of_yuliang, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySceneOfYuliangBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup leaves this block early and lands on the error code after it, with id
    // still naming the view that was not found.
    missingId: {
      id = R.id.btn_add;
      AppCompatTextView btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_save;
      AppCompatTextView btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_measure_datum;
      AppCompatEditText etMeasureDatum = rootView.findViewById(id);
      if (etMeasureDatum == null) {
        break missingId;
      }

      id = R.id.et_monitor_height;
      AppCompatEditText etMonitorHeight = rootView.findViewById(id);
      if (etMonitorHeight == null) {
        break missingId;
      }

      id = R.id.et_shuiwei_calibration;
      // If et_shuiwei_calibration is missing, id equals R.id.et_shuiwei_calibration here, and the
      // thrown message ends in id/et_shuiwei_calibration.
      AppCompatEditText etShuiweiCalibration = rootView.findViewById(id);
      if (etShuiweiCalibration == null) {
        break missingId;
      }

      id = R.id.iv_alarm;
      AppCompatImageView ivAlarm = rootView.findViewById(id);
      if (ivAlarm == null) {
        break missingId;
      }

      id = R.id.layout_shuiwei;
      LinearLayout layoutShuiwei = rootView.findViewById(id);
      if (layoutShuiwei == null) {
        break missingId;
      }

      id = R.id.list_config;
      RecyclerView listConfig = rootView.findViewById(id);
      if (listConfig == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CustomToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Needs a LinearLayout as the root element of the layout; otherwise this throws
      // ClassCastException, even though all nine views were found.
      return new ActivitySceneOfYuliangBinding((LinearLayout) rootView, btnAdd, btnSave,
          etMeasureDatum, etMonitorHeight, etShuiweiCalibration, ivAlarm, layoutShuiwei, listConfig,
          toolbar);
    }
    // getResourceName gives the readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
