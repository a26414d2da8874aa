/*
 * Gives typed access to the six child views of the item_of_scene_if_rule_content layout, whose
 * root is a CardView. The one-argument inflate delegates with a null parent, and the
 * three-argument inflate inflates and optionally attaches. Both hand the root to bind, which
 * resolves each child once and builds the instance through the private constructor.
 */
package com.qcloud.iot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.qcloud.iot.R;

public final class ItemOfSceneIfRuleContentBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final LinearLayout layoutAnd;

  @NonNull
  public final LinearLayout layoutOr;

  @NonNull
  public final AppCompatTextView tvAndCondition;

  @NonNull
  public final AppCompatTextView tvDeviceName;

  @NonNull
  public final AppCompatTextView tvOrCondition;

  private ItemOfSceneIfRuleContentBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView ivDelete, @NonNull LinearLayout layoutAnd,
      @NonNull LinearLayout layoutOr, @NonNull AppCompatTextView tvAndCondition,
      @NonNull AppCompatTextView tvDeviceName, @NonNull AppCompatTextView tvOrCondition) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.layoutAnd = layoutAnd;
    this.layoutOr = layoutOr;
    this.tvAndCondition = tvAndCondition;
    this.tvDeviceName = tvDeviceName;
    this.tvOrCondition = tvOrCondition;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOfSceneIfRuleContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfSceneIfRuleContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed, so the inflater never attaches. When attachToParent is true,
    // parent.addView below does it, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_of_scene_if_rule_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOfSceneIfRuleContentBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that failed to resolve.
    int id;
    // Lookups run in the order iv_delete, layout_and, layout_or, tv_and_condition, tv_device_name,
    // tv_or_condition, and the first null result ends the block. So when two views are missing,
    // only the earlier one is reported.
    missingId: {
      id = R.id.iv_delete;
      AppCompatImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.layout_and;
      LinearLayout layoutAnd = rootView.findViewById(id);
      if (layoutAnd == null) {
        break missingId;
      }

      id = R.id.layout_or;
      LinearLayout layoutOr = rootView.findViewById(id);
      if (layoutOr == null) {
        break missingId;
      }

      id = R.id.tv_and_condition;
      AppCompatTextView tvAndCondition = rootView.findViewById(id);
      if (tvAndCondition == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      AppCompatTextView tvDeviceName = rootView.findViewById(id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_or_condition;
      AppCompatTextView tvOrCondition = rootView.findViewById(id);
      if (tvOrCondition == null) {
        break missingId;
      }

      // Reached only when all six lookups return views. Casting the root throws ClassCastException
      // if it is not a CardView.
      return new ItemOfSceneIfRuleContentBinding((CardView) rootView, ivDelete, layoutAnd, layoutOr,
          tvAndCondition, tvDeviceName, tvOrCondition);
    }
    // The message names the failing id in the package:type/entry form that getResourceName
    // returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
