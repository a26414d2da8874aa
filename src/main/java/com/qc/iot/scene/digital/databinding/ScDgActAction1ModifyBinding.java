/*
 * Gives typed access to the views of the sc_dg_act_action1_modify layout, whose root is a
 * ThmColorBgConstraintLayout. The inflate overloads build that layout and hand its root to bind.
 * bind requires nine child views, checks them one by one in a fixed order, and constructs the
 * binding only when none is missing. A binding made by bind therefore never holds a null field;
 * the constructor does no checks of its own, so callers using it directly must supply every view.
 */
package com.qc.iot.scene.digital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qc.iot.basic.widget.AddButton;
import com.qc.iot.basic.widget.FormView1A;
import com.qc.iot.basic.widget.FormView2A;
import com.qc.iot.basic.widget.SaveButton;
import com.qc.iot.basic.widget.ThmColorBgConstraintLayout;
import com.qc.iot.basic.widget.ThmToolbar;
import com.qc.iot.basic.widget.WhiteRoundedLinearLayout;
import com.qc.iot.scene.digital.R;

public final class ScDgActAction1ModifyBinding implements ViewBinding {
  @NonNull
  public final ThmColorBgConstraintLayout rootView;

  @NonNull
  public final AddButton addButton;

  @NonNull
  public final WhiteRoundedLinearLayout formLayout;

  @NonNull
  public final FormView1A formItem1;

  /**
   * formItem2 and formItem3 share the FormView2A type while formItem1 is a FormView1A, so the
   * compiler would not notice the two FormView2A arguments being swapped in the constructor call.
   */
  @NonNull
  public final FormView2A formItem2;

  @NonNull
  public final FormView2A formItem3;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SaveButton saveButton;

  @NonNull
  public final ThmToolbar toolbar;

  /**
   * Despite its name, bind casts the tv_title4 view to LinearLayoutCompat, so in this layout that
   * element must be a LinearLayoutCompat or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat tvTitle4;

  public ScDgActAction1ModifyBinding(@NonNull ThmColorBgConstraintLayout rootView,
      @NonNull AddButton addButton, @NonNull WhiteRoundedLinearLayout formLayout,
      @NonNull FormView1A formItem1, @NonNull FormView2A formItem2, @NonNull FormView2A formItem3,
      @NonNull RecyclerView recyclerView, @NonNull SaveButton saveButton,
      @NonNull ThmToolbar toolbar, @NonNull LinearLayoutCompat tvTitle4) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.formLayout = formLayout;
    this.formItem1 = formItem1;
    this.formItem2 = formItem2;
    this.formItem3 = formItem3;
    this.recyclerView = recyclerView;
    this.saveButton = saveButton;
    this.toolbar = toolbar;
    this.tvTitle4 = tvTitle4;
  }

  @Override
  @NonNull
  public ThmColorBgConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScDgActAction1ModifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScDgActAction1ModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only lends layout params; attaching happens afterwards through
    // addView, so bind always sees the layout root, and passing attachToParent as true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.sc_dg_act_action1_modify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScDgActAction1ModifyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order, starting with bn_add; if both bn_add and toolbar were absent,
      // the exception would name bn_add, because the first failure ends the block.
      id = R.id.bn_add;
      AddButton addButton = (AddButton) rootView.findViewById(id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.form;
      WhiteRoundedLinearLayout formLayout = (WhiteRoundedLinearLayout) rootView.findViewById(id);
      if (formLayout == null) {
        break missingId;
      }

      id = R.id.item1;
      FormView1A formItem1 = (FormView1A) rootView.findViewById(id);
      if (formItem1 == null) {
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

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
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

      id = R.id.tv_title4;
      LinearLayoutCompat tvTitle4 = (LinearLayoutCompat) rootView.findViewById(id);
      if (tvTitle4 == null) {
        break missingId;
      }

      return new ScDgActAction1ModifyBinding((ThmColorBgConstraintLayout) rootView, addButton,
          formLayout, formItem1, formItem2, formItem3, recyclerView, saveButton, toolbar, tvTitle4);
    }
    // getResourceName turns the integer ID into its full resource name for the message, which
    // reports only the view found missing first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
