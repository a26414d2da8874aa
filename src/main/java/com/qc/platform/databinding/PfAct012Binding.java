/*
 * Binds pf_act012: inflate builds the view tree, and bind looks up a FormView1A, a FormView2D and
 * a FormView2B under the ids item1, item2 and item3, then two LinearLayoutCompat groups, a
 * MaxRecyclerView, a SaveButton and a ThmHintView, and passes them all to the constructor. If any
 * id is absent, bind throws a NullPointerException with that id's resource name instead of
 * returning a holder.
 */
package com.qc.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;

import com.qc.iot.basic.widget.FormView1A;
import com.qc.iot.basic.widget.FormView2B;
import com.qc.iot.basic.widget.FormView2D;
import com.qc.iot.basic.widget.SaveButton;
import com.qc.iot.basic.widget.ThmColorBgLinearLayout;
import com.qc.iot.basic.widget.ThmHintView;
import com.qc.platform.R;
import com.qc.support.widget.MaxRecyclerView;

public final class PfAct012Binding implements ViewBinding {

  public final ThmColorBgLinearLayout rootView;

  /**
   * Field names follow the view types, not the ids: formView1A comes from item1, formView2D from
   * item2 and formView2B from item3.
   */
  public final FormView1A formView1A;

  public final FormView2D formView2D;

  public final FormView2B formView2B;

  public final LinearLayoutCompat linearLayout1;

  public final LinearLayoutCompat linearLayout2;

  public final MaxRecyclerView recyclerView;

  public final SaveButton saveButton;

  public final ThmHintView tvHint2;

  /**
   * The form parameters run formView1A, formView2D, formView2B, matching the item1 to item3 lookup
   * order rather than the letters in the field names.
   */
  public PfAct012Binding(ThmColorBgLinearLayout rootView, FormView1A formView1A,
      FormView2D formView2D, FormView2B formView2B, LinearLayoutCompat linearLayout1,
      LinearLayoutCompat linearLayout2, MaxRecyclerView recyclerView, SaveButton saveButton,
      ThmHintView tvHint2) {
    this.rootView = rootView;
    this.formView1A = formView1A;
    this.formView2D = formView2D;
    this.formView2B = formView2B;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.recyclerView = recyclerView;
    this.saveButton = saveButton;
    this.tvHint2 = tvHint2;
  }

  @Override
  @NonNull
  public ThmColorBgLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PfAct012Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PfAct012Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false gives the root parent's layout params while still
    // returning the root itself for bind.
    View root = inflater.inflate(R.layout.pf_act012, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PfAct012Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item1;
      FormView1A formView1A = rootView.findViewById(id);
      if (formView1A == null) {
        break missingId;
      }

      // Each findViewById result is assigned to its declared type, so if item2 exists but is some
      // other kind of view, the assignment throws ClassCastException instead of reaching the
      // missing-id path.
      id = R.id.item2;
      FormView2D formView2D = rootView.findViewById(id);
      if (formView2D == null) {
        break missingId;
      }

      id = R.id.item3;
      FormView2B formView2B = rootView.findViewById(id);
      if (formView2B == null) {
        break missingId;
      }

      id = R.id.linear_layout1;
      LinearLayoutCompat linearLayout1 = rootView.findViewById(id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.linear_layout2;
      LinearLayoutCompat linearLayout2 = rootView.findViewById(id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      MaxRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.save_button;
      SaveButton saveButton = rootView.findViewById(id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.tv_hint2;
      ThmHintView tvHint2 = rootView.findViewById(id);
      if (tvHint2 == null) {
        break missingId;
      }

      // Runs only after all eight lookups succeed; the cast throws ClassCastException if the root
      // is not a ThmColorBgLinearLayout.
      return new PfAct012Binding((ThmColorBgLinearLayout) rootView, formView1A, formView2D,
          formView2B, linearLayout1, linearLayout2, recyclerView, saveButton, tvHint2);
    }
    // Names the first missing view by resource name, using the id left from the lookup that broke
    // out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
