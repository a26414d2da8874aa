/*
 * Gives typed access to the three child views of the item_of_scene_do_rule_content_dialog layout,
 * whose root is a LinearLayout. Both inflate overloads end in bind, which resolves each child once
 * by id, so callers read the public final fields instead of searching the view tree again.
 */
package com.qcloud.iot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.qcloud.iot.R;

public final class ItemOfSceneDoRuleContentDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final AppCompatTextView tvCmdCondition;

  @NonNull
  public final AppCompatTextView tvDeviceName;

  private ItemOfSceneDoRuleContentDialogBinding(@NonNull LinearLayout rootView,
      @NonNull View line, @NonNull AppCompatTextView tvCmdCondition,
      @NonNull AppCompatTextView tvDeviceName) {
    this.rootView = rootView;
    this.line = line;
    this.tvCmdCondition = tvCmdCondition;
    this.tvDeviceName = tvDeviceName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOfSceneDoRuleContentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfSceneDoRuleContentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, so parent only supplies layout params here.
    // Attaching is done by hand below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_of_scene_do_rule_content_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOfSceneDoRuleContentDialogBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that failed to resolve.
    int id;
    // A break skips the return and falls through to the throw. For example, a layout lacking only
    // tv_device_name leaves the block with id equal to R.id.tv_device_name.
    missingId: {
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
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

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ItemOfSceneDoRuleContentDialogBinding((LinearLayout) rootView, line,
          tvCmdCondition, tvDeviceName);
    }
    // getResourceName gives the id's name in package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
