/*
 * Binds the item_of_data_scene layout: a CardView root and 13 child views. These are two
 * CenterTextView buttons, three ConstraintLayout groups, a plain View, two image views and five
 * text views. inflate builds the tree and calls bind, which resolves each child by ID in a fixed
 * order and passes all of them to the private constructor, which only stores them. Callers read
 * the public final fields after binding and use getRoot() to place the card.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.qcloud.iot.R;
import com.qc.support.widget.CenterTextView;

public final class ItemOfDataSceneBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot(), whose CardView return type lets callers use card
   * methods without a cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CenterTextView btnDelete;

  @NonNull
  public final CenterTextView btnEdit;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Declared as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View dividingLine;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivStartStatus;

  @NonNull
  public final ConstraintLayout layoutBtn;

  @NonNull
  public final ConstraintLayout layoutClickable;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvRuleNumber;

  @NonNull
  public final AppCompatTextView tvTitle1;

  @NonNull
  public final AppCompatTextView tvTitle2;

  @NonNull
  public final AppCompatTextView tvTitle3;

  /**
   * Private, so bind is the only way to build an instance, and all 14 fields are set from
   * successful lookups.
   */
  private ItemOfDataSceneBinding(@NonNull CardView rootView,
      @NonNull CenterTextView btnDelete, @NonNull CenterTextView btnEdit,
      @NonNull ConstraintLayout constraintLayout, @NonNull View dividingLine,
      @NonNull AppCompatImageView ivIcon, @NonNull AppCompatImageView ivStartStatus,
      @NonNull ConstraintLayout layoutBtn, @NonNull ConstraintLayout layoutClickable,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvRuleNumber,
      @NonNull AppCompatTextView tvTitle1, @NonNull AppCompatTextView tvTitle2,
      @NonNull AppCompatTextView tvTitle3) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnEdit = btnEdit;
    this.constraintLayout = constraintLayout;
    this.dividingLine = dividingLine;
    this.ivIcon = ivIcon;
    this.ivStartStatus = ivStartStatus;
    this.layoutBtn = layoutBtn;
    this.layoutClickable = layoutClickable;
    this.tvName = tvName;
    this.tvRuleNumber = tvRuleNumber;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOfDataSceneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfDataSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the card itself rather than the parent; bind
    // relies on getting that root.
    View root = inflater.inflate(R.layout.item_of_data_scene, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOfDataSceneBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // For example, with btn_edit and tv_title3 both absent, the search stops at btn_edit, the
      // exception names it, and tv_title3 is never looked up.
      id = R.id.btn_delete;
      CenterTextView btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_edit;
      CenterTextView btnEdit = rootView.findViewById(id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.constraint_layout;
      // findViewById takes its return type from the variable, so a view of another class under
      // this ID raises ClassCastException on assignment rather than reaching the null check.
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.dividing_line;
      View dividingLine = rootView.findViewById(id);
      if (dividingLine == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      AppCompatImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_start_status;
      AppCompatImageView ivStartStatus = rootView.findViewById(id);
      if (ivStartStatus == null) {
        break missingId;
      }

      id = R.id.layout_btn;
      ConstraintLayout layoutBtn = rootView.findViewById(id);
      if (layoutBtn == null) {
        break missingId;
      }

      id = R.id.layout_clickable;
      ConstraintLayout layoutClickable = rootView.findViewById(id);
      if (layoutClickable == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_rule_number;
      AppCompatTextView tvRuleNumber = rootView.findViewById(id);
      if (tvRuleNumber == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      AppCompatTextView tvTitle1 = rootView.findViewById(id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      AppCompatTextView tvTitle2 = rootView.findViewById(id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_title3;
      AppCompatTextView tvTitle3 = rootView.findViewById(id);
      if (tvTitle3 == null) {
        break missingId;
      }

      // The CardView cast is checked only after all 13 lookups succeed, so a root of another class
      // raises ClassCastException here.
      return new ItemOfDataSceneBinding((CardView) rootView, btnDelete, btnEdit, constraintLayout,
          dividingLine, ivIcon, ivStartStatus, layoutBtn, layoutClickable, tvName, tvRuleNumber,
          tvTitle1, tvTitle2, tvTitle3);
    }
    // id still holds the ID whose lookup returned null; getResourceName turns it into a
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
