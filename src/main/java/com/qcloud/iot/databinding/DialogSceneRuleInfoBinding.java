/*
 * Wraps the dialog_scene_rule_info layout: a LinearLayout root with a title, a RecyclerView and a
 * confirm button. inflate builds the tree and bind resolves the three ids in order, so a binding
 * is created only when all three exist. If any is missing, bind throws with that view's resource
 * name.
 */
package com.qcloud.iot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qcloud.iot.R;

public final class DialogSceneRuleInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnConfirm;

  @NonNull
  public final RecyclerView listInfo;

  @NonNull
  public final AppCompatTextView tvTitle;

  private DialogSceneRuleInfoBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnConfirm, @NonNull RecyclerView listInfo,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.listInfo = listInfo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSceneRuleInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSceneRuleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for layout params. attachToParent true requires a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.dialog_scene_rule_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSceneRuleInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run btn_confirm, list_info, tv_title. When more than one is absent, the message
    // names the earliest in that order.
    missingId: {
      id = R.id.btn_confirm;
      AppCompatTextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.list_info;
      RecyclerView listInfo = rootView.findViewById(id);
      if (listInfo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // All three views were found by this point. The root is cast to LinearLayout, matching
      // getRoot's return type.
      return new DialogSceneRuleInfoBinding((LinearLayout) rootView, btnConfirm, listInfo, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Carries the missing view's resource name, not its numeric id, so the message identifies
    // which view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
