/*
 * Gives typed access to the item_of_scene_content layout, whose root is a ConstraintLayout. Six
 * required children are found by id: a nested constraint_layout, dividing_line, iv1, space, tv1
 * and tv2. One more field, container, is the root itself and is not looked up. The inflate
 * overloads create and optionally attach the tree, then call bind, which builds the holder or
 * throws with the name of the first absent child.
 */
package com.qcloud.iot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.qcloud.iot.R;

public final class ItemOfSceneContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Refers to the root view itself, not a child, so it is the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View dividingLine;

  @NonNull
  public final AppCompatImageView iv1;

  /**
   * Only its presence is required; as a plain View any widget type under the space id is accepted.
   */
  @NonNull
  public final View space;

  @NonNull
  public final AppCompatTextView tv1;

  @NonNull
  public final AppCompatTextView tv2;

  private ItemOfSceneContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout container,
      @NonNull View dividingLine, @NonNull AppCompatImageView iv1, @NonNull View space,
      @NonNull AppCompatTextView tv1, @NonNull AppCompatTextView tv2) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.container = container;
    this.dividingLine = dividingLine;
    this.iv1 = iv1;
    this.space = space;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOfSceneContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfSceneContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false and attaching is done below; a true attachToParent requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_of_scene_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOfSceneContentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.constraint_layout;
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      // No lookup happens here: container is the root cast to ConstraintLayout, so it can never be
      // missing, and this cast fails first if the root has another type.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // Lookups resume after container. Order is constraint_layout, dividing_line, iv1, space,
      // tv1, tv2, and the error names the first absent child in that order.
      id = R.id.dividing_line;
      View dividingLine = rootView.findViewById(id);
      if (dividingLine == null) {
        break missingId;
      }

      id = R.id.iv1;
      AppCompatImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.space;
      View space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tv1;
      AppCompatTextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      AppCompatTextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as container, so both fields hold the
      // same ConstraintLayout.
      return new ItemOfSceneContentBinding((ConstraintLayout) rootView, constraintLayout, container,
          dividingLine, iv1, space, tv1, tv2);
    }
    // id still holds the lookup that failed, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
