/*
 * Binds the bs_act002 layout, whose only required child is the toolbar, and exposes that child and
 * the root through final fields. Both inflate overloads end in bind, which throws with the
 * toolbar's resource name when the toolbar is missing and otherwise casts the root to
 * ThmColorBgConstraintLayout.
 */
package com.qc.iot.basic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qc.iot.basic.R;
import com.qc.iot.basic.widget.ThmColorBgConstraintLayout;
import com.qc.iot.basic.widget.ThmToolbar;

public final class BsAct002Binding implements ViewBinding {
  @NonNull
  public final ThmColorBgConstraintLayout rootView;

  @NonNull
  public final ThmToolbar toolbar;

  public BsAct002Binding(@NonNull ThmColorBgConstraintLayout rootView,
      @NonNull ThmToolbar toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ThmColorBgConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BsAct002Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BsAct002Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only, and it must be non-null when attachToParent is true,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.bs_act002, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BsAct002Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.toolbar;
      ThmToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException when bind is given a root of another type.
      return new BsAct002Binding((ThmColorBgConstraintLayout) rootView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
