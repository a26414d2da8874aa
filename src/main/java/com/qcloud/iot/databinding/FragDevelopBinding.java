/*
 * Gives typed access to the frag_develop layout, which has a single themed ConstraintLayout root
 * and no child views held here. inflate inflates the layout and passes the root to bind, which
 * only checks the view for null and wraps it.
 */
package com.qcloud.iot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qc.iot.basic.widget.ThmColorBgConstraintLayout;
import com.qcloud.iot.R;

public final class FragDevelopBinding implements ViewBinding {
  @NonNull
  public final ThmColorBgConstraintLayout rootView;

  public FragDevelopBinding(@NonNull ThmColorBgConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ThmColorBgConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragDevelopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragDevelopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. The explicit addView needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.frag_develop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * There are no child lookups, so the only failures are a null root or a root that is not a
   * ThmColorBgConstraintLayout.
   */
  @NonNull
  public static FragDevelopBinding bind(@NonNull View rootView) {
    // Null is rejected explicitly, even though the parameter is marked non-null, so a null root
    // gives a NullPointerException naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    return new FragDevelopBinding((ThmColorBgConstraintLayout) rootView);
  }
}
