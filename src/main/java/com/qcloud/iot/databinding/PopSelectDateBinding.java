/*
 * Gives typed access to the pop_select_date layout. Its CardView root holds a check box and four
 * text buttons: cancel, confirm, select date and select month. inflate produces the tree and
 * passes it to bind, which requires all five children. bind returns a holder only if every lookup
 * succeeds; otherwise it throws for the first missing ID.
 */
package com.qcloud.iot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.qcloud.iot.R;

/** 选择日期的弹窗 */
public final class PopSelectDateBinding implements ViewBinding {
  @NonNull private final CardView rootView;

  /**
   * The only check box among these holders; unlike the other buttons here it is typed
   * AppCompatCheckBox.
   */
  @NonNull public final AppCompatCheckBox btn30Day;

  @NonNull public final AppCompatTextView btnCancel;

  @NonNull public final AppCompatTextView btnConfirm;

  @NonNull public final AppCompatTextView btnSelectDate;

  @NonNull public final AppCompatTextView btnSelectMonth;

  private PopSelectDateBinding(
      @NonNull CardView rootView,
      @NonNull AppCompatCheckBox btn30Day,
      @NonNull AppCompatTextView btnCancel,
      @NonNull AppCompatTextView btnConfirm,
      @NonNull AppCompatTextView btnSelectDate,
      @NonNull AppCompatTextView btnSelectMonth) {
    this.rootView = rootView;
    this.btn30Day = btn30Day;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.btnSelectDate = btnSelectDate;
    this.btnSelectMonth = btnSelectMonth;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSelectDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSelectDateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attachToParent is true; attaching is done only by the explicit
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_select_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSelectDateBinding bind(@NonNull View rootView) {

    int id;
    // All five lookups break to the same throw on a null result, with id holding the last ID
    // tried.
    missingId:
    {
      // The result is assigned to AppCompatCheckBox, so the view with this ID must be of that
      // class or the assignment throws a ClassCastException.
      id = R.id.btn_30day;
      AppCompatCheckBox btn30Day = rootView.findViewById(id);
      if (btn30Day == null) {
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

      // Last check: if the four earlier views exist but btn_select_month does not, the exception
      // names btn_select_month.
      id = R.id.btn_select_month;
      AppCompatTextView btnSelectMonth = rootView.findViewById(id);
      if (btnSelectMonth == null) {
        break missingId;
      }

      // Built only after all five lookups succeed; the root must be a CardView for the cast.
      return new PopSelectDateBinding(
          (CardView) rootView, btn30Day, btnCancel, btnConfirm, btnSelectDate, btnSelectMonth);
    }
    // getResourceName gives the readable name of the ID that failed for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
