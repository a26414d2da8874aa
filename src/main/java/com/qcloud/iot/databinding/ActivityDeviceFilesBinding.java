/*
 * Wraps the activity_device_files layout in an object with direct references to its save text view
 * and its EmptyLayout, so callers do not have to look them up again. Both inflate overloads build
 * the view tree and pass it to bind. bind looks up each required child once, throws on the first
 * one it cannot find, and otherwise creates the instance through the private constructor, so every
 * instance holds non-null views.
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
import com.qcloud.qclib.widget.customview.EmptyLayout;

public final class ActivityDeviceFilesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnSave;

  @NonNull
  public final EmptyLayout layoutInfo;

  private ActivityDeviceFilesBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnSave, @NonNull EmptyLayout layoutInfo) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.layoutInfo = layoutInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceFilesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so the parent only supplies layout parameters and does not
    // receive the view. Attaching is done by hand below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_device_files, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceFilesBinding bind(@NonNull View rootView) {
    int id;
    // id always keeps the last id looked up, so a break leaves it naming the view that was not
    // found. For example, if btn_save is found but layout_info is not, the message names
    // layout_info.
    missingId: {
      id = R.id.btn_save;
      AppCompatTextView btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.layout_info;
      EmptyLayout layoutInfo = rootView.findViewById(id);
      if (layoutInfo == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the view passed to bind is a LinearLayout.
      return new ActivityDeviceFilesBinding((LinearLayout) rootView, btnSave, layoutInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
