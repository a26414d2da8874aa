/*
 * Holds typed references to the views of the pre-alarm analysis layout so callers can reach them
 * without searching the tree again. Both inflate overloads inflate
 * R.layout.layout_of_device_analysis_prealarm, optionally add the root to a parent, and pass it to
 * bind. bind looks up nine required views under that root and throws a NullPointerException naming
 * the first id it cannot find. Otherwise it hands all nine to the private constructor. Every field
 * is final, so a binding stays tied to the one view tree it was built from.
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
import androidx.viewbinding.ViewBinding;

import com.qcloud.iot.R;
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartView;
import com.qcloud.qclib.widget.customview.EmptyLayout;

public final class LayoutOfDeviceAnalysisPrealarmBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot. Its LinearLayout type relies on the cast in bind,
   * which throws ClassCastException for a root of any other class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatRadioButton btnI;

  @NonNull
  public final AppCompatRadioButton btnIi;

  @NonNull
  public final AppCompatRadioButton btnIii;

  @NonNull
  public final AppCompatRadioButton btnIv;

  @NonNull
  public final AppCompatRadioButton btnV;

  @NonNull
  public final AAChartView fanPreAlarm;

  @NonNull
  public final EmptyLayout layoutFanPreAlarm;

  @NonNull
  public final RadioGroup rgPreAlarm;

  @NonNull
  public final AppCompatTextView tvPreAlarmName;

  /**
   * Private so that instances come only from bind, where each argument has already passed a null
   * check; the constructor itself stores the references without checking them.
   */
  private LayoutOfDeviceAnalysisPrealarmBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatRadioButton btnI, @NonNull AppCompatRadioButton btnIi,
      @NonNull AppCompatRadioButton btnIii, @NonNull AppCompatRadioButton btnIv,
      @NonNull AppCompatRadioButton btnV, @NonNull AAChartView fanPreAlarm,
      @NonNull EmptyLayout layoutFanPreAlarm, @NonNull RadioGroup rgPreAlarm,
      @NonNull AppCompatTextView tvPreAlarmName) {
    this.rootView = rootView;
    this.btnI = btnI;
    this.btnIi = btnIi;
    this.btnIii = btnIii;
    this.btnIv = btnIv;
    this.btnV = btnV;
    this.fanPreAlarm = fanPreAlarm;
    this.layoutFanPreAlarm = layoutFanPreAlarm;
    this.rgPreAlarm = rgPreAlarm;
    this.tvPreAlarmName = tvPreAlarmName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOfDeviceAnalysisPrealarmBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so no parent-derived layout params are created for the root and the caller
    // must add it to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOfDeviceAnalysisPrealarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while keeping attachToRoot false lets the inflater build layout params
    // that suit the parent's type, and the explicit addView below does the attaching. A true
    // attachToParent therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_of_device_analysis_prealarm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOfDeviceAnalysisPrealarmBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    // id is set before every lookup, so when a break leaves this labelled block it still holds the
    // id that failed. For example, if btnI and btnII are found but btnIII is not, id equals
    // R.id.btnIII and the remaining views are never searched.
    missingId: {
      id = R.id.btnI;
      AppCompatRadioButton btnI = rootView.findViewById(id);
      if (btnI == null) {
        break missingId;
      }

      id = R.id.btnII;
      AppCompatRadioButton btnIi = rootView.findViewById(id);
      if (btnIi == null) {
        break missingId;
      }

      id = R.id.btnIII;
      AppCompatRadioButton btnIii = rootView.findViewById(id);
      if (btnIii == null) {
        break missingId;
      }

      id = R.id.btnIV;
      AppCompatRadioButton btnIv = rootView.findViewById(id);
      if (btnIv == null) {
        break missingId;
      }

      id = R.id.btnV;
      AppCompatRadioButton btnV = rootView.findViewById(id);
      if (btnV == null) {
        break missingId;
      }

      id = R.id.fan_pre_alarm;
      AAChartView fanPreAlarm = rootView.findViewById(id);
      if (fanPreAlarm == null) {
        break missingId;
      }

      id = R.id.layout_fan_pre_alarm;
      EmptyLayout layoutFanPreAlarm = rootView.findViewById(id);
      if (layoutFanPreAlarm == null) {
        break missingId;
      }

      id = R.id.rg_pre_alarm;
      RadioGroup rgPreAlarm = rootView.findViewById(id);
      if (rgPreAlarm == null) {
        break missingId;
      }

      id = R.id.tv_pre_alarm_name;
      AppCompatTextView tvPreAlarmName = rootView.findViewById(id);
      if (tvPreAlarmName == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null views.
      return new LayoutOfDeviceAnalysisPrealarmBinding((LinearLayout) rootView, btnI, btnIi, btnIii,
          btnIv, btnV, fanPreAlarm, layoutFanPreAlarm, rgPreAlarm, tvPreAlarmName);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view as the layout does rather than as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
