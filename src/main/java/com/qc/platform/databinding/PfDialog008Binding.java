/*
 * Binds the pf_dialog008 layout to an object with typed fields for two buttons, an empty layout, a
 * recycler view, a space, a title text view and the root, which is reused as container. inflate
 * builds the tree and hands its root to bind. bind looks up six children by id in a fixed order
 * and throws with the resource name of the first one absent; otherwise it casts the root to
 * ConstraintLayout for the constructor.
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
import androidx.viewbinding.ViewBinding;

import com.qc.iot.basic.widget.ThmButton1;
import com.qc.iot.basic.widget.ThmButton2;
import com.qc.iot.basic.widget.ThmEmptyLayout;
import com.qc.platform.R;
import com.qc.support.widget.MaxRecyclerView;

public final class PfDialog008Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ThmButton2 bnLeft;

  @NonNull
  public final ThmButton1 bnRight;

  @NonNull
  public final ThmEmptyLayout emptyLayout;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final MaxRecyclerView recyclerView;

  @NonNull
  public final Space space;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Arguments are positional in field order; container and rootView receive the same object from
   * bind.
   */
  public PfDialog008Binding(@NonNull ConstraintLayout rootView, @NonNull ThmButton2 bnLeft,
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
  public static PfDialog008Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PfDialog008Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets the parent, when given, supply layout params while the root
    // itself is kept for binding. Attachment follows only when attachToParent is true, and then
    // parent must be non-null.
    View root = inflater.inflate(R.layout.pf_dialog008, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PfDialog008Binding bind(@NonNull View rootView) {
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

      id = R.id.empty_layout;
      ThmEmptyLayout emptyLayout = rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }

      // No lookup and no break for container: the root cast to ConstraintLayout is used, and a
      // root of another type throws ClassCastException here after three lookups.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.recycler_view;
      // The recycler_view id must resolve to a MaxRecyclerView: the generic result of findViewById
      // is assigned to that type, so a view of an unrelated class at this id throws
      // ClassCastException.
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

      return new PfDialog008Binding((ConstraintLayout) rootView, bnLeft, bnRight, emptyLayout,
          container, recyclerView, space, tvTitle);
    }
    // If empty_layout and space are both missing, empty_layout comes first in the order above and
    // is the one named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
