/*
 * Keeps references to the bnAdd container, a delete image and a thumbnail image from the
 * bs_widget008 layout. inflate adds that layout's views straight into a required parent and binds
 * the parent, while bind can also be called on an existing tree. Lookups run in the order bn_add,
 * iv_delete, iv_thumbnail, and the first one that returns null ends binding with a
 * NullPointerException naming that ID.
 */
package com.qc.iot.basic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.qc.iot.basic.R;

import java.util.Objects;

public final class BsWidget008Binding implements ViewBinding {
  public final View rootView;

  /**
   * 添加
   */
  public final LinearLayoutCompat bnAdd;

  /**
   * 删除
   */
  public final AppCompatImageView ivDelete;

  /**
   * 图片
   */
  public final AppCompatImageView ivThumbnail;

  public BsWidget008Binding(View rootView, LinearLayoutCompat bnAdd,
      AppCompatImageView ivDelete, AppCompatImageView ivThumbnail) {
    this.rootView = rootView;
    this.bnAdd = bnAdd;
    this.ivDelete = ivDelete;
    this.ivThumbnail = ivThumbnail;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * parent must not be null because the views are merged into it rather than wrapped in a new
   * root, so the returned binding's root is parent.
   */
  public static BsWidget008Binding inflate(LayoutInflater inflater, ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.bs_widget008, parent);
    return bind(parent);
  }

  public static BsWidget008Binding bind(View rootView) {
    int id;
    missingId:
    {
      id = R.id.bn_add;
      LinearLayoutCompat bnAdd = rootView.findViewById(id);
      if (bnAdd == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      AppCompatImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_thumbnail;
      AppCompatImageView ivThumbnail = rootView.findViewById(id);
      if (ivThumbnail == null) {
        break missingId;
      }

      return new BsWidget008Binding(rootView, bnAdd, ivDelete, ivThumbnail);
    }
    // Example: if iv_delete is absent, id still holds R.id.iv_delete here and the message ends
    // with id/iv_delete.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
