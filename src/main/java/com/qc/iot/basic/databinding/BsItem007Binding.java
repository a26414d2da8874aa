/*
 * Wraps the bs_item007 layout, whose root is itself the only view, a TextView. rootView and
 * textView therefore point to the same object, and bind needs no id lookups.
 */
package com.qc.iot.basic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qc.iot.basic.R;

import java.util.Objects;

public final class BsItem007Binding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView textView;

  public BsItem007Binding(@NonNull TextView rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static BsItem007Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BsItem007Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bs_item007, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BsItem007Binding bind(@NonNull View rootView) {
    // Because there is no lookup that could fail, this null check is the only validation before
    // the cast. A null root throws NullPointerException with the message rootView, and a root that
    // is not a TextView throws ClassCastException.
    Objects.requireNonNull(rootView, "rootView");

    TextView textView = (TextView) rootView;

    return new BsItem007Binding((TextView) rootView, textView);
  }
}
