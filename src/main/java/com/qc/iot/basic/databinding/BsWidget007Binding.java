/*
 * Holds typed references to the four child views of the bs_widget007 layout. Callers either call
 * inflate, which adds the layout's views straight into a given parent and then binds that parent,
 * or call bind on a view tree they already have. bind looks up bs_wgt7_v2, bs_wgt7_v3, bs_wgt7_v4
 * and bs_wgt7_v5 in that order and throws a NullPointerException naming the first ID it cannot
 * find, so a returned binding always has every field filled.
 */
package com.qc.iot.basic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.qc.iot.basic.R;
import com.qc.support.widget.AsteriskTextView;

import java.util.Objects;

public final class BsWidget007Binding implements ViewBinding {
  /**
   * After inflate this is the parent passed in, since the layout's views are added straight into
   * it rather than under a new root.
   */
  public final View rootView;

  public final AsteriskTextView bsWgt7V2;

  public final View bsWgt7V3;

  public final AppCompatTextView bsWgt7V4;

  public final AppCompatImageView bsWgt7V5;

  public BsWidget007Binding(View rootView, AsteriskTextView bsWgt7V2, View bsWgt7V3,
      AppCompatTextView bsWgt7V4, AppCompatImageView bsWgt7V5) {
    this.rootView = rootView;
    this.bsWgt7V2 = bsWgt7V2;
    this.bsWgt7V3 = bsWgt7V3;
    this.bsWgt7V4 = bsWgt7V4;
    this.bsWgt7V5 = bsWgt7V5;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static BsWidget007Binding inflate(LayoutInflater inflater, ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated views to parent, which is why bind runs on
    // parent itself; a null parent is rejected one line earlier with a NullPointerException whose
    // message is parent.
    inflater.inflate(R.layout.bs_widget007, parent);
    return bind(parent);
  }

  public static BsWidget007Binding bind(View rootView) {
    int id;
    // id is set before each lookup so that, after a break, it still names the view that was not
    // found.
    missingId:
    {
      id = R.id.bs_wgt7_v2;
      AsteriskTextView bsWgt7V2 = rootView.findViewById(id);
      if (bsWgt7V2 == null) {
        break missingId;
      }

      id = R.id.bs_wgt7_v3;
      View bsWgt7V3 = rootView.findViewById(id);
      if (bsWgt7V3 == null) {
        break missingId;
      }

      id = R.id.bs_wgt7_v4;
      AppCompatTextView bsWgt7V4 = rootView.findViewById(id);
      if (bsWgt7V4 == null) {
        break missingId;
      }

      id = R.id.bs_wgt7_v5;
      AppCompatImageView bsWgt7V5 = rootView.findViewById(id);
      if (bsWgt7V5 == null) {
        break missingId;
      }

      return new BsWidget007Binding(rootView, bsWgt7V2, bsWgt7V3, bsWgt7V4, bsWgt7V5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
