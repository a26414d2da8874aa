/*
 * Gives typed access to the item_of_scene_do_rule_content layout: a CardView root with an
 * iv_delete image and two text views, tv_cmd_condition and tv_device_name. Both inflate overloads
 * create the tree without attaching it, add it to the parent only when asked, and pass it to bind.
 * bind looks up the three children in a fixed order, then either builds the holder or throws
 * naming the first child not found.
 */
package com.qcloud.iot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.qcloud.iot.R;

public final class ItemOfSceneDoRuleContentBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatTextView tvCmdCondition;

  @NonNull
  public final AppCompatTextView tvDeviceName;

  private ItemOfSceneDoRuleContentBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView ivDelete, @NonNull AppCompatTextView tvCmdCondition,
      @NonNull AppCompatTextView tvDeviceName) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.tvCmdCondition = tvCmdCondition;
    this.tvDeviceName = tvDeviceName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOfSceneDoRuleContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the CardView root has no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfSceneDoRuleContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only here; attaching is a separate step that needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_of_scene_do_rule_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOfSceneDoRuleContentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // If several children are absent, iv_delete is reported before tv_cmd_condition, and that
      // before tv_device_name.
      id = R.id.iv_delete;
      AppCompatImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tv_cmd_condition;
      AppCompatTextView tvCmdCondition = rootView.findViewById(id);
      if (tvCmdCondition == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      AppCompatTextView tvDeviceName = rootView.findViewById(id);
      if (tvDeviceName == null) {
        break missingId;
      }

      // The layout's root element must be a CardView, or this cast throws ClassCastException.
      return new ItemOfSceneDoRuleContentBinding((CardView) rootView, ivDelete, tvCmdCondition,
          tvDeviceName);
    }
    // Converts the failed id to its resource name so the exception says which child is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
