/*
 * Binds the activity_watermark_camera layout, with a LinearLayout root, to a nested
 * Layout013Binding for an included layout, an EmptyLayout and a plain footer View. bind looks the
 * three up by id in order. The included view is handed to Layout013Binding.bind before the others
 * are checked, and the first missing id ends the lookup with an exception.
 */
package com.qcloud.iot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qc.support.widget.EmptyLayout;
import com.qcloud.iot.R;

public final class ActivityWatermarkCameraBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Layout013Binding includedLayout;

  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final View footerView;

  public ActivityWatermarkCameraBinding(@NonNull LinearLayout rootView,
      @NonNull Layout013Binding includedLayout, @NonNull EmptyLayout emptyLayout,
      @NonNull View footerView) {
    this.rootView = rootView;
    this.includedLayout = includedLayout;
    this.emptyLayout = emptyLayout;
    this.footerView = footerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWatermarkCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWatermarkCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_watermark_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWatermarkCameraBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.included_layout;
      // Fetched as a plain View and passed to Layout013Binding.bind; anything that bind throws
      // propagates before empty_layout is even looked up.
      View includedLayout = rootView.findViewById(id);
      if (includedLayout == null) {
        break missingId;
      }
      Layout013Binding binding_includedLayout = Layout013Binding.bind(includedLayout);

      id = R.id.empty_layout;
      EmptyLayout emptyLayout = rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.footer_view;
      // footerView is typed as View, so any view class at footer_view is accepted without a cast.
      View footerView = rootView.findViewById(id);
      if (footerView == null) {
        break missingId;
      }

      // The holder keeps the nested binding, not the included view itself, and the root must be a
      // LinearLayout for the cast to succeed.
      return new ActivityWatermarkCameraBinding((LinearLayout) rootView, binding_includedLayout,
          emptyLayout, footerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
