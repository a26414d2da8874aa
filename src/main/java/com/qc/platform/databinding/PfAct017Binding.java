/*
 * Connects the pf_act017 layout to typed fields: three form rows, two LinearLayoutCompat
 * containers, a ConfigRecyclerView and a save button. inflate creates the tree from the layout and
 * passes the root to bind. bind resolves the seven children by ID and hands them to the
 * constructor, or throws as soon as one is missing.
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
import com.qc.iot.basic.widget.FormView2A;
import com.qc.iot.basic.widget.SaveButton;
import com.qc.iot.basic.widget.ThmColorBgLinearLayout;
import com.qc.platform.R;

/**
 * Keeps final references only; it neither inflates nor searches once constructed.
 */
public final class PfAct017Binding implements ViewBinding {
  @NonNull
  public final ThmColorBgLinearLayout rootView;

  @NonNull
  public final FormView1A item2;

  @NonNull
  public final FormView2A item3;

  @NonNull
  public final FormView1A item4;

  @NonNull
  public final LinearLayoutCompat linearLayout1;

  @NonNull
  public final LinearLayoutCompat linearLayout2;

  @NonNull
  public final ConfigRecyclerView recyclerView;

  @NonNull
  public final SaveButton saveButton;

  public PfAct017Binding(@NonNull ThmColorBgLinearLayout rootView, @NonNull FormView1A item2,
      @NonNull FormView2A item3, @NonNull FormView1A item4,
      @NonNull LinearLayoutCompat linearLayout1, @NonNull LinearLayoutCompat linearLayout2,
      @NonNull ConfigRecyclerView recyclerView, @NonNull SaveButton saveButton) {
    this.rootView = rootView;
    this.item2 = item2;
    this.item3 = item3;
    this.item4 = item4;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.recyclerView = recyclerView;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public ThmColorBgLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PfAct017Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PfAct017Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root, not the parent, comes back; attaching happens
    // through addView when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.pf_act017, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PfAct017Binding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Breaking out of this labeled block skips the return and reaches the throw, with id left at
    // the first ID in this order that was not found.
    missingId: {
      id = R.id.item2;
      FormView1A item2 = rootView.findViewById(id);
      if (item2 == null) {
        break missingId;
      }

      id = R.id.item3;
      FormView2A item3 = rootView.findViewById(id);
      if (item3 == null) {
        break missingId;
      }

      id = R.id.item4;
      FormView1A item4 = rootView.findViewById(id);
      if (item4 == null) {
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
      // The result is cast to ConfigRecyclerView at this assignment, so a different view class
      // under recycler_view gives ClassCastException.
      ConfigRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.save_button;
      SaveButton saveButton = rootView.findViewById(id);
      if (saveButton == null) {
        break missingId;
      }

      // Runs only after all seven lookups succeed; the root is cast to ThmColorBgLinearLayout
      // without being looked up.
      return new PfAct017Binding((ThmColorBgLinearLayout) rootView, item2, item3, item4,
          linearLayout1, linearLayout2, recyclerView, saveButton);
    }
    // Resolves the failed numeric ID to its resource name for the exception message thrown next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
