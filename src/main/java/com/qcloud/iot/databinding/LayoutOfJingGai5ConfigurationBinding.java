/*
 * Binds the views of the layout_of_jing_gai_5_configuration layout to typed, final fields, so
 * callers can reach them without repeated lookups. Either inflate overload inflates the layout and
 * hands its root to bind. bind looks up all 28 child views by ID in a fixed order and calls the
 * private constructor only after every lookup succeeds. Instances share no state. Each binding
 * holds references into the one view tree it was built from, and getRoot returns that tree's top
 * ConstraintLayout.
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
import com.qcloud.qclib.widget.customview.NumberEditText;

/**
 * Implements ViewBinding so that code written against that interface can reach the root through
 * getRoot. Because the constructor is private, instances come only from bind.
 */
public final class LayoutOfJingGai5ConfigurationBinding implements ViewBinding {
  /**
   * Top of the bound view tree. It is kept private and exposed through getRoot, which narrows the
   * ViewBinding return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View jg5DividingLine1;

  @NonNull
  public final View jg5DividingLine2;

  @NonNull
  public final View jg5DividingLine3;

  @NonNull
  public final View jg5DividingLine4;

  @NonNull
  public final View jg5DividingLine5;

  @NonNull
  public final View jg5DividingLine6;

  /**
   * The three inputs are NumberEditText widgets from the qclib customview package. bind requires
   * each of them to exist, so they are non-null for the life of the binding.
   */
  @NonNull
  public final NumberEditText jg5Input1;

  @NonNull
  public final NumberEditText jg5Input2;

  @NonNull
  public final NumberEditText jg5Input3;

  @NonNull
  public final AppCompatImageView jg5IvSwitch1;

  /**
   * These are nested ConstraintLayouts inside the root. bind can still find their children, such
   * as the inputs, because findViewById searches the whole subtree and not just direct children.
   */
  @NonNull
  public final ConstraintLayout jg5LtWaterPipeParam1;

  @NonNull
  public final ConstraintLayout jg5LtWaterPipeParam2;

  @NonNull
  public final ConstraintLayout jg5LtWaterPipeParam3;

  @NonNull
  public final View jg5Placeholder1;

  @NonNull
  public final AppCompatTextView jg5TvRemark1;

  @NonNull
  public final AppCompatTextView jg5TvRemark2;

  @NonNull
  public final AppCompatTextView jg5TvRemark3;

  @NonNull
  public final AppCompatTextView jg5TvSelector1;

  @NonNull
  public final AppCompatTextView jg5TvSelector2;

  @NonNull
  public final AppCompatTextView jg5TvTitle1;

  @NonNull
  public final AppCompatTextView jg5TvTitle2;

  @NonNull
  public final AppCompatTextView jg5TvTitle3;

  @NonNull
  public final AppCompatTextView jg5TvTitle4;

  @NonNull
  public final AppCompatTextView jg5TvTitle5;

  @NonNull
  public final AppCompatTextView jg5TvTitle6;

  @NonNull
  public final AppCompatTextView jg5TvUnit1;

  @NonNull
  public final AppCompatTextView jg5TvUnit2;

  @NonNull
  public final AppCompatTextView jg5TvUnit3;

  private LayoutOfJingGai5ConfigurationBinding(@NonNull ConstraintLayout rootView,
      @NonNull View jg5DividingLine1, @NonNull View jg5DividingLine2,
      @NonNull View jg5DividingLine3, @NonNull View jg5DividingLine4,
      @NonNull View jg5DividingLine5, @NonNull View jg5DividingLine6,
      @NonNull NumberEditText jg5Input1, @NonNull NumberEditText jg5Input2,
      @NonNull NumberEditText jg5Input3, @NonNull AppCompatImageView jg5IvSwitch1,
      @NonNull ConstraintLayout jg5LtWaterPipeParam1,
      @NonNull ConstraintLayout jg5LtWaterPipeParam2,
      @NonNull ConstraintLayout jg5LtWaterPipeParam3, @NonNull View jg5Placeholder1,
      @NonNull AppCompatTextView jg5TvRemark1, @NonNull AppCompatTextView jg5TvRemark2,
      @NonNull AppCompatTextView jg5TvRemark3, @NonNull AppCompatTextView jg5TvSelector1,
      @NonNull AppCompatTextView jg5TvSelector2, @NonNull AppCompatTextView jg5TvTitle1,
      @NonNull AppCompatTextView jg5TvTitle2, @NonNull AppCompatTextView jg5TvTitle3,
      @NonNull AppCompatTextView jg5TvTitle4, @NonNull AppCompatTextView jg5TvTitle5,
      @NonNull AppCompatTextView jg5TvTitle6, @NonNull AppCompatTextView jg5TvUnit1,
      @NonNull AppCompatTextView jg5TvUnit2, @NonNull AppCompatTextView jg5TvUnit3) {
    this.rootView = rootView;
    this.jg5DividingLine1 = jg5DividingLine1;
    this.jg5DividingLine2 = jg5DividingLine2;
    this.jg5DividingLine3 = jg5DividingLine3;
    this.jg5DividingLine4 = jg5DividingLine4;
    this.jg5DividingLine5 = jg5DividingLine5;
    this.jg5DividingLine6 = jg5DividingLine6;
    this.jg5Input1 = jg5Input1;
    this.jg5Input2 = jg5Input2;
    this.jg5Input3 = jg5Input3;
    this.jg5IvSwitch1 = jg5IvSwitch1;
    this.jg5LtWaterPipeParam1 = jg5LtWaterPipeParam1;
    this.jg5LtWaterPipeParam2 = jg5LtWaterPipeParam2;
    this.jg5LtWaterPipeParam3 = jg5LtWaterPipeParam3;
    this.jg5Placeholder1 = jg5Placeholder1;
    this.jg5TvRemark1 = jg5TvRemark1;
    this.jg5TvRemark2 = jg5TvRemark2;
    this.jg5TvRemark3 = jg5TvRemark3;
    this.jg5TvSelector1 = jg5TvSelector1;
    this.jg5TvSelector2 = jg5TvSelector2;
    this.jg5TvTitle1 = jg5TvTitle1;
    this.jg5TvTitle2 = jg5TvTitle2;
    this.jg5TvTitle3 = jg5TvTitle3;
    this.jg5TvTitle4 = jg5TvTitle4;
    this.jg5TvTitle5 = jg5TvTitle5;
    this.jg5TvTitle6 = jg5TvTitle6;
    this.jg5TvUnit1 = jg5TvUnit1;
    this.jg5TvUnit2 = jg5TvUnit2;
    this.jg5TvUnit3 = jg5TvUnit3;
  }

  /**
   * Covariant override of ViewBinding.getRoot, so callers get a ConstraintLayout without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no layout params are generated for the root and it is not attached
   * anywhere.
   */
  @NonNull
  public static LayoutOfJingGai5ConfigurationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, it is passed to inflate only so that it supplies layout params for the
   * root. With attachToParent true, parent.addView is called directly, so a null parent in that
   * case throws NullPointerException.
   */
  @NonNull
  public static LayoutOfJingGai5ConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_of_jing_gai_5_configuration, parent, false);
    // Attaching here rather than through inflate keeps the returned view as the layout's own root,
    // which bind needs. inflate with attachToRoot true would return the parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child in declaration order and returns a binding, or throws on the
   * first missing ID. rootView must be the layout's ConstraintLayout, or the cast in the final
   * return throws ClassCastException. A view found under an expected ID but of another type throws
   * ClassCastException at its assignment.
   */
  @NonNull
  public static LayoutOfJingGai5ConfigurationBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the ID of the failed lookup survives the break and can
    // be named in the exception.
    int id;
    // The labeled block acts as a forward jump. Any null lookup breaks out to the throw below, and
    // full success returns from inside the block, so the throw runs only on failure.
    missingId: {
      // Each step sets id before searching, so id always names the view being sought. For example,
      // if jg5_input_2 is absent, the six dividers and jg5_input_1 succeed, id holds
      // R.id.jg5_input_2 at the break, and the later lookups never run.
      id = R.id.jg5_dividing_line_1;
      View jg5DividingLine1 = rootView.findViewById(id);
      if (jg5DividingLine1 == null) {
        break missingId;
      }

      id = R.id.jg5_dividing_line_2;
      View jg5DividingLine2 = rootView.findViewById(id);
      if (jg5DividingLine2 == null) {
        break missingId;
      }

      id = R.id.jg5_dividing_line_3;
      View jg5DividingLine3 = rootView.findViewById(id);
      if (jg5DividingLine3 == null) {
        break missingId;
      }

      id = R.id.jg5_dividing_line_4;
      View jg5DividingLine4 = rootView.findViewById(id);
      if (jg5DividingLine4 == null) {
        break missingId;
      }

      id = R.id.jg5_dividing_line_5;
      View jg5DividingLine5 = rootView.findViewById(id);
      if (jg5DividingLine5 == null) {
        break missingId;
      }

      id = R.id.jg5_dividing_line_6;
      View jg5DividingLine6 = rootView.findViewById(id);
      if (jg5DividingLine6 == null) {
        break missingId;
      }

      id = R.id.jg5_input_1;
      NumberEditText jg5Input1 = rootView.findViewById(id);
      if (jg5Input1 == null) {
        break missingId;
      }

      id = R.id.jg5_input_2;
      NumberEditText jg5Input2 = rootView.findViewById(id);
      if (jg5Input2 == null) {
        break missingId;
      }

      id = R.id.jg5_input_3;
      NumberEditText jg5Input3 = rootView.findViewById(id);
      if (jg5Input3 == null) {
        break missingId;
      }

      id = R.id.jg5_iv_switch_1;
      AppCompatImageView jg5IvSwitch1 = rootView.findViewById(id);
      if (jg5IvSwitch1 == null) {
        break missingId;
      }

      id = R.id.jg5_lt_water_pipe_param_1;
      ConstraintLayout jg5LtWaterPipeParam1 = rootView.findViewById(id);
      if (jg5LtWaterPipeParam1 == null) {
        break missingId;
      }

      id = R.id.jg5_lt_water_pipe_param_2;
      ConstraintLayout jg5LtWaterPipeParam2 = rootView.findViewById(id);
      if (jg5LtWaterPipeParam2 == null) {
        break missingId;
      }

      id = R.id.jg5_lt_water_pipe_param_3;
      ConstraintLayout jg5LtWaterPipeParam3 = rootView.findViewById(id);
      if (jg5LtWaterPipeParam3 == null) {
        break missingId;
      }

      id = R.id.jg5_placeholder_1;
      View jg5Placeholder1 = rootView.findViewById(id);
      if (jg5Placeholder1 == null) {
        break missingId;
      }

      id = R.id.jg5_tv_remark_1;
      AppCompatTextView jg5TvRemark1 = rootView.findViewById(id);
      if (jg5TvRemark1 == null) {
        break missingId;
      }

      id = R.id.jg5_tv_remark_2;
      AppCompatTextView jg5TvRemark2 = rootView.findViewById(id);
      if (jg5TvRemark2 == null) {
        break missingId;
      }

      id = R.id.jg5_tv_remark_3;
      AppCompatTextView jg5TvRemark3 = rootView.findViewById(id);
      if (jg5TvRemark3 == null) {
        break missingId;
      }

      id = R.id.jg5_tv_selector_1;
      AppCompatTextView jg5TvSelector1 = rootView.findViewById(id);
      if (jg5TvSelector1 == null) {
        break missingId;
      }

      id = R.id.jg5_tv_selector_2;
      AppCompatTextView jg5TvSelector2 = rootView.findViewById(id);
      if (jg5TvSelector2 == null) {
        break missingId;
      }

      id = R.id.jg5_tv_title_1;
      AppCompatTextView jg5TvTitle1 = rootView.findViewById(id);
      if (jg5TvTitle1 == null) {
        break missingId;
      }

      id = R.id.jg5_tv_title_2;
      AppCompatTextView jg5TvTitle2 = rootView.findViewById(id);
      if (jg5TvTitle2 == null) {
        break missingId;
      }

      id = R.id.jg5_tv_title_3;
      AppCompatTextView jg5TvTitle3 = rootView.findViewById(id);
      if (jg5TvTitle3 == null) {
        break missingId;
      }

      id = R.id.jg5_tv_title_4;
      AppCompatTextView jg5TvTitle4 = rootView.findViewById(id);
      if (jg5TvTitle4 == null) {
        break missingId;
      }

      id = R.id.jg5_tv_title_5;
      AppCompatTextView jg5TvTitle5 = rootView.findViewById(id);
      if (jg5TvTitle5 == null) {
        break missingId;
      }

      id = R.id.jg5_tv_title_6;
      AppCompatTextView jg5TvTitle6 = rootView.findViewById(id);
      if (jg5TvTitle6 == null) {
        break missingId;
      }

      id = R.id.jg5_tv_unit_1;
      AppCompatTextView jg5TvUnit1 = rootView.findViewById(id);
      if (jg5TvUnit1 == null) {
        break missingId;
      }

      id = R.id.jg5_tv_unit_2;
      AppCompatTextView jg5TvUnit2 = rootView.findViewById(id);
      if (jg5TvUnit2 == null) {
        break missingId;
      }

      id = R.id.jg5_tv_unit_3;
      AppCompatTextView jg5TvUnit3 = rootView.findViewById(id);
      if (jg5TvUnit3 == null) {
        break missingId;
      }

      // Reached only after all 28 lookups returned non-null.
      return new LayoutOfJingGai5ConfigurationBinding((ConstraintLayout) rootView, jg5DividingLine1,
          jg5DividingLine2, jg5DividingLine3, jg5DividingLine4, jg5DividingLine5, jg5DividingLine6,
          jg5Input1, jg5Input2, jg5Input3, jg5IvSwitch1, jg5LtWaterPipeParam1, jg5LtWaterPipeParam2,
          jg5LtWaterPipeParam3, jg5Placeholder1, jg5TvRemark1, jg5TvRemark2, jg5TvRemark3,
          jg5TvSelector1, jg5TvSelector2, jg5TvTitle1, jg5TvTitle2, jg5TvTitle3, jg5TvTitle4,
          jg5TvTitle5, jg5TvTitle6, jg5TvUnit1, jg5TvUnit2, jg5TvUnit3);
    }
    // getResourceName turns the integer ID into its package:type/entry name for the message. This
    // local shares its name with the label, which Java allows because labels and variables live in
    // separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message carries the resource name, so it points at the entry the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
