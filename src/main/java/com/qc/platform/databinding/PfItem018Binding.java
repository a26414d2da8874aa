/*
 * Binds the pf_item018 layout, keeping its root and twelve child views in final fields. inflate
 * creates the tree and passes the root to bind. bind checks ids v10 through v13 first and then v2
 * through v9, and that is the order in which a missing view is detected. The constructor and
 * fields only carry the looked-up references, and getRoot hands back the root.
 */
package com.qc.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cc.fitwidth.widget.FitWidthTextView;
import com.qc.iot.basic.widget.ThmButton4;
import com.qc.iot.basic.widget.ThmButton5;
import com.qc.iot.basic.widget.ThmSwitchButton;
import com.qc.iot.basic.widget.ThmThumbView;
import com.qc.platform.R;

public final class PfItem018Binding implements ViewBinding {

  /**
   * The view given to bind; rootLayout points to this same object.
   */
  public final ConstraintLayout rootView;

  public final ConstraintLayout rootLayout;

  /**
   * Fields are declared in the same order bind looks them up: v10 to v13, then v2 to v9.
   */
  public final ThmButton4 itemV10Button;

  public final ThmButton4 itemV11Button;

  public final ThmButton5 itemV12Button;

  public final ThmButton4 itemV13Button;

  public final AppCompatTextView itemV2Text;

  public final ThmSwitchButton itemV3Switch;

  public final View itemV4View;

  public final ConstraintLayout itemV5Layout;

  public final ThmThumbView itemV6ThumbView;

  public final FitWidthTextView itemV7Text;

  public final FitWidthTextView itemV8Text;

  public final FitWidthTextView itemV9Text;

  /**
   * Parameters follow that lookup order, and bind passes each found view by position. Reordering
   * one side alone would swap same-typed views, such as the ThmButton4 fields, without a compile
   * error.
   */
  public PfItem018Binding(ConstraintLayout rootView, ConstraintLayout rootLayout,
      ThmButton4 itemV10Button, ThmButton4 itemV11Button, ThmButton5 itemV12Button,
      ThmButton4 itemV13Button, AppCompatTextView itemV2Text, ThmSwitchButton itemV3Switch,
      View itemV4View, ConstraintLayout itemV5Layout, ThmThumbView itemV6ThumbView,
      FitWidthTextView itemV7Text, FitWidthTextView itemV8Text, FitWidthTextView itemV9Text) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.itemV10Button = itemV10Button;
    this.itemV11Button = itemV11Button;
    this.itemV12Button = itemV12Button;
    this.itemV13Button = itemV13Button;
    this.itemV2Text = itemV2Text;
    this.itemV3Switch = itemV3Switch;
    this.itemV4View = itemV4View;
    this.itemV5Layout = itemV5Layout;
    this.itemV6ThumbView = itemV6ThumbView;
    this.itemV7Text = itemV7Text;
    this.itemV8Text = itemV8Text;
    this.itemV9Text = itemV9Text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PfItem018Binding inflate(@NonNull LayoutInflater inflater) {
    // Creates an unattached tree; the root receives no LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PfItem018Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the new root, not parent, which is what bind must
    // search.
    View root = inflater.inflate(R.layout.pf_item018, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PfItem018Binding bind(@NonNull View rootView) {
    // The first view that is not found breaks out and is reported by its resource name.
    int id;
    missingId: {
      // The root must be a ConstraintLayout; otherwise this cast throws before any child is
      // searched.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // Lookups start at v10 and reach v2 only after v13; for example, if both pf_itm18_v13 and
      // pf_itm18_v2 were absent, the error names pf_itm18_v13 and v2 is never searched.
      id = R.id.pf_itm18_v10;
      ThmButton4 itemV10Button = rootView.findViewById(id);
      if (itemV10Button == null) {
        break missingId;
      }

      id = R.id.pf_itm18_v11;
      ThmButton4 itemV11Button = rootView.findViewById(id);
      if (itemV11Button == null) {
        break missingId;
      }

      id = R.id.pf_itm18_v12;
      ThmButton5 itemV12Button = rootView.findViewById(id);
      if (itemV12Button == null) {
        break missingId;
      }

      id = R.id.pf_itm18_v13;
      ThmButton4 itemV13Button = rootView.findViewById(id);
      if (itemV13Button == null) {
        break missingId;
      }

      id = R.id.pf_itm18_v2;
      AppCompatTextView itemV2Text = rootView.findViewById(id);
      if (itemV2Text == null) {
        break missingId;
      }

      id = R.id.pf_itm18_v3;
      ThmSwitchButton itemV3Switch = rootView.findViewById(id);
      if (itemV3Switch == null) {
        break missingId;
      }

      id = R.id.pf_itm18_v4;
      View itemV4View = rootView.findViewById(id);
      if (itemV4View == null) {
        break missingId;
      }

      id = R.id.pf_itm18_v5;
      ConstraintLayout itemV5Layout = rootView.findViewById(id);
      if (itemV5Layout == null) {
        break missingId;
      }

      id = R.id.pf_itm18_v6;
      // The found view must be a ThmThumbView; a view of another class with this id throws
      // ClassCastException here rather than reaching the missing-view message.
      ThmThumbView itemV6ThumbView = rootView.findViewById(id);
      if (itemV6ThumbView == null) {
        break missingId;
      }

      id = R.id.pf_itm18_v7;
      FitWidthTextView itemV7Text = rootView.findViewById(id);
      if (itemV7Text == null) {
        break missingId;
      }

      id = R.id.pf_itm18_v8;
      FitWidthTextView itemV8Text = rootView.findViewById(id);
      if (itemV8Text == null) {
        break missingId;
      }

      id = R.id.pf_itm18_v9;
      FitWidthTextView itemV9Text = rootView.findViewById(id);
      if (itemV9Text == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the arguments follow the constructor's
      // parameter order.
      return new PfItem018Binding((ConstraintLayout) rootView, rootLayout, itemV10Button,
          itemV11Button, itemV12Button, itemV13Button, itemV2Text, itemV3Switch, itemV4View,
          itemV5Layout, itemV6ThumbView, itemV7Text, itemV8Text, itemV9Text);
    }
    // id holds the first id whose lookup failed, turned into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
