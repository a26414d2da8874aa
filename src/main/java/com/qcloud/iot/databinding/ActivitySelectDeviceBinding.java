/*
 * Binds the activity_select_device layout and holds its two image views, two EmptyLayout
 * containers and two RecyclerView lists as final fields. Inflation through either overload goes to
 * bind, which stops at the first of the six IDs it cannot find and throws a NullPointerException
 * naming it. Otherwise the private constructor stores the views, and getRoot returns the root.
 */
package com.qcloud.iot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qcloud.iot.R;
import com.qcloud.qclib.widget.customview.EmptyLayout;

public final class ActivitySelectDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivScan;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final EmptyLayout layoutContent;

  @NonNull
  public final EmptyLayout layoutDevice;

  @NonNull
  public final RecyclerView listClassify;

  @NonNull
  public final RecyclerView listDevice;

  private ActivitySelectDeviceBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivScan, @NonNull AppCompatImageView ivSearch,
      @NonNull EmptyLayout layoutContent, @NonNull EmptyLayout layoutDevice,
      @NonNull RecyclerView listClassify, @NonNull RecyclerView listDevice) {
    this.rootView = rootView;
    this.ivScan = ivScan;
    this.ivSearch = ivSearch;
    this.layoutContent = layoutContent;
    this.layoutDevice = layoutDevice;
    this.listClassify = listClassify;
    this.listDevice = listDevice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes LayoutParams; attaching is manual, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_select_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectDeviceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order below, each setting id first, so a break leaves the first missing
    // ID for the message; if list_classify and list_device were both absent, only list_classify is
    // reported.
    missingId: {
      id = R.id.iv_scan;
      // The found view is cast to AppCompatImageView; a view of another class under this ID throws
      // ClassCastException instead.
      AppCompatImageView ivScan = rootView.findViewById(id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.iv_search;
      AppCompatImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.layout_content;
      EmptyLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_device;
      EmptyLayout layoutDevice = rootView.findViewById(id);
      if (layoutDevice == null) {
        break missingId;
      }

      id = R.id.list_classify;
      RecyclerView listClassify = rootView.findViewById(id);
      if (listClassify == null) {
        break missingId;
      }

      id = R.id.list_device;
      RecyclerView listDevice = rootView.findViewById(id);
      if (listDevice == null) {
        break missingId;
      }

      // Assumes the layout's root element is a LinearLayout; another root type throws
      // ClassCastException.
      return new ActivitySelectDeviceBinding((LinearLayout) rootView, ivScan, ivSearch,
          layoutContent, layoutDevice, listClassify, listDevice);
    }
    // Turns the ID into its package:type/entry name, so the list_classify case above ends in
    // id/list_classify.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
