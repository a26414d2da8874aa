/*
 * Binds the bs_item008 layout, a ConstraintLayout root that holds a TitleView1 and a text view.
 * Callers inflate through either overload or call bind on an existing root. bind resolves both
 * children in order and stops at the first one that is absent.
 */
package com.qc.iot.basic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.qc.iot.basic.R;
import com.qc.iot.basic.widget.TitleView1;

public final class BsItem008Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TitleView1 titleView;

  @NonNull
  public final AppCompatTextView text;

  public BsItem008Binding(@NonNull ConstraintLayout rootView, @NonNull TitleView1 titleView,
      @NonNull AppCompatTextView text) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BsItem008Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BsItem008Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params, but the inflater is told not to attach; addView below
    // attaches only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.bs_item008, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BsItem008Binding bind(@NonNull View rootView) {
    // Example: if bs_itm8_v1 is found but bs_itm8_v2 is not, id equals bs_itm8_v2 at the break, so
    // the message carries that view's resource name.
    int id;
    missingId: {
      id = R.id.bs_itm8_v1;
      TitleView1 titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.bs_itm8_v2;
      AppCompatTextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new BsItem008Binding((ConstraintLayout) rootView, titleView, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
