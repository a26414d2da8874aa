/*
 * Gives typed access to the item_config016_dev_opt layout through fields v1, v2 and v3. Only v1
 * and v2 are found by id. v3 is the same root object that getRoot returns. inflate builds the tree
 * and passes it to bind, and bind throws a NullPointerException with the resource name of the
 * first id it cannot find.
 */
package com.qcloud.iot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.qcloud.iot.R;

public final class ItemConfig016DevOptBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox v1;

  @NonNull
  public final AppCompatTextView v2;

  @NonNull
  public final ConstraintLayout v3;

  private ItemConfig016DevOptBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox v1, @NonNull AppCompatTextView v2, @NonNull ConstraintLayout v3) {
    this.rootView = rootView;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConfig016DevOptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConfig016DevOptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the root rather than the parent. When
    // attachToParent is true, the root is added afterwards, so parent must not be null in that
    // case.
    View root = inflater.inflate(R.layout.item_config016_dev_opt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConfig016DevOptBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, and a break leaves id naming the view that could not be found.
    // For example, a missing v2 reports v2.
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

      // v3 is the root layout itself
      ConstraintLayout v3 = (ConstraintLayout) rootView;

      // rootView and v3 end up as the same instance. v3 is never looked up by id, so it can never
      // be the reason for the missing-view exception. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ItemConfig016DevOptBinding((ConstraintLayout) rootView, v1, v2, v3);
    }
    // Only a failed v1 or v2 lookup can reach this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
