/*
 * Binds fragment_shuizhi_analysis, whose root is a PullRefreshLayout. It finds three radio
 * buttons, a RadioGroup, a text view, an EmptyLayout and an AAChartView by ID, plus an included
 * layout wrapped in its own LayoutOfDeviceAnalysisPrealarmBinding. inflate builds the tree and
 * passes it to bind. bind resolves the children in a fixed order, nests the included layout's
 * binding, and throws naming the first missing ID. The pullRefresh field is the root itself, so
 * pullRefresh and getRoot() return the same object.
 */
package com.qcloud.iot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.qcloud.iot.R;
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartView;
import com.qcloud.qclib.refresh.PullRefreshLayout;
import com.qcloud.qclib.widget.customview.EmptyLayout;

public final class FragmentShuizhiAnalysisBinding implements ViewBinding {
  @NonNull
  private final PullRefreshLayout rootView;

  @NonNull
  public final AppCompatRadioButton btnMonthCycle;

  @NonNull
  public final AppCompatRadioButton btnWeekCycle;

  @NonNull
  public final AppCompatRadioButton btnYearCycle;

  @NonNull
  public final EmptyLayout layoutLineCycle;

  /**
   * This is a nested binding rather than a plain view, so the included layout's children are
   * reached through this object's own fields.
   */
  @NonNull
  public final LayoutOfDeviceAnalysisPrealarmBinding layoutPreAlarm;

  @NonNull
  public final AAChartView lineCycle;

  /**
   * Assigned from the root view, not found by ID, so it is the same instance as rootView.
   */
  @NonNull
  public final PullRefreshLayout pullRefresh;

  @NonNull
  public final RadioGroup rgCycle;

  @NonNull
  public final AppCompatTextView tvCycleName;

  private FragmentShuizhiAnalysisBinding(@NonNull PullRefreshLayout rootView,
      @NonNull AppCompatRadioButton btnMonthCycle, @NonNull AppCompatRadioButton btnWeekCycle,
      @NonNull AppCompatRadioButton btnYearCycle, @NonNull EmptyLayout layoutLineCycle,
      @NonNull LayoutOfDeviceAnalysisPrealarmBinding layoutPreAlarm, @NonNull AAChartView lineCycle,
      @NonNull PullRefreshLayout pullRefresh, @NonNull RadioGroup rgCycle,
      @NonNull AppCompatTextView tvCycleName) {
    this.rootView = rootView;
    this.btnMonthCycle = btnMonthCycle;
    this.btnWeekCycle = btnWeekCycle;
    this.btnYearCycle = btnYearCycle;
    this.layoutLineCycle = layoutLineCycle;
    this.layoutPreAlarm = layoutPreAlarm;
    this.lineCycle = lineCycle;
    this.pullRefresh = pullRefresh;
    this.rgCycle = rgCycle;
    this.tvCycleName = tvCycleName;
  }

  @Override
  @NonNull
  public PullRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShuizhiAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShuizhiAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_shuizhi_analysis, parent, false);
    // A true attachToParent needs a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShuizhiAnalysisBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_month_cycle;
      AppCompatRadioButton btnMonthCycle = rootView.findViewById(id);
      if (btnMonthCycle == null) {
        break missingId;
      }

      id = R.id.btn_week_cycle;
      AppCompatRadioButton btnWeekCycle = rootView.findViewById(id);
      if (btnWeekCycle == null) {
        break missingId;
      }

      id = R.id.btn_year_cycle;
      AppCompatRadioButton btnYearCycle = rootView.findViewById(id);
      if (btnYearCycle == null) {
        break missingId;
      }

      id = R.id.layout_line_cycle;
      EmptyLayout layoutLineCycle = rootView.findViewById(id);
      if (layoutLineCycle == null) {
        break missingId;
      }

      id = R.id.layout_pre_alarm;
      // The included layout is fetched as a plain View, and checking its children is left to the
      // nested bind.
      View layoutPreAlarm = rootView.findViewById(id);
      if (layoutPreAlarm == null) {
        break missingId;
      }
      // The nested bind runs before the line_cycle, rg_cycle and tv_cycle_name checks, so any
      // failure inside it surfaces first, even when later IDs here are also absent.
      LayoutOfDeviceAnalysisPrealarmBinding binding_layoutPreAlarm = LayoutOfDeviceAnalysisPrealarmBinding.bind(layoutPreAlarm);

      id = R.id.line_cycle;
      AAChartView lineCycle = rootView.findViewById(id);
      if (lineCycle == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A root that is not a PullRefreshLayout throws
      // ClassCastException here, before the remaining lookups run.
      PullRefreshLayout pullRefresh = (PullRefreshLayout) rootView;

      id = R.id.rg_cycle;
      RadioGroup rgCycle = rootView.findViewById(id);
      if (rgCycle == null) {
        break missingId;
      }

      id = R.id.tv_cycle_name;
      AppCompatTextView tvCycleName = rootView.findViewById(id);
      if (tvCycleName == null) {
        break missingId;
      }

      return new FragmentShuizhiAnalysisBinding((PullRefreshLayout) rootView, btnMonthCycle,
          btnWeekCycle, btnYearCycle, layoutLineCycle, binding_layoutPreAlarm, lineCycle,
          pullRefresh, rgCycle, tvCycleName);
    }
    // id still holds the last ID assigned. For example, if the RadioGroup was absent, the message
    // names rg_cycle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
