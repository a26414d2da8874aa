/*
 * Binds the pf_item015 layout by keeping its root and eight child views in final fields; two of
 * the buttons share the ThmButton4 type. Callers either inflate a new tree or call bind on an
 * existing one. bind looks up each id from v2 to v9 in turn, then either constructs the instance
 * or throws naming the first id not found.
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
import com.qc.platform.R;

public final class PfItem015Binding implements ViewBinding {

  /**
   * Set by bind to the view it was given; rootLayout refers to the same object.
   */
  public final ConstraintLayout rootView;

  public final ConstraintLayout rootLayout;

  public final AppCompatTextView itemV2Text;

  public final View itemV3View;

  public final FitWidthTextView itemV4Text;

  public final FitWidthTextView itemV5Text;

  public final FitWidthTextView itemV6Text;

  public final ThmButton4 itemV7Button;

  public final ThmButton4 itemV8Button;

  public final ThmButton5 itemV9Button;

  public PfItem015Binding(ConstraintLayout rootView, ConstraintLayout rootLayout,
      AppCompatTextView itemV2Text, View itemV3View, FitWidthTextView itemV4Text,
      FitWidthTextView itemV5Text, FitWidthTextView itemV6Text, ThmButton4 itemV7Button,
      ThmButton4 itemV8Button, ThmButton5 itemV9Button) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.itemV2Text = itemV2Text;
    this.itemV3View = itemV3View;
    this.itemV4Text = itemV4Text;
    this.itemV5Text = itemV5Text;
    this.itemV6Text = itemV6Text;
    this.itemV7Button = itemV7Button;
    this.itemV8Button = itemV8Button;
    this.itemV9Button = itemV9Button;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view bind was given, already checked as a ConstraintLayout by the cast in bind.
    return rootView;
  }

  @NonNull
  public static PfItem015Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate with a null parent and attachToParent false, so the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PfItem015Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is always the inflated root, which bind must
    // cast and search.
    View root = inflater.inflate(R.layout.pf_item015, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PfItem015Binding bind(@NonNull View rootView) {
    // The first view that is not found breaks out and is reported by its resource name.
    int id;
    missingId: {
      // This cast is the first check bind makes; a root of any other class ends in
      // ClassCastException rather than the missing-view message.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // For example, if pf_itm15_v2 and pf_itm15_v3 are found but pf_itm15_v4 is not, the break
      // happens with id equal to pf_itm15_v4, and v5 through v9 are never looked up.
      id = R.id.pf_itm15_v2;
      AppCompatTextView itemV2Text = rootView.findViewById(id);
      if (itemV2Text == null) {
        break missingId;
      }

      id = R.id.pf_itm15_v3;
      View itemV3View = rootView.findViewById(id);
      if (itemV3View == null) {
        break missingId;
      }

      id = R.id.pf_itm15_v4;
      FitWidthTextView itemV4Text = rootView.findViewById(id);
      if (itemV4Text == null) {
        break missingId;
      }

      id = R.id.pf_itm15_v5;
      FitWidthTextView itemV5Text = rootView.findViewById(id);
      if (itemV5Text == null) {
        break missingId;
      }

      id = R.id.pf_itm15_v6;
      FitWidthTextView itemV6Text = rootView.findViewById(id);
      if (itemV6Text == null) {
        break missingId;
      }

      id = R.id.pf_itm15_v7;
      ThmButton4 itemV7Button = rootView.findViewById(id);
      if (itemV7Button == null) {
        break missingId;
      }

      id = R.id.pf_itm15_v8;
      ThmButton4 itemV8Button = rootView.findViewById(id);
      if (itemV8Button == null) {
        break missingId;
      }

      id = R.id.pf_itm15_v9;
      ThmButton5 itemV9Button = rootView.findViewById(id);
      if (itemV9Button == null) {
        break missingId;
      }

      return new PfItem015Binding((ConstraintLayout) rootView, rootLayout, itemV2Text, itemV3View,
          itemV4Text, itemV5Text, itemV6Text, itemV7Button, itemV8Button, itemV9Button);
    }
    // The message is built from the resource name of id, and the throw means no partly filled
    // binding is ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
