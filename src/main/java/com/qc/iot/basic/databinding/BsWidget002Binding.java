/*
 * Holds the seven required child views of the bs_widget002 layout under a ConstraintLayout root: a
 * nested bar layout, three image buttons, a status bar placeholder and two text views. Inflation
 * through either overload ends in bind, which resolves the children one by one in a fixed order
 * and throws on the first absent id. A holder returned by bind therefore has every child present.
 * All fields are final and are set once in the constructor.
 */
package com.qc.iot.basic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.qc.iot.basic.R;

public final class BsWidget002Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout barLayout;

  @NonNull
  public final AppCompatImageButton leftButton;

  @NonNull
  public final AppCompatImageButton rightButton;

  @NonNull
  public final AppCompatImageButton rightButton2;

  /**
   * Declared as a plain View, so whatever widget class sits under status_bar_placeholder is
   * accepted without a cast.
   */
  @NonNull
  public final View statusBarPlaceholder;

  @NonNull
  public final AppCompatTextView rightText;

  @NonNull
  public final AppCompatTextView titleText;

  public BsWidget002Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout barLayout, @NonNull AppCompatImageButton leftButton,
      @NonNull AppCompatImageButton rightButton, @NonNull AppCompatImageButton rightButton2,
      @NonNull View statusBarPlaceholder, @NonNull AppCompatTextView rightText,
      @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.barLayout = barLayout;
    this.leftButton = leftButton;
    this.rightButton = rightButton;
    this.rightButton2 = rightButton2;
    this.statusBarPlaceholder = statusBarPlaceholder;
    this.rightText = rightText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BsWidget002Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BsWidget002Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with parent for layout params but is not attached by the inflater.
    // addView attaches it only when attachToParent is true, and that case requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.bs_widget002, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BsWidget002Binding bind(@NonNull View rootView) {
    // id is overwritten before each lookup, so at any break it equals the id just searched for,
    // and that is the id reported.
    int id;
    missingId: {
      id = R.id.bar_layout;
      ConstraintLayout barLayout = rootView.findViewById(id);
      if (barLayout == null) {
        break missingId;
      }

      id = R.id.ib_left;
      AppCompatImageButton leftButton = rootView.findViewById(id);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.ib_right;
      AppCompatImageButton rightButton = rootView.findViewById(id);
      if (rightButton == null) {
        break missingId;
      }

      id = R.id.ib_right2;
      AppCompatImageButton rightButton2 = rootView.findViewById(id);
      if (rightButton2 == null) {
        break missingId;
      }

      id = R.id.status_bar_placeholder;
      View statusBarPlaceholder = rootView.findViewById(id);
      if (statusBarPlaceholder == null) {
        break missingId;
      }

      id = R.id.tv_right;
      AppCompatTextView rightText = rootView.findViewById(id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The root cast comes last, after all seven lookups; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new BsWidget002Binding((ConstraintLayout) rootView, barLayout, leftButton, rightButton,
          rightButton2, statusBarPlaceholder, rightText, titleText);
    }
    // Example: if bar_layout, ib_left and ib_right are found but ib_right2 is not, the fourth
    // check breaks with id set to ib_right2, and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
