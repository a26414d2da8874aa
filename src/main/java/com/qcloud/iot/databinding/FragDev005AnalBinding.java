/*
 * Binds the frag_dev_005_anal layout to typed, final fields so a caller can reach its map, chart,
 * list, radio groups and text views directly. Either inflate overload inflates the layout without
 * attaching through the inflater and hands the root to bind; bind may also be called directly on a
 * view inflated elsewhere. bind looks up each required child by id in a fixed order, casts the
 * root to PullRefreshLayout and passes everything to the private constructor. The first child not
 * found ends binding with a NullPointerException carrying that id's resource name, so no partly
 * filled binding is ever returned.
 */
package com.qcloud.iot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.baidu.mapapi.map.TextureMapView;
import com.qcloud.iot.R;
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartView;
import com.qcloud.iot.widgets.customview.MaxRecyclerView;
import com.qc.support.widget.WebScrollView;
import com.qcloud.qclib.refresh.PullRefreshLayout;
import com.qcloud.qclib.widget.customview.EmptyLayout;

public final class FragDev005AnalBinding implements ViewBinding {
  @NonNull
  private final PullRefreshLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView ivDevice;

  @NonNull
  public final EmptyLayout layoutDeviceInfo;

  @NonNull
  public final TextureMapView mapView;

  @NonNull
  public final PullRefreshLayout pullRefresh;

  @NonNull
  public final WebScrollView scrollView;

  @NonNull
  public final AppCompatTextView view1;

  @NonNull
  public final AppCompatRadioButton view10;

  @NonNull
  public final AppCompatRadioButton view11;

  @NonNull
  public final EmptyLayout view12;

  @NonNull
  public final AppCompatTextView view13;

  @NonNull
  public final RadioGroup view14;

  @NonNull
  public final AppCompatRadioButton view15;

  @NonNull
  public final AppCompatRadioButton view16;

  @NonNull
  public final EmptyLayout view17;

  @NonNull
  public final AAChartView view18;

  @NonNull
  public final MaxRecyclerView view19;

  @NonNull
  public final AppCompatTextView view20;

  @NonNull
  public final AppCompatTextView view21;

  @NonNull
  public final AppCompatTextView view22;

  @NonNull
  public final AppCompatTextView view23;

  @NonNull
  public final AppCompatTextView view24;

  @NonNull
  public final AppCompatTextView view25;

  @NonNull
  public final LinearLayoutCompat view26;

  @NonNull
  public final LinearLayoutCompat view27;

  @NonNull
  public final LinearLayoutCompat view28;

  @NonNull
  public final AppCompatTextView view3;

  @NonNull
  public final AppCompatTextView view4;

  @NonNull
  public final AppCompatTextView view5;

  @NonNull
  public final AppCompatTextView view6;

  @NonNull
  public final AppCompatTextView view7;

  @NonNull
  public final RadioGroup view8;

  @NonNull
  public final AppCompatRadioButton view9;

  private FragDev005AnalBinding(@NonNull PullRefreshLayout rootView, @NonNull Guideline guideline,
      @NonNull AppCompatImageView ivDevice, @NonNull EmptyLayout layoutDeviceInfo,
      @NonNull TextureMapView mapView, @NonNull PullRefreshLayout pullRefresh,
      @NonNull WebScrollView scrollView, @NonNull AppCompatTextView view1,
      @NonNull AppCompatRadioButton view10, @NonNull AppCompatRadioButton view11,
      @NonNull EmptyLayout view12, @NonNull AppCompatTextView view13, @NonNull RadioGroup view14,
      @NonNull AppCompatRadioButton view15, @NonNull AppCompatRadioButton view16,
      @NonNull EmptyLayout view17, @NonNull AAChartView view18, @NonNull MaxRecyclerView view19,
      @NonNull AppCompatTextView view20, @NonNull AppCompatTextView view21,
      @NonNull AppCompatTextView view22, @NonNull AppCompatTextView view23,
      @NonNull AppCompatTextView view24, @NonNull AppCompatTextView view25,
      @NonNull LinearLayoutCompat view26, @NonNull LinearLayoutCompat view27,
      @NonNull LinearLayoutCompat view28, @NonNull AppCompatTextView view3,
      @NonNull AppCompatTextView view4, @NonNull AppCompatTextView view5,
      @NonNull AppCompatTextView view6, @NonNull AppCompatTextView view7, @NonNull RadioGroup view8,
      @NonNull AppCompatRadioButton view9) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.ivDevice = ivDevice;
    this.layoutDeviceInfo = layoutDeviceInfo;
    this.mapView = mapView;
    this.pullRefresh = pullRefresh;
    this.scrollView = scrollView;
    this.view1 = view1;
    this.view10 = view10;
    this.view11 = view11;
    this.view12 = view12;
    this.view13 = view13;
    this.view14 = view14;
    this.view15 = view15;
    this.view16 = view16;
    this.view17 = view17;
    this.view18 = view18;
    this.view19 = view19;
    this.view20 = view20;
    this.view21 = view21;
    this.view22 = view22;
    this.view23 = view23;
    this.view24 = view24;
    this.view25 = view25;
    this.view26 = view26;
    this.view27 = view27;
    this.view28 = view28;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.view6 = view6;
    this.view7 = view7;
    this.view8 = view8;
    this.view9 = view9;
  }

  @Override
  @NonNull
  public PullRefreshLayout getRoot() {
    // Returns the root that bind received, already cast to PullRefreshLayout.
    return rootView;
  }

  @NonNull
  public static FragDev005AnalBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout parameters from a parent and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragDev005AnalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so inflate returns the layout's own root rather than parent;
    // attaching, if asked, is done below instead.
    View root = inflater.inflate(R.layout.frag_dev_005_anal, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a failed lookup throws with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragDev005AnalBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups follow this order, which sorts ids as text, so view_10 through view_28 come before
      // view_3; if view_3 and view_20 were both missing, the error would name view_20.
      id = R.id.guideline;
      // findViewById matches the root itself or the first descendant with this id, and assigning
      // its generic result casts to the declared type, so a view with the right id but the wrong
      // class throws ClassCastException instead of breaking out.
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_device;
      AppCompatImageView ivDevice = rootView.findViewById(id);
      if (ivDevice == null) {
        break missingId;
      }

      id = R.id.layout_device_info;
      EmptyLayout layoutDeviceInfo = rootView.findViewById(id);
      if (layoutDeviceInfo == null) {
        break missingId;
      }

      id = R.id.map_view;
      TextureMapView mapView = rootView.findViewById(id);
      if (mapView == null) {
        break missingId;
      }

      // The cast runs only after the first four lookups succeed; if the root is not a
      // PullRefreshLayout it throws ClassCastException here, not the NullPointerException below.
      PullRefreshLayout pullRefresh = (PullRefreshLayout) rootView;

      id = R.id.scroll_view;
      WebScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.view_1;
      AppCompatTextView view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_10;
      // view10 and view11 are checked separately from the radio groups; bind does not check that a
      // button sits inside view8 or view14.
      AppCompatRadioButton view10 = rootView.findViewById(id);
      if (view10 == null) {
        break missingId;
      }

      id = R.id.view_11;
      AppCompatRadioButton view11 = rootView.findViewById(id);
      if (view11 == null) {
        break missingId;
      }

      id = R.id.view_12;
      EmptyLayout view12 = rootView.findViewById(id);
      if (view12 == null) {
        break missingId;
      }

      id = R.id.view_13;
      AppCompatTextView view13 = rootView.findViewById(id);
      if (view13 == null) {
        break missingId;
      }

      id = R.id.view_14;
      RadioGroup view14 = rootView.findViewById(id);
      if (view14 == null) {
        break missingId;
      }

      id = R.id.view_15;
      AppCompatRadioButton view15 = rootView.findViewById(id);
      if (view15 == null) {
        break missingId;
      }

      id = R.id.view_16;
      AppCompatRadioButton view16 = rootView.findViewById(id);
      if (view16 == null) {
        break missingId;
      }

      id = R.id.view_17;
      EmptyLayout view17 = rootView.findViewById(id);
      if (view17 == null) {
        break missingId;
      }

      id = R.id.view_18;
      AAChartView view18 = rootView.findViewById(id);
      if (view18 == null) {
        break missingId;
      }

      id = R.id.view_19;
      MaxRecyclerView view19 = rootView.findViewById(id);
      if (view19 == null) {
        break missingId;
      }

      id = R.id.view_20;
      AppCompatTextView view20 = rootView.findViewById(id);
      if (view20 == null) {
        break missingId;
      }

      id = R.id.view_21;
      AppCompatTextView view21 = rootView.findViewById(id);
      if (view21 == null) {
        break missingId;
      }

      id = R.id.view_22;
      AppCompatTextView view22 = rootView.findViewById(id);
      if (view22 == null) {
        break missingId;
      }

      id = R.id.view_23;
      AppCompatTextView view23 = rootView.findViewById(id);
      if (view23 == null) {
        break missingId;
      }

      id = R.id.view_24;
      AppCompatTextView view24 = rootView.findViewById(id);
      if (view24 == null) {
        break missingId;
      }

      id = R.id.view_25;
      AppCompatTextView view25 = rootView.findViewById(id);
      if (view25 == null) {
        break missingId;
      }

      id = R.id.view_26;
      // view26 to view28 are typed LinearLayoutCompat; bind only checks their presence and type,
      // not their children.
      LinearLayoutCompat view26 = rootView.findViewById(id);
      if (view26 == null) {
        break missingId;
      }

      id = R.id.view_27;
      LinearLayoutCompat view27 = rootView.findViewById(id);
      if (view27 == null) {
        break missingId;
      }

      id = R.id.view_28;
      LinearLayoutCompat view28 = rootView.findViewById(id);
      if (view28 == null) {
        break missingId;
      }

      id = R.id.view_3;
      AppCompatTextView view3 = rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view_4;
      AppCompatTextView view4 = rootView.findViewById(id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view_5;
      AppCompatTextView view5 = rootView.findViewById(id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.view_6;
      AppCompatTextView view6 = rootView.findViewById(id);
      if (view6 == null) {
        break missingId;
      }

      id = R.id.view_7;
      AppCompatTextView view7 = rootView.findViewById(id);
      if (view7 == null) {
        break missingId;
      }

      id = R.id.view_8;
      RadioGroup view8 = rootView.findViewById(id);
      if (view8 == null) {
        break missingId;
      }

      id = R.id.view_9;
      AppCompatRadioButton view9 = rootView.findViewById(id);
      if (view9 == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter; pullRefresh already holds the same cast
      // result.
      return new FragDev005AnalBinding((PullRefreshLayout) rootView, guideline, ivDevice,
          layoutDeviceInfo, mapView, pullRefresh, scrollView, view1, view10, view11, view12, view13,
          view14, view15, view16, view17, view18, view19, view20, view21, view22, view23, view24,
          view25, view26, view27, view28, view3, view4, view5, view6, view7, view8, view9);
    }
    // id still holds the value from the failing step, so getResourceName reports the
    // package:type/name form of that id.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, so a layout variant lacking any required id
    // fails at bind time rather than on first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
