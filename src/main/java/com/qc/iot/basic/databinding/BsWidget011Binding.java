/*
 * Wraps an existing view tree and exposes its two text views, wgt11v1 and wgt11v2. There is no
 * inflate method, so callers must pass bind a tree that already contains both IDs. bind looks them
 * up in that order and throws a NullPointerException naming the first one missing.
 */
package com.qc.iot.basic.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.qc.iot.basic.R;

public final class BsWidget011Binding implements ViewBinding {
  public final View rootView;

  public final AppCompatTextView wgt11v1;

  public final AppCompatTextView wgt11v2;

  public BsWidget011Binding(View rootView, AppCompatTextView wgt11v1, AppCompatTextView wgt11v2) {
    this.rootView = rootView;
    this.wgt11v1 = wgt11v1;
    this.wgt11v2 = wgt11v2;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static BsWidget011Binding bind(View rootView) {
    int id;
    missingId:
    {
      id = R.id.wgt11v1;
      AppCompatTextView wgt11v1 = rootView.findViewById(id);
      if (wgt11v1 == null) {
        break missingId;
      }

      id = R.id.wgt11v2;
      AppCompatTextView wgt11v2 = rootView.findViewById(id);
      if (wgt11v2 == null) {
        break missingId;
      }

      return new BsWidget011Binding(rootView, wgt11v1, wgt11v2);
    }
    // getResourceName turns the numeric id into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
