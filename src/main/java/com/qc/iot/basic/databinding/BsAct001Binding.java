/*
 * Holds direct references to the required child views of the bs_act001 layout, so callers reach
 * them through final fields instead of doing their own lookups. Either inflate overload inflates
 * the layout and passes its root to bind, and bind can also be called on a view that was inflated
 * elsewhere. An instance is built only when all six children are found and the root is a
 * ThmColorBgConstraintLayout.
 */
package com.qc.iot.basic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.qc.iot.basic.R;
import com.qc.iot.basic.widget.FormView2A;
import com.qc.iot.basic.widget.RefreshView;
import com.qc.iot.basic.widget.ThmColorBgConstraintLayout;
import com.qc.iot.basic.widget.ThmToolbar;

public final class BsAct001Binding implements ViewBinding {
  /**
   * Top-level view of the layout, the same reference getRoot returns.
   */
  @NonNull
  public final ThmColorBgConstraintLayout rootView;

  @NonNull
  public final FormView2A bnLeft;

  @NonNull
  public final FormView2A bnRight;

  @NonNull
  public final LinearLayoutCompat linearLayout;

  @NonNull
  public final RefreshView refreshView;

  @NonNull
  public final Space space;

  @NonNull
  public final ThmToolbar toolbar;

  public BsAct001Binding(@NonNull ThmColorBgConstraintLayout rootView, @NonNull FormView2A bnLeft,
      @NonNull FormView2A bnRight, @NonNull LinearLayoutCompat linearLayout,
      @NonNull RefreshView refreshView, @NonNull Space space, @NonNull ThmToolbar toolbar) {
    this.rootView = rootView;
    this.bnLeft = bnLeft;
    this.bnRight = bnRight;
    this.linearLayout = linearLayout;
    this.refreshView = refreshView;
    this.space = space;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ThmColorBgConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BsAct001Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BsAct001Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attachToRoot false, parent only supplies layout params and attaching happens below, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.bs_act001, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BsAct001Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // A break leaves id holding the lookup that just failed: if bn_left is found but bn_right is
    // absent, id is R.id.bn_right and the message names it.
    missingId: {
      id = R.id.bn_left;
      FormView2A bnLeft = rootView.findViewById(id);
      if (bnLeft == null) {
        break missingId;
      }

      id = R.id.bn_right;
      FormView2A bnRight = rootView.findViewById(id);
      if (bnRight == null) {
        break missingId;
      }

      id = R.id.linear_layout;
      LinearLayoutCompat linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.refresh_view;
      RefreshView refreshView = rootView.findViewById(id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ThmToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; a root of any other type throws
      // ClassCastException at this cast.
      return new BsAct001Binding((ThmColorBgConstraintLayout) rootView, bnLeft, bnRight,
          linearLayout, refreshView, space, toolbar);
    }
    // getResourceName gives the package:id/entry form, so the message shows the ID's name rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
