/*
 * Binds the item_of_select_device layout, whose root is a ConstraintLayout, to four typed child
 * fields. Both inflate overloads inflate and then call bind. bind resolves btn_value, iv_select,
 * line and tv_warn in that order and throws on the first that is absent.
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

public final class ItemOfSelectDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as AppCompatTextView, so the view with id btn_value must be an AppCompatTextView or a
   * subclass of it.
   */
  @NonNull
  public final AppCompatTextView btnValue;

  @NonNull
  public final AppCompatImageView ivSelect;

  /**
   * Typed as plain View, so a view of any class with id line is accepted.
   */
  @NonNull
  public final View line;

  @NonNull
  public final AppCompatTextView tvWarn;

  private ItemOfSelectDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnValue, @NonNull AppCompatImageView ivSelect, @NonNull View line,
      @NonNull AppCompatTextView tvWarn) {
    this.rootView = rootView;
    this.btnValue = btnValue;
    this.ivSelect = ivSelect;
    this.line = line;
    this.tvWarn = tvWarn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOfSelectDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is left detached and gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfSelectDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by hand below, so parent must be non-null whenever it is true.
    View root = inflater.inflate(R.layout.item_of_select_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOfSelectDeviceBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that failed to resolve.
    int id;
    missingId: {
      id = R.id.btn_value;
      AppCompatTextView btnValue = rootView.findViewById(id);
      if (btnValue == null) {
        break missingId;
      }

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

      id = R.id.tv_warn;
      AppCompatTextView tvWarn = rootView.findViewById(id);
      if (tvWarn == null) {
        break missingId;
      }

      // Only reached when all four lookups succeeded. The root must be a ConstraintLayout, or the
      // cast throws ClassCastException.
      return new ItemOfSelectDeviceBinding((ConstraintLayout) rootView, btnValue, ivSelect, line,
          tvWarn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
