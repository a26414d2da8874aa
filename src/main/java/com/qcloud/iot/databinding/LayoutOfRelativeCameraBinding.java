/*
 * Binds the layout_of_relative_camera layout, whose LinearLayout root doubles as
 * layoutRelativeCamera and which holds one AppCompatEditText. inflate expands the layout and
 * passes it to bind, where only the edit text has to be found by ID.
 */
package com.qcloud.iot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.qcloud.iot.R;

public final class LayoutOfRelativeCameraBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText etRelativeDeviceSn;

  @NonNull
  public final LinearLayout layoutRelativeCamera;

  private LayoutOfRelativeCameraBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText etRelativeDeviceSn, @NonNull LinearLayout layoutRelativeCamera) {
    this.rootView = rootView;
    this.etRelativeDeviceSn = etRelativeDeviceSn;
    this.layoutRelativeCamera = layoutRelativeCamera;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOfRelativeCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOfRelativeCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. Attaching happens below so that bind gets the inflated
    // root rather than the parent.
    View root = inflater.inflate(R.layout.layout_of_relative_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOfRelativeCameraBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Only one lookup is guarded, so a break here always leaves id equal to
    // R.id.et_relative_device_sn.
    missingId: {
      id = R.id.et_relative_device_sn;
      AppCompatEditText etRelativeDeviceSn = rootView.findViewById(id);
      if (etRelativeDeviceSn == null) {
        break missingId;
      }

      // There is no lookup because the root itself is this field, so getRoot and
      // layoutRelativeCamera return the same view. A root of another type fails here with
      // ClassCastException.
      LinearLayout layoutRelativeCamera = (LinearLayout) rootView;

      return new LayoutOfRelativeCameraBinding((LinearLayout) rootView, etRelativeDeviceSn,
          layoutRelativeCamera);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
