/*
 * Binds layout004, whose root is a LinearLayoutCompat, to twenty-four child views. These are a
 * thumbnail, three WhiteRoundedLinearLayout sections, two LinearLayoutCompat groups, a map
 * container, a RecyclerView, two switches, a TitleView2 and thirteen ContentView1 rows. inflate
 * turns R.layout.layout004 into a view tree and passes its root to bind. bind looks the children
 * up by id in a fixed order, casts the root in the constructor call and returns only when all
 * twenty-four were found. The root is held only in rootView, with no second alias field.
 */
package com.qcloud.iot.databinding;

import com.qcloud.iot.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qc.iot.basic.widget.ContentView1;
import com.qc.iot.basic.widget.ThmSwitchButton;
import com.qc.iot.basic.widget.ThmThumbView;
import com.qc.iot.basic.widget.TitleView2;
import com.qc.iot.basic.widget.WhiteRoundedLinearLayout;
import com.qc.iot.widget.MapContainer;

public final class Layout004Binding implements ViewBinding {
  /**
   * The only reference to the root; getRoot returns it typed as LinearLayoutCompat.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ThmThumbView thThumbView;

  @NonNull
  public final WhiteRoundedLinearLayout detailsContainer;

  @NonNull
  public final WhiteRoundedLinearLayout modifyNameContainer;

  @NonNull
  public final WhiteRoundedLinearLayout topLayout;

  @NonNull
  public final LinearLayoutCompat pane;

  @NonNull
  public final MapContainer mapContainer;

  /**
   * Bound to R.id.recycler_view. Nothing in this class sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvEvents;

  @NonNull
  public final LinearLayoutCompat tvBottomEventEmptyClick;

  @NonNull
  public final ThmSwitchButton sbLayout0047;

  @NonNull
  public final ThmSwitchButton sbLayout0047B;

  /**
   * Thirteen ContentView1 fields follow, each bound in bind to a tv_ id whose name differs from
   * the field name; for example, btnDown is bound to tv_alarm_model. Use bind as the reference for
   * this mapping.
   */
  @NonNull
  public final ContentView1 btnDown;

  @NonNull
  public final ContentView1 btnDownB;

  @NonNull
  public final ContentView1 btnRegister;

  @NonNull
  public final ContentView1 btnUp;

  @NonNull
  public final ContentView1 ivLayout0043;

  @NonNull
  public final ContentView1 ivLayout0044;

  @NonNull
  public final ContentView1 ivLayout0045;

  @NonNull
  public final ContentView1 ivLayout0048;

  @NonNull
  public final ContentView1 ivLayout004510;

  @NonNull
  public final ContentView1 ivLayout004511;

  @NonNull
  public final ContentView1 ivLayout004512;

  @NonNull
  public final TitleView2 icEditDeviceName;

  @NonNull
  public final ContentView1 ivLayout004513;

  @NonNull
  public final ContentView1 ivLayout004514;

  /**
   * Stores twenty-five views in parameter order without checks. The argument order in bind must
   * match this signature exactly, because many parameters share the type ContentView1 and a swap
   * would still compile.
   */
  public Layout004Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull ThmThumbView thThumbView, @NonNull WhiteRoundedLinearLayout detailsContainer,
      @NonNull WhiteRoundedLinearLayout modifyNameContainer,
      @NonNull WhiteRoundedLinearLayout topLayout, @NonNull LinearLayoutCompat pane,
      @NonNull MapContainer mapContainer, @NonNull RecyclerView rvEvents,
      @NonNull LinearLayoutCompat tvBottomEventEmptyClick, @NonNull ThmSwitchButton sbLayout0047,
      @NonNull ThmSwitchButton sbLayout0047B, @NonNull ContentView1 btnDown,
      @NonNull ContentView1 btnDownB, @NonNull ContentView1 btnRegister,
      @NonNull ContentView1 btnUp, @NonNull ContentView1 ivLayout0043,
      @NonNull ContentView1 ivLayout0044, @NonNull ContentView1 ivLayout0045,
      @NonNull ContentView1 ivLayout0048, @NonNull ContentView1 ivLayout004510,
      @NonNull ContentView1 ivLayout004511, @NonNull ContentView1 ivLayout004512,
      @NonNull TitleView2 icEditDeviceName, @NonNull ContentView1 ivLayout004513,
      @NonNull ContentView1 ivLayout004514) {
    this.rootView = rootView;
    this.thThumbView = thThumbView;
    this.detailsContainer = detailsContainer;
    this.modifyNameContainer = modifyNameContainer;
    this.topLayout = topLayout;
    this.pane = pane;
    this.mapContainer = mapContainer;
    this.rvEvents = rvEvents;
    this.tvBottomEventEmptyClick = tvBottomEventEmptyClick;
    this.sbLayout0047 = sbLayout0047;
    this.sbLayout0047B = sbLayout0047B;
    this.btnDown = btnDown;
    this.btnDownB = btnDownB;
    this.btnRegister = btnRegister;
    this.btnUp = btnUp;
    this.ivLayout0043 = ivLayout0043;
    this.ivLayout0044 = ivLayout0044;
    this.ivLayout0045 = ivLayout0045;
    this.ivLayout0048 = ivLayout0048;
    this.ivLayout004510 = ivLayout004510;
    this.ivLayout004511 = ivLayout004511;
    this.ivLayout004512 = ivLayout004512;
    this.icEditDeviceName = icEditDeviceName;
    this.ivLayout004513 = ivLayout004513;
    this.ivLayout004514 = ivLayout004514;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static Layout004Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater does not build LayoutParams from the root's layout_
    // attributes, so the caller's container decides them when the root is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Layout004Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached. When attachToParent is set, the root is added below, so the return
    // value stays the layout root and not the parent.
    View root = inflater.inflate(R.layout.layout004, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Layout004Binding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, which is the value the error path reports.
    int id;
    // A break from any null check leaves this labeled block, skips the return and lands at the
    // exception; no later id is tried.
    missingId: {
      id = R.id.iv_install_pic;
      // findViewById searches this view and its descendants. The target type is inferred, so a
      // view found under this id with another type throws ClassCastException here.
      ThmThumbView thThumbView = rootView.findViewById(id);
      if (thThumbView == null) {
        break missingId;
      }

      id = R.id.layout1;
      WhiteRoundedLinearLayout detailsContainer = rootView.findViewById(id);
      if (detailsContainer == null) {
        break missingId;
      }

      id = R.id.layout2;
      WhiteRoundedLinearLayout modifyNameContainer = rootView.findViewById(id);
      if (modifyNameContainer == null) {
        break missingId;
      }

      id = R.id.layout3;
      WhiteRoundedLinearLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.layout_type;
      // layout_type fills pane and rv_layout below fills tvBottomEventEmptyClick. Both are
      // LinearLayoutCompat, so a view of another type under either id fails with a cast error
      // rather than the missing-view message.
      LinearLayoutCompat pane = rootView.findViewById(id);
      if (pane == null) {
        break missingId;
      }

      id = R.id.map_container;
      MapContainer mapContainer = rootView.findViewById(id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView rvEvents = rootView.findViewById(id);
      if (rvEvents == null) {
        break missingId;
      }

      id = R.id.rv_layout;
      LinearLayoutCompat tvBottomEventEmptyClick = rootView.findViewById(id);
      if (tvBottomEventEmptyClick == null) {
        break missingId;
      }

      id = R.id.switch_button1;
      ThmSwitchButton sbLayout0047 = rootView.findViewById(id);
      if (sbLayout0047 == null) {
        break missingId;
      }

      id = R.id.switch_button2;
      ThmSwitchButton sbLayout0047B = rootView.findViewById(id);
      if (sbLayout0047B == null) {
        break missingId;
      }

      id = R.id.tv_alarm_model;
      ContentView1 btnDown = rootView.findViewById(id);
      if (btnDown == null) {
        break missingId;
      }

      id = R.id.tv_charge_man;
      ContentView1 btnDownB = rootView.findViewById(id);
      if (btnDownB == null) {
        break missingId;
      }

      id = R.id.tv_device_address;
      ContentView1 btnRegister = rootView.findViewById(id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.tv_device_area;
      ContentView1 btnUp = rootView.findViewById(id);
      if (btnUp == null) {
        break missingId;
      }

      id = R.id.tv_device_code;
      ContentView1 ivLayout0043 = rootView.findViewById(id);
      if (ivLayout0043 == null) {
        break missingId;
      }

      id = R.id.tv_device_model;
      ContentView1 ivLayout0044 = rootView.findViewById(id);
      if (ivLayout0044 == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      ContentView1 ivLayout0045 = rootView.findViewById(id);
      if (ivLayout0045 == null) {
        break missingId;
      }

      id = R.id.tv_device_type;
      ContentView1 ivLayout0048 = rootView.findViewById(id);
      if (ivLayout0048 == null) {
        break missingId;
      }

      id = R.id.tv_install_location;
      ContentView1 ivLayout004510 = rootView.findViewById(id);
      if (ivLayout004510 == null) {
        break missingId;
      }

      id = R.id.tv_notice_times;
      ContentView1 ivLayout004511 = rootView.findViewById(id);
      if (ivLayout004511 == null) {
        break missingId;
      }

      id = R.id.tv_sim_no;
      ContentView1 ivLayout004512 = rootView.findViewById(id);
      if (ivLayout004512 == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      // The only TitleView2 here. It sits between tv_sim_no and tv_working_scene in lookup order,
      // and the constructor call keeps it between ivLayout004512 and ivLayout004513.
      TitleView2 icEditDeviceName = rootView.findViewById(id);
      if (icEditDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_working_scene;
      ContentView1 ivLayout004513 = rootView.findViewById(id);
      if (ivLayout004513 == null) {
        break missingId;
      }

      id = R.id.tv_working_status;
      ContentView1 ivLayout004514 = rootView.findViewById(id);
      if (ivLayout004514 == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a missing child is reported before a
      // root of the wrong type would throw ClassCastException.
      return new Layout004Binding((LinearLayoutCompat) rootView, thThumbView, detailsContainer,
          modifyNameContainer, topLayout, pane, mapContainer, rvEvents, tvBottomEventEmptyClick,
          sbLayout0047, sbLayout0047B, btnDown, btnDownB, btnRegister, btnUp, ivLayout0043,
          ivLayout0044, ivLayout0045, ivLayout0048, ivLayout004510, ivLayout004511,
          ivLayout004512, icEditDeviceName, ivLayout004513, ivLayout004514);
    }
    // Example: with every view present except R.id.tv_sim_no, id holds that id here and the
    // message ends with its full package:id/tv_sim_no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
