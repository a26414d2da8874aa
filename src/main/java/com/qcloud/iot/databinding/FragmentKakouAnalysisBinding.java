/*
 * Wraps the fragment_kakou_analysis layout, whose root is itself a PullRefreshLayout that bind
 * stores twice, as rootView and as pullRefresh.
 */
package com.qcloud.iot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qcloud.iot.R;
import com.qcloud.qclib.refresh.PullRefreshLayout;

public final class FragmentKakouAnalysisBinding implements ViewBinding {
  @NonNull
  private final PullRefreshLayout rootView;

  /**
   * Same object as rootView, exposed under the field name pullRefresh.
   */
  @NonNull
  public final PullRefreshLayout pullRefresh;

  private FragmentKakouAnalysisBinding(@NonNull PullRefreshLayout rootView,
      @NonNull PullRefreshLayout pullRefresh) {
    this.rootView = rootView;
    this.pullRefresh = pullRefresh;
  }

  @Override
  @NonNull
  public PullRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKakouAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKakouAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_kakou_analysis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKakouAnalysisBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException with the message rootView; a non-null root of
    // another type throws ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    PullRefreshLayout pullRefresh = (PullRefreshLayout) rootView;

    return new FragmentKakouAnalysisBinding((PullRefreshLayout) rootView, pullRefresh);
  }
}
