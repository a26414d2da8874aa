/*
 * Gives typed access to the item_of_add_picture layout: a LinearLayout btn_add_picture plus two
 * image views, iv_delete and iv_picture, under a ConstraintLayout root. inflate builds the tree
 * and passes its root to bind. bind resolves the three ids in order and throws a
 * NullPointerException that names the first one it cannot find.
 */
package com.qcloud.iot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.qcloud.iot.R;

public final class ItemOfAddPictureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnAddPicture;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatImageView ivPicture;

  private ItemOfAddPictureBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnAddPicture, @NonNull AppCompatImageView ivDelete,
      @NonNull AppCompatImageView ivPicture) {
    this.rootView = rootView;
    this.btnAddPicture = btnAddPicture;
    this.ivDelete = ivDelete;
    this.ivPicture = ivPicture;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOfAddPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfAddPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root instead of the parent, which bind needs.
    // The parent is used only for LayoutParams, and a true attachToParent requires it to be
    // non-null.
    View root = inflater.inflate(R.layout.item_of_add_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOfAddPictureBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break reports exactly the missing view. For example, a
    // missing iv_delete reports iv_delete, and iv_picture is never searched.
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

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemOfAddPictureBinding((ConstraintLayout) rootView, btnAddPicture, ivDelete,
          ivPicture);
    }
    // getResourceName gives the failed id's package:type/entry name, which makes the message
    // easier to read than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
