/*
 * Binds the activity_reset_password layout to twelve typed child-view fields under a
 * ConstraintLayout root: the btnConfirm text view, two password inputs, two image views, the
 * toolbar and six more text views including v1 and v2. bind resolves them one by one and throws a
 * NullPointerException naming the first missing id. Code holding an instance can therefore use
 * every field without null checks.
 */
package com.qcloud.iot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.qcloud.iot.R;
import com.qcloud.iot.widgets.toolbar.CustomToolbar;

public final class ActivityResetPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnConfirm;

  @NonNull
  public final AppCompatEditText etPassword;

  @NonNull
  public final AppCompatEditText etPasswordAgain;

  @NonNull
  public final AppCompatImageView ivSee;

  @NonNull
  public final AppCompatImageView ivSeeAgain;

  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvMiddle;

  @NonNull
  public final AppCompatTextView tvStrong;

  @NonNull
  public final AppCompatTextView tvWeak;

  @NonNull
  public final AppCompatTextView v1;

  @NonNull
  public final AppCompatTextView v2;

  /**
   * Private, and bind is its only caller, so each of the twelve arguments has already been found
   * and passed its cast before the binding exists.
   */
  private ActivityResetPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnConfirm, @NonNull AppCompatEditText etPassword,
      @NonNull AppCompatEditText etPasswordAgain, @NonNull AppCompatImageView ivSee,
      @NonNull AppCompatImageView ivSeeAgain, @NonNull CustomToolbar toolbar,
      @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvMiddle,
      @NonNull AppCompatTextView tvStrong, @NonNull AppCompatTextView tvWeak,
      @NonNull AppCompatTextView v1, @NonNull AppCompatTextView v2) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etPassword = etPassword;
    this.etPasswordAgain = etPasswordAgain;
    this.ivSee = ivSee;
    this.ivSeeAgain = ivSeeAgain;
    this.toolbar = toolbar;
    this.tvContent = tvContent;
    this.tvMiddle = tvMiddle;
    this.tvStrong = tvStrong;
    this.tvWeak = tvWeak;
    this.v1 = v1;
    this.v2 = v2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached even when attachToParent is true, so inflate returns the
    // layout root for bind. A non-null parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.activity_reset_password, parent, false);
    // Attaching by hand keeps the returned view the layout root; parent must be non-null whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetPasswordBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each step first stores the id, then looks it up, so the break leaves id pointing at the view
    // that was not found, e.g. R.id.tv_middle when no view carries that id.
    missingId: {
      id = R.id.btn_confirm;
      AppCompatTextView btnConfirm = (AppCompatTextView) rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_password;
      AppCompatEditText etPassword = (AppCompatEditText) rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_password_again;
      AppCompatEditText etPasswordAgain = (AppCompatEditText) rootView.findViewById(id);
      if (etPasswordAgain == null) {
        break missingId;
      }

      id = R.id.iv_see;
      AppCompatImageView ivSee = (AppCompatImageView) rootView.findViewById(id);
      if (ivSee == null) {
        break missingId;
      }

      id = R.id.iv_see_again;
      AppCompatImageView ivSeeAgain = (AppCompatImageView) rootView.findViewById(id);
      if (ivSeeAgain == null) {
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

      id = R.id.tv_middle;
      AppCompatTextView tvMiddle = (AppCompatTextView) rootView.findViewById(id);
      if (tvMiddle == null) {
        break missingId;
      }

      id = R.id.tv_strong;
      AppCompatTextView tvStrong = (AppCompatTextView) rootView.findViewById(id);
      if (tvStrong == null) {
        break missingId;
      }

      id = R.id.tv_weak;
      AppCompatTextView tvWeak = (AppCompatTextView) rootView.findViewById(id);
      if (tvWeak == null) {
        break missingId;
      }

      // The lookup for v1 works like the others: a missing view with this id reports its resource
      // name, and a view of another class under it fails the AppCompatTextView cast.
      id = R.id.v1;
      AppCompatTextView v1 = (AppCompatTextView) rootView.findViewById(id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v2;
      AppCompatTextView v2 = (AppCompatTextView) rootView.findViewById(id);
      if (v2 == null) {
        break missingId;
      }

      // Reaching this return means all twelve lookups succeeded. The root cast requires the tree
      // passed in to be a ConstraintLayout, or it throws ClassCastException.
      return new ActivityResetPasswordBinding((ConstraintLayout) rootView, btnConfirm, etPassword,
          etPasswordAgain, ivSee, ivSeeAgain, toolbar, tvContent, tvMiddle, tvStrong, tvWeak, v1,
          v2);
    }
    // Failure path only: the message is the fixed prefix followed by the package:type/entry
    // resource name of the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
