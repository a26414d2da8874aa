/*
 * Binds the item_of_scene_if_rule_content_dialog layout, a LinearLayout root with six named
 * children, to public final fields. inflate produces the root and passes it to bind, and bind can
 * also be called on a root inflated elsewhere. bind resolves every child before constructing, so
 * an instance never holds a partial set of views.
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

public final class ItemOfSceneIfRuleContentDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutAnd;

  @NonNull
  public final LinearLayout layoutOr;

  @NonNull
  public final View line;

  @NonNull
  public final AppCompatTextView tvAndCondition;

  @NonNull
  public final AppCompatTextView tvDeviceName;

  @NonNull
  public final AppCompatTextView tvOrCondition;

  private ItemOfSceneIfRuleContentDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutAnd, @NonNull LinearLayout layoutOr, @NonNull View line,
      @NonNull AppCompatTextView tvAndCondition, @NonNull AppCompatTextView tvDeviceName,
      @NonNull AppCompatTextView tvOrCondition) {
    this.rootView = rootView;
    this.layoutAnd = layoutAnd;
    this.layoutOr = layoutOr;
    this.line = line;
    this.tvAndCondition = tvAndCondition;
    this.tvDeviceName = tvDeviceName;
    this.tvOrCondition = tvOrCondition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOfSceneIfRuleContentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false, so no container layout params are
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfSceneIfRuleContentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach. Attaching happens in the next step only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_of_scene_if_rule_content_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOfSceneIfRuleContentDialogBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that failed to resolve.
    int id;
    // The labeled block lets any failed lookup jump past the return to the shared throw, with id
    // still set to that lookup. For example, if layout_and resolves but layout_or does not, the
    // message names layout_or.
    missingId: {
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

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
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

      // The root is cast to LinearLayout, which throws ClassCastException for any other root type.
      return new ItemOfSceneIfRuleContentDialogBinding((LinearLayout) rootView, layoutAnd, layoutOr,
          line, tvAndCondition, tvDeviceName, tvOrCondition);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view raises NullPointerException instead of returning null, so a caller never
    // receives a binding with unset fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
