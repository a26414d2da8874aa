/*
 * Binds the bs_widget015 layout, which pairs an EmptyLayout with a RecyclerView. inflate adds the
 * layout's views into a required parent and binds that parent. bind finds bs_wgt15_v1 and then
 * bs_wgt15_v2, and throws a NullPointerException naming the first ID it cannot find.
 */
package com.qc.iot.basic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qc.iot.basic.R;
import com.qc.support.widget.EmptyLayout;

import java.util.Objects;

public final class BsWidget015Binding implements ViewBinding {
  public final View rootView;

  public final EmptyLayout bsWgt15V1;

  public final RecyclerView bsWgt15V2;

  public BsWidget015Binding(View rootView, EmptyLayout bsWgt15V1, RecyclerView bsWgt15V2) {
    this.rootView = rootView;
    this.bsWgt15V1 = bsWgt15V1;
    this.bsWgt15V2 = bsWgt15V2;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static BsWidget015Binding inflate(LayoutInflater inflater, ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // Views are added straight into parent, which must not be null; requireNonNull above throws
    // with the message parent otherwise.
    inflater.inflate(R.layout.bs_widget015, parent);
    return bind(parent);
  }

  public static BsWidget015Binding bind(View rootView) {
    int id;
    missingId:
    {
      id = R.id.bs_wgt15_v1;
      EmptyLayout bsWgt15V1 = rootView.findViewById(id);
      if (bsWgt15V1 == null) {
        break missingId;
      }

      id = R.id.bs_wgt15_v2;
      RecyclerView bsWgt15V2 = rootView.findViewById(id);
      if (bsWgt15V2 == null) {
        break missingId;
      }

      return new BsWidget015Binding(rootView, bsWgt15V1, bsWgt15V2);
    }
    // Example: a tree holding only bs_wgt15_v1 fails on the second lookup, so the message names
    // bs_wgt15_v2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
