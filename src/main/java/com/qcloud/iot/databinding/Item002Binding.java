/*
 * Binds item002: a ConstraintLayout root with five children found by the IDs im2v1 to im2v5, typed
 * as FrameLayout, FullTextView, AppCompatImageView, ProgressBar and AppCompatTextView. The root is
 * also exposed as im2v6, taken by a cast rather than by ID, so im2v6 and getRoot() are the same
 * object. inflate builds the tree and delegates to bind. bind throws naming the first missing ID.
 */
package com.qcloud.iot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.qcloud.iot.R;
import com.qcloud.qclib.widget.customview.fulltext.FullTextView;

public final class Item002Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout im2v1;

  @NonNull
  public final FullTextView im2v2;

  @NonNull
  public final AppCompatImageView im2v3;

  @NonNull
  public final ProgressBar im2v4;

  @NonNull
  public final AppCompatTextView im2v5;

  /**
   * This holds the root view itself, not a child found by ID.
   */
  @NonNull
  public final ConstraintLayout im2v6;

  private Item002Binding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout im2v1,
      @NonNull FullTextView im2v2, @NonNull AppCompatImageView im2v3, @NonNull ProgressBar im2v4,
      @NonNull AppCompatTextView im2v5, @NonNull ConstraintLayout im2v6) {
    this.rootView = rootView;
    this.im2v1 = im2v1;
    this.im2v2 = im2v2;
    this.im2v3 = im2v3;
    this.im2v4 = im2v4;
    this.im2v5 = im2v5;
    this.im2v6 = im2v6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Item002Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Item002Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // False makes inflate return the ConstraintLayout root instead of the parent, which is what
    // bind casts.
    View root = inflater.inflate(R.layout.item002, parent, false);
    // A true attachToParent requires a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Item002Binding bind(@NonNull View rootView) {
    // id holds the lookup in progress. For example, if im2v4 is absent the message names im2v4,
    // and im2v5 is never checked.
    int id;
    missingId: {
      id = R.id.im2v1;
      FrameLayout im2v1 = rootView.findViewById(id);
      if (im2v1 == null) {
        break missingId;
      }

      id = R.id.im2v2;
      // The typed local casts the result, so a view of another class under im2v2 throws
      // ClassCastException.
      FullTextView im2v2 = rootView.findViewById(id);
      if (im2v2 == null) {
        break missingId;
      }

      id = R.id.im2v3;
      AppCompatImageView im2v3 = rootView.findViewById(id);
      if (im2v3 == null) {
        break missingId;
      }

      id = R.id.im2v4;
      ProgressBar im2v4 = rootView.findViewById(id);
      if (im2v4 == null) {
        break missingId;
      }

      id = R.id.im2v5;
      AppCompatTextView im2v5 = rootView.findViewById(id);
      if (im2v5 == null) {
        break missingId;
      }

      // The root is cast rather than looked up, and a root of another type throws
      // ClassCastException here.
      ConstraintLayout im2v6 = (ConstraintLayout) rootView;

      return new Item002Binding((ConstraintLayout) rootView, im2v1, im2v2, im2v3, im2v4, im2v5,
          im2v6);
    }
    // The numeric ID is turned into its resource name so the exception message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
