/*
 * Holds typed references to a remark editor, two row containers and five text values of the
 * layout011 layout. inflate builds the tree and bind fills the fields, looking up eight IDs in
 * order and throwing with the name of the first missing one. The root ConstraintLayout is exposed
 * twice, as rootLayout and itemLayout3. Layout013Binding binds this class on its layout2 include,
 * so the same checks run there.
 */
package com.qcloud.iot.databinding;

import com.qcloud.iot.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class Layout011Binding implements ViewBinding {
  public final ConstraintLayout rootLayout;

  public final AppCompatEditText inputEditText;

  public final ConstraintLayout itemLayout1;

  public final ConstraintLayout itemLayout2;

  /**
   * Same object as rootLayout; bind takes it from the cast root instead of from an ID lookup.
   */
  public final ConstraintLayout itemLayout3;

  public final AppCompatTextView valueText1;

  public final AppCompatTextView valueText2;

  public final AppCompatTextView valueText3;

  public final AppCompatTextView valueText4;

  public final AppCompatTextView valueText5;

  public Layout011Binding(ConstraintLayout rootLayout, AppCompatEditText inputEditText,
      ConstraintLayout itemLayout1, ConstraintLayout itemLayout2, ConstraintLayout itemLayout3,
      AppCompatTextView valueText1, AppCompatTextView valueText2, AppCompatTextView valueText3,
      AppCompatTextView valueText4, AppCompatTextView valueText5) {
    this.rootLayout = rootLayout;
    this.inputEditText = inputEditText;
    this.itemLayout1 = itemLayout1;
    this.itemLayout2 = itemLayout2;
    this.itemLayout3 = itemLayout3;
    this.valueText1 = valueText1;
    this.valueText2 = valueText2;
    this.valueText3 = valueText3;
    this.valueText4 = valueText4;
    this.valueText5 = valueText5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static Layout011Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Layout011Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater create matching layout params
    // without attaching; addView below attaches only on request.
    View root = inflater.inflate(R.layout.layout011, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Layout011Binding bind(@NonNull View rootView) {
    ConstraintLayout itemLayout3;
    int id;
    // Each lookup records its ID before searching, so a break leaves id naming the missing view.
    // For example, if tv_date is absent, tv_address and tv_app_name have already passed, and
    // tv_device_code and tv_time are never checked.
    missingId: {
      id = R.id.et_remark;
      AppCompatEditText inputEditText = rootView.findViewById(id);
      if (inputEditText == null) {
        break missingId;
      }

      id = R.id.layout_address;
      ConstraintLayout itemLayout1 = rootView.findViewById(id);
      if (itemLayout1 == null) {
        break missingId;
      }

      id = R.id.layout_time;
      ConstraintLayout itemLayout2 = rootView.findViewById(id);
      if (itemLayout2 == null) {
        break missingId;
      }

      // The cast sits between lookups. A root that is not a ConstraintLayout throws
      // ClassCastException after three IDs have passed and before tv_address is tried.
      itemLayout3 = (ConstraintLayout) rootView;

      id = R.id.tv_address;
      AppCompatTextView valueText1 = rootView.findViewById(id);
      if (valueText1 == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      AppCompatTextView valueText2 = rootView.findViewById(id);
      if (valueText2 == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView valueText3 = rootView.findViewById(id);
      if (valueText3 == null) {
        break missingId;
      }

      id = R.id.tv_device_code;
      AppCompatTextView valueText4 = rootView.findViewById(id);
      if (valueText4 == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView valueText5 = rootView.findViewById(id);
      if (valueText5 == null) {
        break missingId;
      }

      return new Layout011Binding((ConstraintLayout) rootView, inputEditText, itemLayout1,
          itemLayout2, itemLayout3, valueText1, valueText2, valueText3, valueText4, valueText5);
    }
    // getResourceName gives the full package:type/name form for the message, and throws
    // Resources.NotFoundException if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
