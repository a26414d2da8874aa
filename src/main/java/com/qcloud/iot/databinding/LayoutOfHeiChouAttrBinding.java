/*
 * Wraps the root LinearLayout of a layout that exposes no child views, so binding only checks and
 * casts the root. inflate builds the layout from its resource, optionally adds it to parent, and
 * always passes the result to bind.
 */
package com.qcloud.iot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qcloud.iot.R;

public final class LayoutOfHeiChouAttrBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutOfHeiChouAttrBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOfHeiChouAttrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOfHeiChouAttrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false plus a manual addView keeps the parent's layout parameters on the root while bind
    // receives the root, not the parent.
    View root = inflater.inflate(R.layout.layout_of_hei_chou_attr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOfHeiChouAttrBinding bind(@NonNull View rootView) {
    // With no findViewById call to fail first, a null root is caught here explicitly; a
    // non-LinearLayout root fails the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutOfHeiChouAttrBinding((LinearLayout) rootView);
  }
}
