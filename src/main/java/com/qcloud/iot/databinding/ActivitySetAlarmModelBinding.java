/*
 * Wraps the activity_set_alarm_model layout in an object exposing seven of its views as final
 * typed fields: two radio buttons, a RadioGroup, an edit text, a ConstraintLayout and two text
 * views. Inflation and binding follow one path. inflate produces the root and optionally adds it
 * to a parent, and bind fills every field or throws, naming the first id it could not find.
 */
package com.qcloud.iot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.qcloud.iot.R;

public final class ActivitySetAlarmModelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatRadioButton btnDelayed;

  @NonNull
  public final AppCompatRadioButton btnInTime;

  @NonNull
  public final AppCompatTextView btnSave;

  @NonNull
  public final AppCompatEditText etDelayedTime;

  @NonNull
  public final ConstraintLayout layoutDelayedTime;

  @NonNull
  public final RadioGroup rgModel;

  @NonNull
  public final AppCompatTextView tvUnit;

  /**
   * Only called from bind, with every argument already checked for null, so each field is non-null
   * for the object's whole life.
   */
  private ActivitySetAlarmModelBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatRadioButton btnDelayed, @NonNull AppCompatRadioButton btnInTime,
      @NonNull AppCompatTextView btnSave, @NonNull AppCompatEditText etDelayedTime,
      @NonNull ConstraintLayout layoutDelayedTime, @NonNull RadioGroup rgModel,
      @NonNull AppCompatTextView tvUnit) {
    this.rootView = rootView;
    this.btnDelayed = btnDelayed;
    this.btnInTime = btnInTime;
    this.btnSave = btnSave;
    this.etDelayedTime = etDelayedTime;
    this.layoutDelayedTime = layoutDelayedTime;
    this.rgModel = rgModel;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetAlarmModelBinding inflate(@NonNull LayoutInflater inflater) {
    // The inflated view has no parent and no LayoutParams from one; callers attaching it later
    // must supply those.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetAlarmModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that the value returned is the inflated root, which bind
    // expects to be the LinearLayout itself.
    View root = inflater.inflate(R.layout.activity_set_alarm_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works for a view produced by inflate or for one already in a hierarchy, provided the root is a
   * LinearLayout and all seven ids are present beneath it.
   */
  @NonNull
  public static ActivitySetAlarmModelBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // The lookups run in a fixed order, and id is reassigned before each one; this is what lets
      // the code after the block know which view was missing.
      id = R.id.btn_delayed;
      AppCompatRadioButton btnDelayed = rootView.findViewById(id);
      if (btnDelayed == null) {
        break missingId;
      }

      id = R.id.btn_in_time;
      AppCompatRadioButton btnInTime = rootView.findViewById(id);
      if (btnInTime == null) {
        break missingId;
      }

      id = R.id.btn_save;
      AppCompatTextView btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_delayed_time;
      AppCompatEditText etDelayedTime = rootView.findViewById(id);
      if (etDelayedTime == null) {
        break missingId;
      }

      id = R.id.layout_delayed_time;
      ConstraintLayout layoutDelayedTime = rootView.findViewById(id);
      if (layoutDelayedTime == null) {
        break missingId;
      }

      id = R.id.rg_model;
      RadioGroup rgModel = rootView.findViewById(id);
      if (rgModel == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      AppCompatTextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      // Reached only when no break fired. The cast throws ClassCastException if the root is some
      // other ViewGroup, even when every child was found.
      return new ActivitySetAlarmModelBinding((LinearLayout) rootView, btnDelayed, btnInTime,
          btnSave, etDelayedTime, layoutDelayedTime, rgModel, tvUnit);
    }
    // getResourceName gives a readable package:type/name string for the id left over from the
    // failed step.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
