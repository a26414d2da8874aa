/*
 * Binds the views of layout pf_act019, whose root is a ThmColorBgLinearLayout, to typed final
 * fields. inflate builds the tree and passes its root to bind. bind finds eight required children
 * by id, in field order, and hands them with the cast root to the constructor. A missing view
 * stops bind at that id and raises a NullPointerException naming it, so no instance has a null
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

import com.qc.iot.basic.widget.ConfigRecyclerView;
import com.qc.iot.basic.widget.FormView1A;
import com.qc.iot.basic.widget.FormView1C;
import com.qc.iot.basic.widget.FormView2A;
import com.qc.iot.basic.widget.SaveButton;
import com.qc.iot.basic.widget.ThmColorBgLinearLayout;
import com.qc.platform.R;

public final class PfAct019Binding implements ViewBinding {
  @NonNull
  public final ThmColorBgLinearLayout root;

  /**
   * Filled from R.id.item1, not from an id matching the field name. formItem2 to formItem4 follow
   * the same item-number scheme.
   */
  @NonNull
  public final FormView1A formItem1;

  @NonNull
  public final FormView1A formItem2;

  @NonNull
  public final FormView2A formItem3;

  @NonNull
  public final FormView1C formItem4;

  @NonNull
  public final LinearLayoutCompat linearLayout1;

  @NonNull
  public final LinearLayoutCompat linearLayout2;

  @NonNull
  public final ConfigRecyclerView recyclerView;

  @NonNull
  public final SaveButton saveButton;

  /**
   * Only assigns references. Callers that bypass bind must pass views that really come from this
   * layout.
   */
  public PfAct019Binding(@NonNull ThmColorBgLinearLayout root, @NonNull FormView1A formItem1,
      @NonNull FormView1A formItem2, @NonNull FormView2A formItem3, @NonNull FormView1C formItem4,
      @NonNull LinearLayoutCompat linearLayout1, @NonNull LinearLayoutCompat linearLayout2,
      @NonNull ConfigRecyclerView recyclerView, @NonNull SaveButton saveButton) {
    this.root = root;
    this.formItem1 = formItem1;
    this.formItem2 = formItem2;
    this.formItem3 = formItem3;
    this.formItem4 = formItem4;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.recyclerView = recyclerView;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public ThmColorBgLinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static PfAct019Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PfAct019Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, which bind needs.
    // Attaching happens afterwards by hand.
    View root = inflater.inflate(R.layout.pf_act019, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PfAct019Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Because the order is fixed, several missing views report only the first. For example, if
    // item2 and recycler_view are both absent, item2 is named.
    missingId: {
      id = R.id.item1;
      FormView1A formItem1 = rootView.findViewById(id);
      if (formItem1 == null) {
        break missingId;
      }

      id = R.id.item2;
      FormView1A formItem2 = rootView.findViewById(id);
      if (formItem2 == null) {
        break missingId;
      }

      id = R.id.item3;
      FormView2A formItem3 = rootView.findViewById(id);
      if (formItem3 == null) {
        break missingId;
      }

      id = R.id.item4;
      FormView1C formItem4 = rootView.findViewById(id);
      if (formItem4 == null) {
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
      ConfigRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.save_button;
      SaveButton saveButton = rootView.findViewById(id);
      if (saveButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a ThmColorBgLinearLayout.
      return new PfAct019Binding((ThmColorBgLinearLayout) rootView, formItem1, formItem2, formItem3,
          formItem4, linearLayout1, linearLayout2, recyclerView, saveButton);
    }
    // Converts the id held at the break into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
