/*
 * Binds the fragment_analysis_dev_002 layout, whose only bound child is an included layout wrapped
 * in its own LayoutOfDeviceAnalysisPrealarmBinding. inflate inflates the layout without attaching
 * through the inflater and hands the root to bind; bind finds the included view by id, binds it
 * through that class and casts the root to PullRefreshLayout for both rootView and pullRefresh.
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

public final class FragmentAnalysisDev002Binding implements ViewBinding {
  @NonNull
  private final PullRefreshLayout rootView;

  @NonNull
  public final LayoutOfDeviceAnalysisPrealarmBinding layoutPreAlarm;

  @NonNull
  public final PullRefreshLayout pullRefresh;

  private FragmentAnalysisDev002Binding(@NonNull PullRefreshLayout rootView,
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
  public static FragmentAnalysisDev002Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnalysisDev002Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps inflate returning the layout root; a true attachToParent then needs
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_analysis_dev_002, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnalysisDev002Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.layout_pre_alarm;
      View layoutPreAlarm = rootView.findViewById(id);
      if (layoutPreAlarm == null) {
        break missingId;
      }
      // Runs only after the included view was found; any failure inside the nested bind comes from
      // that class, not from the missingId path here.
      LayoutOfDeviceAnalysisPrealarmBinding binding_layoutPreAlarm = LayoutOfDeviceAnalysisPrealarmBinding.bind(layoutPreAlarm);

      PullRefreshLayout pullRefresh = (PullRefreshLayout) rootView;

      return new FragmentAnalysisDev002Binding((PullRefreshLayout) rootView,
          binding_layoutPreAlarm, pullRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
