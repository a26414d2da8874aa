/*
 * Binds the pf_item031 layout: a FrameLayout root, a ConstraintLayout, an image view, three
 * FitWidthTextView instances and one AppCompatTextView. The inflate overloads inflate that layout,
 * optionally add it to a parent, and call bind. bind casts the root, finds six views by ID in a
 * fixed order and throws on the first one not found. It has the same shape as the pf_item029
 * binding, except that textThird is an AppCompatTextView.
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

@SuppressWarnings("unused")
public final class PfItem031Binding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final FitWidthTextView textFirst;

  @NonNull
  public final FitWidthTextView textSecond;

  /**
   * Unlike the three FitWidthTextView fields, this one holds an AppCompatTextView, the type bind
   * requires at pf_itm31_v6.
   */
  @NonNull
  public final AppCompatTextView textThird;

  @NonNull
  public final FitWidthTextView textFourth;

  public PfItem031Binding(@NonNull FrameLayout rootView, @NonNull FrameLayout contentFrame,
      @NonNull ConstraintLayout headerLayout, @NonNull AppCompatImageView iconImage,
      @NonNull FitWidthTextView textFirst, @NonNull FitWidthTextView textSecond,
      @NonNull AppCompatTextView textThird, @NonNull FitWidthTextView textFourth) {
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
  public static PfItem031Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PfItem031Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attachToRoot is false, so attaching is left to the check
    // below.
    View root = inflater.inflate(R.layout.pf_item031, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PfItem031Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Same FrameLayout as rootView; the cast throws ClassCastException if the layout's root is
      // of another type.
      FrameLayout contentFrame = (FrameLayout) rootView;

      id = R.id.pf_itm31_v1;
      ConstraintLayout headerLayout = rootView.findViewById(id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.pf_itm31_v2;
      AppCompatImageView iconImage = rootView.findViewById(id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.pf_itm31_v3;
      FitWidthTextView textFirst = rootView.findViewById(id);
      if (textFirst == null) {
        break missingId;
      }

      // The sequence goes from pf_itm31_v3 to pf_itm31_v5 with no lookup of pf_itm31_v4, so no
      // view is required under that ID.
      id = R.id.pf_itm31_v5;
      FitWidthTextView textSecond = rootView.findViewById(id);
      if (textSecond == null) {
        break missingId;
      }

      id = R.id.pf_itm31_v6;
      AppCompatTextView textThird = rootView.findViewById(id);
      if (textThird == null) {
        break missingId;
      }

      id = R.id.pf_itm31_v7;
      FitWidthTextView textFourth = rootView.findViewById(id);
      if (textFourth == null) {
        break missingId;
      }

      return new PfItem031Binding((FrameLayout) rootView, contentFrame, headerLayout, iconImage,
          textFirst, textSecond, textThird, textFourth);
    }
    // For example, if every view up to pf_itm31_v6 is found but pf_itm31_v7 is not, id holds
    // pf_itm31_v7 and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
