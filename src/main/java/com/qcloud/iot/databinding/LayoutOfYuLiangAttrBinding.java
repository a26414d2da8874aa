/*
 * Wraps the layout_of_yu_liang_attr layout, whose root is a LinearLayout. No child views are
 * exposed, so the binding holds only the root, and bind has no lookups to fail. inflate creates
 * the tree and passes it to bind.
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

import java.util.Objects;

public final class LayoutOfYuLiangAttrBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only state is the root; there are no child fields to fill.
   */
  private LayoutOfYuLiangAttrBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOfYuLiangAttrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOfYuLiangAttrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the layout root and not parent; addView below attaches
    // it when asked.
    View root = inflater.inflate(R.layout.layout_of_yu_liang_attr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOfYuLiangAttrBinding bind(@NonNull View rootView) {
    // Null is the only input this bind rejects, with a NullPointerException whose message is
    // "rootView".
    Objects.requireNonNull(rootView, "rootView");

    // Throws ClassCastException if the root is not a LinearLayout.
    return new LayoutOfYuLiangAttrBinding((LinearLayout) rootView);
  }
}
