/*
 * Holds the views of the chart widget layout once bind has looked them up under a root: the chart,
 * the time window text, the spacer and the cursor view. bind is the only shown way to build it
 * from a view tree. It checks the four ids in a fixed order and stops at the first one missing, so
 * any binding it returns has every field set.
 */
package com.qc.iot.scene.analysis.databinding;

import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

import com.github.aachartmodel.aainfographics.aachartcreator.AAChartView;
import com.qc.iot.scene.analysis.R;
import com.qcloud.iot.widgets.customview.CursorView;

/**
 * Binds SimpleChartView's layout: the chart, the range cursor under it and the range text beside the cursor.
 */
public final class SceneAnalysisWidgetN015Binding implements ViewBinding {

  @NonNull
  public final View rootView;

  @NonNull
  public final AAChartView wgt15v1;

  @NonNull
  public final TextView tvCursorTimeWindow;

  @NonNull
  public final Space spaceCursor;

  @NonNull
  public final CursorView cursorView;

  public SceneAnalysisWidgetN015Binding(@NonNull View rootView, @NonNull AAChartView wgt15v1,
                                        @NonNull TextView tvCursorTimeWindow, @NonNull Space spaceCursor,
                                        @NonNull CursorView cursorView) {
    this.rootView = rootView;
    this.wgt15v1 = wgt15v1;
    this.tvCursorTimeWindow = tvCursorTimeWindow;
    this.spaceCursor = spaceCursor;
    this.cursorView = cursorView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SceneAnalysisWidgetN015Binding bind(@NonNull View rootView) {
    int id;
    // The labelled block sends each failed lookup to the single error path below. id keeps the
    // last id tried, so the message names the missing view: when tv_cursor_time_window is absent,
    // the message ends in that view's full resource name in package:id/entry form.
    missingId: {
      id = R.id.wgt15v1;
      AAChartView wgt15v1 = rootView.findViewById(id);
      if (wgt15v1 == null) {
        break missingId;
      }
      id = R.id.tv_cursor_time_window;
      TextView tvCursorTimeWindow = rootView.findViewById(id);
      if (tvCursorTimeWindow == null) {
        break missingId;
      }
      id = R.id.space_cursor;
      Space spaceCursor = rootView.findViewById(id);
      if (spaceCursor == null) {
        break missingId;
      }
      id = R.id.cursor_view;
      CursorView cursorView = rootView.findViewById(id);
      if (cursorView == null) {
        break missingId;
      }
      return new SceneAnalysisWidgetN015Binding(rootView, wgt15v1, tvCursorTimeWindow, spaceCursor, cursorView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
