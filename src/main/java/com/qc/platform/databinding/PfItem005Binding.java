/*
 * Holds typed references to the views of an item whose root is a FrameLayout, with a
 * ConstraintLayout, an image, a label and three FitWidthTextView values found beneath it. inflate
 * builds the tree and delegates to bind. bind checks six ids in sequence and either constructs the
 * binding or throws with the name of the first missing id. getRoot returns the FrameLayout, which
 * is also held as rootLayout.
 */
package com.qc.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cc.fitwidth.widget.FitWidthTextView;
import com.qc.platform.R;

public final class PfItem005Binding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout rootLayout;

  /**
   * Found by id beneath the root, unlike rootLayout, which is the root itself.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatTextView labelView;

  @NonNull
  public final FitWidthTextView valueView1;

  @NonNull
  public final FitWidthTextView valueView2;

  @NonNull
  public final FitWidthTextView valueView3;

  /**
   * Assigns without checking, so the non-null contract only holds when the views come from bind or
   * from a caller that supplies real views.
   */
  public PfItem005Binding(@NonNull FrameLayout rootView, @NonNull FrameLayout rootLayout,
      @NonNull ConstraintLayout contentLayout, @NonNull AppCompatImageView imageView,
      @NonNull AppCompatTextView labelView, @NonNull FitWidthTextView valueView1,
      @NonNull FitWidthTextView valueView2, @NonNull FitWidthTextView valueView3) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.imageView = imageView;
    this.labelView = labelView;
    this.valueView1 = valueView1;
    this.valueView2 = valueView2;
    this.valueView3 = valueView3;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PfItem005Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PfItem005Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pf_item005, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent causes a NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PfItem005Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root must be a FrameLayout for this cast to succeed.
      FrameLayout rootLayout = (FrameLayout) rootView;

      id = R.id.pf_itm5_v1;
      ConstraintLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.pf_itm5_v2;
      AppCompatImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.pf_itm5_v3;
      AppCompatTextView labelView = rootView.findViewById(id);
      if (labelView == null) {
        break missingId;
      }

      // Each failed lookup breaks out with id still naming that view, and the lines after the
      // block report it.
      id = R.id.pf_itm5_v5;
      FitWidthTextView valueView1 = rootView.findViewById(id);
      if (valueView1 == null) {
        break missingId;
      }

      id = R.id.pf_itm5_v6;
      FitWidthTextView valueView2 = rootView.findViewById(id);
      if (valueView2 == null) {
        break missingId;
      }

      id = R.id.pf_itm5_v7;
      FitWidthTextView valueView3 = rootView.findViewById(id);
      if (valueView3 == null) {
        break missingId;
      }

      return new PfItem005Binding((FrameLayout) rootView, rootLayout, contentLayout, imageView,
          labelView, valueView1, valueView2, valueView3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix plus the full resource name, for example a name ending in
    // id/pf_itm5_v7 when only the last lookup fails.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
