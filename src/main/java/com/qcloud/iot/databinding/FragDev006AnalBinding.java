/*
 * Binds the frag_dev_006_anal layout to typed, final fields covering an image, map, scroll view,
 * list, radio groups and text views. inflate inflates the layout without attaching through the
 * inflater and passes the root to bind, which also serves views inflated elsewhere. bind finds
 * each required child by id in a fixed order, casts the root to PullRefreshLayout and builds the
 * holder through the private constructor. The first absent id aborts binding with a
 * NullPointerException naming it, so a returned binding has every field set.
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
import androidx.viewbinding.ViewBinding;

import com.baidu.mapapi.map.TextureMapView;
import com.qcloud.iot.R;
import com.qcloud.iot.widgets.customview.MaxRecyclerView;
import com.qc.support.widget.WebScrollView;
import com.qcloud.qclib.refresh.PullRefreshLayout;
import com.qcloud.qclib.widget.customview.EmptyLayout;

public final class FragDev006AnalBinding implements ViewBinding {
  @NonNull
  private final PullRefreshLayout rootView;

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

  /**
   * Names keep their id numbers, so view19 follows view12 with no view13 to view18 bound by this
   * class.
   */
  @NonNull
  public final MaxRecyclerView view19;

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

  private FragDev006AnalBinding(@NonNull PullRefreshLayout rootView,
      @NonNull AppCompatImageView ivDevice, @NonNull EmptyLayout layoutDeviceInfo,
      @NonNull TextureMapView mapView, @NonNull PullRefreshLayout pullRefresh,
      @NonNull WebScrollView scrollView, @NonNull AppCompatTextView view1,
      @NonNull AppCompatRadioButton view10, @NonNull AppCompatRadioButton view11,
      @NonNull EmptyLayout view12, @NonNull MaxRecyclerView view19, @NonNull AppCompatTextView view3,
      @NonNull AppCompatTextView view4, @NonNull AppCompatTextView view5,
      @NonNull AppCompatTextView view6, @NonNull AppCompatTextView view7,
      @NonNull RadioGroup view8, @NonNull AppCompatRadioButton view9) {
    this.rootView = rootView;
    this.ivDevice = ivDevice;
    this.layoutDeviceInfo = layoutDeviceInfo;
    this.mapView = mapView;
    this.pullRefresh = pullRefresh;
    this.scrollView = scrollView;
    this.view1 = view1;
    this.view10 = view10;
    this.view11 = view11;
    this.view12 = view12;
    this.view19 = view19;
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
    return rootView;
  }

  @NonNull
  public static FragDev006AnalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragDev006AnalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout root itself, which bind
    // needs; parent only lends layout parameters.
    View root = inflater.inflate(R.layout.frag_dev_006_anal, parent, false);
    // A true attachToParent requires a non-null parent, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragDev006AnalBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Checked in this order, so with both view_12 and view_19 missing the error names view_12;
      // view_19 also precedes view_3 because ids are ordered as text.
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

      // Cast without a lookup: the root itself is the PullRefreshLayout, and any other root type
      // throws ClassCastException here after the first three lookups.
      PullRefreshLayout pullRefresh = (PullRefreshLayout) rootView;

      id = R.id.scroll_view;
      // Each assignment from the generic findViewById casts to the declared type, so a view with
      // the right id but wrong class throws ClassCastException instead of breaking out.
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

      id = R.id.view_19;
      MaxRecyclerView view19 = rootView.findViewById(id);
      if (view19 == null) {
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

      // rootView is cast once more for the constructor; it and pullRefresh end up as the same
      // object.
      return new FragDev006AnalBinding((PullRefreshLayout) rootView, ivDevice, layoutDeviceInfo,
          mapView, pullRefresh, scrollView, view1, view10, view11, view12, view19, view3, view4,
          view5, view6, view7, view8, view9);
    }
    // id holds the last id tried, which is the missing one, and getResourceName gives its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
