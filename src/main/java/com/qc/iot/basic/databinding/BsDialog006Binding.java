/*
 * Binds layout bs_dialog006, a ConstraintLayout root with two buttons, an EmptyLayout, a
 * MaxRecyclerView, a Space and a title text view, to final fields. The inflate overloads both end
 * in bind, which checks six ids in a fixed order, fills rootCompat by casting the root, and throws
 * a NullPointerException naming the first missing id.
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

public final class BsDialog006Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ThmButton2 bnLeft;

  @NonNull
  public final ThmButton1 bnRight;

  @NonNull
  public final EmptyLayout emptyLayout;

  /**
   * Holds the same object as rootView because bind fills it by casting the root.
   */
  @NonNull
  public final ConstraintLayout rootCompat;

  @NonNull
  public final MaxRecyclerView recyclerView;

  @NonNull
  public final Space space;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Assigns the references without checks; only bind confirms each was found.
   */
  public BsDialog006Binding(@NonNull ConstraintLayout rootView, @NonNull ThmButton2 bnLeft,
      @NonNull ThmButton1 bnRight, @NonNull EmptyLayout emptyLayout,
      @NonNull ConstraintLayout rootCompat, @NonNull MaxRecyclerView recyclerView,
      @NonNull Space space, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.bnLeft = bnLeft;
    this.bnRight = bnRight;
    this.emptyLayout = emptyLayout;
    this.rootCompat = rootCompat;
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
  public static BsDialog006Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BsDialog006Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the new root rather than parent, which bind must receive; parent
    // then only provides layout params, and addView below needs it non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.bs_dialog006, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BsDialog006Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Each break skips every later lookup, so only the first missing id in the order bn_left,
    // bn_right, empty_layout, recycler_view, space, tv_title is reported.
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

      // The cast has no break path: a root of another class throws ClassCastException rather than
      // the missing-view message.
      ConstraintLayout rootCompat = (ConstraintLayout) rootView;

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

      return new BsDialog006Binding((ConstraintLayout) rootView, bnLeft, bnRight, emptyLayout,
          rootCompat, recyclerView, space, tvTitle);
    }
    // For instance, if space is missing, id holds R.id.space, and tv_title was never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
