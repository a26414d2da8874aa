/*
 * Holds six act_contact child views under a LinearLayoutCompat root. These include a
 * WhiteRoundedLinearLayout found by the form ID and three form items. inflate produces the tree
 * and bind resolves the children. The binding is built only when all six are found; otherwise bind
 * throws a NullPointerException naming the first missing ID.
 */
package com.qcloud.iot.databinding;

import com.qcloud.iot.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.qc.iot.basic.widget.FormView1A;
import com.qc.iot.basic.widget.FormView2A;
import com.qc.iot.basic.widget.SaveButton;
import com.qc.iot.basic.widget.ThmToolbar;
import com.qc.iot.basic.widget.WhiteRoundedLinearLayout;

public final class ActContactBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final FormView2A formView;

  @NonNull
  public final FormView1A firstFormView;

  @NonNull
  public final WhiteRoundedLinearLayout layout;

  @NonNull
  public final SaveButton saveButton;

  @NonNull
  public final FormView1A secondFormView;

  @NonNull
  public final ThmToolbar toolbar;

  /**
   * Parameters follow bind's lookup order (form, item1, item2, item3, save_button, toolbar), not
   * field order. The two FormView1A parameters share a type, so swapping them would compile but
   * exchange the fields.
   */
  public ActContactBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull WhiteRoundedLinearLayout layout, @NonNull FormView1A firstFormView,
      @NonNull FormView1A secondFormView, @NonNull FormView2A formView,
      @NonNull SaveButton saveButton, @NonNull ThmToolbar toolbar) {
    this.rootView = rootView;
    this.formView = formView;
    this.firstFormView = firstFormView;
    this.layout = layout;
    this.saveButton = saveButton;
    this.secondFormView = secondFormView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached; when attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.act_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActContactBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each search so the exception can name the failed view. form is
      // searched first, so it is reported ahead of any later missing ID.
      id = R.id.form;
      WhiteRoundedLinearLayout layout = (WhiteRoundedLinearLayout) rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.item1;
      // item1 and item2 are FormView1A views stored in firstFormView and secondFormView; item3 is
      // a FormView2A stored in formView.
      FormView1A firstFormView = (FormView1A) rootView.findViewById(id);
      if (firstFormView == null) {
        break missingId;
      }

      id = R.id.item2;
      FormView1A secondFormView = (FormView1A) rootView.findViewById(id);
      if (secondFormView == null) {
        break missingId;
      }

      id = R.id.item3;
      FormView2A formView = (FormView2A) rootView.findViewById(id);
      if (formView == null) {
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

      // Every child was found if this line runs. The root must be a LinearLayoutCompat or the cast
      // throws ClassCastException.
      return new ActContactBinding((LinearLayoutCompat) rootView, layout, firstFormView,
          secondFormView, formView, saveButton, toolbar);
    }
    // Only reached by break; the failing ID is resolved to its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
