/*
 * Holds typed references to the root and nine child views of the pf_item012 layout, so callers can
 * reach them without their own lookups. Both inflate overloads build the view tree from that
 * layout and pass its root to bind. bind finds each required child by id in a fixed order, then
 * either builds the instance or throws on the first one that is absent. All fields are final and
 * set once by the constructor, and getRoot returns the same ConstraintLayout that rootLayout
 * holds.
 */
package com.qc.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cc.fitwidth.widget.FitWidthTextView;
import com.qc.iot.basic.widget.ThmButton5;
import com.qc.platform.R;

public final class PfItem012Binding implements ViewBinding {

  public final ConstraintLayout rootView;

  public final ConstraintLayout rootLayout;

  public final FitWidthTextView itemV1Text;

  public final FitWidthTextView itemV10Text;

  public final FitWidthTextView itemV11Text;

  public final ThmButton5 itemV13Button;

  public final FitWidthTextView itemV2Text;

  public final LinearLayoutCompat itemV3Layout;

  public final AppCompatTextView itemV4Text;

  public final AppCompatTextView itemV5Text;

  public final FitWidthTextView itemV9Text;

  public PfItem012Binding(ConstraintLayout rootView, ConstraintLayout rootLayout,
      FitWidthTextView itemV1Text, FitWidthTextView itemV10Text, FitWidthTextView itemV11Text,
      ThmButton5 itemV13Button, FitWidthTextView itemV2Text, LinearLayoutCompat itemV3Layout,
      AppCompatTextView itemV4Text, AppCompatTextView itemV5Text, FitWidthTextView itemV9Text) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.itemV1Text = itemV1Text;
    this.itemV10Text = itemV10Text;
    this.itemV11Text = itemV11Text;
    this.itemV13Button = itemV13Button;
    this.itemV2Text = itemV2Text;
    this.itemV3Layout = itemV3Layout;
    this.itemV4Text = itemV4Text;
    this.itemV5Text = itemV5Text;
    this.itemV9Text = itemV9Text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PfItem012Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PfItem012Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets LayoutParams of the parent's type; attachToRoot
    // stays false because inflate would otherwise return the parent instead of the new root that
    // bind needs.
    View root = inflater.inflate(R.layout.pf_item012, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PfItem012Binding bind(@NonNull View rootView) {
    // The first view that is not found breaks out and is reported by its resource name.
    int id;
    missingId: {
      // Throws ClassCastException before any lookup if the given view is not a ConstraintLayout.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // Each id is stored before its lookup, so a break leaves id naming the absent view: if
      // pf_itm12_v1 is found but pf_itm12_v10 is not, id holds pf_itm12_v10 and no later id is
      // tried.
      id = R.id.pf_itm12_v1;
      FitWidthTextView itemV1Text = rootView.findViewById(id);
      if (itemV1Text == null) {
        break missingId;
      }

      id = R.id.pf_itm12_v10;
      FitWidthTextView itemV10Text = rootView.findViewById(id);
      if (itemV10Text == null) {
        break missingId;
      }

      id = R.id.pf_itm12_v11;
      FitWidthTextView itemV11Text = rootView.findViewById(id);
      if (itemV11Text == null) {
        break missingId;
      }

      id = R.id.pf_itm12_v13;
      ThmButton5 itemV13Button = rootView.findViewById(id);
      if (itemV13Button == null) {
        break missingId;
      }

      id = R.id.pf_itm12_v2;
      FitWidthTextView itemV2Text = rootView.findViewById(id);
      if (itemV2Text == null) {
        break missingId;
      }

      id = R.id.pf_itm12_v3;
      LinearLayoutCompat itemV3Layout = rootView.findViewById(id);
      if (itemV3Layout == null) {
        break missingId;
      }

      id = R.id.pf_itm12_v4;
      AppCompatTextView itemV4Text = rootView.findViewById(id);
      if (itemV4Text == null) {
        break missingId;
      }

      id = R.id.pf_itm12_v5;
      AppCompatTextView itemV5Text = rootView.findViewById(id);
      if (itemV5Text == null) {
        break missingId;
      }

      id = R.id.pf_itm12_v9;
      FitWidthTextView itemV9Text = rootView.findViewById(id);
      if (itemV9Text == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned a view; rootView and rootLayout are the same
      // object.
      return new PfItem012Binding((ConstraintLayout) rootView, rootLayout, itemV1Text, itemV10Text,
          itemV11Text, itemV13Button, itemV2Text, itemV3Layout, itemV4Text, itemV5Text, itemV9Text);
    }
    // getResourceName gives the full package:type/entry name, so the message identifies the exact
    // id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
