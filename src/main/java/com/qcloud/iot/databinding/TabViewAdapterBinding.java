/*
 * Wraps the tab_view_adapter layout, whose entire tree is one AppCompatTextView, so there are no
 * children to look up: bind only checks and casts the root, and getRoot returns that text view
 * directly.
 */
package com.qcloud.iot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.qcloud.iot.R;

public final class TabViewAdapterBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  private TabViewAdapterBinding(@NonNull AppCompatTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TabViewAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabViewAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tab_view_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabViewAdapterBinding bind(@NonNull View rootView) {
    // With no child ids to report, a null root is the only missing-view case, and it is reported
    // with the parameter name instead of a resource name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TabViewAdapterBinding((AppCompatTextView) rootView);
  }
}
