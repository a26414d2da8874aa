/*
 * Holds typed references to the eight views of the device install-info layout: an address field, a
 * picture view, a map container with its map view, and text fields. Both inflate overloads inflate
 * R.layout.layout_of_device_files_install_info, optionally add the root to a parent, and call
 * bind. bind searches the root for each required id in a fixed order and throws a
 * NullPointerException naming the first missing one. Otherwise it passes all eight to the private
 * constructor. The final fields keep the binding tied to the tree it was built from.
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

public final class LayoutOfDeviceFilesInstallInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText etDeviceAddress;

  @NonNull
  public final AppCompatImageView ivMap;

  /**
   * Typed as AddPictureView. A view with this id of any other class would pass the null check in
   * bind but fail with ClassCastException at its assignment.
   */
  @NonNull
  public final AddPictureView layoutInstallPic;

  @NonNull
  public final FrameLayout layoutMap;

  /**
   * Bound as TextureMapView, while the device detail binding binds the same R.id.mapView as
   * MapView. Each declared type must match the class used in its own layout.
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
   * Private so that bind, after its null checks, is the only source of instances.
   */
  private LayoutOfDeviceFilesInstallInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText etDeviceAddress, @NonNull AppCompatImageView ivMap,
      @NonNull AddPictureView layoutInstallPic, @NonNull FrameLayout layoutMap,
      @NonNull TextureMapView mapView, @NonNull AppCompatTextView tvChargeMan,
      @NonNull AppCompatTextView tvDeviceArea, @NonNull AppCompatTextView tvInstallLocation) {
    this.rootView = rootView;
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
  public static LayoutOfDeviceFilesInstallInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOfDeviceFilesInstallInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false yields layout params suited to the parent without
    // attaching; the addView below attaches, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_of_device_files_install_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOfDeviceFilesInstallInfoBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    // Each lookup stores its id first, so a break carries the failing id out of the block. For
    // example, with et_device_address present but iv_map absent, id equals R.id.iv_map and the
    // other six views are not searched.
    missingId: {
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

      id = R.id.mapView;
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

      // Reached only when all eight lookups succeeded.
      return new LayoutOfDeviceFilesInstallInfoBinding((LinearLayout) rootView, etDeviceAddress,
          ivMap, layoutInstallPic, layoutMap, mapView, tvChargeMan, tvDeviceArea, tvInstallLocation);
    }
    // Converts the failing numeric id into its resource name so the exception message names the
    // view as the layout declares it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
