/*
 * Binds two image views and two text views of the widget_015 layout. inflate requires a parent,
 * inflates the layout directly into it and binds the parent itself, so root is that parent. bind
 * looks up iv_arrow, iv_avatar, tv_nickname and tv_phone in that order. It throws a
 * NullPointerException naming the first absent one, so every field of a returned binding is set.
 */
package com.qcloud.iot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.qcloud.iot.R;

import java.util.Objects;

public final class Widget015Binding implements ViewBinding {
  @NonNull
  public final View root;

  /**
   * firstImageView is iv_arrow and secondImageView is iv_avatar; firstTextView is tv_nickname and
   * secondTextView is tv_phone.
   */
  @NonNull
  public final AppCompatImageView firstImageView;

  @NonNull
  public final AppCompatImageView secondImageView;

  @NonNull
  public final AppCompatTextView firstTextView;

  @NonNull
  public final AppCompatTextView secondTextView;

  public Widget015Binding(@NonNull View root, @NonNull AppCompatImageView firstImageView,
      @NonNull AppCompatImageView secondImageView, @NonNull AppCompatTextView firstTextView,
      @NonNull AppCompatTextView secondTextView) {
    this.root = root;
    this.firstImageView = firstImageView;
    this.secondImageView = secondImageView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static Widget015Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with a NullPointerException whose message is "parent" before any inflating is
    // done.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate with a non-null root attaches the views to parent, and its return
    // value is dropped.
    inflater.inflate(R.layout.widget_015, parent);
    return bind(parent);
  }

  @NonNull
  public static Widget015Binding bind(@NonNull View rootView) {
    int id;
    // Leaves the block with the id of the first required view that is missing.
    missingId: {
      id = R.id.iv_arrow;
      // A view with this id that is not an AppCompatImageView throws ClassCastException here
      // instead of being reported as missing.
      AppCompatImageView firstImageView = rootView.findViewById(id);
      if (firstImageView == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      AppCompatImageView secondImageView = rootView.findViewById(id);
      if (secondImageView == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      AppCompatTextView firstTextView = rootView.findViewById(id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      AppCompatTextView secondTextView = rootView.findViewById(id);
      if (secondTextView == null) {
        break missingId;
      }

      return new Widget015Binding(rootView, firstImageView, secondImageView, firstTextView,
          secondTextView);
    }
    // Example: if iv_avatar is missing, the message ends in id/iv_avatar, since getResourceName
    // returns package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
