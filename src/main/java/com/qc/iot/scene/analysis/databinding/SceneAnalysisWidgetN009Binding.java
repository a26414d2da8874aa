/*
 * Binds a layout holding a FilterView and a MainChartView, both from this module's widget
 * packages, under one root. bind looks up wgt9v1 and then wgt9v2, and returns an instance only
 * when both are found; otherwise it throws a NullPointerException naming the first absent id.
 */
package com.qc.iot.scene.analysis.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

import com.qc.iot.scene.analysis.R;
import com.qc.iot.scene.analysis.widget.style1.MainChartView;
import com.qc.iot.scene.analysis.widget.style2.FilterView;

public final class SceneAnalysisWidgetN009Binding implements ViewBinding {

  @NonNull
  public final View rootView;

  @NonNull
  public final FilterView filterView;

  @NonNull
  public final MainChartView mainChartView;

  public SceneAnalysisWidgetN009Binding(@NonNull View rootView, @NonNull FilterView filterView,
                                        @NonNull MainChartView mainChartView) {
    this.rootView = rootView;
    this.filterView = filterView;
    this.mainChartView = mainChartView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * A view found under wgt9v1 that is not a FilterView fails with ClassCastException at the
   * assignment, not with the missing-view message.
   */
  @NonNull
  public static SceneAnalysisWidgetN009Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.wgt9v1;
      FilterView filterView = rootView.findViewById(id);
      if (filterView == null) {
        break missingId;
      }

      id = R.id.wgt9v2;
      MainChartView mainChartView = rootView.findViewById(id);
      if (mainChartView == null) {
        break missingId;
      }

      return new SceneAnalysisWidgetN009Binding(rootView, filterView, mainChartView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
