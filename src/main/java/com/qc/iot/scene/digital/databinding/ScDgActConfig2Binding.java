/*
 * Gives typed access to the views of the sc_dg_act_config2 layout: a form container, five
 * LinearLayoutCompat sections, fifteen form items, the save button and the toolbar. The inflate
 * overloads build the layout and pass its root to bind. bind looks up all twenty-three child views
 * in a fixed order and calls the constructor only when every one is found. A layout change that
 * drops any of these views makes bind throw NullPointerException naming that ID, and one that
 * changes a view's class makes its cast fail.
 */
package com.qc.iot.scene.digital.databinding;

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
import com.qc.iot.basic.widget.ThmColorBgConstraintLayout;
import com.qc.iot.basic.widget.ThmToolbar;
import com.qc.iot.basic.widget.WhiteRoundedLinearLayout;
import com.qc.iot.scene.digital.R;

public final class ScDgActConfig2Binding implements ViewBinding {
  @NonNull
  public final ThmColorBgConstraintLayout rootView;

  @NonNull
  public final WhiteRoundedLinearLayout formLayout;

  /**
   * The section fields cover form1 and form3 to form6; bind looks up no form2, so there is no
   * field for it.
   */
  @NonNull
  public final LinearLayoutCompat form1Layout;

  @NonNull
  public final LinearLayoutCompat form3Layout;

  @NonNull
  public final LinearLayoutCompat form4Layout;

  @NonNull
  public final LinearLayoutCompat form5Layout;

  @NonNull
  public final LinearLayoutCompat form6Layout;

  /**
   * item1 to item8 are cast to FormView2A and item9 to item15 to FormView1A; a layout element
   * whose class differs from its cast makes bind throw ClassCastException.
   */
  @NonNull
  public final FormView2A formItem1;

  /**
   * Fields follow the lookup order in bind, which sorts the IDs as text, so item10 to item15 come
   * before item2.
   */
  @NonNull
  public final FormView1A formItem10;

  @NonNull
  public final FormView1A formItem11;

  @NonNull
  public final FormView1A formItem12;

  @NonNull
  public final FormView1A formItem13;

  @NonNull
  public final FormView1A formItem14;

  @NonNull
  public final FormView1A formItem15;

  @NonNull
  public final FormView2A formItem2;

  @NonNull
  public final FormView2A formItem3;

  @NonNull
  public final FormView2A formItem4;

  @NonNull
  public final FormView2A formItem5;

  @NonNull
  public final FormView2A formItem6;

  @NonNull
  public final FormView2A formItem7;

  @NonNull
  public final FormView2A formItem8;

  @NonNull
  public final FormView1A formItem9;

  @NonNull
  public final SaveButton saveButton;

  @NonNull
  public final ThmToolbar toolbar;

  /**
   * All twenty-three arguments are positional and many share a type, such as the eight FormView2A
   * items, so a reordered call would still compile; the call in bind passes them in the declared
   * order.
   */
  public ScDgActConfig2Binding(@NonNull ThmColorBgConstraintLayout rootView,
      @NonNull WhiteRoundedLinearLayout formLayout, @NonNull LinearLayoutCompat form1Layout,
      @NonNull LinearLayoutCompat form3Layout, @NonNull LinearLayoutCompat form4Layout,
      @NonNull LinearLayoutCompat form5Layout, @NonNull LinearLayoutCompat form6Layout,
      @NonNull FormView2A formItem1, @NonNull FormView1A formItem10,
      @NonNull FormView1A formItem11, @NonNull FormView1A formItem12,
      @NonNull FormView1A formItem13, @NonNull FormView1A formItem14,
      @NonNull FormView1A formItem15, @NonNull FormView2A formItem2, @NonNull FormView2A formItem3,
      @NonNull FormView2A formItem4, @NonNull FormView2A formItem5, @NonNull FormView2A formItem6,
      @NonNull FormView2A formItem7, @NonNull FormView2A formItem8, @NonNull FormView1A formItem9,
      @NonNull SaveButton saveButton, @NonNull ThmToolbar toolbar) {
    this.rootView = rootView;
    this.formLayout = formLayout;
    this.form1Layout = form1Layout;
    this.form3Layout = form3Layout;
    this.form4Layout = form4Layout;
    this.form5Layout = form5Layout;
    this.form6Layout = form6Layout;
    this.formItem1 = formItem1;
    this.formItem10 = formItem10;
    this.formItem11 = formItem11;
    this.formItem12 = formItem12;
    this.formItem13 = formItem13;
    this.formItem14 = formItem14;
    this.formItem15 = formItem15;
    this.formItem2 = formItem2;
    this.formItem3 = formItem3;
    this.formItem4 = formItem4;
    this.formItem5 = formItem5;
    this.formItem6 = formItem6;
    this.formItem7 = formItem7;
    this.formItem8 = formItem8;
    this.formItem9 = formItem9;
    this.saveButton = saveButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ThmColorBgConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScDgActConfig2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScDgActConfig2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so inflate returns the layout root itself; the root joins the
    // parent only through addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.sc_dg_act_config2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScDgActConfig2Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id first, so a break from this labeled block leaves id at the view that
    // was missing.
    missingId: {
      id = R.id.form;
      WhiteRoundedLinearLayout formLayout = (WhiteRoundedLinearLayout) rootView.findViewById(id);
      if (formLayout == null) {
        break missingId;
      }

      // Checks move from form1 straight to form3 because no form2 is required.
      id = R.id.form1;
      LinearLayoutCompat form1Layout = (LinearLayoutCompat) rootView.findViewById(id);
      if (form1Layout == null) {
        break missingId;
      }

      id = R.id.form3;
      LinearLayoutCompat form3Layout = (LinearLayoutCompat) rootView.findViewById(id);
      if (form3Layout == null) {
        break missingId;
      }

      id = R.id.form4;
      LinearLayoutCompat form4Layout = (LinearLayoutCompat) rootView.findViewById(id);
      if (form4Layout == null) {
        break missingId;
      }

      id = R.id.form5;
      LinearLayoutCompat form5Layout = (LinearLayoutCompat) rootView.findViewById(id);
      if (form5Layout == null) {
        break missingId;
      }

      id = R.id.form6;
      LinearLayoutCompat form6Layout = (LinearLayoutCompat) rootView.findViewById(id);
      if (form6Layout == null) {
        break missingId;
      }

      id = R.id.item1;
      FormView2A formItem1 = (FormView2A) rootView.findViewById(id);
      if (formItem1 == null) {
        break missingId;
      }

      // Because item10 to item15 are checked before item2, a layout lacking both item2 and item12
      // reports item12, which comes first in this order.
      id = R.id.item10;
      FormView1A formItem10 = (FormView1A) rootView.findViewById(id);
      if (formItem10 == null) {
        break missingId;
      }

      id = R.id.item11;
      FormView1A formItem11 = (FormView1A) rootView.findViewById(id);
      if (formItem11 == null) {
        break missingId;
      }

      id = R.id.item12;
      FormView1A formItem12 = (FormView1A) rootView.findViewById(id);
      if (formItem12 == null) {
        break missingId;
      }

      id = R.id.item13;
      FormView1A formItem13 = (FormView1A) rootView.findViewById(id);
      if (formItem13 == null) {
        break missingId;
      }

      id = R.id.item14;
      FormView1A formItem14 = (FormView1A) rootView.findViewById(id);
      if (formItem14 == null) {
        break missingId;
      }

      id = R.id.item15;
      FormView1A formItem15 = (FormView1A) rootView.findViewById(id);
      if (formItem15 == null) {
        break missingId;
      }

      id = R.id.item2;
      FormView2A formItem2 = (FormView2A) rootView.findViewById(id);
      if (formItem2 == null) {
        break missingId;
      }

      id = R.id.item3;
      FormView2A formItem3 = (FormView2A) rootView.findViewById(id);
      if (formItem3 == null) {
        break missingId;
      }

      id = R.id.item4;
      FormView2A formItem4 = (FormView2A) rootView.findViewById(id);
      if (formItem4 == null) {
        break missingId;
      }

      id = R.id.item5;
      FormView2A formItem5 = (FormView2A) rootView.findViewById(id);
      if (formItem5 == null) {
        break missingId;
      }

      id = R.id.item6;
      FormView2A formItem6 = (FormView2A) rootView.findViewById(id);
      if (formItem6 == null) {
        break missingId;
      }

      id = R.id.item7;
      FormView2A formItem7 = (FormView2A) rootView.findViewById(id);
      if (formItem7 == null) {
        break missingId;
      }

      id = R.id.item8;
      FormView2A formItem8 = (FormView2A) rootView.findViewById(id);
      if (formItem8 == null) {
        break missingId;
      }

      // item9 is the last form item checked, and the only FormView1A after the FormView2A run of
      // item2 to item8.
      id = R.id.item9;
      FormView1A formItem9 = (FormView1A) rootView.findViewById(id);
      if (formItem9 == null) {
        break missingId;
      }

      // save_button and toolbar are checked last, after every form item.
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

      // Reached only after all twenty-three lookups succeed; the cast requires the root to be a
      // ThmColorBgConstraintLayout.
      return new ScDgActConfig2Binding((ThmColorBgConstraintLayout) rootView, formLayout,
          form1Layout, form3Layout, form4Layout, form5Layout, form6Layout, formItem1, formItem10,
          formItem11, formItem12, formItem13, formItem14, formItem15, formItem2, formItem3,
          formItem4, formItem5, formItem6, formItem7, formItem8, formItem9, saveButton, toolbar);
    }
    // getResourceName turns the failing numeric ID into its resource name, so the message shows,
    // for example, the name of item12 rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
