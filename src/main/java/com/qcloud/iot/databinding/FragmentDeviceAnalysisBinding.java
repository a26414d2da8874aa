/*
 * Gives typed access to the fourteen required views of fragment_device_analysis: three radio
 * buttons and a RadioGroup, device name and type controls, two AAChartView charts with their
 * EmptyLayout holders, a CursorView, a bubble text, a guideline and a refresh container. inflate
 * creates the LinearLayout-rooted tree and passes it to bind. bind looks up every view by id and
 * either returns a binding with all fields set or throws, naming the first id it could not find.
 */
package com.qcloud.iot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.qcloud.iot.R;
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartView;
import com.qcloud.iot.widgets.customview.CursorView;
import com.qcloud.qclib.refresh.PullRefreshLayout;
import com.qcloud.qclib.widget.customview.EmptyLayout;

public final class FragmentDeviceAnalysisBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a ConstraintLayout, so the element with id btn_device_name must be one or a
   * subclass; otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout btnDeviceName;

  @NonNull
  public final AppCompatTextView btnDeviceType;

  @NonNull
  public final AppCompatRadioButton btnThisMonth;

  @NonNull
  public final AppCompatRadioButton btnThisWeek;

  @NonNull
  public final AppCompatRadioButton btnToday;

  @NonNull
  public final CursorView cursorView;

  /**
   * fanChart and lineChart are separate AAChartView instances, and each has its own EmptyLayout
   * field below.
   */
  @NonNull
  public final AAChartView fanChart;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View guideline;

  @NonNull
  public final EmptyLayout layoutFanChart;

  @NonNull
  public final EmptyLayout layoutLineChart;

  @NonNull
  public final AAChartView lineChart;

  /**
   * Found by id pull_refresh as a descendant instead of being taken from the root, which bind
   * casts to LinearLayout.
   */
  @NonNull
  public final PullRefreshLayout pullRefresh;

  @NonNull
  public final RadioGroup rgType;

  @NonNull
  public final AppCompatTextView txBubble;

  private FragmentDeviceAnalysisBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout btnDeviceName, @NonNull AppCompatTextView btnDeviceType,
      @NonNull AppCompatRadioButton btnThisMonth, @NonNull AppCompatRadioButton btnThisWeek,
      @NonNull AppCompatRadioButton btnToday, @NonNull CursorView cursorView,
      @NonNull AAChartView fanChart, @NonNull View guideline, @NonNull EmptyLayout layoutFanChart,
      @NonNull EmptyLayout layoutLineChart, @NonNull AAChartView lineChart,
      @NonNull PullRefreshLayout pullRefresh, @NonNull RadioGroup rgType,
      @NonNull AppCompatTextView txBubble) {
    this.rootView = rootView;
    this.btnDeviceName = btnDeviceName;
    this.btnDeviceType = btnDeviceType;
    this.btnThisMonth = btnThisMonth;
    this.btnThisWeek = btnThisWeek;
    this.btnToday = btnToday;
    this.cursorView = cursorView;
    this.fanChart = fanChart;
    this.guideline = guideline;
    this.layoutFanChart = layoutFanChart;
    this.layoutLineChart = layoutLineChart;
    this.lineChart = lineChart;
    this.pullRefresh = pullRefresh;
    this.rgType = rgType;
    this.txBubble = txBubble;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeviceAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent but passing false lets the inflater size the root with parent's layout params
    // without attaching it; the explicit addView below does the attaching, and it needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_device_analysis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceAnalysisBinding bind(@NonNull View rootView) {
    int id;
    // If the first six lookups succeed and fan_chart is absent, id still holds R.id.fan_chart when
    // control leaves the block, so the message names that resource; later ids are never looked up.
    missingId: {
      id = R.id.btn_device_name;
      ConstraintLayout btnDeviceName = rootView.findViewById(id);
      if (btnDeviceName == null) {
        break missingId;
      }

      id = R.id.btn_device_type;
      AppCompatTextView btnDeviceType = rootView.findViewById(id);
      if (btnDeviceType == null) {
        break missingId;
      }

      id = R.id.btn_this_month;
      AppCompatRadioButton btnThisMonth = rootView.findViewById(id);
      if (btnThisMonth == null) {
        break missingId;
      }

      id = R.id.btn_this_week;
      AppCompatRadioButton btnThisWeek = rootView.findViewById(id);
      if (btnThisWeek == null) {
        break missingId;
      }

      id = R.id.btn_today;
      AppCompatRadioButton btnToday = rootView.findViewById(id);
      if (btnToday == null) {
        break missingId;
      }

      id = R.id.cursor_view;
      CursorView cursorView = rootView.findViewById(id);
      if (cursorView == null) {
        break missingId;
      }

      id = R.id.fan_chart;
      AAChartView fanChart = rootView.findViewById(id);
      if (fanChart == null) {
        break missingId;
      }

      id = R.id.guideline;
      View guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.layout_fan_chart;
      EmptyLayout layoutFanChart = rootView.findViewById(id);
      if (layoutFanChart == null) {
        break missingId;
      }

      id = R.id.layout_line_chart;
      EmptyLayout layoutLineChart = rootView.findViewById(id);
      if (layoutLineChart == null) {
        break missingId;
      }

      id = R.id.line_chart;
      AAChartView lineChart = rootView.findViewById(id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.pull_refresh;
      PullRefreshLayout pullRefresh = rootView.findViewById(id);
      if (pullRefresh == null) {
        break missingId;
      }

      id = R.id.rg_type;
      RadioGroup rgType = rootView.findViewById(id);
      if (rgType == null) {
        break missingId;
      }

      id = R.id.tx_bubble;
      AppCompatTextView txBubble = rootView.findViewById(id);
      if (txBubble == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a root of another type throws ClassCastException here,
      // after all fourteen lookups have passed.
      return new FragmentDeviceAnalysisBinding((LinearLayout) rootView, btnDeviceName, btnDeviceType,
          btnThisMonth, btnThisWeek, btnToday, cursorView, fanChart, guideline, layoutFanChart,
          layoutLineChart, lineChart, pullRefresh, rgType, txBubble);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message; this
    // line is reached only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
