/*
 * Binds the item_of_classify layout: a LinearLayout root holding an image view with ID iv_bg and a
 * text view with ID tv_classify. inflate builds the tree and hands its root to bind. bind must
 * resolve both IDs before the private constructor runs, and a missing one ends in a
 * NullPointerException naming that ID.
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

public final class ItemOfClassifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final AppCompatTextView tvClassify;

  private ItemOfClassifyBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivBg,
      @NonNull AppCompatTextView tvClassify) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.tvClassify = tvClassify;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOfClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout_ attributes produce no LayoutParams, so the
    // container's default LayoutParams apply once the caller adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_of_classify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOfClassifyBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // iv_bg is checked before tv_classify, so when both are absent the message names iv_bg.
      id = R.id.iv_bg;
      AppCompatImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.tv_classify;
      AppCompatTextView tvClassify = rootView.findViewById(id);
      if (tvClassify == null) {
        break missingId;
      }

      // A root of any class other than LinearLayout raises ClassCastException here.
      return new ItemOfClassifyBinding((LinearLayout) rootView, ivBg, tvClassify);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
