/*
 * Wraps the activity_set_notice_times layout in an object holding three of its views: two ItemView
 * fields and one text view. inflate creates the view tree and bind resolves each id, returning a
 * fully populated instance or throwing on the first absent view.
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
import com.qcloud.iot.widgets.customview.ItemView;

public final class ActivitySetNoticeTimesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemView btnEndTime;

  @NonNull
  public final AppCompatTextView btnSave;

  @NonNull
  public final ItemView btnStartTime;

  /**
   * Private, so every instance comes from bind with all three views already found.
   */
  private ActivitySetNoticeTimesBinding(@NonNull LinearLayout rootView,
      @NonNull ItemView btnEndTime, @NonNull AppCompatTextView btnSave,
      @NonNull ItemView btnStartTime) {
    this.rootView = rootView;
    this.btnEndTime = btnEndTime;
    this.btnSave = btnSave;
    this.btnStartTime = btnStartTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Produces an unattached view with no parent LayoutParams.
   */
  @NonNull
  public static ActivitySetNoticeTimesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetNoticeTimesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that inflate returns the layout root itself, not the parent; addView then
    // attaches it only when asked.
    View root = inflater.inflate(R.layout.activity_set_notice_times, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout. The lookups go through btn_end_time, btn_save and
   * btn_start_time in that order, and a missing one stops the rest.
   */
  @NonNull
  public static ActivitySetNoticeTimesBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.btn_end_time;
      ItemView btnEndTime = rootView.findViewById(id);
      if (btnEndTime == null) {
        break missingId;
      }

      id = R.id.btn_save;
      AppCompatTextView btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btn_start_time;
      ItemView btnStartTime = rootView.findViewById(id);
      if (btnStartTime == null) {
        break missingId;
      }

      // This return runs only if all three lookups found a view.
      return new ActivitySetNoticeTimesBinding((LinearLayout) rootView, btnEndTime, btnSave,
          btnStartTime);
    }
    // id still holds the value from the step that failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
