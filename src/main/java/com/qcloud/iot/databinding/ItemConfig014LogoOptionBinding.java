/*
 * Gives typed access to two child views, v1 and v2, of the item_config014_logo_option layout.
 * inflate builds the tree and passes the root to bind. bind looks up each id in order and throws a
 * NullPointerException with the resource name of the first id it cannot find.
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

public final class ItemConfig014LogoOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView v1;

  @NonNull
  public final AppCompatTextView v2;

  private ItemConfig014LogoOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView v1, @NonNull AppCompatTextView v2) {
    this.rootView = rootView;
    this.v1 = v1;
    this.v2 = v2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConfig014LogoOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConfig014LogoOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflate makes inflate return the layout root, which bind needs. A
    // non-null parent still shapes the root's LayoutParams. Passing attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.item_config014_logo_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConfig014LogoOptionBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it names the id that was not found.
    // For example, if v1 exists but v2 does not, the message names v2.
    missingId: {
      id = R.id.v1;
      AppCompatImageView v1 = rootView.findViewById(id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v2;
      AppCompatTextView v2 = rootView.findViewById(id);
      if (v2 == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemConfig014LogoOptionBinding((ConstraintLayout) rootView, v1, v2);
    }
    // This line is reached only through a break, so id is always the id whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
