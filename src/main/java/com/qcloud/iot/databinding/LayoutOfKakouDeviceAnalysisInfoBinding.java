/*
 * Binds the layout_of_kakou_device_analysis_info layout to nine typed fields under a LinearLayout
 * root: an image, an EmptyLayout, a nested ConstraintLayout and six text views. inflate builds the
 * view tree and delegates to bind. bind resolves the IDs in field order and stops at the first
 * null; otherwise it passes every view to the private constructor. The binding keeps only
 * references, and getRoot returns the LinearLayout it was built around.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.qcloud.iot.R;
import com.qcloud.qclib.widget.customview.EmptyLayout;

public final class LayoutOfKakouDeviceAnalysisInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivDevice;

  @NonNull
  public final EmptyLayout layoutDeviceInfo;

  @NonNull
  public final ConstraintLayout layoutInfo;

  @NonNull
  public final AppCompatTextView tvChargeMan;

  @NonNull
  public final AppCompatTextView tvCurrDeviceData;

  @NonNull
  public final AppCompatTextView tvDeviceValueI;

  @NonNull
  public final AppCompatTextView tvDeviceValueIi;

  @NonNull
  public final AppCompatTextView tvDeviceValueIii;

  @NonNull
  public final AppCompatTextView tvDeviceValueIv;

  /**
   * Only bind calls this, and only after checking each view, so every public field is non-null
   * once an instance exists.
   */
  private LayoutOfKakouDeviceAnalysisInfoBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivDevice, @NonNull EmptyLayout layoutDeviceInfo,
      @NonNull ConstraintLayout layoutInfo, @NonNull AppCompatTextView tvChargeMan,
      @NonNull AppCompatTextView tvCurrDeviceData, @NonNull AppCompatTextView tvDeviceValueI,
      @NonNull AppCompatTextView tvDeviceValueIi, @NonNull AppCompatTextView tvDeviceValueIii,
      @NonNull AppCompatTextView tvDeviceValueIv) {
    this.rootView = rootView;
    this.ivDevice = ivDevice;
    this.layoutDeviceInfo = layoutDeviceInfo;
    this.layoutInfo = layoutInfo;
    this.tvChargeMan = tvChargeMan;
    this.tvCurrDeviceData = tvCurrDeviceData;
    this.tvDeviceValueI = tvDeviceValueI;
    this.tvDeviceValueIi = tvDeviceValueIi;
    this.tvDeviceValueIii = tvDeviceValueIii;
    this.tvDeviceValueIv = tvDeviceValueIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOfKakouDeviceAnalysisInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout params are generated for the root and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOfKakouDeviceAnalysisInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root, which bind expects.
    // Adding the root to parent is done by hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_of_kakou_device_analysis_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOfKakouDeviceAnalysisInfoBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set to that view's ID. Success
    // returns from inside the block, so the code after it runs only on failure.
    missingId: {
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

      id = R.id.layout_info;
      ConstraintLayout layoutInfo = rootView.findViewById(id);
      if (layoutInfo == null) {
        break missingId;
      }

      // The resource name tv_chargeMan is mixed case and is matched exactly as written, since R.id
      // field names follow the resource names.
      id = R.id.tv_chargeMan;
      AppCompatTextView tvChargeMan = rootView.findViewById(id);
      if (tvChargeMan == null) {
        break missingId;
      }

      id = R.id.tv_curr_device_data;
      AppCompatTextView tvCurrDeviceData = rootView.findViewById(id);
      if (tvCurrDeviceData == null) {
        break missingId;
      }

      id = R.id.tv_device_value_i;
      AppCompatTextView tvDeviceValueI = rootView.findViewById(id);
      if (tvDeviceValueI == null) {
        break missingId;
      }

      id = R.id.tv_device_value_ii;
      AppCompatTextView tvDeviceValueIi = rootView.findViewById(id);
      if (tvDeviceValueIi == null) {
        break missingId;
      }

      id = R.id.tv_device_value_iii;
      AppCompatTextView tvDeviceValueIii = rootView.findViewById(id);
      if (tvDeviceValueIii == null) {
        break missingId;
      }

      id = R.id.tv_device_value_iv;
      AppCompatTextView tvDeviceValueIv = rootView.findViewById(id);
      if (tvDeviceValueIv == null) {
        break missingId;
      }

      // The cast assumes the root handed to bind is the layout's LinearLayout; any other root type
      // throws ClassCastException.
      return new LayoutOfKakouDeviceAnalysisInfoBinding((LinearLayout) rootView, ivDevice,
          layoutDeviceInfo, layoutInfo, tvChargeMan, tvCurrDeviceData, tvDeviceValueI,
          tvDeviceValueIi, tvDeviceValueIii, tvDeviceValueIv);
    }
    // Resolves the missing ID to its resource name for the message. For example, a layout lacking
    // tv_device_value_iv yields a message ending in id/tv_device_value_iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
