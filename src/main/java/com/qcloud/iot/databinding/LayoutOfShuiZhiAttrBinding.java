/*
 * Binds layout_of_shui_zhi_attr and exposes only its LinearLayout root; bind looks up no child
 * views.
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

public final class LayoutOfShuiZhiAttrBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutOfShuiZhiAttrBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOfShuiZhiAttrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOfShuiZhiAttrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only contributes layout params. When attachToParent is true, the root is added below
    // and parent must be non-null.
    View root = inflater.inflate(R.layout.layout_of_shui_zhi_attr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOfShuiZhiAttrBinding bind(@NonNull View rootView) {
    // Needed because no findViewById call follows that would otherwise fail on a null root. The
    // message is just the word rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's top element is not a LinearLayout.
    return new LayoutOfShuiZhiAttrBinding((LinearLayout) rootView);
  }
}
