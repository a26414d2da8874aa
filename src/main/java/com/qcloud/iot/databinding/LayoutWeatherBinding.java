/*
 * Binds the views of layout_weather, whose root is a LinearLayout, to typed final fields. Both
 * inflate overloads create the layout detached, optionally add it to a parent, and pass the new
 * root to bind. bind looks up the thirteen required IDs in field order and casts the root to
 * LinearLayout once all are found. Otherwise it throws a NullPointerException naming the first ID
 * that was absent.
 */
package com.qcloud.iot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.qcloud.iot.R;

public final class LayoutWeatherBinding implements ViewBinding {
  /**
   * Declared LinearLayout because bind casts the searched view to that class; a root of another
   * type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under btn_company and typed LinearLayout; findViewById's generic result is cast on
   * assignment, so a view of another class under that ID throws ClassCastException.
   */
  @NonNull
  public final LinearLayout btnCompany;

  @NonNull
  public final AppCompatImageView ivArrowDown;

  @NonNull
  public final AppCompatImageView ivDisaster;

  @NonNull
  public final AppCompatImageView ivWeather;

  @NonNull
  public final LinearLayout layoutWeatherIcon;

  @NonNull
  public final AppCompatTextView tvAir;

  @NonNull
  public final AppCompatTextView tvDisaster;

  @NonNull
  public final AppCompatTextView tvTemperature;

  @NonNull
  public final AppCompatTextView tvTemperatureUnit;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvWater;

  @NonNull
  public final AppCompatTextView tvWeather;

  @NonNull
  public final AppCompatTextView tvWind;

  /**
   * Private, reached only from bind after every lookup has succeeded, so none of the fields is
   * null.
   */
  private LayoutWeatherBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnCompany,
      @NonNull AppCompatImageView ivArrowDown, @NonNull AppCompatImageView ivDisaster,
      @NonNull AppCompatImageView ivWeather, @NonNull LinearLayout layoutWeatherIcon,
      @NonNull AppCompatTextView tvAir, @NonNull AppCompatTextView tvDisaster,
      @NonNull AppCompatTextView tvTemperature, @NonNull AppCompatTextView tvTemperatureUnit,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvWater,
      @NonNull AppCompatTextView tvWeather, @NonNull AppCompatTextView tvWind) {
    this.rootView = rootView;
    this.btnCompany = btnCompany;
    this.ivArrowDown = ivArrowDown;
    this.ivDisaster = ivDisaster;
    this.ivWeather = ivWeather;
    this.layoutWeatherIcon = layoutWeatherIcon;
    this.tvAir = tvAir;
    this.tvDisaster = tvDisaster;
    this.tvTemperature = tvTemperature;
    this.tvTemperatureUnit = tvTemperatureUnit;
    this.tvTitle = tvTitle;
    this.tvWater = tvWater;
    this.tvWeather = tvWeather;
    this.tvWind = tvWind;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no parent to become layout params, and
    // the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the layout's own root; parent only
    // provides layout params.
    View root = inflater.inflate(R.layout.layout_weather, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWeatherBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its ID for the error message.
    int id;
    // Each step stores the ID before searching, so a break leaves id at the absent view; if tv_air
    // and tv_wind are both missing, the search stops at tv_air and never reaches tv_wind.
    missingId: {
      id = R.id.btn_company;
      LinearLayout btnCompany = rootView.findViewById(id);
      if (btnCompany == null) {
        break missingId;
      }

      id = R.id.iv_arrow_down;
      AppCompatImageView ivArrowDown = rootView.findViewById(id);
      if (ivArrowDown == null) {
        break missingId;
      }

      id = R.id.iv_disaster;
      AppCompatImageView ivDisaster = rootView.findViewById(id);
      if (ivDisaster == null) {
        break missingId;
      }

      id = R.id.iv_weather;
      AppCompatImageView ivWeather = rootView.findViewById(id);
      if (ivWeather == null) {
        break missingId;
      }

      id = R.id.layout_weather_icon;
      LinearLayout layoutWeatherIcon = rootView.findViewById(id);
      if (layoutWeatherIcon == null) {
        break missingId;
      }

      id = R.id.tv_air;
      AppCompatTextView tvAir = rootView.findViewById(id);
      if (tvAir == null) {
        break missingId;
      }

      id = R.id.tv_disaster;
      AppCompatTextView tvDisaster = rootView.findViewById(id);
      if (tvDisaster == null) {
        break missingId;
      }

      id = R.id.tv_temperature;
      AppCompatTextView tvTemperature = rootView.findViewById(id);
      if (tvTemperature == null) {
        break missingId;
      }

      id = R.id.tv_temperature_unit;
      AppCompatTextView tvTemperatureUnit = rootView.findViewById(id);
      if (tvTemperatureUnit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_water;
      AppCompatTextView tvWater = rootView.findViewById(id);
      if (tvWater == null) {
        break missingId;
      }

      id = R.id.tv_weather;
      AppCompatTextView tvWeather = rootView.findViewById(id);
      if (tvWeather == null) {
        break missingId;
      }

      id = R.id.tv_wind;
      AppCompatTextView tvWind = rootView.findViewById(id);
      if (tvWind == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned views; the cast here is where a root of
      // the wrong type fails.
      return new LayoutWeatherBinding((LinearLayout) rootView, btnCompany, ivArrowDown, ivDisaster,
          ivWeather, layoutWeatherIcon, tvAir, tvDisaster, tvTemperature, tvTemperatureUnit,
          tvTitle, tvWater, tvWeather, tvWind);
    }
    // Converts the numeric id into its full resource name, so the message says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
