/*
 * Binds a selectable list entry to typed references: its ConstraintLayout root, a select image, a
 * divider view and a value text. inflate creates the view tree from the layout resource and passes
 * the root to bind. bind checks the three ids in order and either builds the binding or throws
 * naming the first missing one.
 */
package com.qcloud.iot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.qcloud.iot.R;

public final class ItemOfElementBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, matching the cast in bind; a layout with any other root cannot be
   * bound.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivSelect;

  /**
   * Plain View, so any view type using the line id passes the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final AppCompatTextView tvValue;

  private ItemOfElementBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivSelect, @NonNull View line, @NonNull AppCompatTextView tvValue) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.line = line;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOfElementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; a given parent only supplies layout params, and attaching is
    // done with addView, since inflating with attach set would return the parent. attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_of_element, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOfElementBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.iv_select;
      AppCompatImageView ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_value;
      AppCompatTextView tvValue = rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      // Reached only if all three lookups succeeded; the cast throws if the root is not a
      // ConstraintLayout.
      return new ItemOfElementBinding((ConstraintLayout) rootView, ivSelect, line, tvValue);
    }
    // With iv_select present and line absent, id still holds R.id.line, which the message names.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
