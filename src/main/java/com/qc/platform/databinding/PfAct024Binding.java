/*
 * Binds the views of layout pf_act024 to typed final fields on a ThmColorBgLinearLayout root.
 * inflate builds the tree and passes the root to bind. bind finds six required children by id in a
 * set order, then passes them with the cast root to the constructor. The first id with no view
 * ends the lookups in a NullPointerException naming it, so a returned binding never holds a null
 * field.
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

public final class PfAct024Binding implements ViewBinding {
  @NonNull
  public final ThmColorBgLinearLayout root;

  /**
   * Filled from R.id.item1 rather than an id matching the field name.
   */
  @NonNull
  public final FormView2 formItem1;

  @NonNull
  public final LinearLayoutCompat linearLayout1;

  @NonNull
  public final LinearLayoutCompat linearLayout2;

  /**
   * Filled from R.id.recycler_view, which must hold a MaxRecyclerView for this typed field to
   * receive it.
   */
  @NonNull
  public final MaxRecyclerView recyclerView;

  @NonNull
  public final SaveButton saveButton;

  @NonNull
  public final ThmToolbar toolbar;

  /**
   * Stores the references unchanged in the order bind supplies them, with no checks of its own.
   */
  public PfAct024Binding(@NonNull ThmColorBgLinearLayout root, @NonNull FormView2 formItem1,
      @NonNull LinearLayoutCompat linearLayout1, @NonNull LinearLayoutCompat linearLayout2,
      @NonNull MaxRecyclerView recyclerView, @NonNull SaveButton saveButton,
      @NonNull ThmToolbar toolbar) {
    this.root = root;
    this.formItem1 = formItem1;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.recyclerView = recyclerView;
    this.saveButton = saveButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ThmColorBgLinearLayout getRoot() {
    return root;
  }

  /**
   * Inflates without a parent, so the returned root is not attached anywhere.
   */
  @NonNull
  public static PfAct024Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PfAct024Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching stays false so the layout root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.pf_act024, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PfAct024Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // For example, if linear_layout2 is missing, id is R.id.linear_layout2 at the break, and
    // recycler_view, save_button and toolbar are not looked up.
    missingId: {
      id = R.id.item1;
      FormView2 formItem1 = rootView.findViewById(id);
      if (formItem1 == null) {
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

      // Reached only when all six children are present. The root cast throws ClassCastException
      // for any other root class.
      return new PfAct024Binding((ThmColorBgLinearLayout) rootView, formItem1, linearLayout1,
          linearLayout2, recyclerView, saveButton, toolbar);
    }
    // Resolves the failing id to its resource name for the message. An unknown id throws
    // Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
