/*
 * Binds layout pf_act023, a ThmColorBgConstraintLayout root with two required children, to typed
 * final fields. inflate builds the tree and calls bind, which finds refresh_view and then toolbar,
 * and throws a NullPointerException naming the first one absent.
 */
package com.qc.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qc.iot.basic.widget.RefreshView;
import com.qc.iot.basic.widget.ThmColorBgConstraintLayout;
import com.qc.iot.basic.widget.ThmToolbar;
import com.qc.platform.R;

public final class PfAct023Binding implements ViewBinding {
  @NonNull
  public final ThmColorBgConstraintLayout root;

  @NonNull
  public final RefreshView refreshView;

  @NonNull
  public final ThmToolbar toolbar;

  /**
   * Stores the three references unchanged. bind calls it only once both children are found.
   */
  public PfAct023Binding(@NonNull ThmColorBgConstraintLayout root,
      @NonNull RefreshView refreshView, @NonNull ThmToolbar toolbar) {
    this.root = root;
    this.refreshView = refreshView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ThmColorBgConstraintLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent, so the root stays detached and its layout attributes have no parent
   * to build LayoutParams from.
   */
  @NonNull
  public static PfAct023Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PfAct023Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the layout root is returned for bind. A true attachToParent with a
    // null parent fails on the next step.
    View root = inflater.inflate(R.layout.pf_act023, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PfAct023Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // With both views absent, only refresh_view is reported, because it is looked up first.
    missingId: {
      id = R.id.refresh_view;
      RefreshView refreshView = rootView.findViewById(id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ThmToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ThmColorBgConstraintLayout.
      return new PfAct023Binding((ThmColorBgConstraintLayout) rootView, refreshView, toolbar);
    }
    // Turns the failing id into its resource name so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
