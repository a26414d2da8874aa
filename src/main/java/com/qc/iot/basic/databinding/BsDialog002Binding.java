/*
 * Binds the views of layout bs_dialog002 to typed final fields, so callers reach each view without
 * their own lookups. Both inflate methods end in bind, and bind can also be called on a view the
 * caller already holds. bind looks up twenty required ids in a fixed order under the root and
 * casts the root for the last field. The first id that comes back null ends binding with a
 * NullPointerException naming that resource. Once built, the binding only holds the references and
 * keeps no other state.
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

public final class BsDialog002Binding implements ViewBinding {
  /**
   * The view getRoot returns; bind fills it with the same object as rootCompat.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ThmButton2 bnCancel;

  @NonNull
  public final ThmButton1 bnConfirm;

  @NonNull
  public final View guideline;

  @NonNull
  public final LinearLayout layoutDay;

  @NonNull
  public final LinearLayout layoutHour;

  @NonNull
  public final LinearLayout layoutMinute;

  @NonNull
  public final LinearLayout layoutMonth;

  @NonNull
  public final LinearLayout layoutYear;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  /**
   * Not found by id: bind casts the root itself, so this is always the same instance as rootView.
   */
  @NonNull
  public final LinearLayoutCompat rootCompat;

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

  @NonNull
  public final WheelView wheelDay;

  @NonNull
  public final WheelView wheelHour;

  @NonNull
  public final WheelView wheelMinute;

  @NonNull
  public final WheelView wheelMonth;

  @NonNull
  public final WheelView wheelYear;

  /**
   * Stores the references unchanged and checks none of them; only bind confirms each came from the
   * layout and is non-null.
   */
  public BsDialog002Binding(@NonNull LinearLayoutCompat rootView, @NonNull ThmButton2 bnCancel,
      @NonNull ThmButton1 bnConfirm, @NonNull View guideline, @NonNull LinearLayout layoutDay,
      @NonNull LinearLayout layoutHour, @NonNull LinearLayout layoutMinute,
      @NonNull LinearLayout layoutMonth, @NonNull LinearLayout layoutYear, @NonNull View line1,
      @NonNull View line2, @NonNull LinearLayoutCompat rootCompat, @NonNull Space space,
      @NonNull AppCompatTextView tvDay, @NonNull AppCompatTextView tvMonth,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvYear,
      @NonNull WheelView wheelDay, @NonNull WheelView wheelHour, @NonNull WheelView wheelMinute,
      @NonNull WheelView wheelMonth, @NonNull WheelView wheelYear) {
    this.rootView = rootView;
    this.bnCancel = bnCancel;
    this.bnConfirm = bnConfirm;
    this.guideline = guideline;
    this.layoutDay = layoutDay;
    this.layoutHour = layoutHour;
    this.layoutMinute = layoutMinute;
    this.layoutMonth = layoutMonth;
    this.layoutYear = layoutYear;
    this.line1 = line1;
    this.line2 = line2;
    this.rootCompat = rootCompat;
    this.space = space;
    this.tvDay = tvDay;
    this.tvMonth = tvMonth;
    this.tvTitle = tvTitle;
    this.tvYear = tvYear;
    this.wheelDay = wheelDay;
    this.wheelHour = wheelHour;
    this.wheelMinute = wheelMinute;
    this.wheelMonth = wheelMonth;
    this.wheelYear = wheelYear;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayoutCompat, so callers can use the root's
   * layout methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is attached nowhere until
   * the caller adds it.
   */
  @NonNull
  public static BsDialog002Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false, because attaching calls addView on it.
   */
  @NonNull
  public static BsDialog002Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for the root from parent
    // without attaching it; with true the inflater would return parent, and bind would then search
    // the wrong view.
    View root = inflater.inflate(R.layout.bs_dialog002, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayoutCompat, since it is cast without a check; another root type
   * throws ClassCastException rather than the missing-view message.
   */
  @NonNull
  public static BsDialog002Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // The block is left either by the return at its end, when all lookups succeed, or by a break
    // at the first null, so the lines after the block run only for a missing view.
    missingId: {
      id = R.id.bn_cancel;
      // findViewById matches the root itself as well as any descendant, and the typed assignment
      // casts the result, so a view with this id but another class throws ClassCastException
      // before the null check.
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

      id = R.id.layout_hour;
      LinearLayout layoutHour = rootView.findViewById(id);
      if (layoutHour == null) {
        break missingId;
      }

      id = R.id.layout_minute;
      LinearLayout layoutMinute = rootView.findViewById(id);
      if (layoutMinute == null) {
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

      // This step has no id to look up and no break, so it can't reach the error path.
      LinearLayoutCompat rootCompat = (LinearLayoutCompat) rootView;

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

      id = R.id.wheel_hour;
      WheelView wheelHour = rootView.findViewById(id);
      if (wheelHour == null) {
        break missingId;
      }

      id = R.id.wheel_minute;
      WheelView wheelMinute = rootView.findViewById(id);
      if (wheelMinute == null) {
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

      // Reached only when every lookup above returned non-null; rootView is passed twice, once
      // cast for the root field and once as rootCompat.
      return new BsDialog002Binding((LinearLayoutCompat) rootView, bnCancel, bnConfirm, guideline,
          layoutDay, layoutHour, layoutMinute, layoutMonth, layoutYear, line1, line2, rootCompat,
          space, tvDay, tvMonth, tvTitle, tvYear, wheelDay, wheelHour, wheelMinute, wheelMonth,
          wheelYear);
    }
    // id still holds the first id that failed, because lookups stop at the first null; for
    // example, if bn_cancel is found but bn_confirm is not, the message names bn_confirm's
    // resource in the package:type/entry form getResourceName returns, and later views are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName itself throws Resources.NotFoundException if rootView's resources don't know
    // the id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
