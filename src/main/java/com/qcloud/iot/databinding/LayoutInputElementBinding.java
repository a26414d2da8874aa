/*
 * Binds layout_input_element, a LinearLayout root holding btn_element, btn_opt, the et_value
 * NumberEditText and tv_unit. The inflate overloads create the root detached, optionally add it to
 * parent, then bind it. bind checks the four ids in that order and builds the instance only if all
 * of them exist.
 */
package com.qcloud.iot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.qcloud.iot.R;
import com.qcloud.qclib.widget.customview.NumberEditText;

public final class LayoutInputElementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnElement;

  @NonNull
  public final AppCompatTextView btnOpt;

  @NonNull
  public final NumberEditText etValue;

  @NonNull
  public final AppCompatTextView tvUnit;

  private LayoutInputElementBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnElement, @NonNull AppCompatTextView btnOpt,
      @NonNull NumberEditText etValue, @NonNull AppCompatTextView tvUnit) {
    this.rootView = rootView;
    this.btnElement = btnElement;
    this.btnOpt = btnOpt;
    this.etValue = etValue;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInputElementBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is neither attached nor given layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInputElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_input_element, parent, false);
    if (attachToParent) {
      // Only reached with attachToParent true; a null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInputElementBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btn_element;
      AppCompatTextView btnElement = rootView.findViewById(id);
      if (btnElement == null) {
        break missingId;
      }

      id = R.id.btn_opt;
      AppCompatTextView btnOpt = rootView.findViewById(id);
      if (btnOpt == null) {
        break missingId;
      }

      id = R.id.et_value;
      // The lookup is cast to NumberEditText by the assignment, so a view with this id of another
      // type throws ClassCastException rather than being reported as missing.
      NumberEditText etValue = rootView.findViewById(id);
      if (etValue == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      AppCompatTextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      return new LayoutInputElementBinding((LinearLayout) rootView, btnElement, btnOpt, etValue,
          tvUnit);
    }
    // Example: if btn_element and btn_opt are found but et_value is not, id equals R.id.et_value
    // here. tv_unit is never looked up, and et_value's name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
