/*
 * Gives typed access to the item_of_key_value_with_icon layout: a ConstraintLayout root holding
 * the iv_select image, a line view and the tv_value text. Both inflate overloads create the root
 * without attaching it, add it to the parent only on request, and hand it to bind. bind finds the
 * three required children in order and throws on the first one that is missing.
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

public final class ItemOfKeyValueWithIconBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivSelect;

  @NonNull
  public final View line;

  @NonNull
  public final AppCompatTextView tvValue;

  private ItemOfKeyValueWithIconBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemOfKeyValueWithIconBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's own layout params from the XML are not turned into
    // container params; the caller attaches it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfKeyValueWithIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_of_key_value_with_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOfKeyValueWithIconBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.iv_select;
      AppCompatImageView ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      // line is typed as plain View, so any widget class carrying the line id passes; only its
      // presence is checked.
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

      // The root must be a ConstraintLayout; any other root element type fails here with
      // ClassCastException before the holder is built.
      return new ItemOfKeyValueWithIconBinding((ConstraintLayout) rootView, ivSelect, line,
          tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
