/*
 * Gives typed access to the views of the bs_dialog009 layout. The inflate overloads build the tree
 * from R.layout.bs_dialog009 and hand the root to bind. bind checks seven child ids in turn and
 * builds the binding only if all are found. The root is stored twice, as rootView and as
 * container.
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
import com.qc.iot.basic.widget.TitleView1;
import com.qc.support.widget.MaxRecyclerView;

public final class BsDialog009Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ThmButton2 bnLeft;

  @NonNull
  public final ThmButton1 bnRight;

  /**
   * Same object as rootView, taken from a cast in bind and not from a lookup.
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
  public final TitleView1 tvTitle;

  public BsDialog009Binding(@NonNull ConstraintLayout rootView, @NonNull ThmButton2 bnLeft,
      @NonNull ThmButton1 bnRight, @NonNull ConstraintLayout container,
      @NonNull MaxRecyclerView recyclerView, @NonNull Space space, @NonNull AppCompatTextView tvAll,
      @NonNull TitleView1 tvTitle) {
    this.rootView = rootView;
    this.bnLeft = bnLeft;
    this.bnRight = bnRight;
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
  public static BsDialog009Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BsDialog009Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachment happens through the explicit
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.bs_dialog009, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BsDialog009Binding bind(@NonNull View rootView) {
    // Each step records the id it looks up, so a missing view can be named below.
    int id;
    // Each null result breaks to the error code below the block. The order is bn_left, bn_right,
    // recycler_view, space, tv_all, tv_title, so the message names the first of these that is
    // absent.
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

      // A root of any other type throws ClassCastException here, before recycler_view is looked
      // up.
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
      // findViewById infers its type from the assignment, so a view with this id that is not a
      // TitleView1 throws ClassCastException here instead of being reported as missing.
      TitleView1 tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new BsDialog009Binding((ConstraintLayout) rootView, bnLeft, bnRight, container,
          recyclerView, space, tvAll, tvTitle);
    }
    // Builds the error from the last id tried, e.g. ":id/space" when space is the first view not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
