/*
 * Binds the bs_widget013 layout's FrameLayout, line view and AsteriskTextView title. inflate adds
 * the layout's views into a required parent and binds that parent, so the binding's root is the
 * caller's container; bind also works on any tree holding the three IDs. Lookups run frame_layout,
 * line, tv_title, and the first miss throws a NullPointerException naming its ID.
 */
package com.qc.iot.basic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.qc.iot.basic.R;
import com.qc.support.widget.AsteriskTextView;

import java.util.Objects;

public final class BsWidget013Binding implements ViewBinding {
  public final View rootView;

  public final FrameLayout frameLayout;

  public final View line;

  public final AsteriskTextView tvTitle;

  public BsWidget013Binding(View rootView, FrameLayout frameLayout, View line,
      AsteriskTextView tvTitle) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.line = line;
    this.tvTitle = tvTitle;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static BsWidget013Binding inflate(LayoutInflater inflater, ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // No attach flag is given, so with a non-null parent the inflated views are added to parent
    // immediately.
    inflater.inflate(R.layout.bs_widget013, parent);
    return bind(parent);
  }

  public static BsWidget013Binding bind(View rootView) {
    int id;
    missingId:
    {
      id = R.id.frame_layout;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AsteriskTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new BsWidget013Binding(rootView, frameLayout, line, tvTitle);
    }
    // The labelled block is left only by break, so reaching this line means id names a view that
    // findViewById did not find.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
