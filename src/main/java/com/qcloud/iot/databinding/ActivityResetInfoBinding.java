/*
 * Binds the activity_reset_info layout to eleven typed child-view fields under a ConstraintLayout
 * root: text views, ClearEditText and AppCompatEditText inputs, image views, a LinearLayout and
 * the toolbar. Instances come only from bind, called either directly on an existing tree or
 * through the inflate overloads. bind either returns a binding with all eleven fields non-null or
 * throws.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.qcloud.iot.R;
import com.qcloud.iot.widgets.toolbar.CustomToolbar;
import com.qcloud.qclib.widget.customview.ClearEditText;

public final class ActivityResetInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnConfirm;

  @NonNull
  public final AppCompatTextView btnGetCode;

  @NonNull
  public final ClearEditText etMobile;

  @NonNull
  public final ClearEditText etName;

  @NonNull
  public final AppCompatEditText etPicCode;

  @NonNull
  public final AppCompatEditText etVerifyCode;

  @NonNull
  public final AppCompatImageView ivLoading;

  @NonNull
  public final AppCompatImageView ivPicCode;

  @NonNull
  public final LinearLayout layoutVerifyCode;

  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final AppCompatTextView tvContent;

  /**
   * Takes the views in the same order bind looks them up, which matches the alphabetical order of
   * their ids. Adding a view means extending this signature, the field list and bind together.
   */
  private ActivityResetInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnConfirm, @NonNull AppCompatTextView btnGetCode,
      @NonNull ClearEditText etMobile, @NonNull ClearEditText etName,
      @NonNull AppCompatEditText etPicCode, @NonNull AppCompatEditText etVerifyCode,
      @NonNull AppCompatImageView ivLoading, @NonNull AppCompatImageView ivPicCode,
      @NonNull LinearLayout layoutVerifyCode, @NonNull CustomToolbar toolbar,
      @NonNull AppCompatTextView tvContent) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnGetCode = btnGetCode;
    this.etMobile = etMobile;
    this.etName = etName;
    this.etPicCode = etPicCode;
    this.etVerifyCode = etVerifyCode;
    this.ivLoading = ivLoading;
    this.ivPicCode = ivPicCode;
    this.layoutVerifyCode = layoutVerifyCode;
    this.toolbar = toolbar;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResetInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to LayoutInflater, so this call returns the inflated
    // ConstraintLayout itself. With attach set to true it would return parent, and bind would be
    // handed that view instead.
    View root = inflater.inflate(R.layout.activity_reset_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetInfoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups run in field order and stop at the first null. When several views are missing, only
    // the earliest is reported, e.g. btn_confirm before et_name, and supplying it may reveal the
    // next.
    missingId: {
      id = R.id.btn_confirm;
      AppCompatTextView btnConfirm = (AppCompatTextView) rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_get_code;
      AppCompatTextView btnGetCode = (AppCompatTextView) rootView.findViewById(id);
      if (btnGetCode == null) {
        break missingId;
      }

      id = R.id.et_mobile;
      // The cast assumes the view with id et_mobile is a ClearEditText; a different widget class
      // under that id throws ClassCastException here instead of the missing-view error.
      ClearEditText etMobile = (ClearEditText) rootView.findViewById(id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.et_name;
      ClearEditText etName = (ClearEditText) rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_pic_code;
      AppCompatEditText etPicCode = (AppCompatEditText) rootView.findViewById(id);
      if (etPicCode == null) {
        break missingId;
      }

      id = R.id.et_verify_code;
      AppCompatEditText etVerifyCode = (AppCompatEditText) rootView.findViewById(id);
      if (etVerifyCode == null) {
        break missingId;
      }

      id = R.id.iv_loading;
      AppCompatImageView ivLoading = (AppCompatImageView) rootView.findViewById(id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.iv_pic_code;
      AppCompatImageView ivPicCode = (AppCompatImageView) rootView.findViewById(id);
      if (ivPicCode == null) {
        break missingId;
      }

      id = R.id.layout_verify_code;
      LinearLayout layoutVerifyCode = (LinearLayout) rootView.findViewById(id);
      if (layoutVerifyCode == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CustomToolbar toolbar = (CustomToolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = (AppCompatTextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // All eleven locals are non-null at this point, since each null check above breaks out
      // before reaching it. The root cast expects the layout's top view to be a ConstraintLayout.
      return new ActivityResetInfoBinding((ConstraintLayout) rootView, btnConfirm, btnGetCode,
          etMobile, etName, etPicCode, etVerifyCode, ivLoading, ivPicCode, layoutVerifyCode,
          toolbar, tvContent);
    }
    // id still holds the id of the lookup that failed, because it is assigned before each
    // findViewById and not changed after the break. This line turns that numeric id into a
    // readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
