/*
 * Binds the activity_scan layout, with a LinearLayout root, to typed fields for the btnBackToInput
 * text view, a QZxingView and the toolbar. Both inflate overloads end in bind, which resolves the
 * three children by id. It refuses to build a binding unless all three are present.
 */
package com.qcloud.iot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.qcloud.iot.R;
import com.qcloud.iot.widgets.toolbar.CustomToolbar;
import com.qcloud.qzxing.view.QZxingView;

public final class ActivityScanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnBackToInput;

  @NonNull
  public final QZxingView scanView;

  @NonNull
  public final CustomToolbar toolbar;

  private ActivityScanBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnBackToInput, @NonNull QZxingView scanView,
      @NonNull CustomToolbar toolbar) {
    this.rootView = rootView;
    this.btnBackToInput = btnBackToInput;
    this.scanView = scanView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attach so the result is the inflated LinearLayout, not parent; the view is
    // added to parent only when attachToParent asks for it.
    View root = inflater.inflate(R.layout.activity_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups run btn_back_to_input, scan_view, then toolbar; if scan_view is absent the block
    // breaks there and toolbar is never searched.
    missingId: {
      id = R.id.btn_back_to_input;
      AppCompatTextView btnBackToInput = (AppCompatTextView) rootView.findViewById(id);
      if (btnBackToInput == null) {
        break missingId;
      }

      id = R.id.scan_view;
      QZxingView scanView = (QZxingView) rootView.findViewById(id);
      if (scanView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CustomToolbar toolbar = (CustomToolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityScanBinding((LinearLayout) rootView, btnBackToInput, scanView, toolbar);
    }
    // getResourceName turns the saved int id into its readable resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
