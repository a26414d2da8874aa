/*
 * Pairs a root view with a filter view from the biz.n036 package and a main chart view, found
 * under wgt37v1 and wgt37v2. bind checks the filter before the chart, so the exception message
 * always names the first missing id in that order. No inflate method exists here; the caller
 * supplies an already inflated root.
 */
package com.qc.iot.scene.analysis.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.qc.iot.scene.analysis.R;
import com.qc.iot.scene.analysis.biz.n036.FilterView;
import com.qc.iot.scene.analysis.widget.style1.MainChartView;

public final class SceneAnalysisWidgetN037Binding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final FilterView filterView;

  @NonNull
  public final MainChartView mainChartView;

  public SceneAnalysisWidgetN037Binding(@NonNull View rootView,
      @NonNull FilterView filterView, @NonNull MainChartView mainChartView) {
    this.rootView = rootView;
    this.filterView = filterView;
    this.mainChartView = mainChartView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SceneAnalysisWidgetN037Binding bind(@NonNull View rootView) {
    int id;
    // A break carries the failing id out of the block to the exception code below.
    missingId: {
      id = R.id.wgt37v1;
      FilterView filterView = rootView.findViewById(id);
      if (filterView == null) {
        break missingId;
      }

      id = R.id.wgt37v2;
      MainChartView mainChartView = rootView.findViewById(id);
      if (mainChartView == null) {
        break missingId;
      }

      return new SceneAnalysisWidgetN037Binding(rootView, filterView, mainChartView);
    }
    // The numeric id is converted to its resource name so the missing view can be read in the
    // error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
