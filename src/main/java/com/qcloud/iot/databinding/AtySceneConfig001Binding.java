/*
 * Gives typed access to the nineteen child views of a form layout: a toolbar, a text view named as
 * a save button, three NumberEditText inputs, two image views, six titles, three unit labels and
 * three divider views. Either inflate overload loads the layout and passes its root to bind. bind
 * resolves every field by ID in declaration order and builds the binding only when all nineteen
 * are found; otherwise it throws with the first absent ID. The fields are final, so a binding
 * stays tied to the one tree it was built from.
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
import com.qcloud.iot.widgets.toolbar.CustomToolbar;
import com.qcloud.qclib.widget.customview.NumberEditText;

public final class AtySceneConfig001Binding implements ViewBinding {
  /**
   * The top view of that tree, private and reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as AppCompatTextView though named as a button; the binding attaches no listener, so
   * any click handling is set by the caller.
   */
  @NonNull
  public final AppCompatTextView btnSave;

  @NonNull
  public final View dividingLine1;

  @NonNull
  public final View dividingLine2;

  @NonNull
  public final View dividingLine3;

  /**
   * The three NumberEditText inputs are held as references only; the binding never reads or checks
   * their values.
   */
  @NonNull
  public final NumberEditText editText1;

  @NonNull
  public final NumberEditText editText2;

  @NonNull
  public final NumberEditText editText3;

  @NonNull
  public final AppCompatImageView ivSwitch1;

  @NonNull
  public final AppCompatImageView ivSwitch2;

  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final AppCompatTextView tvTitle1;

  @NonNull
  public final AppCompatTextView tvTitle2;

  @NonNull
  public final AppCompatTextView tvTitle3;

  @NonNull
  public final AppCompatTextView tvTitle4;

  @NonNull
  public final AppCompatTextView tvTitle5;

  @NonNull
  public final AppCompatTextView tvTitle6;

  @NonNull
  public final AppCompatTextView tvUnit1;

  @NonNull
  public final AppCompatTextView tvUnit2;

  @NonNull
  public final AppCompatTextView tvUnit3;

  /**
   * Private, so every instance comes from bind, which passes only views it has already checked for
   * null.
   */
  private AtySceneConfig001Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnSave, @NonNull View dividingLine1, @NonNull View dividingLine2,
      @NonNull View dividingLine3, @NonNull NumberEditText editText1,
      @NonNull NumberEditText editText2, @NonNull NumberEditText editText3,
      @NonNull AppCompatImageView ivSwitch1, @NonNull AppCompatImageView ivSwitch2,
      @NonNull CustomToolbar toolbar, @NonNull AppCompatTextView tvTitle1,
      @NonNull AppCompatTextView tvTitle2, @NonNull AppCompatTextView tvTitle3,
      @NonNull AppCompatTextView tvTitle4, @NonNull AppCompatTextView tvTitle5,
      @NonNull AppCompatTextView tvTitle6, @NonNull AppCompatTextView tvUnit1,
      @NonNull AppCompatTextView tvUnit2, @NonNull AppCompatTextView tvUnit3) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.dividingLine1 = dividingLine1;
    this.dividingLine2 = dividingLine2;
    this.dividingLine3 = dividingLine3;
    this.editText1 = editText1;
    this.editText2 = editText2;
    this.editText3 = editText3;
    this.ivSwitch1 = ivSwitch1;
    this.ivSwitch2 = ivSwitch2;
    this.toolbar = toolbar;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.tvTitle4 = tvTitle4;
    this.tvTitle5 = tvTitle5;
    this.tvTitle6 = tvTitle6;
    this.tvUnit1 = tvUnit1;
    this.tvUnit2 = tvUnit2;
    this.tvUnit3 = tvUnit3;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers need no cast to use
   * layout-specific methods.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's own layout_ attributes yield no
   * layout params until it is added somewhere.
   */
  @NonNull
  public static AtySceneConfig001Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtySceneConfig001Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachment off lets the inflater build layout params of the parent's
    // type while keeping the root detached. The add below is then the only attachment.
    View root = inflater.inflate(R.layout.aty_scene_config_001, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and parent must then be non-null or this call
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtySceneConfig001Binding bind(@NonNull View rootView) {
    // Records the ID of the first missing view and reports it after the block.
    int id;
    missingId: {
      // Lookups follow field order from btn_save to tv_unit_3 and stop at the first null. With
      // edit_text_2 and tv_unit_1 both absent, only edit_text_2 is reported.
      AppCompatTextView btnSave = rootView.findViewById(R.id.btn_save);
      if (btnSave == null) {
        id = R.id.btn_save;
        break missingId;
      }
      View dividingLine1 = rootView.findViewById(R.id.dividing_line_1);
      if (dividingLine1 == null) {
        id = R.id.dividing_line_1;
        break missingId;
      }
      View dividingLine2 = rootView.findViewById(R.id.dividing_line_2);
      if (dividingLine2 == null) {
        id = R.id.dividing_line_2;
        break missingId;
      }
      View dividingLine3 = rootView.findViewById(R.id.dividing_line_3);
      if (dividingLine3 == null) {
        id = R.id.dividing_line_3;
        break missingId;
      }
      // The declared type comes from findViewById's generic return, so a view of another class
      // under this ID throws ClassCastException here instead of being reported missing.
      NumberEditText editText1 = rootView.findViewById(R.id.edit_text_1);
      if (editText1 == null) {
        id = R.id.edit_text_1;
        break missingId;
      }
      NumberEditText editText2 = rootView.findViewById(R.id.edit_text_2);
      if (editText2 == null) {
        id = R.id.edit_text_2;
        break missingId;
      }
      NumberEditText editText3 = rootView.findViewById(R.id.edit_text_3);
      if (editText3 == null) {
        id = R.id.edit_text_3;
        break missingId;
      }
      AppCompatImageView ivSwitch1 = rootView.findViewById(R.id.iv_switch_1);
      if (ivSwitch1 == null) {
        id = R.id.iv_switch_1;
        break missingId;
      }
      AppCompatImageView ivSwitch2 = rootView.findViewById(R.id.iv_switch_2);
      if (ivSwitch2 == null) {
        id = R.id.iv_switch_2;
        break missingId;
      }
      CustomToolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        id = R.id.toolbar;
        break missingId;
      }
      AppCompatTextView tvTitle1 = rootView.findViewById(R.id.tv_title_1);
      if (tvTitle1 == null) {
        id = R.id.tv_title_1;
        break missingId;
      }
      AppCompatTextView tvTitle2 = rootView.findViewById(R.id.tv_title_2);
      if (tvTitle2 == null) {
        id = R.id.tv_title_2;
        break missingId;
      }
      AppCompatTextView tvTitle3 = rootView.findViewById(R.id.tv_title_3);
      if (tvTitle3 == null) {
        id = R.id.tv_title_3;
        break missingId;
      }
      AppCompatTextView tvTitle4 = rootView.findViewById(R.id.tv_title_4);
      if (tvTitle4 == null) {
        id = R.id.tv_title_4;
        break missingId;
      }
      AppCompatTextView tvTitle5 = rootView.findViewById(R.id.tv_title_5);
      if (tvTitle5 == null) {
        id = R.id.tv_title_5;
        break missingId;
      }
      AppCompatTextView tvTitle6 = rootView.findViewById(R.id.tv_title_6);
      if (tvTitle6 == null) {
        id = R.id.tv_title_6;
        break missingId;
      }
      AppCompatTextView tvUnit1 = rootView.findViewById(R.id.tv_unit_1);
      if (tvUnit1 == null) {
        id = R.id.tv_unit_1;
        break missingId;
      }
      AppCompatTextView tvUnit2 = rootView.findViewById(R.id.tv_unit_2);
      if (tvUnit2 == null) {
        id = R.id.tv_unit_2;
        break missingId;
      }
      AppCompatTextView tvUnit3 = rootView.findViewById(R.id.tv_unit_3);
      if (tvUnit3 == null) {
        id = R.id.tv_unit_3;
        break missingId;
      }
      // Reached only when all nineteen lookups succeeded; the cast still needs a ConstraintLayout
      // root and throws ClassCastException for any other root type.
      return new AtySceneConfig001Binding((ConstraintLayout) rootView, btnSave, dividingLine1,
          dividingLine2, dividingLine3, editText1, editText2, editText3, ivSwitch1, ivSwitch2,
          toolbar, tvTitle1, tvTitle2, tvTitle3, tvTitle4, tvTitle5, tvTitle6, tvUnit1, tvUnit2,
          tvUnit3);
    }
    // Reached only through a break, with id set to the first absent view; getResourceName turns it
    // into the package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's non-null result true for every caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
