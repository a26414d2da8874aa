/*
 * Gives typed access to the ten views of the item_real_time_warning layout under its FrameLayout
 * root, among them text views, a FullTextView, an image, a FakeFlowLayout, a ConstraintLayout and
 * two plain Views. inflate creates the tree without letting the inflater attach it, adds it to the
 * parent itself when asked, and then calls bind. bind resolves every child or throws on the first
 * one that is missing.
 */
package com.qcloud.iot.databinding;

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

import com.qcloud.iot.R;
import com.qc.iot.widget.FakeFlowLayout;
import com.qcloud.qclib.widget.customview.fulltext.FullTextView;

public final class ItemRealTimeWarningBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Fields and lookups follow the sorted order of the id names, so view10 to view12 come before
   * view2.
   */
  @NonNull
  public final AppCompatTextView view1;

  @NonNull
  public final FullTextView view10;

  @NonNull
  public final AppCompatImageView view11;

  @NonNull
  public final FakeFlowLayout view12;

  @NonNull
  public final AppCompatTextView view2;

  @NonNull
  public final ConstraintLayout view3;

  /**
   * Typed as plain View, so an element of any widget class with this id satisfies the binding.
   */
  @NonNull
  public final View view4;

  @NonNull
  public final AppCompatTextView view5;

  @NonNull
  public final AppCompatTextView view6;

  @NonNull
  public final View view7;

  private ItemRealTimeWarningBinding(@NonNull FrameLayout rootView, @NonNull AppCompatTextView view1,
      @NonNull FullTextView view10, @NonNull AppCompatImageView view11,
      @NonNull FakeFlowLayout view12, @NonNull AppCompatTextView view2,
      @NonNull ConstraintLayout view3, @NonNull View view4, @NonNull AppCompatTextView view5,
      @NonNull AppCompatTextView view6, @NonNull View view7) {
    this.rootView = rootView;
    this.view1 = view1;
    this.view10 = view10;
    this.view11 = view11;
    this.view12 = view12;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.view6 = view6;
    this.view7 = view7;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRealTimeWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRealTimeWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_real_time_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRealTimeWarningBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Lookups also use the sorted order, not the numeric order; if view_2 and view_11 were both
    // absent, view_11 is reported because it is checked first.
    missingId: {
      id = R.id.view_1;
      AppCompatTextView view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_10;
      FullTextView view10 = rootView.findViewById(id);
      if (view10 == null) {
        break missingId;
      }

      id = R.id.view_11;
      AppCompatImageView view11 = rootView.findViewById(id);
      if (view11 == null) {
        break missingId;
      }

      id = R.id.view_12;
      // The value is cast to FakeFlowLayout on assignment, so an element of another class with
      // this id throws ClassCastException instead of the missing-view error.
      FakeFlowLayout view12 = rootView.findViewById(id);
      if (view12 == null) {
        break missingId;
      }

      id = R.id.view_2;
      AppCompatTextView view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view_3;
      ConstraintLayout view3 = rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view_4;
      View view4 = rootView.findViewById(id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view_5;
      AppCompatTextView view5 = rootView.findViewById(id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.view_6;
      AppCompatTextView view6 = rootView.findViewById(id);
      if (view6 == null) {
        break missingId;
      }

      id = R.id.view_7;
      View view7 = rootView.findViewById(id);
      if (view7 == null) {
        break missingId;
      }

      return new ItemRealTimeWarningBinding((FrameLayout) rootView, view1, view10, view11, view12,
          view2, view3, view4, view5, view6, view7);
    }
    // getResourceName maps the int id back to its package:type/entry name, so the message names
    // the view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
