/*
 * Binds the layout_of_add_picture layout to its LinearLayout root and three typed child views.
 * inflate and bind follow the same path as the other layout bindings: inflate, optionally attach,
 * then look up each id and throw on the first one missing.
 */
package com.qcloud.iot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.qcloud.iot.R;

/**
 * Built only through bind, with every field fixed at construction.
 */
public final class LayoutOfAddPictureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three public views come from bind's lookups and are non-null in any instance.
   */
  @NonNull
  public final LinearLayout btnAddPicture;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatImageView ivPicture;

  private LayoutOfAddPictureBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnAddPicture, @NonNull AppCompatImageView ivDelete,
      @NonNull AppCompatImageView ivPicture) {
    this.rootView = rootView;
    this.btnAddPicture = btnAddPicture;
    this.ivDelete = ivDelete;
    this.ivPicture = ivPicture;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOfAddPictureBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no generated layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOfAddPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this returns the layout root, while parent, if given, still sets
    // the layout params.
    View root = inflater.inflate(R.layout.layout_of_add_picture, parent, false);
    // Fails with NullPointerException if parent is null while attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOfAddPictureBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks btn_add_picture, then iv_delete, then iv_picture; only the first missing one is
    // reported.
    missingId: {
      id = R.id.btn_add_picture;
      LinearLayout btnAddPicture = rootView.findViewById(id);
      if (btnAddPicture == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      AppCompatImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_picture;
      AppCompatImageView ivPicture = rootView.findViewById(id);
      if (ivPicture == null) {
        break missingId;
      }

      // Requires the root itself to be a LinearLayout, or the cast throws.
      return new LayoutOfAddPictureBinding((LinearLayout) rootView, btnAddPicture, ivDelete,
          ivPicture);
    }
    // Resolves the failed id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
