/*
 * Wraps the bs_widget020 layout, which binds no child views, so the binding holds only its root.
 * inflate adds the layout into a required parent and returns a binding whose root is that parent.
 */
package com.qc.iot.basic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.qc.iot.basic.R;

import java.util.Objects;

public final class BsWidget020Binding implements ViewBinding {
  public final View rootView;

  public BsWidget020Binding(View rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static BsWidget020Binding inflate(LayoutInflater inflater, ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.bs_widget020, parent);
    return bind(parent);
  }

  @NonNull
  public static BsWidget020Binding bind(@NonNull View rootView) {
    // A null root is rejected explicitly here, because no lookup follows that would otherwise fail
    // on it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new BsWidget020Binding(rootView);
  }
}
