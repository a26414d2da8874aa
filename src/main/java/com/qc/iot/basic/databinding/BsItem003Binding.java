/*
 * Wraps the bs_item003 layout, whose root is an AppCompatTextView. bind stores that same view both
 * as rootView and as secondaryText, so the two fields always refer to one object. inflate builds
 * the view from R.layout.bs_item003 and hands it to bind.
 */
package com.qc.iot.basic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;

import com.qc.iot.basic.R;

public final class BsItem003Binding implements ViewBinding {
  @NonNull
  public final AppCompatTextView rootView;

  /**
   * Same object as rootView; bind fills it from the root and not from a child lookup.
   */
  @NonNull
  public final AppCompatTextView secondaryText;

  public BsItem003Binding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView secondaryText) {
    this.rootView = rootView;
    this.secondaryText = secondaryText;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static BsItem003Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BsItem003Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bs_item003, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BsItem003Binding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException carrying the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast once here and again in the constructor call, so a root that is not an
    // AppCompatTextView throws ClassCastException at this line.
    AppCompatTextView textView = (AppCompatTextView) rootView;

    return new BsItem003Binding((AppCompatTextView) rootView, textView);
  }
}
