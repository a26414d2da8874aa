/*
 * Wraps the activity_update layout in an object holding six views in final typed fields: two text
 * views, two image views, a toolbar and a text button. inflate builds the tree, optionally adds it
 * to a parent, and passes it to bind. bind either finds all six ids and builds the object, or
 * throws naming the first missing one.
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
import com.qcloud.iot.widgets.toolbar.CustomToolbar;

/**
 * Implements ViewBinding, so getRoot gives the root view of the bound layout for use with
 * setContentView or a parent container.
 */
public final class ActivityUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnUpdate;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final AppCompatImageView ivLogoName;

  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvVersion;

  private ActivityUpdateBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView btnUpdate,
      @NonNull AppCompatImageView ivLogo, @NonNull AppCompatImageView ivLogoName,
      @NonNull CustomToolbar toolbar, @NonNull AppCompatTextView tvContent,
      @NonNull AppCompatTextView tvVersion) {
    this.rootView = rootView;
    this.btnUpdate = btnUpdate;
    this.ivLogo = ivLogo;
    this.ivLogoName = ivLogoName;
    this.toolbar = toolbar;
    this.tvContent = tvContent;
    this.tvVersion = tvVersion;
  }

  /**
   * Returns the same LinearLayout instance bind received, so it is the view to place on screen.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attaching turned off, leaving the caller to add the view.
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, because addView is called on it directly.
   */
  @NonNull
  public static ActivityUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_update, parent, false);
    // Attaching is done here rather than by inflate, since inflate with attach true returns the
    // parent, and bind would then search the wrong root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // Each step records id first, then searches, and breaks out on null, so the block exits with
    // id set to the first missing view.
    missingId: {
      id = R.id.btn_update;
      AppCompatTextView btnUpdate = rootView.findViewById(id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      AppCompatImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_logo_name;
      AppCompatImageView ivLogoName = rootView.findViewById(id);
      if (ivLogoName == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CustomToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_version;
      AppCompatTextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      // The cast to LinearLayout fails with ClassCastException if the layout's root element is of
      // another type.
      return new ActivityUpdateBinding((LinearLayout) rootView, btnUpdate, ivLogo, ivLogoName,
          toolbar, tvContent, tvVersion);
    }
    // getResourceName converts the failing id into a package:type/name string for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
