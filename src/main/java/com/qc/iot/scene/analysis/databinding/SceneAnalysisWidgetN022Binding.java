/*
 * Holds typed references to nine views of a widget layout: a LinearLayoutCompat, a TitleView1, a
 * ConstraintLayout, two text views, a RadioGroup and three radio buttons. bind looks each id up
 * under the root view in a fixed order, hands the results to the constructor and returns the
 * holder, or throws naming the first id it could not find.
 */
package com.qc.iot.scene.analysis.databinding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.qc.iot.basic.widget.TitleView1;
import com.qc.iot.scene.analysis.R;

public final class SceneAnalysisWidgetN022Binding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final AppCompatRadioButton radioButton;

  @NonNull
  public final AppCompatRadioButton radioButton2;

  @NonNull
  public final AppCompatRadioButton radioButton3;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final LinearLayoutCompat linearLayout;

  @NonNull
  public final AppCompatTextView textView;

  @NonNull
  public final AppCompatTextView textView2;

  @NonNull
  public final TitleView1 titleView;

  /**
   * Constructor parameters follow the lookup order in bind (linear_layout first, then wgt22v1 to
   * wgt22v8), not the order the fields are declared; the three radio button arguments share one
   * type, so only their position ties them to wgt22v6, wgt22v7 and wgt22v8.
   */
  public SceneAnalysisWidgetN022Binding(@NonNull View rootView,
      @NonNull LinearLayoutCompat linearLayout, @NonNull TitleView1 titleView,
      @NonNull ConstraintLayout constraintLayout, @NonNull AppCompatTextView textView,
      @NonNull AppCompatTextView textView2, @NonNull RadioGroup radioGroup,
      @NonNull AppCompatRadioButton radioButton, @NonNull AppCompatRadioButton radioButton2,
      @NonNull AppCompatRadioButton radioButton3) {
    this.rootView = rootView;
    this.radioGroup = radioGroup;
    this.radioButton = radioButton;
    this.radioButton2 = radioButton2;
    this.radioButton3 = radioButton3;
    this.constraintLayout = constraintLayout;
    this.linearLayout = linearLayout;
    this.textView = textView;
    this.textView2 = textView2;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SceneAnalysisWidgetN022Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // linear_layout is the only id here outside the wgt22v numbering and is checked first, so a
      // layout missing both it and wgt22v1 reports linear_layout.
      id = R.id.linear_layout;
      LinearLayoutCompat linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.wgt22v1;
      TitleView1 titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.wgt22v2;
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.wgt22v3;
      AppCompatTextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.wgt22v4;
      AppCompatTextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.wgt22v5;
      // The RadioGroup and the buttons are kept as independent fields; nothing in this class links
      // a button to the group, so checked-state handling is up to the code holding the binding.
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.wgt22v6;
      AppCompatRadioButton radioButton = rootView.findViewById(id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.wgt22v7;
      AppCompatRadioButton radioButton2 = rootView.findViewById(id);
      if (radioButton2 == null) {
        break missingId;
      }

      id = R.id.wgt22v8;
      AppCompatRadioButton radioButton3 = rootView.findViewById(id);
      if (radioButton3 == null) {
        break missingId;
      }

      return new SceneAnalysisWidgetN022Binding(rootView, linearLayout, titleView, constraintLayout,
          textView, textView2, radioGroup, radioButton, radioButton2, radioButton3);
    }
    // Reached only through a break, with id still holding the lookup that returned null; the name
    // from getResourceName goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
