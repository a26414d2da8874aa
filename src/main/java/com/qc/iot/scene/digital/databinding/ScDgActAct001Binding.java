/*
 * Gives typed access to the views of the sc_dg_act_act001 layout. Either inflate overload builds
 * the layout and passes its root to bind. bind looks up the seven required child views by ID and
 * only then calls the constructor; it can also wrap a root inflated elsewhere. Every field is
 * final and set once, so a binding keeps pointing at the views it was built from.
 */
package com.qc.iot.scene.digital.databinding;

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
import com.qc.iot.basic.widget.ThmEmptyLayout;
import com.qc.iot.basic.widget.ThmToolbar;
import com.qc.iot.scene.digital.R;
import com.qc.support.widget.MaxRecyclerView;

public final class ScDgActAct001Binding implements ViewBinding {
  /**
   * Root of the inflated layout, also returned by getRoot; bind casts its argument to this type,
   * so passing a view of another class throws ClassCastException.
   */
  @NonNull
  public final ThmColorBgLinearLayout rootView;

  @NonNull
  public final ThmEmptyLayout emptyLayout;

  /**
   * Found under R.id.item1 rather than an ID matching the field name, so a change to that ID in
   * the layout has to be mirrored in bind.
   */
  @NonNull
  public final FormView2 formView;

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

  public ScDgActAct001Binding(@NonNull ThmColorBgLinearLayout rootView,
      @NonNull ThmEmptyLayout emptyLayout, @NonNull FormView2 formView,
      @NonNull LinearLayoutCompat linearLayout1, @NonNull LinearLayoutCompat linearLayout2,
      @NonNull MaxRecyclerView recyclerView, @NonNull SaveButton saveButton,
      @NonNull ThmToolbar toolbar) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.formView = formView;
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
  public static ScDgActAct001Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScDgActAct001Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given: the parent only supplies layout
    // params, and attaching is done by addView below, so bind receives the layout root instead of
    // the parent that inflate would otherwise return.
    View root = inflater.inflate(R.layout.sc_dg_act_act001, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScDgActAct001Binding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block to the shared error path, and id still
    // holds the ID that was being looked up, so only the first missing view in lookup order is
    // reported.
    missingId: {
      id = R.id.empty_layout;
      ThmEmptyLayout emptyLayout = (ThmEmptyLayout) rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.item1;
      FormView2 formView = (FormView2) rootView.findViewById(id);
      if (formView == null) {
        break missingId;
      }

      id = R.id.linear_layout1;
      LinearLayoutCompat linearLayout1 = (LinearLayoutCompat) rootView.findViewById(id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.linear_layout2;
      LinearLayoutCompat linearLayout2 = (LinearLayoutCompat) rootView.findViewById(id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      MaxRecyclerView recyclerView = (MaxRecyclerView) rootView.findViewById(id);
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

      return new ScDgActAct001Binding((ThmColorBgLinearLayout) rootView, emptyLayout, formView,
          linearLayout1, linearLayout2, recyclerView, saveButton, toolbar);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message names the
    // view, such as the toolbar, instead of showing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
