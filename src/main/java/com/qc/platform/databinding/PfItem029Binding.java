/*
 * Binds the pf_item029 layout, whose root is a FrameLayout and which also has a ConstraintLayout,
 * an image view and four FitWidthTextView instances. The inflate overloads inflate the layout,
 * optionally attach it to a parent, and hand the root to bind. bind casts the root, finds the six
 * other views by ID in order, and either builds the binding or throws naming the first ID not
 * found. contentFrame and rootView end up as the same FrameLayout.
 */
package com.qc.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cc.fitwidth.widget.FitWidthTextView;
import com.qc.platform.R;

@SuppressWarnings("unused")
public final class PfItem029Binding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout contentFrame;

  /**
   * Found by ID under the root; findViewById searches the whole subtree, so this view and the text
   * views need not be direct children of the root.
   */
  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final FitWidthTextView textFirst;

  @NonNull
  public final FitWidthTextView textSecond;

  @NonNull
  public final FitWidthTextView textThird;

  @NonNull
  public final FitWidthTextView textFourth;

  public PfItem029Binding(@NonNull FrameLayout rootView, @NonNull FrameLayout contentFrame,
      @NonNull ConstraintLayout headerLayout, @NonNull AppCompatImageView iconImage,
      @NonNull FitWidthTextView textFirst, @NonNull FitWidthTextView textSecond,
      @NonNull FitWidthTextView textThird, @NonNull FitWidthTextView textFourth) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.headerLayout = headerLayout;
    this.iconImage = iconImage;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.textThird = textThird;
    this.textFourth = textFourth;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PfItem029Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PfItem029Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is detached at this point whatever attachToParent says; parent, when given, only
    // shapes the layout params.
    View root = inflater.inflate(R.layout.pf_item029, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PfItem029Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A root that is not a FrameLayout throws ClassCastException here, before any child lookup.
      FrameLayout contentFrame = (FrameLayout) rootView;

      id = R.id.pf_itm29_v1;
      ConstraintLayout headerLayout = rootView.findViewById(id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.pf_itm29_v2;
      AppCompatImageView iconImage = rootView.findViewById(id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.pf_itm29_v3;
      FitWidthTextView textFirst = rootView.findViewById(id);
      if (textFirst == null) {
        break missingId;
      }

      id = R.id.pf_itm29_v4;
      FitWidthTextView textSecond = rootView.findViewById(id);
      if (textSecond == null) {
        break missingId;
      }

      id = R.id.pf_itm29_v5;
      FitWidthTextView textThird = rootView.findViewById(id);
      if (textThird == null) {
        break missingId;
      }

      // Last lookup: if pf_itm29_v6 alone is missing, the previous five views are found and then
      // discarded, and the exception names pf_itm29_v6.
      id = R.id.pf_itm29_v6;
      FitWidthTextView textFourth = rootView.findViewById(id);
      if (textFourth == null) {
        break missingId;
      }

      return new PfItem029Binding((FrameLayout) rootView, contentFrame, headerLayout, iconImage,
          textFirst, textSecond, textThird, textFourth);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
