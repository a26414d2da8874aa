/*
 * Binds the fragment_handle_record layout, a LinearLayout holding three AppCompatTextView controls
 * with ids btn_device_mode, btn_device_type and btn_record_type. The static inflate overloads
 * create the view tree and pass it to bind. bind can also be called on its own with a root
 * inflated elsewhere, and it checks the three ids in that order before building the instance.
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

public final class FragmentHandleRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnDeviceMode;

  @NonNull
  public final AppCompatTextView btnDeviceType;

  @NonNull
  public final AppCompatTextView btnRecordType;

  private FragmentHandleRecordBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnDeviceMode, @NonNull AppCompatTextView btnDeviceType,
      @NonNull AppCompatTextView btnRecordType) {
    this.rootView = rootView;
    this.btnDeviceMode = btnDeviceMode;
    this.btnDeviceType = btnDeviceType;
    this.btnRecordType = btnRecordType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHandleRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHandleRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_handle_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHandleRecordBinding bind(@NonNull View rootView) {
    int id;
    // A lookup that returns null breaks out with id set to that view's id; for example, a missing
    // btn_record_type gives a NullPointerException whose message ends with its resource name, and
    // the two views already found are discarded.
    missingId: {
      id = R.id.btn_device_mode;
      AppCompatTextView btnDeviceMode = rootView.findViewById(id);
      if (btnDeviceMode == null) {
        break missingId;
      }

      id = R.id.btn_device_type;
      AppCompatTextView btnDeviceType = rootView.findViewById(id);
      if (btnDeviceType == null) {
        break missingId;
      }

      id = R.id.btn_record_type;
      AppCompatTextView btnRecordType = rootView.findViewById(id);
      if (btnRecordType == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout root; any other type throws ClassCastException.
      return new FragmentHandleRecordBinding((LinearLayout) rootView, btnDeviceMode, btnDeviceType,
          btnRecordType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
