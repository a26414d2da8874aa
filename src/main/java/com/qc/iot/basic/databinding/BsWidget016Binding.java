/*
 * Holds the ivArrow image and a title text from the bs_widget016 layout. inflate adds the layout
 * into a required parent and binds the parent, so getRoot returns the caller's container. bind
 * checks iv_arrow and then tv_title, and throws a NullPointerException naming the first missing
 * ID.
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

public final class BsWidget016Binding implements ViewBinding {
  /**
   * Set to the view bind was called on; for inflate that is the parent, not a view created by
   * inflating.
   */
  public final View rootView;

  public final AppCompatImageView ivArrow;

  public final AppCompatTextView tvTitle;

  public BsWidget016Binding(View rootView, AppCompatImageView ivArrow, AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.tvTitle = tvTitle;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static BsWidget016Binding inflate(LayoutInflater inflater, ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.bs_widget016, parent);
    return bind(parent);
  }

  public static BsWidget016Binding bind(View rootView) {
    int id;
    missingId:
    {
      id = R.id.iv_arrow;
      AppCompatImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new BsWidget016Binding(rootView, ivArrow, tvTitle);
    }
    // getResourceName gives the package:id/name form of the ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
