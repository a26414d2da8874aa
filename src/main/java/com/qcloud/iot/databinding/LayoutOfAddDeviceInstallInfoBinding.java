/*
 * Provides the views of the layout_of_add_device_install_info layout as final typed fields under a
 * LinearLayout root. Callers reach it through inflate, which inflates the layout and may attach it
 * to a parent, or through bind on an existing view. bind checks nine ids in turn and fails fast on
 * the first absent one, reporting it by resource name. Once created, an instance never changes and
 * only holds references.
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
import androidx.viewbinding.ViewBinding;

import com.baidu.mapapi.map.TextureMapView;
import com.qcloud.iot.R;
import com.qcloud.iot.widgets.customview.AddPictureView;
import com.qcloud.qclib.widget.customview.ClearEditText;

/**
 * Each instance is created once per bound hierarchy by bind and keeps its references fixed from
 * then on.
 */
public final class LayoutOfAddDeviceInstallInfoBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot; it is the same object bind received.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is filled from the bind lookup with the matching id and cannot be null
   * once the binding exists.
   */
  @NonNull
  public final LinearLayout btnAddLocation;

  @NonNull
  public final ClearEditText etDeviceAddress;

  @NonNull
  public final AppCompatImageView ivMap;

  @NonNull
  public final AddPictureView layoutInstallPic;

  @NonNull
  public final FrameLayout layoutMap;

  /**
   * The map view is held only as a reference; nothing in this class calls any of its methods.
   */
  @NonNull
  public final TextureMapView mapView;

  @NonNull
  public final AppCompatTextView tvChargeMan;

  @NonNull
  public final AppCompatTextView tvDeviceArea;

  @NonNull
  public final AppCompatTextView tvInstallLocation;

  /**
   * Stores what bind found, without checks of its own, which is why construction is limited to
   * bind.
   */
  private LayoutOfAddDeviceInstallInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnAddLocation, @NonNull ClearEditText etDeviceAddress,
      @NonNull AppCompatImageView ivMap, @NonNull AddPictureView layoutInstallPic,
      @NonNull FrameLayout layoutMap, @NonNull TextureMapView mapView,
      @NonNull AppCompatTextView tvChargeMan, @NonNull AppCompatTextView tvDeviceArea,
      @NonNull AppCompatTextView tvInstallLocation) {
    this.rootView = rootView;
    this.btnAddLocation = btnAddLocation;
    this.etDeviceAddress = etDeviceAddress;
    this.ivMap = ivMap;
    this.layoutInstallPic = layoutInstallPic;
    this.layoutMap = layoutMap;
    this.mapView = mapView;
    this.tvChargeMan = tvChargeMan;
    this.tvDeviceArea = tvDeviceArea;
    this.tvInstallLocation = tvInstallLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOfAddDeviceInstallInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's XML layout params are not applied
    // here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOfAddDeviceInstallInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here; passing false keeps the return value as
    // the inflated root rather than the container.
    View root = inflater.inflate(R.layout.layout_of_add_device_install_info, parent, false);
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOfAddDeviceInstallInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Nine lookups in field order; for example, if map_view and tv_charge_man are both absent, the
    // map_view check breaks first, so only map_view is reported.
    missingId: {
      id = R.id.btn_add_location;
      LinearLayout btnAddLocation = rootView.findViewById(id);
      if (btnAddLocation == null) {
        break missingId;
      }

      id = R.id.et_device_address;
      ClearEditText etDeviceAddress = rootView.findViewById(id);
      if (etDeviceAddress == null) {
        break missingId;
      }

      id = R.id.iv_map;
      AppCompatImageView ivMap = rootView.findViewById(id);
      if (ivMap == null) {
        break missingId;
      }

      id = R.id.layout_install_pic;
      AddPictureView layoutInstallPic = rootView.findViewById(id);
      if (layoutInstallPic == null) {
        break missingId;
      }

      id = R.id.layout_map;
      FrameLayout layoutMap = rootView.findViewById(id);
      if (layoutMap == null) {
        break missingId;
      }

      id = R.id.map_view;
      TextureMapView mapView = rootView.findViewById(id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.tv_charge_man;
      AppCompatTextView tvChargeMan = rootView.findViewById(id);
      if (tvChargeMan == null) {
        break missingId;
      }

      id = R.id.tv_device_area;
      AppCompatTextView tvDeviceArea = rootView.findViewById(id);
      if (tvDeviceArea == null) {
        break missingId;
      }

      id = R.id.tv_install_location;
      AppCompatTextView tvInstallLocation = rootView.findViewById(id);
      if (tvInstallLocation == null) {
        break missingId;
      }

      // A non-LinearLayout root makes this cast throw ClassCastException even when every child was
      // found.
      return new LayoutOfAddDeviceInstallInfoBinding((LinearLayout) rootView, btnAddLocation,
          etDeviceAddress, ivMap, layoutInstallPic, layoutMap, mapView, tvChargeMan, tvDeviceArea,
          tvInstallLocation);
    }
    // Converts the last id tried into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
