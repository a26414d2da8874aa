/*
 * Gives typed access to a delete image, a ConstraintLayout and an AddConfigView inside the
 * item_of_add_config layout, whose root is a plain LinearLayout. Either inflate overload builds
 * the tree and passes its root to bind. bind resolves iv_delete, then layout_add_contact, then
 * layout_config. The first id it cannot find ends binding with a NullPointerException that names
 * it.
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
import com.qcloud.iot.widgets.customview.AddConfigView;

public final class ItemOfAddConfigBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final ConstraintLayout layoutAddContact;

  @NonNull
  public final AddConfigView layoutConfig;

  private ItemOfAddConfigBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivDelete, @NonNull ConstraintLayout layoutAddContact,
      @NonNull AddConfigView layoutConfig) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.layoutAddContact = layoutAddContact;
    this.layoutConfig = layoutConfig;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOfAddConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied as LayoutParams, and the
    // result stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfAddConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root for bind. The parent only provides
    // LayoutParams. A true attachToParent requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_of_add_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOfAddConfigBinding bind(@NonNull View rootView) {
    int id;
    // id always names the most recent lookup. For example, if layout_add_contact is missing, the
    // break reports it and layout_config is never searched.
    missingId: {
      id = R.id.iv_delete;
      AppCompatImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.layout_add_contact;
      ConstraintLayout layoutAddContact = rootView.findViewById(id);
      if (layoutAddContact == null) {
        break missingId;
      }

      id = R.id.layout_config;
      AddConfigView layoutConfig = rootView.findViewById(id);
      if (layoutConfig == null) {
        break missingId;
      }

      // The root is cast to android.widget.LinearLayout, not the compat type, and a different root
      // class throws ClassCastException here.
      return new ItemOfAddConfigBinding((LinearLayout) rootView, ivDelete, layoutAddContact,
          layoutConfig);
    }
    // getResourceName expands the failed id into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
