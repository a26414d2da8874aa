/*
 * Binds the item_scene019_dev layout, a LinearLayoutCompat root holding an AppCompatCheckBox, an
 * AppCompatTextView and three AppCompatImageButtons, exposed as fields v1 to v5. inflate creates
 * the tree and passes its root to bind. bind finds the five children by id in order and returns a
 * holder only when all of them exist.
 */
package com.qcloud.iot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.qcloud.iot.R;

public final class ItemScene019DevBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatCheckBox v1;

  @NonNull
  public final AppCompatTextView v2;

  @NonNull
  public final AppCompatImageButton v3;

  @NonNull
  public final AppCompatImageButton v4;

  @NonNull
  public final AppCompatImageButton v5;

  /**
   * The fields are final and set once here, so one instance stays tied to a single inflated tree.
   */
  private ItemScene019DevBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatCheckBox v1, @NonNull AppCompatTextView v2, @NonNull AppCompatImageButton v3,
      @NonNull AppCompatImageButton v4, @NonNull AppCompatImageButton v5) {
    this.rootView = rootView;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
    this.v4 = v4;
    this.v5 = v5;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScene019DevBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScene019DevBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root itself because attachToRoot is false; with true the inflater would
    // return the parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.item_scene019_dev, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScene019DevBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // If v4 were absent, v1 to v3 are found, id is left at R.id.v4 and the block breaks to the
    // exception that names that id; v5 is never checked.
    missingId: {
      id = R.id.v1;
      AppCompatCheckBox v1 = rootView.findViewById(id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v2;
      AppCompatTextView v2 = rootView.findViewById(id);
      if (v2 == null) {
        break missingId;
      }

      id = R.id.v3;
      AppCompatImageButton v3 = rootView.findViewById(id);
      if (v3 == null) {
        break missingId;
      }

      id = R.id.v4;
      AppCompatImageButton v4 = rootView.findViewById(id);
      if (v4 == null) {
        break missingId;
      }

      id = R.id.v5;
      AppCompatImageButton v5 = rootView.findViewById(id);
      if (v5 == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, otherwise this cast throws ClassCastException.
      return new ItemScene019DevBinding((LinearLayoutCompat) rootView, v1, v2, v3, v4, v5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
