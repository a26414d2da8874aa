/*
 * Wraps the activity_verify_mobile layout in an object exposing eleven views as final typed
 * fields: three edit texts, two image views, three text views, a LinearLayout, a toolbar and one
 * more text button. The root here is a ConstraintLayout, so getRoot and the cast in bind use that
 * type. inflate builds the tree and optionally attaches it. bind looks up each id in turn and
 * either creates the object or throws with the name of the first missing view.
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

public final class ActivityVerifyMobileBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, so getRoot returns that type and no caller needs to cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnGetCode;

  @NonNull
  public final AppCompatTextView btnNext;

  @NonNull
  public final AppCompatEditText etMobile;

  @NonNull
  public final AppCompatEditText etPicCode;

  @NonNull
  public final AppCompatEditText etVerifyCode;

  @NonNull
  public final AppCompatImageView ivLoading;

  @NonNull
  public final AppCompatImageView ivPicCode;

  /**
   * Unlike the root, this LinearLayout is one of the child views found by id, not the container of
   * the layout.
   */
  @NonNull
  public final LinearLayout layoutAccount;

  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final AppCompatTextView tvAccount;

  @NonNull
  public final AppCompatTextView tvContent;

  /**
   * Private; bind calls it only after all eleven views are confirmed non-null.
   */
  private ActivityVerifyMobileBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnGetCode, @NonNull AppCompatTextView btnNext,
      @NonNull AppCompatEditText etMobile, @NonNull AppCompatEditText etPicCode,
      @NonNull AppCompatEditText etVerifyCode, @NonNull AppCompatImageView ivLoading,
      @NonNull AppCompatImageView ivPicCode, @NonNull LinearLayout layoutAccount,
      @NonNull CustomToolbar toolbar, @NonNull AppCompatTextView tvAccount,
      @NonNull AppCompatTextView tvContent) {
    this.rootView = rootView;
    this.btnGetCode = btnGetCode;
    this.btnNext = btnNext;
    this.etMobile = etMobile;
    this.etPicCode = etPicCode;
    this.etVerifyCode = etVerifyCode;
    this.ivLoading = ivLoading;
    this.ivPicCode = ivPicCode;
    this.layoutAccount = layoutAccount;
    this.toolbar = toolbar;
    this.tvAccount = tvAccount;
    this.tvContent = tvContent;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower ConstraintLayout return type.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyMobileBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned view has no parent and no parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns the layout's own root, and the parent only supplies
    // LayoutParams for it.
    View root = inflater.inflate(R.layout.activity_verify_mobile, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a ConstraintLayout root containing all eleven ids at any depth; findViewById also
   * checks the root itself.
   */
  @NonNull
  public static ActivityVerifyMobileBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when several are missing. Setting
      // id before each search keeps the failing value available after the break.
      id = R.id.btn_get_code;
      AppCompatTextView btnGetCode = rootView.findViewById(id);
      if (btnGetCode == null) {
        break missingId;
      }

      id = R.id.btn_next;
      AppCompatTextView btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.et_mobile;
      AppCompatEditText etMobile = rootView.findViewById(id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.et_pic_code;
      AppCompatEditText etPicCode = rootView.findViewById(id);
      if (etPicCode == null) {
        break missingId;
      }

      id = R.id.et_verify_code;
      AppCompatEditText etVerifyCode = rootView.findViewById(id);
      if (etVerifyCode == null) {
        break missingId;
      }

      id = R.id.iv_loading;
      AppCompatImageView ivLoading = rootView.findViewById(id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.iv_pic_code;
      AppCompatImageView ivPicCode = rootView.findViewById(id);
      if (ivPicCode == null) {
        break missingId;
      }

      id = R.id.layout_account;
      LinearLayout layoutAccount = rootView.findViewById(id);
      if (layoutAccount == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CustomToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_account;
      AppCompatTextView tvAccount = rootView.findViewById(id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // Any root type other than ConstraintLayout fails here with ClassCastException, even if
      // every child view was found.
      return new ActivityVerifyMobileBinding((ConstraintLayout) rootView, btnGetCode, btnNext,
          etMobile, etPicCode, etVerifyCode, ivLoading, ivPicCode, layoutAccount, toolbar,
          tvAccount, tvContent);
    }
    // getResourceName converts the leftover id into its package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with that name, so a layout lacking a required view fails
    // immediately rather than leaving a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
