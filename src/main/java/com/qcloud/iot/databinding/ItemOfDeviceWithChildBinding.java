/*
 * Binds a selectable row layout to typed references: its LinearLayout root, a value text view, a
 * select image, a warning text and two plain views. inflate creates the view tree from the layout
 * resource and hands the root to bind. bind finds each child by id in order and either builds the
 * binding or throws on the first one absent.
 */
package com.qcloud.iot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.qcloud.iot.R;

public final class ItemOfDeviceWithChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnValue;

  @NonNull
  public final AppCompatImageView ivSelect;

  @NonNull
  public final View line;

  @NonNull
  public final AppCompatTextView tvWarn;

  @NonNull
  public final View viewChild;

  private ItemOfDeviceWithChildBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnValue, @NonNull AppCompatImageView ivSelect,
      @NonNull View line, @NonNull AppCompatTextView tvWarn, @NonNull View viewChild) {
    this.rootView = rootView;
    this.btnValue = btnValue;
    this.ivSelect = ivSelect;
    this.line = line;
    this.tvWarn = tvWarn;
    this.viewChild = viewChild;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOfDeviceWithChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfDeviceWithChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call; a given parent only supplies layout params, and
    // attaching is done with addView, since inflating with attach set would return the parent.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_of_device_with_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOfDeviceWithChildBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btn_value;
      AppCompatTextView btnValue = rootView.findViewById(id);
      if (btnValue == null) {
        break missingId;
      }

      id = R.id.iv_select;
      AppCompatImageView ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      // The plain-View lookups for line and view_child still fail on null, so both ids must exist
      // in the row.
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_warn;
      AppCompatTextView tvWarn = rootView.findViewById(id);
      if (tvWarn == null) {
        break missingId;
      }

      id = R.id.view_child;
      View viewChild = rootView.findViewById(id);
      if (viewChild == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the root cast throws if the layout's top
      // element is not a LinearLayout.
      return new ItemOfDeviceWithChildBinding((LinearLayout) rootView, btnValue, ivSelect, line,
          tvWarn, viewChild);
    }
    // Names only the first missing id: with tv_warn and view_child both absent, the message names
    // tv_warn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
