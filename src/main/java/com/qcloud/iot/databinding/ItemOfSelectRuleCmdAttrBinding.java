/*
 * Binds the item_of_select_rule_cmd_attr layout, a LinearLayout root, to five child views,
 * including an AppCompatEditText and a nested LinearLayout. The inflate overloads create the root
 * and pass it to bind. bind checks every child before calling the private constructor, so each
 * public field is set to a view that was found.
 */
package com.qcloud.iot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.qcloud.iot.R;

public final class ItemOfSelectRuleCmdAttrBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnValue;

  /**
   * Typed as AppCompatEditText, so the et_value view must be that class or a subclass, or the
   * lookup's implicit cast fails.
   */
  @NonNull
  public final AppCompatEditText etValue;

  @NonNull
  public final LinearLayout layoutInput;

  @NonNull
  public final AppCompatTextView tvTagName;

  @NonNull
  public final AppCompatTextView tvUnit;

  private ItemOfSelectRuleCmdAttrBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnValue, @NonNull AppCompatEditText etValue,
      @NonNull LinearLayout layoutInput, @NonNull AppCompatTextView tvTagName,
      @NonNull AppCompatTextView tvUnit) {
    this.rootView = rootView;
    this.btnValue = btnValue;
    this.etValue = etValue;
    this.layoutInput = layoutInput;
    this.tvTagName = tvTagName;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOfSelectRuleCmdAttrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfSelectRuleCmdAttrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached but with parent's layout params. Attaching follows only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_of_select_rule_cmd_attr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOfSelectRuleCmdAttrBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that failed to resolve.
    int id;
    // The five lookups run in field order. For a layout missing both et_value and tv_unit, the
    // break at et_value fires first, so only et_value is reported.
    missingId: {
      id = R.id.btn_value;
      AppCompatTextView btnValue = rootView.findViewById(id);
      if (btnValue == null) {
        break missingId;
      }

      id = R.id.et_value;
      AppCompatEditText etValue = rootView.findViewById(id);
      if (etValue == null) {
        break missingId;
      }

      id = R.id.layout_input;
      LinearLayout layoutInput = rootView.findViewById(id);
      if (layoutInput == null) {
        break missingId;
      }

      id = R.id.tv_tag_name;
      AppCompatTextView tvTagName = rootView.findViewById(id);
      if (tvTagName == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      AppCompatTextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      // The root cast to LinearLayout throws ClassCastException for any other root type.
      return new ItemOfSelectRuleCmdAttrBinding((LinearLayout) rootView, btnValue, etValue,
          layoutInput, tvTagName, tvUnit);
    }
    // getResourceName renders the failing id in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
