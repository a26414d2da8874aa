/*
 * Binds fragment_simple_analysis: a PullRefreshLayout root containing one included layout, which
 * is wrapped in LayoutOfDeviceAnalysisPrealarmBinding. bind looks up only layout_pre_alarm by ID
 * and hands that view's children to the nested binding. The root is exposed twice, through
 * getRoot() and through pullRefresh.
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

public final class FragmentSimpleAnalysisBinding implements ViewBinding {
  @NonNull
  private final PullRefreshLayout rootView;

  @NonNull
  public final LayoutOfDeviceAnalysisPrealarmBinding layoutPreAlarm;

  @NonNull
  public final PullRefreshLayout pullRefresh;

  private FragmentSimpleAnalysisBinding(@NonNull PullRefreshLayout rootView,
      @NonNull LayoutOfDeviceAnalysisPrealarmBinding layoutPreAlarm,
      @NonNull PullRefreshLayout pullRefresh) {
    this.rootView = rootView;
    this.layoutPreAlarm = layoutPreAlarm;
    this.pullRefresh = pullRefresh;
  }

  @Override
  @NonNull
  public PullRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSimpleAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSimpleAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes inflate return the layout root; a true flag then needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.fragment_simple_analysis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSimpleAnalysisBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_pre_alarm;
      View layoutPreAlarm = rootView.findViewById(id);
      // This is the only ID this method checks, so a missing-view error raised here always names
      // layout_pre_alarm.
      if (layoutPreAlarm == null) {
        break missingId;
      }
      // Any failure inside the included layout comes from this nested bind rather than from the
      // exception below.
      LayoutOfDeviceAnalysisPrealarmBinding binding_layoutPreAlarm = LayoutOfDeviceAnalysisPrealarmBinding.bind(layoutPreAlarm);

      // The root is cast instead of searched for by ID, so a root of another type throws
      // ClassCastException.
      PullRefreshLayout pullRefresh = (PullRefreshLayout) rootView;

      return new FragmentSimpleAnalysisBinding((PullRefreshLayout) rootView, binding_layoutPreAlarm,
          pullRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
