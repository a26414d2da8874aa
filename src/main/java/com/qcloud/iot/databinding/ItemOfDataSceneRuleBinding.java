/*
 * Binds the item_of_data_scene_rule layout: a CardView root and 20 child views. These are three
 * CenterTextView buttons, thirteen AppCompatTextView fields, one image view, one ConstraintLayout
 * and two plain Views. inflate builds the tree and calls bind, which resolves the children by ID
 * in the order of the constructor's parameters and hands them over in one call. A binding is
 * returned only after every lookup and the root cast succeed, so callers can use every public
 * field without null checks.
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

public final class ItemOfDataSceneRuleBinding implements ViewBinding {
  /**
   * Exposed only through getRoot(), which is typed CardView so callers need no cast to use card
   * methods.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CenterTextView btnDelete;

  /**
   * Typed AppCompatTextView, unlike btnDelete, btnEdit and btnRecord, which are CenterTextView;
   * code that treats the btn fields alike must allow for both types.
   */
  @NonNull
  public final AppCompatTextView btnDoDetails;

  @NonNull
  public final CenterTextView btnEdit;

  @NonNull
  public final AppCompatTextView btnIfDetails;

  @NonNull
  public final CenterTextView btnRecord;

  @NonNull
  public final AppCompatImageView ivStartStatus;

  @NonNull
  public final ConstraintLayout layoutBtn;

  /**
   * line1 and line2 are plain Views, with only View methods available without a cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final AppCompatTextView tagDoCmd;

  @NonNull
  public final AppCompatTextView tagTriggerCondition;

  @NonNull
  public final AppCompatTextView tagTriggerFrequency;

  @NonNull
  public final AppCompatTextView tvDoCmd;

  @NonNull
  public final AppCompatTextView tvLastTime;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvNextTime;

  @NonNull
  public final AppCompatTextView tvRuleName;

  /**
   * A text view with its own ID, separate from the image view ivStartStatus; updating one does not
   * touch the other.
   */
  @NonNull
  public final AppCompatTextView tvStartStatus;

  @NonNull
  public final AppCompatTextView tvTriggerCondition;

  @NonNull
  public final AppCompatTextView tvTriggerFrequency;

  private ItemOfDataSceneRuleBinding(@NonNull CardView rootView,
      @NonNull CenterTextView btnDelete, @NonNull AppCompatTextView btnDoDetails,
      @NonNull CenterTextView btnEdit, @NonNull AppCompatTextView btnIfDetails,
      @NonNull CenterTextView btnRecord, @NonNull AppCompatImageView ivStartStatus,
      @NonNull ConstraintLayout layoutBtn, @NonNull View line1, @NonNull View line2,
      @NonNull AppCompatTextView tagDoCmd, @NonNull AppCompatTextView tagTriggerCondition,
      @NonNull AppCompatTextView tagTriggerFrequency, @NonNull AppCompatTextView tvDoCmd,
      @NonNull AppCompatTextView tvLastTime, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvNextTime, @NonNull AppCompatTextView tvRuleName,
      @NonNull AppCompatTextView tvStartStatus, @NonNull AppCompatTextView tvTriggerCondition,
      @NonNull AppCompatTextView tvTriggerFrequency) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnDoDetails = btnDoDetails;
    this.btnEdit = btnEdit;
    this.btnIfDetails = btnIfDetails;
    this.btnRecord = btnRecord;
    this.ivStartStatus = ivStartStatus;
    this.layoutBtn = layoutBtn;
    this.line1 = line1;
    this.line2 = line2;
    this.tagDoCmd = tagDoCmd;
    this.tagTriggerCondition = tagTriggerCondition;
    this.tagTriggerFrequency = tagTriggerFrequency;
    this.tvDoCmd = tvDoCmd;
    this.tvLastTime = tvLastTime;
    this.tvName = tvName;
    this.tvNextTime = tvNextTime;
    this.tvRuleName = tvRuleName;
    this.tvStartStatus = tvStartStatus;
    this.tvTriggerCondition = tvTriggerCondition;
    this.tvTriggerFrequency = tvTriggerFrequency;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOfDataSceneRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the card gets no LayoutParams from its layout attributes until
    // the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfDataSceneRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the card rather than the parent; if
    // attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_of_data_scene_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOfDataSceneRuleBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with one break, so
    // the constructor call at its end runs only when all 20 views were found.
    missingId: {
      // The ID order decides which name the error reports: with btn_record and tv_name both
      // missing, btn_record is reached first and named, and tv_name is never searched.
      id = R.id.btn_delete;
      CenterTextView btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_do_details;
      AppCompatTextView btnDoDetails = rootView.findViewById(id);
      if (btnDoDetails == null) {
        break missingId;
      }

      id = R.id.btn_edit;
      CenterTextView btnEdit = rootView.findViewById(id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btn_if_details;
      AppCompatTextView btnIfDetails = rootView.findViewById(id);
      if (btnIfDetails == null) {
        break missingId;
      }

      id = R.id.btn_record;
      CenterTextView btnRecord = rootView.findViewById(id);
      if (btnRecord == null) {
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

      id = R.id.line1;
      // A plain View target accepts a view of any class under this ID, so only its presence is
      // checked. The typed lookups around it raise ClassCastException if the view found has
      // another class.
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.tag_do_cmd;
      AppCompatTextView tagDoCmd = rootView.findViewById(id);
      if (tagDoCmd == null) {
        break missingId;
      }

      id = R.id.tag_trigger_condition;
      AppCompatTextView tagTriggerCondition = rootView.findViewById(id);
      if (tagTriggerCondition == null) {
        break missingId;
      }

      id = R.id.tag_trigger_frequency;
      AppCompatTextView tagTriggerFrequency = rootView.findViewById(id);
      if (tagTriggerFrequency == null) {
        break missingId;
      }

      id = R.id.tv_do_cmd;
      AppCompatTextView tvDoCmd = rootView.findViewById(id);
      if (tvDoCmd == null) {
        break missingId;
      }

      id = R.id.tv_last_time;
      AppCompatTextView tvLastTime = rootView.findViewById(id);
      if (tvLastTime == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_next_time;
      AppCompatTextView tvNextTime = rootView.findViewById(id);
      if (tvNextTime == null) {
        break missingId;
      }

      id = R.id.tv_rule_name;
      AppCompatTextView tvRuleName = rootView.findViewById(id);
      if (tvRuleName == null) {
        break missingId;
      }

      id = R.id.tv_start_status;
      AppCompatTextView tvStartStatus = rootView.findViewById(id);
      if (tvStartStatus == null) {
        break missingId;
      }

      id = R.id.tv_trigger_condition;
      AppCompatTextView tvTriggerCondition = rootView.findViewById(id);
      if (tvTriggerCondition == null) {
        break missingId;
      }

      id = R.id.tv_trigger_frequency;
      AppCompatTextView tvTriggerFrequency = rootView.findViewById(id);
      if (tvTriggerFrequency == null) {
        break missingId;
      }

      // Many arguments share AppCompatTextView or CenterTextView, so a swap from the
      // constructor's order would compile but bind the wrong views.
      return new ItemOfDataSceneRuleBinding((CardView) rootView, btnDelete, btnDoDetails, btnEdit,
          btnIfDetails, btnRecord, ivStartStatus, layoutBtn, line1, line2, tagDoCmd,
          tagTriggerCondition, tagTriggerFrequency, tvDoCmd, tvLastTime, tvName, tvNextTime,
          tvRuleName, tvStartStatus, tvTriggerCondition, tvTriggerFrequency);
    }
    // id holds the ID of the failed lookup, not the last one in the list; getResourceName gives it
    // as a package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
