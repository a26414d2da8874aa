/*
 * Gives typed access to the views of the bs_dialog008 layout, so callers can use them without
 * looking them up. Either inflate overload builds the tree from R.layout.bs_dialog008 and passes
 * its root to bind. bind finds each child by id, stops at the first one that is absent, and passes
 * what it found to the constructor. The container field is the root itself, cast rather than
 * looked up, so it and rootView are the same object. Every field is final and set once, so an
 * instance keeps no other state.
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
import com.qc.support.widget.EmptyLayout;
import com.qc.support.widget.MaxRecyclerView;

public final class BsDialog008Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ThmButton2 bnLeft;

  @NonNull
  public final ThmButton1 bnRight;

  @NonNull
  public final EmptyLayout emptyLayout;

  /**
   * Same object as rootView: bind casts the root to fill this field and does not search for a
   * child.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final MaxRecyclerView recyclerView;

  @NonNull
  public final Space space;

  @NonNull
  public final AppCompatTextView tvAll;

  @NonNull
  public final AppCompatTextView tvTitle;

  public BsDialog008Binding(@NonNull ConstraintLayout rootView, @NonNull ThmButton2 bnLeft,
      @NonNull ThmButton1 bnRight, @NonNull EmptyLayout emptyLayout,
      @NonNull ConstraintLayout container, @NonNull MaxRecyclerView recyclerView,
      @NonNull Space space, @NonNull AppCompatTextView tvAll,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.bnLeft = bnLeft;
    this.bnRight = bnRight;
    this.emptyLayout = emptyLayout;
    this.container = container;
    this.recyclerView = recyclerView;
    this.space = space;
    this.tvAll = tvAll;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BsDialog008Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BsDialog008Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build the root's layout params from the XML, but
    // attaching is left to the addView below; when attachToParent is true, parent must not be
    // null.
    View root = inflater.inflate(R.layout.bs_dialog008, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BsDialog008Binding bind(@NonNull View rootView) {
    // Each step records the id it looks up, so a missing view can be named below.
    int id;
    // A failed lookup breaks out of this labeled block and skips the return, so the code after the
    // block runs only when a view is absent. Lookups run in the order bn_left, bn_right,
    // empty_layout, recycler_view, space, tv_all, tv_title, and the first miss decides the error.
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
      EmptyLayout emptyLayout = rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }

      // There is no lookup and no null check here; a root that is not a ConstraintLayout fails at
      // this cast with ClassCastException, before the later lookups run.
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

      id = R.id.tv_all;
      AppCompatTextView tvAll = rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new BsDialog008Binding((ConstraintLayout) rootView, bnLeft, bnRight, emptyLayout,
          container, recyclerView, space, tvAll, tvTitle);
    }
    // id still holds the last id tried. For example, if only tv_all is absent, the message ends
    // with that id's resource name in package:type/entry form, ending ":id/tv_all".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
