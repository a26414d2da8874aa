/*
 * Binds the bs_dialog001 layout and holds its buttons, text views, three WheelViews, containers
 * and plain View children in final fields. Both inflate overloads inflate the layout and pass the
 * root to bind. bind looks up sixteen children by ID in alphabetical order and stops at the first
 * one that is absent, throwing with its name. The root must be a LinearLayoutCompat, and it is
 * stored twice, as rootView and as main, so both fields refer to one object.
 */
package com.qc.iot.basic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.qc.iot.basic.R;
import com.qc.iot.basic.widget.ThmButton1;
import com.qc.iot.basic.widget.ThmButton2;
import com.qcloud.qclib.widget.customview.wheelview.WheelView;

public final class BsDialog001Binding implements ViewBinding {
  /**
   * Same object as main; getRoot returns it.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ThmButton2 bnCancel;

  @NonNull
  public final ThmButton1 bnConfirm;

  /**
   * Declared as plain View, like line1 and line2, so only View methods are available on it without
   * a cast.
   */
  @NonNull
  public final View guideline;

  @NonNull
  public final LinearLayout layoutDay;

  @NonNull
  public final LinearLayout layoutMonth;

  @NonNull
  public final LinearLayout layoutYear;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  /**
   * Not looked up by ID: bind stores the root itself here, so main == rootView.
   */
  @NonNull
  public final LinearLayoutCompat main;

  @NonNull
  public final Space space;

  @NonNull
  public final AppCompatTextView tvDay;

  @NonNull
  public final AppCompatTextView tvMonth;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvYear;

  /**
   * wheel_day, wheel_month and wheel_year must each resolve to a WheelView, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final WheelView wheelDay;

  @NonNull
  public final WheelView wheelMonth;

  @NonNull
  public final WheelView wheelYear;

  /**
   * bind passes the same root for rootView and main; a direct caller of this constructor may pass
   * any non-null views.
   */
  public BsDialog001Binding(@NonNull LinearLayoutCompat rootView, @NonNull ThmButton2 bnCancel,
      @NonNull ThmButton1 bnConfirm, @NonNull View guideline, @NonNull LinearLayout layoutDay,
      @NonNull LinearLayout layoutMonth, @NonNull LinearLayout layoutYear, @NonNull View line1,
      @NonNull View line2, @NonNull LinearLayoutCompat main, @NonNull Space space,
      @NonNull AppCompatTextView tvDay, @NonNull AppCompatTextView tvMonth,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvYear,
      @NonNull WheelView wheelDay, @NonNull WheelView wheelMonth, @NonNull WheelView wheelYear) {
    this.rootView = rootView;
    this.bnCancel = bnCancel;
    this.bnConfirm = bnConfirm;
    this.guideline = guideline;
    this.layoutDay = layoutDay;
    this.layoutMonth = layoutMonth;
    this.layoutYear = layoutYear;
    this.line1 = line1;
    this.line2 = line2;
    this.main = main;
    this.space = space;
    this.tvDay = tvDay;
    this.tvMonth = tvMonth;
    this.tvTitle = tvTitle;
    this.tvYear = tvYear;
    this.wheelDay = wheelDay;
    this.wheelMonth = wheelMonth;
    this.wheelYear = wheelYear;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BsDialog001Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BsDialog001Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes the layout params because attachToRoot is false, and it must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.bs_dialog001, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BsDialog001Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // A break leaves id at the failed lookup: if both buttons exist but guideline is absent, the
    // message names guideline and the thirteen later lookups are skipped.
    missingId: {
      id = R.id.bn_cancel;
      ThmButton2 bnCancel = rootView.findViewById(id);
      if (bnCancel == null) {
        break missingId;
      }

      id = R.id.bn_confirm;
      ThmButton1 bnConfirm = rootView.findViewById(id);
      if (bnConfirm == null) {
        break missingId;
      }

      id = R.id.guideline;
      View guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.layout_day;
      LinearLayout layoutDay = rootView.findViewById(id);
      if (layoutDay == null) {
        break missingId;
      }

      id = R.id.layout_month;
      LinearLayout layoutMonth = rootView.findViewById(id);
      if (layoutMonth == null) {
        break missingId;
      }

      id = R.id.layout_year;
      LinearLayout layoutYear = rootView.findViewById(id);
      if (layoutYear == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      // The root doubles as main, so it needs no lookup or null check. This cast runs before the
      // remaining lookups, so a root of another type throws ClassCastException here even when
      // later children are missing.
      LinearLayoutCompat main = (LinearLayoutCompat) rootView;

      id = R.id.space;
      Space space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tv_day;
      AppCompatTextView tvDay = rootView.findViewById(id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_month;
      AppCompatTextView tvMonth = rootView.findViewById(id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_year;
      AppCompatTextView tvYear = rootView.findViewById(id);
      if (tvYear == null) {
        break missingId;
      }

      id = R.id.wheel_day;
      WheelView wheelDay = rootView.findViewById(id);
      if (wheelDay == null) {
        break missingId;
      }

      id = R.id.wheel_month;
      WheelView wheelMonth = rootView.findViewById(id);
      if (wheelMonth == null) {
        break missingId;
      }

      id = R.id.wheel_year;
      WheelView wheelYear = rootView.findViewById(id);
      if (wheelYear == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeeded.
      return new BsDialog001Binding((LinearLayoutCompat) rootView, bnCancel, bnConfirm, guideline,
          layoutDay, layoutMonth, layoutYear, line1, line2, main, space, tvDay, tvMonth, tvTitle,
          tvYear, wheelDay, wheelMonth, wheelYear);
    }
    // getResourceName turns the numeric ID into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
