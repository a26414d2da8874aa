/*
 * Binds the pf_item032 layout: a ConstraintLayout root, a plain View, two FitWidthTextView values,
 * four AppCompatTextView instances and a ThmButton4. The inflate overloads inflate that layout and
 * pass the root to bind. bind casts the root, looks up eight views by ID from pf_itm32_v2 to
 * pf_itm32_v9 in order, and either builds the binding or throws naming the first ID not found.
 * Each found view ends up in a final field, and contentLayout is the root again.
 */
package com.qc.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cc.fitwidth.widget.FitWidthTextView;
import com.qc.iot.basic.widget.ThmButton4;
import com.qc.platform.R;

@SuppressWarnings("unused")
public final class PfItem032Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatTextView textFirst;

  /**
   * Declared as plain View, so any view class at pf_itm32_v3 satisfies bind.
   */
  @NonNull
  public final View dividerView;

  /**
   * valueFirst and valueSecond are the only FitWidthTextView fields; the four text fields are
   * AppCompatTextView.
   */
  @NonNull
  public final FitWidthTextView valueFirst;

  @NonNull
  public final AppCompatTextView textSecond;

  @NonNull
  public final FitWidthTextView valueSecond;

  @NonNull
  public final AppCompatTextView textThird;

  @NonNull
  public final AppCompatTextView textFourth;

  @NonNull
  public final ThmButton4 button;

  public PfItem032Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull AppCompatTextView textFirst,
      @NonNull View dividerView, @NonNull FitWidthTextView valueFirst,
      @NonNull AppCompatTextView textSecond, @NonNull FitWidthTextView valueSecond,
      @NonNull AppCompatTextView textThird, @NonNull AppCompatTextView textFourth,
      @NonNull ThmButton4 button) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.textFirst = textFirst;
    this.dividerView = dividerView;
    this.valueFirst = valueFirst;
    this.textSecond = textSecond;
    this.valueSecond = valueSecond;
    this.textThird = textThird;
    this.textFourth = textFourth;
    this.button = button;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PfItem032Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PfItem032Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent the inflater derives layout params from it; with parent null, as in
    // the one-argument overload, the layout params on the root in the XML are not applied.
    View root = inflater.inflate(R.layout.pf_item032, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PfItem032Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A root of any class other than ConstraintLayout throws ClassCastException here, so no
      // lookup runs.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.pf_itm32_v2;
      AppCompatTextView textFirst = rootView.findViewById(id);
      if (textFirst == null) {
        break missingId;
      }

      id = R.id.pf_itm32_v3;
      View dividerView = rootView.findViewById(id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.pf_itm32_v4;
      FitWidthTextView valueFirst = rootView.findViewById(id);
      if (valueFirst == null) {
        break missingId;
      }

      id = R.id.pf_itm32_v5;
      AppCompatTextView textSecond = rootView.findViewById(id);
      if (textSecond == null) {
        break missingId;
      }

      id = R.id.pf_itm32_v6;
      FitWidthTextView valueSecond = rootView.findViewById(id);
      if (valueSecond == null) {
        break missingId;
      }

      id = R.id.pf_itm32_v7;
      AppCompatTextView textThird = rootView.findViewById(id);
      if (textThird == null) {
        break missingId;
      }

      id = R.id.pf_itm32_v8;
      AppCompatTextView textFourth = rootView.findViewById(id);
      if (textFourth == null) {
        break missingId;
      }

      // Last required view; the binding is constructed only if this lookup also succeeds.
      id = R.id.pf_itm32_v9;
      ThmButton4 button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      return new PfItem032Binding((ConstraintLayout) rootView, contentLayout, textFirst, dividerView,
          valueFirst, textSecond, valueSecond, textThird, textFourth, button);
    }
    // id still holds the lookup that returned null, so the message names exactly one missing view
    // even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
