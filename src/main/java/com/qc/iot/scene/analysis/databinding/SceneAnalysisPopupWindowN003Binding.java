/*
 * Holds typed references into the layout scene_analysis_popup_window_n003: a LinearLayout root,
 * the cancel and ok text views, five LinearLayout containers, seven text views and five WheelView
 * instances for year, month, day, hour and minute. The inflate methods inflate that layout and
 * hand the root to bind. bind resolves all nineteen children by id, in a fixed order, before
 * building the binding. Callers then read the fields directly, and nothing in this class reassigns
 * them after construction.
 */
package com.qc.iot.scene.analysis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qc.iot.scene.analysis.R;
import com.qcloud.qclib.widget.customview.wheelview.WheelView;

public final class SceneAnalysisPopupWindowN003Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView okText;

  @NonNull
  public final LinearLayout dayLayout;

  @NonNull
  public final LinearLayout hourLayout;

  @NonNull
  public final LinearLayout minuteLayout;

  @NonNull
  public final LinearLayout monthLayout;

  @NonNull
  public final LinearLayout yearLayout;

  @NonNull
  public final TextView dayText;

  @NonNull
  public final TextView fromText;

  @NonNull
  public final TextView hourText;

  @NonNull
  public final TextView minuteText;

  @NonNull
  public final TextView monthText;

  @NonNull
  public final TextView toText;

  @NonNull
  public final TextView yearText;

  @NonNull
  public final WheelView dayWheel;

  @NonNull
  public final WheelView hourWheel;

  @NonNull
  public final WheelView minuteWheel;

  @NonNull
  public final WheelView monthWheel;

  @NonNull
  public final WheelView yearWheel;

  /**
   * Takes nineteen child views plus the root, in the same order that bind passes them. The
   * parameters are positional, so swapping two of the same type still compiles but binds the wrong
   * view.
   */
  public SceneAnalysisPopupWindowN003Binding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelText, @NonNull TextView okText, @NonNull LinearLayout dayLayout,
      @NonNull LinearLayout hourLayout, @NonNull LinearLayout minuteLayout,
      @NonNull LinearLayout monthLayout, @NonNull LinearLayout yearLayout,
      @NonNull TextView dayText, @NonNull TextView fromText, @NonNull TextView hourText,
      @NonNull TextView minuteText, @NonNull TextView monthText, @NonNull TextView toText,
      @NonNull TextView yearText, @NonNull WheelView dayWheel, @NonNull WheelView hourWheel,
      @NonNull WheelView minuteWheel, @NonNull WheelView monthWheel,
      @NonNull WheelView yearWheel) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.okText = okText;
    this.dayLayout = dayLayout;
    this.hourLayout = hourLayout;
    this.minuteLayout = minuteLayout;
    this.monthLayout = monthLayout;
    this.yearLayout = yearLayout;
    this.dayText = dayText;
    this.fromText = fromText;
    this.hourText = hourText;
    this.minuteText = minuteText;
    this.monthText = monthText;
    this.toText = toText;
    this.yearText = yearText;
    this.dayWheel = dayWheel;
    this.hourWheel = hourWheel;
    this.minuteWheel = minuteWheel;
    this.monthWheel = monthWheel;
    this.yearWheel = yearWheel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SceneAnalysisPopupWindowN003Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated detached and then added by addView, so attachToParent true with a null
   * parent throws NullPointerException.
   */
  @NonNull
  public static SceneAnalysisPopupWindowN003Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.scene_analysis_popup_window_n003, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes a root that is already inflated, whether by inflate or elsewhere. Each of the nineteen
   * lookups searches the root and everything under it, and the first null ends the search.
   */
  @NonNull
  public static SceneAnalysisPopupWindowN003Binding bind(@NonNull View rootView) {
    // Each lookup breaks out on a missing view so that its id can be reported.
    int id;
    missingId: {
      // Field names do not mirror ids here: btn_cancel maps to cancelText, btn_ok to okText,
      // layout_x to xLayout, tv_x to xText and wheel_x to xWheel. A renamed id must therefore be
      // changed in these lookups, not only in the field.
      id = R.id.btn_cancel;
      TextView cancelText = rootView.findViewById(id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      TextView okText = rootView.findViewById(id);
      if (okText == null) {
        break missingId;
      }

      id = R.id.layout_day;
      LinearLayout dayLayout = rootView.findViewById(id);
      if (dayLayout == null) {
        break missingId;
      }

      id = R.id.layout_hour;
      LinearLayout hourLayout = rootView.findViewById(id);
      if (hourLayout == null) {
        break missingId;
      }

      id = R.id.layout_minute;
      LinearLayout minuteLayout = rootView.findViewById(id);
      if (minuteLayout == null) {
        break missingId;
      }

      id = R.id.layout_month;
      LinearLayout monthLayout = rootView.findViewById(id);
      if (monthLayout == null) {
        break missingId;
      }

      id = R.id.layout_year;
      LinearLayout yearLayout = rootView.findViewById(id);
      if (yearLayout == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView dayText = rootView.findViewById(id);
      if (dayText == null) {
        break missingId;
      }

      id = R.id.tv_from;
      TextView fromText = rootView.findViewById(id);
      if (fromText == null) {
        break missingId;
      }

      id = R.id.tv_hour;
      TextView hourText = rootView.findViewById(id);
      if (hourText == null) {
        break missingId;
      }

      id = R.id.tv_minute;
      TextView minuteText = rootView.findViewById(id);
      if (minuteText == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView monthText = rootView.findViewById(id);
      if (monthText == null) {
        break missingId;
      }

      id = R.id.tv_to;
      TextView toText = rootView.findViewById(id);
      if (toText == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView yearText = rootView.findViewById(id);
      if (yearText == null) {
        break missingId;
      }

      // findViewById returns whatever view carries the id, and the assignment casts it. A plain
      // view with the id wheel_day would throw ClassCastException rather than the missing-view
      // error.
      id = R.id.wheel_day;
      WheelView dayWheel = rootView.findViewById(id);
      if (dayWheel == null) {
        break missingId;
      }

      id = R.id.wheel_hour;
      WheelView hourWheel = rootView.findViewById(id);
      if (hourWheel == null) {
        break missingId;
      }

      id = R.id.wheel_minute;
      WheelView minuteWheel = rootView.findViewById(id);
      if (minuteWheel == null) {
        break missingId;
      }

      id = R.id.wheel_month;
      WheelView monthWheel = rootView.findViewById(id);
      if (monthWheel == null) {
        break missingId;
      }

      id = R.id.wheel_year;
      WheelView yearWheel = rootView.findViewById(id);
      if (yearWheel == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned non-null. The root must be a LinearLayout,
      // or this cast throws ClassCastException.
      return new SceneAnalysisPopupWindowN003Binding((LinearLayout) rootView, cancelText, okText,
          dayLayout, hourLayout, minuteLayout, monthLayout, yearLayout, dayText, fromText, hourText,
          minuteText, monthText, toText, yearText, dayWheel, hourWheel, minuteWheel, monthWheel,
          yearWheel);
    }
    // The message carries the full resource name of the first absent id. For example, when only
    // the ok view is missing, the name ends in id/btn_ok.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
