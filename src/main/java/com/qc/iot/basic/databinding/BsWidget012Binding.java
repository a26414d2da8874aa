/*
 * Exposes a TitleView1 and a text view found by ID inside a view tree the caller already has. bind
 * is the only way in, as no inflate method exists here. Lookup order is wgt39v1 then wgt39v2, and
 * the first one not found ends bind with a NullPointerException naming that ID.
 */
package com.qc.iot.basic.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.qc.iot.basic.R;
import com.qc.iot.basic.widget.TitleView1;

public final class BsWidget012Binding implements ViewBinding {
  public final View rootView;

  public final TitleView1 wgt39v1;

  public final AppCompatTextView wgt39v2;

  public BsWidget012Binding(View rootView, TitleView1 wgt39v1, AppCompatTextView wgt39v2) {
    this.rootView = rootView;
    this.wgt39v1 = wgt39v1;
    this.wgt39v2 = wgt39v2;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static BsWidget012Binding bind(View rootView) {
    int id;
    missingId:
    {
      id = R.id.wgt39v1;
      TitleView1 wgt39v1 = rootView.findViewById(id);
      if (wgt39v1 == null) {
        break missingId;
      }

      id = R.id.wgt39v2;
      AppCompatTextView wgt39v2 = rootView.findViewById(id);
      if (wgt39v2 == null) {
        break missingId;
      }

      return new BsWidget012Binding(rootView, wgt39v1, wgt39v2);
    }
    // Reached only by break, with id still holding the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
