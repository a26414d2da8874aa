/*
 * Holds typed references to the views of the fragment_analysis_dev_004 layout, whose root is a
 * PullRefreshLayout. Callers either inflate the layout through inflate, which always ends in bind,
 * or pass an already inflated root straight to bind. bind looks up each required child by id and
 * throws if one is missing, so a returned instance has every field filled.
 */
package com.qcloud.iot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qcloud.iot.R;
import com.qc.support.widget.WebScrollView;
import com.qcloud.qclib.refresh.PullRefreshLayout;

public final class FragmentAnalysisDev004Binding implements ViewBinding {
  @NonNull
  private final PullRefreshLayout rootView;

  /**
   * Nested binding for the included layout found under R.id.layout_pre_alarm; its child views are
   * reached through this object, not through this class.
   */
  @NonNull
  public final LayoutOfDeviceAnalysisPrealarmBinding layoutPreAlarm;

  /**
   * Same object as rootView, because bind casts the root itself instead of searching for an id.
   */
  @NonNull
  public final PullRefreshLayout pullRefresh;

  @NonNull
  public final WebScrollView scrollView;

  private FragmentAnalysisDev004Binding(@NonNull PullRefreshLayout rootView,
      @NonNull LayoutOfDeviceAnalysisPrealarmBinding layoutPreAlarm,
      @NonNull PullRefreshLayout pullRefresh, @NonNull WebScrollView scrollView) {
    this.rootView = rootView;
    this.layoutPreAlarm = layoutPreAlarm;
    this.pullRefresh = pullRefresh;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public PullRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAnalysisDev004Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnalysisDev004Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without
    // attaching the root; attaching happens below, and a true attachToParent with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_analysis_dev_004, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnalysisDev004Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      View layoutPreAlarm;
      id = R.id.layout_pre_alarm;
      layoutPreAlarm = rootView.findViewById(id);
      if (layoutPreAlarm == null) {
        break missingId;
      }
      LayoutOfDeviceAnalysisPrealarmBinding binding_layoutPreAlarm = LayoutOfDeviceAnalysisPrealarmBinding.bind(layoutPreAlarm);

      PullRefreshLayout pullRefresh = (PullRefreshLayout) rootView;

      id = R.id.scroll_view;
      WebScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      return new FragmentAnalysisDev004Binding((PullRefreshLayout) rootView, binding_layoutPreAlarm,
          pullRefresh, scrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
