/*
 * Wraps the ConstraintLayout root of fragment_pull_refresh. With no child IDs to resolve, binding
 * only null-checks the root and casts it.
 */
package com.qcloud.iot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.qcloud.iot.R;

public final class FragmentPullRefreshBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentPullRefreshBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPullRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPullRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes inflate return the layout root, which bind expects; parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.fragment_pull_refresh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPullRefreshBinding bind(@NonNull View rootView) {
    // The check is made explicitly because nothing else in this method dereferences rootView, and
    // casting null would not throw.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentPullRefreshBinding((ConstraintLayout) rootView);
  }
}
