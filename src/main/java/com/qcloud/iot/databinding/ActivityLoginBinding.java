/*
 * Binds the activity_login layout, whose root is a ConstraintLayout. It gives typed access to its
 * seven required children: text buttons, a checkbox, an account ClearEditText, a password field
 * and an image view. inflate builds the view tree and passes it to bind. bind looks up each child
 * in a fixed order and throws as soon as one cannot be found, so an instance is created only when
 * all seven views exist.
 */
package com.qcloud.iot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.qcloud.iot.R;
import com.qcloud.qclib.widget.customview.ClearEditText;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnForgetPassword;

  @NonNull
  public final AppCompatTextView btnLogin;

  @NonNull
  public final AppCompatTextView btnPrivacyPolicy;

  @NonNull
  public final AppCompatCheckBox cbAgree;

  @NonNull
  public final ClearEditText etAccount;

  @NonNull
  public final AppCompatEditText etPassword;

  @NonNull
  public final AppCompatImageView ivSee;

  private ActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnForgetPassword, @NonNull AppCompatTextView btnLogin,
      @NonNull AppCompatTextView btnPrivacyPolicy, @NonNull AppCompatCheckBox cbAgree,
      @NonNull ClearEditText etAccount, @NonNull AppCompatEditText etPassword,
      @NonNull AppCompatImageView ivSee) {
    this.rootView = rootView;
    this.btnForgetPassword = btnForgetPassword;
    this.btnLogin = btnLogin;
    this.btnPrivacyPolicy = btnPrivacyPolicy;
    this.cbAgree = cbAgree;
    this.etAccount = etAccount;
    this.etPassword = etPassword;
    this.ivSee = ivSee;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; it receives the view through the addView branch
    // if attachToParent is set.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // The order btn_forget_password, btn_login, btn_privacy_policy, cb_agree, et_account,
    // et_password, iv_see decides which id is reported when more than one is absent. For example,
    // with both cb_agree and iv_see absent, the message names cb_agree.
    missingId: {
      id = R.id.btn_forget_password;
      AppCompatTextView btnForgetPassword = rootView.findViewById(id);
      if (btnForgetPassword == null) {
        break missingId;
      }

      id = R.id.btn_login;
      AppCompatTextView btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_privacy_policy;
      AppCompatTextView btnPrivacyPolicy = rootView.findViewById(id);
      if (btnPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.cb_agree;
      AppCompatCheckBox cbAgree = rootView.findViewById(id);
      if (cbAgree == null) {
        break missingId;
      }

      id = R.id.et_account;
      // The generic lookup casts to ClearEditText, so a view of another class under et_account
      // throws ClassCastException rather than giving null.
      ClearEditText etAccount = rootView.findViewById(id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.et_password;
      AppCompatEditText etPassword = rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.iv_see;
      AppCompatImageView ivSee = rootView.findViewById(id);
      if (ivSee == null) {
        break missingId;
      }

      return new ActivityLoginBinding((ConstraintLayout) rootView, btnForgetPassword, btnLogin,
          btnPrivacyPolicy, cbAgree, etAccount, etPassword, ivSee);
    }
    // When this line runs, id holds the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
