/*
 * Holds typed references to the 23 views of the device detail layout: images, a map container and
 * map view, a contact list and many text fields. Both inflate overloads inflate
 * R.layout.layout_of_device_detail, optionally add the root to a parent, and call bind. bind
 * searches the root for each required id in a fixed order. It stops with a NullPointerException at
 * the first id it cannot find, and otherwise builds the binding through the private constructor.
 * The fields are final and point into the single tree that bind received.
 */
package com.qcloud.iot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.baidu.mapapi.map.MapView;
import com.qcloud.iot.R;

public final class LayoutOfDeviceDetailBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot. It is a LinearLayout only because bind casts the root,
   * which throws ClassCastException if the layout's root is another class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivInstallPic;

  @NonNull
  public final AppCompatImageView ivMap;

  @NonNull
  public final AppCompatImageView ivMessageNotice;

  @NonNull
  public final AppCompatImageView ivVoiceNotice;

  @NonNull
  public final FrameLayout layoutMap;

  @NonNull
  public final LinearLayout layoutType;

  /**
   * Only the reference is kept here. No adapter or layout manager is set, so the caller must
   * supply both before the list can show any items.
   */
  @NonNull
  public final RecyclerView listContact;

  /**
   * Typed as the map SDK's MapView. A view with this id but of an unrelated class would pass the
   * null check in bind and then fail with ClassCastException at its assignment.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final AppCompatTextView tvAlarmModel;

  @NonNull
  public final AppCompatTextView tvChargeMan;

  @NonNull
  public final AppCompatTextView tvDeviceAddress;

  @NonNull
  public final AppCompatTextView tvDeviceArea;

  @NonNull
  public final AppCompatTextView tvDeviceCode;

  @NonNull
  public final AppCompatTextView tvDeviceModel;

  @NonNull
  public final AppCompatTextView tvDeviceName;

  @NonNull
  public final AppCompatTextView tvDeviceType;

  @NonNull
  public final AppCompatTextView tvInstallLocation;

  @NonNull
  public final AppCompatTextView tvMessageNotice;

  @NonNull
  public final AppCompatTextView tvNoticeTimes;

  @NonNull
  public final AppCompatTextView tvSimNo;

  @NonNull
  public final AppCompatTextView tvVoiceNotice;

  @NonNull
  public final AppCompatTextView tvWorkingScene;

  @NonNull
  public final AppCompatTextView tvWorkingStatus;

  /**
   * Private so that bind is the only way to create an instance. By the time it runs, each of the
   * 23 views has already been found non-null, and it only copies the references.
   */
  private LayoutOfDeviceDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivInstallPic, @NonNull AppCompatImageView ivMap,
      @NonNull AppCompatImageView ivMessageNotice, @NonNull AppCompatImageView ivVoiceNotice,
      @NonNull FrameLayout layoutMap, @NonNull LinearLayout layoutType,
      @NonNull RecyclerView listContact, @NonNull MapView mapView,
      @NonNull AppCompatTextView tvAlarmModel, @NonNull AppCompatTextView tvChargeMan,
      @NonNull AppCompatTextView tvDeviceAddress, @NonNull AppCompatTextView tvDeviceArea,
      @NonNull AppCompatTextView tvDeviceCode, @NonNull AppCompatTextView tvDeviceModel,
      @NonNull AppCompatTextView tvDeviceName, @NonNull AppCompatTextView tvDeviceType,
      @NonNull AppCompatTextView tvInstallLocation, @NonNull AppCompatTextView tvMessageNotice,
      @NonNull AppCompatTextView tvNoticeTimes, @NonNull AppCompatTextView tvSimNo,
      @NonNull AppCompatTextView tvVoiceNotice, @NonNull AppCompatTextView tvWorkingScene,
      @NonNull AppCompatTextView tvWorkingStatus) {
    this.rootView = rootView;
    this.ivInstallPic = ivInstallPic;
    this.ivMap = ivMap;
    this.ivMessageNotice = ivMessageNotice;
    this.ivVoiceNotice = ivVoiceNotice;
    this.layoutMap = layoutMap;
    this.layoutType = layoutType;
    this.listContact = listContact;
    this.mapView = mapView;
    this.tvAlarmModel = tvAlarmModel;
    this.tvChargeMan = tvChargeMan;
    this.tvDeviceAddress = tvDeviceAddress;
    this.tvDeviceArea = tvDeviceArea;
    this.tvDeviceCode = tvDeviceCode;
    this.tvDeviceModel = tvDeviceModel;
    this.tvDeviceName = tvDeviceName;
    this.tvDeviceType = tvDeviceType;
    this.tvInstallLocation = tvInstallLocation;
    this.tvMessageNotice = tvMessageNotice;
    this.tvNoticeTimes = tvNoticeTimes;
    this.tvSimNo = tvSimNo;
    this.tvVoiceNotice = tvVoiceNotice;
    this.tvWorkingScene = tvWorkingScene;
    this.tvWorkingStatus = tvWorkingStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root that bind received, so adding it to or removing it from a tree moves
    // every view the fields point at.
    return rootView;
  }

  @NonNull
  public static LayoutOfDeviceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so no parent-derived layout params are built for the root and the
    // caller is left to place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOfDeviceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false makes the inflater produce layout params for the
    // parent's type while leaving the attaching to the addView below. A true attachToParent
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_of_device_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOfDeviceDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    // Each lookup first stores its id, so a break leaves the block with the failing id still in
    // place. For example, if iv_install_pic is found but iv_map is not, id equals R.id.iv_map, the
    // error names it, and none of the later 21 views are searched.
    missingId: {
      id = R.id.iv_install_pic;
      AppCompatImageView ivInstallPic = rootView.findViewById(id);
      if (ivInstallPic == null) {
        break missingId;
      }

      id = R.id.iv_map;
      AppCompatImageView ivMap = rootView.findViewById(id);
      if (ivMap == null) {
        break missingId;
      }

      id = R.id.iv_message_notice;
      AppCompatImageView ivMessageNotice = rootView.findViewById(id);
      if (ivMessageNotice == null) {
        break missingId;
      }

      id = R.id.iv_voice_notice;
      AppCompatImageView ivVoiceNotice = rootView.findViewById(id);
      if (ivVoiceNotice == null) {
        break missingId;
      }

      id = R.id.layout_map;
      FrameLayout layoutMap = rootView.findViewById(id);
      if (layoutMap == null) {
        break missingId;
      }

      id = R.id.layout_type;
      LinearLayout layoutType = rootView.findViewById(id);
      if (layoutType == null) {
        break missingId;
      }

      id = R.id.list_contact;
      RecyclerView listContact = rootView.findViewById(id);
      if (listContact == null) {
        break missingId;
      }

      // The same R.id.mapView id is bound as TextureMapView in the install-info binding. The type
      // declared here must match the class used in this layout, or the assignment throws
      // ClassCastException.
      id = R.id.mapView;
      MapView mapView = rootView.findViewById(id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.tv_alarm_model;
      AppCompatTextView tvAlarmModel = rootView.findViewById(id);
      if (tvAlarmModel == null) {
        break missingId;
      }

      id = R.id.tv_charge_man;
      AppCompatTextView tvChargeMan = rootView.findViewById(id);
      if (tvChargeMan == null) {
        break missingId;
      }

      id = R.id.tv_device_address;
      AppCompatTextView tvDeviceAddress = rootView.findViewById(id);
      if (tvDeviceAddress == null) {
        break missingId;
      }

      id = R.id.tv_device_area;
      AppCompatTextView tvDeviceArea = rootView.findViewById(id);
      if (tvDeviceArea == null) {
        break missingId;
      }

      id = R.id.tv_device_code;
      AppCompatTextView tvDeviceCode = rootView.findViewById(id);
      if (tvDeviceCode == null) {
        break missingId;
      }

      id = R.id.tv_device_model;
      AppCompatTextView tvDeviceModel = rootView.findViewById(id);
      if (tvDeviceModel == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      AppCompatTextView tvDeviceName = rootView.findViewById(id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_device_type;
      AppCompatTextView tvDeviceType = rootView.findViewById(id);
      if (tvDeviceType == null) {
        break missingId;
      }

      id = R.id.tv_install_location;
      AppCompatTextView tvInstallLocation = rootView.findViewById(id);
      if (tvInstallLocation == null) {
        break missingId;
      }

      id = R.id.tv_message_notice;
      AppCompatTextView tvMessageNotice = rootView.findViewById(id);
      if (tvMessageNotice == null) {
        break missingId;
      }

      id = R.id.tv_notice_times;
      AppCompatTextView tvNoticeTimes = rootView.findViewById(id);
      if (tvNoticeTimes == null) {
        break missingId;
      }

      id = R.id.tv_sim_no;
      AppCompatTextView tvSimNo = rootView.findViewById(id);
      if (tvSimNo == null) {
        break missingId;
      }

      id = R.id.tv_voice_notice;
      AppCompatTextView tvVoiceNotice = rootView.findViewById(id);
      if (tvVoiceNotice == null) {
        break missingId;
      }

      id = R.id.tv_working_scene;
      AppCompatTextView tvWorkingScene = rootView.findViewById(id);
      if (tvWorkingScene == null) {
        break missingId;
      }

      // Last of the 23 lookups. Because construction waits until every lookup succeeds, a missing
      // tv_working_status still aborts bind even after the other 22 views were found.
      id = R.id.tv_working_status;
      AppCompatTextView tvWorkingStatus = rootView.findViewById(id);
      if (tvWorkingStatus == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order, since several adjacent
      // parameters share the AppCompatTextView type and a swap would still compile.
      return new LayoutOfDeviceDetailBinding((LinearLayout) rootView, ivInstallPic, ivMap,
          ivMessageNotice, ivVoiceNotice, layoutMap, layoutType, listContact, mapView, tvAlarmModel,
          tvChargeMan, tvDeviceAddress, tvDeviceArea, tvDeviceCode, tvDeviceModel, tvDeviceName,
          tvDeviceType, tvInstallLocation, tvMessageNotice, tvNoticeTimes, tvSimNo, tvVoiceNotice,
          tvWorkingScene, tvWorkingStatus);
    }
    // Reached only through a break. The resource name gives the layout's own id name in the
    // message instead of the bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
