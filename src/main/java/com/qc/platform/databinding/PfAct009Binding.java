/*
 * Binds pf_act009 to a holder for three FormView1 items, a LinearLayoutCompat, a SaveButton and a
 * ThmToolbar under a ThmColorBgLinearLayout root. inflate creates the tree and delegates to bind,
 * which looks up each child by id in turn and either constructs the holder or throws naming the
 * first id it could not find.
 */
package com.qc.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;

import com.qc.iot.basic.widget.FormView1;
import com.qc.iot.basic.widget.SaveButton;
import com.qc.iot.basic.widget.ThmColorBgLinearLayout;
import com.qc.iot.basic.widget.ThmToolbar;
import com.qc.platform.R;

public final class PfAct009Binding implements ViewBinding {

  public final ThmColorBgLinearLayout rootView;

  public final FormView1 item1;

  public final FormView1 item2;

  public final FormView1 item3;

  public final LinearLayoutCompat linearLayout;

  public final SaveButton saveButton;

  public final ThmToolbar toolbar;

  public PfAct009Binding(ThmColorBgLinearLayout rootView, FormView1 item1, FormView1 item2,
      FormView1 item3, LinearLayoutCompat linearLayout, SaveButton saveButton,
      ThmToolbar toolbar) {
    this.rootView = rootView;
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
    this.linearLayout = linearLayout;
    this.saveButton = saveButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ThmColorBgLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PfAct009Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PfAct009Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the returned view as the layout root, which
    // bind needs; attaching happens separately below.
    View root = inflater.inflate(R.layout.pf_act009, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PfAct009Binding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out here with id left at the failing resource; if item2 is absent,
    // item1 succeeds, id becomes item2's id, the lookup returns null, and the message names item2.
    missingId: {
      id = R.id.item1;
      FormView1 item1 = rootView.findViewById(id);
      if (item1 == null) {
        break missingId;
      }

      id = R.id.item2;
      FormView1 item2 = rootView.findViewById(id);
      if (item2 == null) {
        break missingId;
      }

      id = R.id.item3;
      FormView1 item3 = rootView.findViewById(id);
      if (item3 == null) {
        break missingId;
      }

      id = R.id.linear_layout;
      LinearLayoutCompat linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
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

      // The cast requires the layout root to be a ThmColorBgLinearLayout; otherwise a
      // ClassCastException follows even though all six children exist.
      return new PfAct009Binding((ThmColorBgLinearLayout) rootView, item1, item2, item3,
          linearLayout, saveButton, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
