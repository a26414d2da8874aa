/*
 * Binds the activity_device_logs layout, giving typed access to a CustomToolbar and two text views
 * for a begin and an end time. Callers get an instance only through inflate or bind. bind looks up
 * the three children under the given root in the order toolbar, tv_begin_time, tv_end_time, and
 * fails on the first one it cannot find.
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

public final class ActivityDeviceLogsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final AppCompatTextView tvBeginTime;

  @NonNull
  public final AppCompatTextView tvEndTime;

  private ActivityDeviceLogsBinding(@NonNull LinearLayout rootView,
      @NonNull CustomToolbar toolbar, @NonNull AppCompatTextView tvBeginTime,
      @NonNull AppCompatTextView tvEndTime) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvBeginTime = tvBeginTime;
    this.tvEndTime = tvEndTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceLogsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceLogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only for layout parameters; attaching is left to the
    // addView branch.
    View root = inflater.inflate(R.layout.activity_device_logs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceLogsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup searches rootView and its descendants. A null result exits the labeled block
    // with id still set to the id that failed, and that id feeds the message below.
    missingId: {
      id = R.id.toolbar;
      CustomToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_begin_time;
      AppCompatTextView tvBeginTime = rootView.findViewById(id);
      if (tvBeginTime == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      AppCompatTextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      return new ActivityDeviceLogsBinding((LinearLayout) rootView, toolbar, tvBeginTime, tvEndTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the numeric id into its package:type/name string so the exception
    // message is readable.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
