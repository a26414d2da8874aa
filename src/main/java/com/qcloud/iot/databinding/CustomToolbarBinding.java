/*
 * Wraps the custom_toolbar layout, rooted at a ConstraintLayout, and exposes back and right
 * controls, a search field, a title, a status-bar view and the bar itself. The inflate overloads
 * inflate the layout and pass it to bind. bind finds eight children by id and reuses the root as
 * layoutBar. It constructs the binding only when every lookup succeeds; otherwise it throws a
 * NullPointerException naming the first absent id.
 */
package com.qcloud.iot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.qcloud.iot.R;

public final class CustomToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnBack;

  @NonNull
  public final AppCompatTextView btnRight;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivRight;

  /**
   * Holds the same object as rootView, so changes made through layoutBar affect the view that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout layoutBar;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Typed as a plain View, so the layout may use any view class for this id without breaking bind.
   */
  @NonNull
  public final View statusBar;

  @NonNull
  public final AppCompatImageButton ibRight;

  private CustomToolbarBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout btnBack,
      @NonNull AppCompatTextView btnRight, @NonNull AppCompatEditText etSearch,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivRight,
      @NonNull ConstraintLayout layoutBar, @NonNull AppCompatTextView tvTitle, @NonNull View statusBar,
      @NonNull AppCompatImageButton ibRight) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnRight = btnRight;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivRight = ivRight;
    this.layoutBar = layoutBar;
    this.tvTitle = tvTitle;
    this.statusBar = statusBar;
    this.ibRight = ibRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is false, parent only supplies layout params to the inflater. When it is
   * true, a null parent makes parent.addView throw.
   */
  @NonNull
  public static CustomToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomToolbarBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups follow the order btn_back, btn_right, et_search, iv_back, iv_right, tv_title,
    // status_bar, ib_right. When more than one view is absent, the earliest in this order is the
    // one reported.
    missingId: {
      id = R.id.btn_back;
      LinearLayout btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_right;
      AppCompatTextView btnRight = rootView.findViewById(id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.et_search;
      AppCompatEditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_right;
      AppCompatImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      // The bar needs no lookup because it is the root itself. The cast throws ClassCastException
      // if the inflated root is not a ConstraintLayout, and then no later lookup runs.
      ConstraintLayout layoutBar = (ConstraintLayout) rootView;

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.status_bar;
      View statusBar = rootView.findViewById(id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.ib_right;
      AppCompatImageButton ibRight = rootView.findViewById(id);
      if (ibRight == null) {
        break missingId;
      }

      return new CustomToolbarBinding((ConstraintLayout) rootView, btnBack, btnRight, etSearch,
          ivBack, ivRight, layoutBar, tvTitle, statusBar, ibRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
