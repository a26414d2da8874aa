/*
 * Binds the pf_item013 layout by keeping its root and seven children, one of them held only as a
 * plain View. inflate builds the tree and passes the root to bind. bind resolves each id in the
 * order shown and constructs the instance only when every one is present; otherwise it throws with
 * the first missing name.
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

public final class PfItem013Binding implements ViewBinding {

  public final ConstraintLayout rootView;

  public final ConstraintLayout rootLayout;

  public final AppCompatTextView itemV2Text;

  public final ThmSwitchButton itemV3Switch;

  public final View itemV4View;

  public final FitWidthTextView itemV5Text;

  public final FitWidthTextView itemV6Text;

  public final ThmButton4 itemV7Button;

  public final ThmButton5 itemV8Button;

  /**
   * No checks happen here; the non-null and type guarantees come from bind, which is the only
   * shown caller.
   */
  public PfItem013Binding(ConstraintLayout rootView, ConstraintLayout rootLayout,
      AppCompatTextView itemV2Text, ThmSwitchButton itemV3Switch, View itemV4View,
      FitWidthTextView itemV5Text, FitWidthTextView itemV6Text, ThmButton4 itemV7Button,
      ThmButton5 itemV8Button) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.itemV2Text = itemV2Text;
    this.itemV3Switch = itemV3Switch;
    this.itemV4View = itemV4View;
    this.itemV5Text = itemV5Text;
    this.itemV6Text = itemV6Text;
    this.itemV7Button = itemV7Button;
    this.itemV8Button = itemV8Button;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PfItem013Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PfItem013Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take the parent's LayoutParams, while
    // inflate still returns the root rather than the parent.
    View root = inflater.inflate(R.layout.pf_item013, parent, false);
    if (attachToParent) {
      // Adding happens before bind, so if a child is missing, the root is already in parent when
      // the exception is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PfItem013Binding bind(@NonNull View rootView) {
    // The first view that is not found breaks out and is reported by its resource name.
    int id;
    missingId: {
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.pf_itm13_v2;
      AppCompatTextView itemV2Text = rootView.findViewById(id);
      if (itemV2Text == null) {
        break missingId;
      }

      id = R.id.pf_itm13_v3;
      ThmSwitchButton itemV3Switch = rootView.findViewById(id);
      if (itemV3Switch == null) {
        break missingId;
      }

      id = R.id.pf_itm13_v4;
      // Declared as View, so any view class with this id is accepted, whereas the other lookups
      // fail with ClassCastException when the found view has a different class.
      View itemV4View = rootView.findViewById(id);
      if (itemV4View == null) {
        break missingId;
      }

      id = R.id.pf_itm13_v5;
      FitWidthTextView itemV5Text = rootView.findViewById(id);
      if (itemV5Text == null) {
        break missingId;
      }

      id = R.id.pf_itm13_v6;
      FitWidthTextView itemV6Text = rootView.findViewById(id);
      if (itemV6Text == null) {
        break missingId;
      }

      id = R.id.pf_itm13_v7;
      ThmButton4 itemV7Button = rootView.findViewById(id);
      if (itemV7Button == null) {
        break missingId;
      }

      id = R.id.pf_itm13_v8;
      ThmButton5 itemV8Button = rootView.findViewById(id);
      if (itemV8Button == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed.
      return new PfItem013Binding((ConstraintLayout) rootView, rootLayout, itemV2Text, itemV3Switch,
          itemV4View, itemV5Text, itemV6Text, itemV7Button, itemV8Button);
    }
    // Here id holds the last value assigned, which is the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
