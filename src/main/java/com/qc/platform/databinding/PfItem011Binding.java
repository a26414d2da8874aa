/*
 * Gives typed access to an item layout through ten fields: a text view, a ThmSwitchButton, a
 * divider, three FitWidthTextView values and two buttons of different classes. The inflate
 * overloads create the tree and pass its root to bind. bind resolves eight children in a fixed
 * order and either returns a complete binding or throws naming the first missing id. The same root
 * ConstraintLayout fills both rootView and rootLayout.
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
import com.qc.iot.basic.widget.ThmButton5;
import com.qc.iot.basic.widget.ThmSwitchButton;
import com.qc.platform.R;

public final class PfItem011Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView textView;

  @NonNull
  public final ThmSwitchButton switchButton;

  /**
   * Held as a plain View, so any view class at this id satisfies the lookup.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final FitWidthTextView valueView1;

  @NonNull
  public final FitWidthTextView valueView2;

  @NonNull
  public final FitWidthTextView valueView3;

  @NonNull
  public final ThmButton4 button1;

  @NonNull
  public final ThmButton5 button2;

  /**
   * Assigns all ten fields directly; non-null values are guaranteed only when construction goes
   * through bind.
   */
  public PfItem011Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull AppCompatTextView textView,
      @NonNull ThmSwitchButton switchButton, @NonNull View dividerView,
      @NonNull FitWidthTextView valueView1, @NonNull FitWidthTextView valueView2,
      @NonNull FitWidthTextView valueView3, @NonNull ThmButton4 button1,
      @NonNull ThmButton5 button2) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.textView = textView;
    this.switchButton = switchButton;
    this.dividerView = dividerView;
    this.valueView1 = valueView1;
    this.valueView2 = valueView2;
    this.valueView3 = valueView3;
    this.button1 = button1;
    this.button2 = button2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PfItem011Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PfItem011Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root rather than the parent;
    // attaching, if requested, happens next.
    View root = inflater.inflate(R.layout.pf_item011, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PfItem011Binding bind(@NonNull View rootView) {
    // Set before every lookup, so its value after leaving the labelled block always matches the
    // view that was missing.
    int id;
    missingId: {
      // A root that is not a ConstraintLayout fails this cast with ClassCastException before any
      // child is checked.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.pf_itm11_v2;
      AppCompatTextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.pf_itm11_v3;
      ThmSwitchButton switchButton = rootView.findViewById(id);
      if (switchButton == null) {
        break missingId;
      }

      id = R.id.pf_itm11_v4;
      View dividerView = rootView.findViewById(id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.pf_itm11_v5;
      FitWidthTextView valueView1 = rootView.findViewById(id);
      if (valueView1 == null) {
        break missingId;
      }

      id = R.id.pf_itm11_v6;
      FitWidthTextView valueView2 = rootView.findViewById(id);
      if (valueView2 == null) {
        break missingId;
      }

      // Lookups run strictly in this order, so if both valueView3 and button1 were missing, only
      // valueView3's id would be reported.
      id = R.id.pf_itm11_v7;
      FitWidthTextView valueView3 = rootView.findViewById(id);
      if (valueView3 == null) {
        break missingId;
      }

      id = R.id.pf_itm11_v8;
      ThmButton4 button1 = rootView.findViewById(id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.pf_itm11_v9;
      ThmButton5 button2 = rootView.findViewById(id);
      if (button2 == null) {
        break missingId;
      }

      return new PfItem011Binding((ConstraintLayout) rootView, rootLayout, textView, switchButton,
          dividerView, valueView1, valueView2, valueView3, button1, button2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception text is the fixed prefix followed by the resolved name, for example ending in
    // id/pf_itm11_v9 when only button2 is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
