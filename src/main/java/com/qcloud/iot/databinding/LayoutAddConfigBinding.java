/*
 * Exposes the widgets of the layout_add_config layout under a LinearLayout root: an auto-complete
 * field, an edit text and four text views. Callers either inflate a fresh tree, optionally
 * attaching it to a parent, or call bind on a tree they already have. Both paths end in bind,
 * which checks all six ids before it builds the holder of final fields.
 */
package com.qcloud.iot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.qcloud.iot.R;

public final class LayoutAddConfigBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both etAutoValue and etValue must exist in the layout, since bind rejects the tree if either
   * id is absent.
   */
  @NonNull
  public final AppCompatAutoCompleteTextView etAutoValue;

  @NonNull
  public final AppCompatEditText etValue;

  @NonNull
  public final AppCompatTextView tvLevel;

  @NonNull
  public final AppCompatTextView tvLevelName;

  @NonNull
  public final AppCompatTextView tvUnit;

  @NonNull
  public final AppCompatTextView tvValueName;

  private LayoutAddConfigBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatAutoCompleteTextView etAutoValue, @NonNull AppCompatEditText etValue,
      @NonNull AppCompatTextView tvLevel, @NonNull AppCompatTextView tvLevelName,
      @NonNull AppCompatTextView tvUnit, @NonNull AppCompatTextView tvValueName) {
    this.rootView = rootView;
    this.etAutoValue = etAutoValue;
    this.etValue = etValue;
    this.tvLevel = tvLevel;
    this.tvLevelName = tvLevelName;
    this.tvUnit = tvUnit;
    this.tvValueName = tvValueName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout's root rather than the parent, and
    // bind needs that root; a non-null parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.layout_add_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddConfigBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // The checks run et_auto_value, et_value, tv_level, tv_level_name, tv_unit, then
    // tv_value_name; if tv_unit is absent, four views are found, id ends at R.id.tv_unit and
    // tv_value_name is never searched.
    missingId: {
      id = R.id.et_auto_value;
      AppCompatAutoCompleteTextView etAutoValue = rootView.findViewById(id);
      if (etAutoValue == null) {
        break missingId;
      }

      id = R.id.et_value;
      AppCompatEditText etValue = rootView.findViewById(id);
      if (etValue == null) {
        break missingId;
      }

      id = R.id.tv_level;
      AppCompatTextView tvLevel = rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_level_name;
      AppCompatTextView tvLevelName = rootView.findViewById(id);
      if (tvLevelName == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      AppCompatTextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tv_value_name;
      AppCompatTextView tvValueName = rootView.findViewById(id);
      if (tvValueName == null) {
        break missingId;
      }

      // The root must be a LinearLayout; a root of any other class throws ClassCastException here
      // even though all six children were found.
      return new LayoutAddConfigBinding((LinearLayout) rootView, etAutoValue, etValue, tvLevel,
          tvLevelName, tvUnit, tvValueName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
