/*
 * Binds a layout whose only required child is the toolbar, kept next to a ThmColorBgLinearLayout
 * root. inflate inflates the layout and calls bind. If the toolbar is absent, bind throws a
 * NullPointerException naming its ID.
 */
package com.qcloud.iot.databinding;

import com.qcloud.iot.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qc.iot.basic.widget.ThmColorBgLinearLayout;
import com.qc.iot.basic.widget.ThmToolbar;

public final class ActAlertListBinding implements ViewBinding {
  @NonNull
  public final ThmColorBgLinearLayout rootView;

  @NonNull
  public final ThmToolbar toolbar;

  public ActAlertListBinding(@NonNull ThmColorBgLinearLayout rootView,
      @NonNull ThmToolbar toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ThmColorBgLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActAlertListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActAlertListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is given as a literal numeric resource ID, not an R.layout field. It is always
    // inflated detached; a true attachToParent then needs a non-null parent.
    View root = inflater.inflate(2131558436, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActAlertListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar;
      ThmToolbar toolbar = (ThmToolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when the toolbar was found; the root must be a ThmColorBgLinearLayout or this
      // cast throws.
      return new ActAlertListBinding((ThmColorBgLinearLayout) rootView, toolbar);
    }
    // With a single lookup, id here can only be the toolbar ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
