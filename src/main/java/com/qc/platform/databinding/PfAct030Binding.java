/*
 * Wraps the views of the pf_act030 layout in one object whose final fields give typed access to
 * each child, so callers look views up once instead of on every use. Callers either call inflate,
 * which builds the tree from the layout resource and hands its root to bind, or call bind on a
 * tree they already have. bind looks up seven children by id in a fixed order. It stops at the
 * first one missing and throws with that id's resource name; otherwise it casts the root and
 * passes every view to the constructor.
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

public final class PfAct030Binding implements ViewBinding {
  @NonNull
  public final ThmColorBgLinearLayout rootView;

  @NonNull
  public final FormView2 item1;

  @NonNull
  public final FormView2 item2;

  @NonNull
  public final LinearLayoutCompat linearLayout1;

  @NonNull
  public final LinearLayoutCompat linearLayout2;

  @NonNull
  public final MaxRecyclerView recyclerView;

  @NonNull
  public final SaveButton saveButton;

  @NonNull
  public final ThmToolbar toolbar;

  /**
   * Arguments are positional, and item1/item2 share a type, as do linearLayout1/linearLayout2, so
   * swapping either pair compiles but binds the wrong views.
   */
  public PfAct030Binding(@NonNull ThmColorBgLinearLayout rootView, @NonNull FormView2 item1,
      @NonNull FormView2 item2, @NonNull LinearLayoutCompat linearLayout1,
      @NonNull LinearLayoutCompat linearLayout2, @NonNull MaxRecyclerView recyclerView,
      @NonNull SaveButton saveButton, @NonNull ThmToolbar toolbar) {
    this.rootView = rootView;
    this.item1 = item1;
    this.item2 = item2;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.recyclerView = recyclerView;
    this.saveButton = saveButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ThmColorBgLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PfAct030Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PfAct030Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent, when given, supply layout params without attaching, so the
    // returned root is the layout's own view and not the parent; attaching, if requested, happens
    // next and then needs a non-null parent.
    View root = inflater.inflate(R.layout.pf_act030, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PfAct030Binding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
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

      // A root of any type other than ThmColorBgLinearLayout passes all seven lookups and then
      // fails here with a ClassCastException.
      return new PfAct030Binding((ThmColorBgLinearLayout) rootView, item1, item2, linearLayout1,
          linearLayout2, recyclerView, saveButton, toolbar);
    }
    // Resolves the id left by the last assignment into its full resource name; if item2 and
    // toolbar are both absent, item2 is checked first and is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
