/*
 * Binds the activity_hws_scan layout, giving typed access to six required children under a root
 * LinearLayout, among them a ScanView, a FrameLayout container and a CustomToolbar. inflate
 * creates the tree and hands it to bind. bind resolves the children one by one in declared order
 * and builds the instance only when all six are present. Otherwise it throws a
 * NullPointerException that names the first absent id.
 */
package com.qcloud.iot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.qcloud.iot.R;
import com.qc.iot.widget.ScanView;
import com.qcloud.iot.widgets.toolbar.CustomToolbar;

public final class ActivityHwsScanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnBackToInput;

  @NonNull
  public final FrameLayout flZxingContainer;

  @NonNull
  public final AppCompatImageView ivAlbum;

  @NonNull
  public final AppCompatImageView ivFlash;

  @NonNull
  public final ScanView scanView;

  @NonNull
  public final CustomToolbar toolbar;

  private ActivityHwsScanBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnBackToInput, @NonNull FrameLayout flZxingContainer,
      @NonNull AppCompatImageView ivAlbum, @NonNull AppCompatImageView ivFlash,
      @NonNull ScanView scanView, @NonNull CustomToolbar toolbar) {
    this.rootView = rootView;
    this.btnBackToInput = btnBackToInput;
    this.flZxingContainer = flZxingContainer;
    this.ivAlbum = ivAlbum;
    this.ivFlash = ivFlash;
    this.scanView = scanView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHwsScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHwsScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation and attachment are split, so a caller that passes a parent with attachToParent
    // false gets correct LayoutParams without the view being added.
    View root = inflater.inflate(R.layout.activity_hws_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHwsScanBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, so when several views are absent only the first is reported. For
    // example, if iv_flash and scan_view are both absent, id stops at iv_flash and the message
    // names it.
    missingId: {
      id = R.id.btn_back_to_input;
      // findViewById is generic, so this assignment casts to AppCompatTextView. A view of another
      // class under this id throws ClassCastException here rather than giving null.
      AppCompatTextView btnBackToInput = rootView.findViewById(id);
      if (btnBackToInput == null) {
        break missingId;
      }

      id = R.id.fl_zxing_container;
      FrameLayout flZxingContainer = rootView.findViewById(id);
      if (flZxingContainer == null) {
        break missingId;
      }

      id = R.id.iv_album;
      AppCompatImageView ivAlbum = rootView.findViewById(id);
      if (ivAlbum == null) {
        break missingId;
      }

      id = R.id.iv_flash;
      AppCompatImageView ivFlash = rootView.findViewById(id);
      if (ivFlash == null) {
        break missingId;
      }

      id = R.id.scan_view;
      ScanView scanView = rootView.findViewById(id);
      if (scanView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CustomToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Each argument was null-checked above, so the @NonNull contract on every field holds once
      // construction succeeds.
      return new ActivityHwsScanBinding((LinearLayout) rootView, btnBackToInput, flZxingContainer,
          ivAlbum, ivFlash, scanView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
