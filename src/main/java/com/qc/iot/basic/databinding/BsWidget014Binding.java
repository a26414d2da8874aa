/*
 * Gives typed access to two text views and an image, wgt14v1, wgt14v2 and wgt14v3, from the
 * bs_widget014 layout. inflate adds the layout into a required parent and binds the parent. bind
 * checks each ID in that order and throws a NullPointerException naming the first one missing, so
 * a returned binding never holds a null field.
 */
package com.qc.iot.basic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.qc.iot.basic.R;

import java.util.Objects;

public final class BsWidget014Binding implements ViewBinding {
  public final View rootView;

  public final AppCompatTextView wgt14v1;

  public final AppCompatTextView wgt14v2;

  public final AppCompatImageView wgt14v3;

  public BsWidget014Binding(View rootView, AppCompatTextView wgt14v1, AppCompatTextView wgt14v2,
      AppCompatImageView wgt14v3) {
    this.rootView = rootView;
    this.wgt14v1 = wgt14v1;
    this.wgt14v2 = wgt14v2;
    this.wgt14v3 = wgt14v3;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static BsWidget014Binding inflate(LayoutInflater inflater, ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // After this call parent holds the layout's views, so bind(parent) finds them by searching
    // parent's subtree.
    inflater.inflate(R.layout.bs_widget014, parent);
    return bind(parent);
  }

  public static BsWidget014Binding bind(View rootView) {
    int id;
    missingId:
    {
      // id is updated before each lookup so that the code after the block can report which view
      // was absent.
      id = R.id.wgt14v1;
      AppCompatTextView wgt14v1 = rootView.findViewById(id);
      if (wgt14v1 == null) {
        break missingId;
      }

      id = R.id.wgt14v2;
      AppCompatTextView wgt14v2 = rootView.findViewById(id);
      if (wgt14v2 == null) {
        break missingId;
      }

      id = R.id.wgt14v3;
      AppCompatImageView wgt14v3 = rootView.findViewById(id);
      if (wgt14v3 == null) {
        break missingId;
      }

      return new BsWidget014Binding(rootView, wgt14v1, wgt14v2, wgt14v3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
