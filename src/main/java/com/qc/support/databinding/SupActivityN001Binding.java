/*
 * Binds the sup_activity_n001 layout to a ConstraintLayout root, a BasicToolbar found under id v1
 * and a RefreshableRecyclerView found under id v2. inflate creates the tree and passes it to bind.
 * bind resolves v1 then v2, stops at the first miss and throws with that id's resource name.
 */
package com.qc.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.qc.support.R;
import com.qc.support.widget.BasicToolbar;
import com.qc.support.widget.RefreshableRecyclerView;

public final class SupActivityN001Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BasicToolbar toolbar;

  @NonNull
  public final RefreshableRecyclerView recyclerView;

  public SupActivityN001Binding(@NonNull ConstraintLayout rootView,
      @NonNull BasicToolbar toolbar, @NonNull RefreshableRecyclerView recyclerView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SupActivityN001Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root keeps no parent-derived layout params and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupActivityN001Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sup_activity_n001, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupActivityN001Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    int id;
    missingId: {
      // The field names do not follow the ids: toolbar comes from v1 and recyclerView from v2, so
      // renaming an id in the layout must be matched here.
      id = R.id.v1;
      BasicToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.v2;
      RefreshableRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after both lookups succeed.
      return new SupActivityN001Binding((ConstraintLayout) rootView, toolbar, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
