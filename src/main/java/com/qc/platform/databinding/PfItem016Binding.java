/*
 * Binds the pf_item016 layout, keeping its root and five child views, one of them an image view.
 * bind looks up v2, v3, v4, v5 and v8 in that order and builds the instance only if all of them
 * are found. Either inflate overload feeds the new root to bind.
 */
package com.qc.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cc.fitwidth.widget.FitWidthTextView;
import com.qc.platform.R;

public final class PfItem016Binding implements ViewBinding {

  public final ConstraintLayout rootView;

  public final ConstraintLayout rootLayout;

  public final AppCompatTextView itemV2Text;

  public final View itemV3View;

  public final FitWidthTextView itemV4Text;

  public final FitWidthTextView itemV5Text;

  public final AppCompatImageView itemV8Image;

  /**
   * Assigns references as given; bind supplies only non-null views of the declared types.
   */
  public PfItem016Binding(ConstraintLayout rootView, ConstraintLayout rootLayout,
      AppCompatTextView itemV2Text, View itemV3View, FitWidthTextView itemV4Text,
      FitWidthTextView itemV5Text, AppCompatImageView itemV8Image) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.itemV2Text = itemV2Text;
    this.itemV3View = itemV3View;
    this.itemV4Text = itemV4Text;
    this.itemV5Text = itemV5Text;
    this.itemV8Image = itemV8Image;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PfItem016Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root gets no LayoutParams from a container until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PfItem016Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pf_item016, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PfItem016Binding bind(@NonNull View rootView) {
    // The first view that is not found breaks out and is reported by its resource name.
    int id;
    missingId: {
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.pf_itm16_v2;
      AppCompatTextView itemV2Text = rootView.findViewById(id);
      if (itemV2Text == null) {
        break missingId;
      }

      // Typed as View, so this lookup accepts any view class that has the id.
      id = R.id.pf_itm16_v3;
      View itemV3View = rootView.findViewById(id);
      if (itemV3View == null) {
        break missingId;
      }

      id = R.id.pf_itm16_v4;
      FitWidthTextView itemV4Text = rootView.findViewById(id);
      if (itemV4Text == null) {
        break missingId;
      }

      id = R.id.pf_itm16_v5;
      FitWidthTextView itemV5Text = rootView.findViewById(id);
      if (itemV5Text == null) {
        break missingId;
      }

      // This is the last required id; if both pf_itm16_v5 and pf_itm16_v8 were absent, the error
      // would name pf_itm16_v5 because it is checked first.
      id = R.id.pf_itm16_v8;
      AppCompatImageView itemV8Image = rootView.findViewById(id);
      if (itemV8Image == null) {
        break missingId;
      }

      return new PfItem016Binding((ConstraintLayout) rootView, rootLayout, itemV2Text, itemV3View,
          itemV4Text, itemV5Text, itemV8Image);
    }
    // id still holds the value set just before the failed lookup, so the reported name is the
    // first absent view in the order above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
