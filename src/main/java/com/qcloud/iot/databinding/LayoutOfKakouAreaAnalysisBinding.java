/*
 * Binds the layout_of_kakou_area_analysis layout, whose root is a LinearLayout, to six typed
 * fields: three radio buttons, a RadioGroup, an AAChartView and an EmptyLayout from qclib. The
 * inflate overloads inflate the layout and pass the root to bind. bind looks up each child by ID
 * and builds the binding only if all six are present; otherwise it throws, naming the first
 * missing ID.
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
import androidx.viewbinding.ViewBinding;

import com.qcloud.iot.R;
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartView;
import com.qcloud.qclib.widget.customview.EmptyLayout;

public final class LayoutOfKakouAreaAnalysisBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatRadioButton btnAreaI;

  @NonNull
  public final AppCompatRadioButton btnAreaIi;

  @NonNull
  public final AppCompatRadioButton btnAreaIii;

  @NonNull
  public final AAChartView fanArea;

  @NonNull
  public final EmptyLayout layoutFanArea;

  /**
   * Held separately from the three buttons. The buttons are found by their own IDs anywhere under
   * the root, not through this group.
   */
  @NonNull
  public final RadioGroup rgAreaAlarm;

  private LayoutOfKakouAreaAnalysisBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatRadioButton btnAreaI, @NonNull AppCompatRadioButton btnAreaIi,
      @NonNull AppCompatRadioButton btnAreaIii, @NonNull AAChartView fanArea,
      @NonNull EmptyLayout layoutFanArea, @NonNull RadioGroup rgAreaAlarm) {
    this.rootView = rootView;
    this.btnAreaI = btnAreaI;
    this.btnAreaIi = btnAreaIi;
    this.btnAreaIii = btnAreaIii;
    this.fanArea = fanArea;
    this.layoutFanArea = layoutFanArea;
    this.rgAreaAlarm = rgAreaAlarm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOfKakouAreaAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent so it supplies layout params, but attaches by hand, so the binding's root is the
   * layout's LinearLayout rather than the parent. attachToParent true with a null parent fails at
   * addView.
   */
  @NonNull
  public static LayoutOfKakouAreaAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_of_kakou_area_analysis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOfKakouAreaAnalysisBinding bind(@NonNull View rootView) {
    // id is updated before every lookup, so after a break it names the first view not found. For
    // example, a missing fan_area leaves id at R.id.fan_area, and layout_fan_area and
    // rg_area_alarm are never looked up.
    int id;
    missingId: {
      id = R.id.btn_area_i;
      AppCompatRadioButton btnAreaI = rootView.findViewById(id);
      if (btnAreaI == null) {
        break missingId;
      }

      id = R.id.btn_area_ii;
      AppCompatRadioButton btnAreaIi = rootView.findViewById(id);
      if (btnAreaIi == null) {
        break missingId;
      }

      id = R.id.btn_area_iii;
      AppCompatRadioButton btnAreaIii = rootView.findViewById(id);
      if (btnAreaIii == null) {
        break missingId;
      }

      id = R.id.fan_area;
      AAChartView fanArea = rootView.findViewById(id);
      if (fanArea == null) {
        break missingId;
      }

      id = R.id.layout_fan_area;
      EmptyLayout layoutFanArea = rootView.findViewById(id);
      if (layoutFanArea == null) {
        break missingId;
      }

      id = R.id.rg_area_alarm;
      RadioGroup rgAreaAlarm = rootView.findViewById(id);
      if (rgAreaAlarm == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root that is not a LinearLayout.
      return new LayoutOfKakouAreaAnalysisBinding((LinearLayout) rootView, btnAreaI, btnAreaIi,
          btnAreaIii, fanArea, layoutFanArea, rgAreaAlarm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
