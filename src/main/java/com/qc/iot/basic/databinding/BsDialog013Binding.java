/*
 * Gives typed access to the bs_dialog013 layout, a ConstraintLayout holding two buttons, a
 * ThmEmptyLayout, a MaxRecyclerView, a Space and a title text view. The inflate overloads build
 * the tree from R.layout.bs_dialog013 and pass its root to bind. bind resolves six children by id
 * in a fixed order and throws on the first one absent. container is not looked up: it is the root
 * itself, so container and rootView are one object.
 */
package com.qc.iot.basic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.qc.iot.basic.R;
import com.qc.iot.basic.widget.ThmButton1;
import com.qc.iot.basic.widget.ThmButton2;
import com.qc.iot.basic.widget.ThmEmptyLayout;
import com.qc.support.widget.MaxRecyclerView;

public final class BsDialog013Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ThmButton2 bnLeft;

  @NonNull
  public final ThmButton1 bnRight;

  @NonNull
  public final ThmEmptyLayout emptyLayout;

  /**
   * Same object as rootView, filled in bind by casting the root.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final MaxRecyclerView recyclerView;

  @NonNull
  public final Space space;

  @NonNull
  public final AppCompatTextView tvTitle;

  public BsDialog013Binding(@NonNull ConstraintLayout rootView, @NonNull ThmButton2 bnLeft,
      @NonNull ThmButton1 bnRight, @NonNull ThmEmptyLayout emptyLayout,
      @NonNull ConstraintLayout container, @NonNull MaxRecyclerView recyclerView,
      @NonNull Space space, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.bnLeft = bnLeft;
    this.bnRight = bnRight;
    this.emptyLayout = emptyLayout;
    this.container = container;
    this.recyclerView = recyclerView;
    this.space = space;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BsDialog013Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BsDialog013Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent; the inflater call itself never attaches,
    // because it is given false.
    View root = inflater.inflate(R.layout.bs_dialog013, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BsDialog013Binding bind(@NonNull View rootView) {
    // Each step records the id it looks up, so a missing view can be named below.
    int id;
    // Each failed lookup breaks out of the labeled block, so the return is reached only when
    // bn_left, bn_right, empty_layout, recycler_view, space and tv_title are all found.
    missingId: {
      id = R.id.bn_left;
      ThmButton2 bnLeft = rootView.findViewById(id);
      if (bnLeft == null) {
        break missingId;
      }

      id = R.id.bn_right;
      ThmButton1 bnRight = rootView.findViewById(id);
      if (bnRight == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      // The type is taken from the assignment, so a view with this id that is not a ThmEmptyLayout
      // throws ClassCastException rather than the missing-view error.
      ThmEmptyLayout emptyLayout = rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }

      // A root of another type fails here, after the first three lookups and before recycler_view
      // is checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.recycler_view;
      MaxRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new BsDialog013Binding((ConstraintLayout) rootView, bnLeft, bnRight, emptyLayout,
          container, recyclerView, space, tvTitle);
    }
    // Names the last id tried; a missing space gives a message ending ":id/space".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
