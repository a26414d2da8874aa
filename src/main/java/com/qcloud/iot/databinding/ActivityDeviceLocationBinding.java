/*
 * Holds the root LinearLayout of activity_device_location plus its navigate button and
 * CustomToolbar as final fields. bind is the one place that resolves and checks the children, and
 * both inflate overloads end in it. The constructor is private, so any instance has passed those
 * checks and every field is non-null.
 */
package com.qcloud.iot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.qcloud.iot.R;
import com.qcloud.iot.widgets.toolbar.CustomToolbar;

public final class ActivityDeviceLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnNavigate;

  @NonNull
  public final CustomToolbar toolbar;

  private ActivityDeviceLocationBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnNavigate, @NonNull CustomToolbar toolbar) {
    this.rootView = rootView;
    this.btnNavigate = btnNavigate;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is created without a container to take LayoutParams from, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets it supply LayoutParams, while false keeps the inflater from attaching,
    // so the view is added at most once, by the branch below.
    View root = inflater.inflate(R.layout.activity_device_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceLocationBinding bind(@NonNull View rootView) {
    int id;
    // btn_navigate is checked before toolbar, so when both are absent the exception names
    // btn_navigate.
    missingId: {
      id = R.id.btn_navigate;
      AppCompatButton btnNavigate = rootView.findViewById(id);
      if (btnNavigate == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CustomToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityDeviceLocationBinding((LinearLayout) rootView, btnNavigate, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
