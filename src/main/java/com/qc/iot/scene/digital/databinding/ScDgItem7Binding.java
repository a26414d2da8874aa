/*
 * Wraps the sc_dg_item7 layout as a ViewBinding. inflate builds the tree and calls bind, which
 * checks for the delete image and two time text views by id before building the holder. Lookups
 * run in a fixed order, and the first one that misses ends the bind with an error naming that id.
 */
package com.qc.iot.scene.digital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.qc.iot.scene.digital.R;

public final class ScDgItem7Binding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final AppCompatTextView tvTime1;

  @NonNull
  public final AppCompatTextView tvTime2;

  public ScDgItem7Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivDelete, @NonNull LinearLayoutCompat container,
      @NonNull AppCompatTextView tvTime1, @NonNull AppCompatTextView tvTime2) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.container = container;
    this.tvTime1 = tvTime1;
    this.tvTime2 = tvTime2;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ScDgItem7Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes get no parent to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScDgItem7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation, so the returned binding always wraps the
    // inflated view. The parent must be non-null when attaching.
    View root = inflater.inflate(R.layout.sc_dg_item7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScDgItem7Binding bind(@NonNull View rootView) {
    // Tracks the last looked-up id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_delete;
      AppCompatImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      // container needs no lookup because it is the root view cast to LinearLayoutCompat. A root
      // of another type throws ClassCastException.
      LinearLayoutCompat container = (LinearLayoutCompat) rootView;

      id = R.id.tv_time1;
      AppCompatTextView tvTime1 = rootView.findViewById(id);
      if (tvTime1 == null) {
        break missingId;
      }

      id = R.id.tv_time2;
      AppCompatTextView tvTime2 = rootView.findViewById(id);
      if (tvTime2 == null) {
        break missingId;
      }

      return new ScDgItem7Binding((LinearLayoutCompat) rootView, ivDelete, container, tvTime1,
          tvTime2);
    }
    // Example: with tv_time1 missing, the break leaves id equal to R.id.tv_time1, and tv_time2 is
    // never checked. getResourceName turns that id into its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
