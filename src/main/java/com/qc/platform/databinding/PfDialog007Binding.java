/*
 * Binds the pf_dialog007 layout to an object with typed fields for two buttons, a recycler view, a
 * space, a title text view and the root, which also serves as container. inflate builds the tree
 * and passes its root to bind. bind looks up five children by id in order and throws with the
 * resource name of the first one missing; otherwise it casts the root to ConstraintLayout for the
 * constructor.
 */
package com.qc.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qc.iot.basic.widget.ThmButton1;
import com.qc.iot.basic.widget.ThmButton2;
import com.qc.platform.R;

public final class PfDialog007Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ThmButton2 bnLeft;

  @NonNull
  public final ThmButton1 bnRight;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Space space;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The two button parameters are declared as ThmButton2 for bnLeft and ThmButton1 for bnRight,
   * matching the types bind requests from the bn_left and bn_right lookups.
   */
  public PfDialog007Binding(@NonNull ConstraintLayout rootView, @NonNull ThmButton2 bnLeft,
      @NonNull ThmButton1 bnRight, @NonNull ConstraintLayout container,
      @NonNull RecyclerView recyclerView, @NonNull Space space,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.bnLeft = bnLeft;
    this.bnRight = bnRight;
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
  public static PfDialog007Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PfDialog007Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created without attaching; when attachToParent is true it is attached next,
    // which needs a non-null parent. Either way the root, rather than the parent, goes to bind.
    View root = inflater.inflate(R.layout.pf_dialog007, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PfDialog007Binding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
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

      // container is the root itself cast to ConstraintLayout, so it is the same object as
      // rootView; a root of another type throws ClassCastException here, after the two button
      // lookups.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.space;
      // A Space is bound like any other view, and its absence throws just the same.
      Space space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PfDialog007Binding((ConstraintLayout) rootView, bnLeft, bnRight, container,
          recyclerView, space, tvTitle);
    }
    // With both bn_right and tv_title missing, bn_right is checked earlier and is the name
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
