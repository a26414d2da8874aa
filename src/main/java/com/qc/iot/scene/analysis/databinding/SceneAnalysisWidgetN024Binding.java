/*
 * Binds a root view to two required children, a filter view under wgt24v1 and a MainChartView
 * under wgt24v2, exposing both as final fields; bind returns the holder or throws naming the
 * missing id.
 */
package com.qc.iot.scene.analysis.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.qc.iot.scene.analysis.R;
import com.qc.iot.scene.analysis.biz.n008.FilterView;
import com.qc.iot.scene.analysis.widget.style1.MainChartView;

public final class SceneAnalysisWidgetN024Binding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final MainChartView chartView;

  /**
   * This FilterView is the class from biz.n008, not one of the same-named classes in other
   * packages; changing the import changes which view type bind requires at wgt24v1.
   */
  @NonNull
  public final FilterView filterView;

  public SceneAnalysisWidgetN024Binding(@NonNull View rootView, @NonNull FilterView filterView,
      @NonNull MainChartView chartView) {
    this.rootView = rootView;
    this.filterView = filterView;
    this.chartView = chartView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SceneAnalysisWidgetN024Binding bind(@NonNull View rootView) {
    // wgt24v1 is looked up before wgt24v2, so when both are absent the exception names wgt24v1; id
    // keeps the failed value once the block is left by break.
    int id;
    missingId: {
      id = R.id.wgt24v1;
      FilterView filterView = rootView.findViewById(id);
      if (filterView == null) {
        break missingId;
      }

      id = R.id.wgt24v2;
      MainChartView chartView = rootView.findViewById(id);
      if (chartView == null) {
        break missingId;
      }

      return new SceneAnalysisWidgetN024Binding(rootView, filterView, chartView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
