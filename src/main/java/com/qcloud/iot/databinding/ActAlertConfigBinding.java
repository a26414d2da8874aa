/*
 * Keeps typed references to six child views of act_alert_config under a LinearLayoutCompat root.
 * inflate builds the view tree and hands it to bind. bind finds each child by ID and either
 * constructs the binding or throws a NullPointerException naming the first ID it could not find.
 * All fields are final and set once by the constructor, so a binding always reflects the root it
 * was built from.
 */
package com.qcloud.iot.databinding;

import com.qcloud.iot.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.qc.iot.basic.widget.FormView1A;
import com.qc.iot.basic.widget.SaveButton;
import com.qc.iot.basic.widget.ThmToolbar;

public final class ActAlertConfigBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatRadioButton firstRadioButton;

  @NonNull
  public final AppCompatRadioButton secondRadioButton;

  @NonNull
  public final FormView1A formView;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final SaveButton saveButton;

  @NonNull
  public final ThmToolbar toolbar;

  public ActAlertConfigBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatRadioButton firstRadioButton,
      @NonNull AppCompatRadioButton secondRadioButton, @NonNull FormView1A formView,
      @NonNull RadioGroup radioGroup, @NonNull SaveButton saveButton,
      @NonNull ThmToolbar toolbar) {
    this.rootView = rootView;
    this.firstRadioButton = firstRadioButton;
    this.secondRadioButton = secondRadioButton;
    this.formView = formView;
    this.radioGroup = radioGroup;
    this.saveButton = saveButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActAlertConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attachment; the caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActAlertConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attachToParent is true, then added with addView below. A true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.act_alert_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActAlertConfigBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labelled block with id still holding the ID just
    // searched, so the thrown message names exactly that view.
    missingId: {
      id = R.id.button1;
      // button1 and button2 are searched from the root, not from rg_model, so they are found
      // anywhere in the tree below the root.
      AppCompatRadioButton firstRadioButton = (AppCompatRadioButton) rootView.findViewById(id);
      if (firstRadioButton == null) {
        break missingId;
      }

      id = R.id.button2;
      AppCompatRadioButton secondRadioButton = (AppCompatRadioButton) rootView.findViewById(id);
      if (secondRadioButton == null) {
        break missingId;
      }

      id = R.id.item1;
      FormView1A formView = (FormView1A) rootView.findViewById(id);
      if (formView == null) {
        break missingId;
      }

      id = R.id.rg_model;
      RadioGroup radioGroup = (RadioGroup) rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.save_button;
      SaveButton saveButton = (SaveButton) rootView.findViewById(id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ThmToolbar toolbar = (ThmToolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Built only after all six lookups succeeded. The cast of the root to LinearLayoutCompat
      // throws ClassCastException for a different root type.
      return new ActAlertConfigBinding((LinearLayoutCompat) rootView, firstRadioButton,
          secondRadioButton, formView, radioGroup, saveButton, toolbar);
    }
    // Reached only by break; id is turned into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
