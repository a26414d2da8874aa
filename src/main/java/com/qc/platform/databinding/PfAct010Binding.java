/*
 * Binds the pf_act010 layout: inflate builds it, and bind resolves one FormView2, a
 * LinearLayoutCompat, a SaveButton and a ThmToolbar by id, returning a holder whose fields
 * reference those views. Any missing id stops binding with a NullPointerException naming that id.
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

public final class PfAct010Binding implements ViewBinding {

  /**
   * Typed as ThmColorBgLinearLayout because bind casts the given view to it; getRoot returns this
   * object.
   */
  public final ThmColorBgLinearLayout rootView;

  public final FormView2 item1;

  public final LinearLayoutCompat linearLayout;

  public final SaveButton saveButton;

  public final ThmToolbar toolbar;

  public PfAct010Binding(ThmColorBgLinearLayout rootView, FormView2 item1,
      LinearLayoutCompat linearLayout, SaveButton saveButton, ThmToolbar toolbar) {
    this.rootView = rootView;
    this.item1 = item1;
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
  public static PfAct010Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PfAct010Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the inflated root, not parent, is what goes to
    // bind.
    View root = inflater.inflate(R.layout.pf_act010, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PfAct010Binding bind(@NonNull View rootView) {
    int id;
    // Lookups run item1, linear_layout, save_button, toolbar; the first null breaks out with id
    // still set to that resource, so only the first missing view is reported.
    missingId: {
      id = R.id.item1;
      FormView2 item1 = rootView.findViewById(id);
      if (item1 == null) {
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

      // The cast fails with ClassCastException if the layout's root is not a
      // ThmColorBgLinearLayout.
      return new PfAct010Binding((ThmColorBgLinearLayout) rootView, item1, linearLayout, saveButton,
          toolbar);
    }
    // getResourceName turns the numeric id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
