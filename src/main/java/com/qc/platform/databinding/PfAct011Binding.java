/*
 * Binds pf_act011: inflate creates the hierarchy, and bind finds three FormView2 items, two
 * LinearLayoutCompat groups, a MaxRecyclerView, a SaveButton and a ThmToolbar by id before
 * constructing the holder. The holder keeps references to views that belong to that hierarchy and
 * adds no state of its own. Any missing id makes bind throw a NullPointerException that names it,
 * so a layout that matches only in part never yields a holder.
 */
package com.qc.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;

import com.qc.iot.basic.widget.FormView2;
import com.qc.iot.basic.widget.SaveButton;
import com.qc.iot.basic.widget.ThmColorBgLinearLayout;
import com.qc.iot.basic.widget.ThmToolbar;
import com.qc.platform.R;
import com.qc.support.widget.MaxRecyclerView;

public final class PfAct011Binding implements ViewBinding {

  public final ThmColorBgLinearLayout rootView;

  public final FormView2 item1;

  public final FormView2 item2;

  public final FormView2 item3;

  public final LinearLayoutCompat linearLayout1;

  public final LinearLayoutCompat linearLayout2;

  public final MaxRecyclerView recyclerView;

  public final SaveButton saveButton;

  public final ThmToolbar toolbar;

  /**
   * item1 to item3 share the FormView2 type and linearLayout1 and linearLayout2 share
   * LinearLayoutCompat, so swapping two of them in a call still compiles but binds the wrong view
   * to each field.
   */
  public PfAct011Binding(ThmColorBgLinearLayout rootView, FormView2 item1, FormView2 item2,
      FormView2 item3, LinearLayoutCompat linearLayout1, LinearLayoutCompat linearLayout2,
      MaxRecyclerView recyclerView, SaveButton saveButton, ThmToolbar toolbar) {
    this.rootView = rootView;
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.recyclerView = recyclerView;
    this.saveButton = saveButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ThmColorBgLinearLayout getRoot() {
    // Returns the same root instance that bind cast, typed as ThmColorBgLinearLayout so callers
    // need no cast.
    return rootView;
  }

  @NonNull
  public static PfAct011Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PfAct011Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent but without attaching, so the root gets parent's layout params and the
    // call still returns the root itself for bind.
    View root = inflater.inflate(R.layout.pf_act011, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PfAct011Binding bind(@NonNull View rootView) {
    int id;
    // Checked in the order item1, item2, item3, linear_layout1, linear_layout2, recycler_view,
    // save_button, toolbar; if recycler_view and toolbar are both absent, the break at
    // recycler_view reports it and toolbar is never looked up.
    missingId: {
      id = R.id.item1;
      FormView2 item1 = rootView.findViewById(id);
      if (item1 == null) {
        break missingId;
      }

      id = R.id.item2;
      FormView2 item2 = rootView.findViewById(id);
      if (item2 == null) {
        break missingId;
      }

      id = R.id.item3;
      FormView2 item3 = rootView.findViewById(id);
      if (item3 == null) {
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

      id = R.id.toolbar;
      ThmToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the cast throws ClassCastException if the
      // root is not a ThmColorBgLinearLayout.
      return new PfAct011Binding((ThmColorBgLinearLayout) rootView, item1, item2, item3,
          linearLayout1, linearLayout2, recyclerView, saveButton, toolbar);
    }
    // The id left from the failed lookup is converted to its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
