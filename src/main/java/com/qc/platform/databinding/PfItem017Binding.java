/*
 * Binds the pf_item017 layout, keeping its ConstraintLayout root plus an image, a ConstraintLayout
 * and three text views. Inflation produces the tree, and bind resolves the five children by id in
 * order. The constructor stores them in final fields of the returned binding.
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

import com.qc.platform.R;

public final class PfItem017Binding implements ViewBinding {

  public final ConstraintLayout rootView;

  public final ConstraintLayout rootLayout;

  public final AppCompatImageView itemV2Image;

  /**
   * Found by pf_itm17_v3 through findViewById, unlike rootLayout, which is simply the root cast to
   * ConstraintLayout.
   */
  public final ConstraintLayout itemV3Layout;

  public final AppCompatTextView itemV5Text;

  public final AppCompatTextView itemV6Text;

  public final AppCompatTextView itemV7Text;

  public PfItem017Binding(ConstraintLayout rootView, ConstraintLayout rootLayout,
      AppCompatImageView itemV2Image, ConstraintLayout itemV3Layout, AppCompatTextView itemV5Text,
      AppCompatTextView itemV6Text, AppCompatTextView itemV7Text) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.itemV2Image = itemV2Image;
    this.itemV3Layout = itemV3Layout;
    this.itemV5Text = itemV5Text;
    this.itemV6Text = itemV6Text;
    this.itemV7Text = itemV7Text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Same instance as rootLayout; both come from the one view passed to bind.
    return rootView;
  }

  @NonNull
  public static PfItem017Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PfItem017Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach so that it returns the new root; attaching, if requested, is
    // done by the addView that follows.
    View root = inflater.inflate(R.layout.pf_item017, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PfItem017Binding bind(@NonNull View rootView) {
    // The first view that is not found breaks out and is reported by its resource name.
    int id;
    missingId: {
      // rootLayout is not looked up by id but is the root itself, cast, so a root of another class
      // throws ClassCastException here.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.pf_itm17_v2;
      AppCompatImageView itemV2Image = rootView.findViewById(id);
      if (itemV2Image == null) {
        break missingId;
      }

      // The found view must be a ConstraintLayout; a different class with this id throws
      // ClassCastException on assignment instead of breaking out.
      id = R.id.pf_itm17_v3;
      ConstraintLayout itemV3Layout = rootView.findViewById(id);
      if (itemV3Layout == null) {
        break missingId;
      }

      id = R.id.pf_itm17_v5;
      AppCompatTextView itemV5Text = rootView.findViewById(id);
      if (itemV5Text == null) {
        break missingId;
      }

      id = R.id.pf_itm17_v6;
      AppCompatTextView itemV6Text = rootView.findViewById(id);
      if (itemV6Text == null) {
        break missingId;
      }

      id = R.id.pf_itm17_v7;
      AppCompatTextView itemV7Text = rootView.findViewById(id);
      if (itemV7Text == null) {
        break missingId;
      }

      // Reached only when all five ids resolved to views.
      return new PfItem017Binding((ConstraintLayout) rootView, rootLayout, itemV2Image, itemV3Layout,
          itemV5Text, itemV6Text, itemV7Text);
    }
    // Turns the failing id into its resource name for the message; for example, a missing
    // pf_itm17_v6 is reported by that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
