/*
 * Holds typed references to the views of the pop_select_hour layout, whose root is a CardView
 * containing six radio buttons, two RadioGroup containers and four text views. Both inflate
 * methods build the tree from that layout and hand its root to bind. bind finds each of the twelve
 * children by id and constructs the holder only when every one is present. Fields are final and
 * set once by the private constructor, so a holder always refers to a single complete tree.
 */
package com.qcloud.iot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.qcloud.iot.R;

public final class PopSelectHourBinding implements ViewBinding {
  /**
   * getRoot returns this as a CardView, so bind casts the view it is given and throws
   * ClassCastException if that root is any other type.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatRadioButton btn12Hour;

  @NonNull
  public final AppCompatRadioButton btn1Hour;

  @NonNull
  public final AppCompatRadioButton btn24Hour;

  @NonNull
  public final AppCompatRadioButton btn3Hour;

  @NonNull
  public final AppCompatRadioButton btn6Hour;

  @NonNull
  public final AppCompatRadioButton btn7Day;

  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final AppCompatTextView btnConfirm;

  @NonNull
  public final AppCompatTextView btnSelectDate;

  @NonNull
  public final AppCompatTextView btnSelectMonth;

  @NonNull
  public final RadioGroup rgHour1;

  @NonNull
  public final RadioGroup rgHour2;

  /**
   * Private so that a holder can only come from bind, after every argument was found non-null.
   */
  private PopSelectHourBinding(@NonNull CardView rootView,
      @NonNull AppCompatRadioButton btn12Hour, @NonNull AppCompatRadioButton btn1Hour,
      @NonNull AppCompatRadioButton btn24Hour, @NonNull AppCompatRadioButton btn3Hour,
      @NonNull AppCompatRadioButton btn6Hour, @NonNull AppCompatRadioButton btn7Day,
      @NonNull AppCompatTextView btnCancel, @NonNull AppCompatTextView btnConfirm,
      @NonNull AppCompatTextView btnSelectDate, @NonNull AppCompatTextView btnSelectMonth,
      @NonNull RadioGroup rgHour1, @NonNull RadioGroup rgHour2) {
    this.rootView = rootView;
    this.btn12Hour = btn12Hour;
    this.btn1Hour = btn1Hour;
    this.btn24Hour = btn24Hour;
    this.btn3Hour = btn3Hour;
    this.btn6Hour = btn6Hour;
    this.btn7Day = btn7Day;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.btnSelectDate = btnSelectDate;
    this.btnSelectMonth = btnSelectMonth;
    this.rgHour1 = rgHour1;
    this.rgHour2 = rgHour2;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSelectHourBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater cannot create layout params for the root, so its layout width
    // and height attributes take effect only once the caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSelectHourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the inflater returns the layout's own root
    // rather than the parent; bind therefore always receives the CardView, and parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.pop_select_hour, parent, false);
    // Attaching needs a non-null parent; with a null parent this addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSelectHourBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Each step stores its id before searching, and a null result breaks straight to the error
    // path with that id, so the first absent view in this order is the one reported; reordering
    // the lookups changes which id a broken layout names.
    missingId: {
      id = R.id.btn_12_hour;
      AppCompatRadioButton btn12Hour = rootView.findViewById(id);
      if (btn12Hour == null) {
        break missingId;
      }

      id = R.id.btn_1_hour;
      AppCompatRadioButton btn1Hour = rootView.findViewById(id);
      if (btn1Hour == null) {
        break missingId;
      }

      id = R.id.btn_24_hour;
      AppCompatRadioButton btn24Hour = rootView.findViewById(id);
      if (btn24Hour == null) {
        break missingId;
      }

      id = R.id.btn_3_hour;
      AppCompatRadioButton btn3Hour = rootView.findViewById(id);
      if (btn3Hour == null) {
        break missingId;
      }

      id = R.id.btn_6_hour;
      AppCompatRadioButton btn6Hour = rootView.findViewById(id);
      if (btn6Hour == null) {
        break missingId;
      }

      id = R.id.btn_7_day;
      AppCompatRadioButton btn7Day = rootView.findViewById(id);
      if (btn7Day == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      AppCompatTextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      AppCompatTextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_select_date;
      AppCompatTextView btnSelectDate = rootView.findViewById(id);
      if (btnSelectDate == null) {
        break missingId;
      }

      id = R.id.btn_select_month;
      AppCompatTextView btnSelectMonth = rootView.findViewById(id);
      if (btnSelectMonth == null) {
        break missingId;
      }

      id = R.id.rg_hour_1;
      RadioGroup rgHour1 = rootView.findViewById(id);
      if (rgHour1 == null) {
        break missingId;
      }

      id = R.id.rg_hour_2;
      RadioGroup rgHour2 = rootView.findViewById(id);
      if (rgHour2 == null) {
        break missingId;
      }

      return new PopSelectHourBinding((CardView) rootView, btn12Hour, btn1Hour, btn24Hour, btn3Hour,
          btn6Hour, btn7Day, btnCancel, btnConfirm, btnSelectDate, btnSelectMonth, rgHour1,
          rgHour2);
    }
    // getResourceName turns the numeric id into its package:type/name form, so a missing
    // btn_cancel is reported by name rather than as an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
