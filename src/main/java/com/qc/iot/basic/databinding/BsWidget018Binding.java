/*
 * Exposes a RecyclerView and an AddButton found by ID in a view tree the caller supplies; without
 * an inflate method, bind is the only entry point. bind checks bs_wgt18_v1 before bs_wgt18_v2 and
 * throws a NullPointerException naming the first ID not found.
 */
package com.qc.iot.basic.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qc.iot.basic.R;
import com.qc.iot.basic.widget.AddButton;

public final class BsWidget018Binding implements ViewBinding {
  public final View rootView;

  public final RecyclerView bsWgt18V1;

  public final AddButton bsWgt18V2;

  public BsWidget018Binding(View rootView, RecyclerView bsWgt18V1, AddButton bsWgt18V2) {
    this.rootView = rootView;
    this.bsWgt18V1 = bsWgt18V1;
    this.bsWgt18V2 = bsWgt18V2;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static BsWidget018Binding bind(View rootView) {
    int id;
    missingId:
    {
      // The RecyclerView is looked up first, so when both views are absent the error names
      // bs_wgt18_v1.
      id = R.id.bs_wgt18_v1;
      RecyclerView bsWgt18V1 = rootView.findViewById(id);
      if (bsWgt18V1 == null) {
        break missingId;
      }

      id = R.id.bs_wgt18_v2;
      AddButton bsWgt18V2 = rootView.findViewById(id);
      if (bsWgt18V2 == null) {
        break missingId;
      }

      return new BsWidget018Binding(rootView, bsWgt18V1, bsWgt18V2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
