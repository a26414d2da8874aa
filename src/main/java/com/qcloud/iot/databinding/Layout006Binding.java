/*
 * Holds typed references to the views of the layout006 layout, so callers can reach them without
 * repeated lookups. Both inflate methods build the view tree and hand it to bind. bind fetches
 * each required child by ID in a fixed order and then either returns a filled binding or throws,
 * naming the first ID it could not find. Every field is final and set once in the constructor, so
 * a binding reflects the tree as it was at bind time. getRoot returns the top view, which is also
 * exposed as contentContainer.
 */
package com.qcloud.iot.databinding;

import com.qcloud.iot.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.cc.fitwidth.widget.FitWidthTextView;
import com.qc.iot.basic.widget.FormView1A;
import com.qc.iot.basic.widget.FormView2A;
import com.qc.iot.basic.widget.WhiteRoundedLinearLayout;

public final class Layout006Binding implements ViewBinding {
  public final WhiteRoundedLinearLayout rootView;

  public final FormView1A formView1;

  public final FormView2A formView2;

  /**
   * Same object as rootView: bind casts the root view once and passes that result to both
   * constructor parameters.
   */
  public final WhiteRoundedLinearLayout contentContainer;

  public final FitWidthTextView titleText;

  public final FitWidthTextView valueText1;

  public final FitWidthTextView valueText2;

  public final FitWidthTextView valueText3;

  public final FitWidthTextView valueText4;

  /**
   * Parameter order differs from field order, and bind passes views in this order. Swapping two
   * arguments of the same type would still compile but would silently swap fields such as
   * valueText1 and valueText2.
   */
  public Layout006Binding(WhiteRoundedLinearLayout rootView, FitWidthTextView titleText,
      FormView1A formView1, FitWidthTextView valueText1, FitWidthTextView valueText2,
      FitWidthTextView valueText3, FormView2A formView2, FitWidthTextView valueText4,
      WhiteRoundedLinearLayout contentContainer) {
    this.rootView = rootView;
    this.formView1 = formView1;
    this.formView2 = formView2;
    this.contentContainer = contentContainer;
    this.titleText = titleText;
    this.valueText1 = valueText1;
    this.valueText2 = valueText2;
    this.valueText3 = valueText3;
    this.valueText4 = valueText4;
  }

  @Override
  @NonNull
  public WhiteRoundedLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Layout006Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Layout006Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed with attachToRoot false, so the inflater builds layout params from it
    // without adding the view; the next step adds the view only when the caller asks.
    View root = inflater.inflate(R.layout.layout006, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Layout006Binding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before the lookup, so on a break id still names the failing view.
    // For example, if item3 is absent the block exits there, and item4 to item7 are never checked.
    missingId: {
      id = R.id.item1;
      FitWidthTextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.item2;
      FormView1A formView1 = rootView.findViewById(id);
      if (formView1 == null) {
        break missingId;
      }

      id = R.id.item3;
      FitWidthTextView valueText1 = rootView.findViewById(id);
      if (valueText1 == null) {
        break missingId;
      }

      id = R.id.item4;
      FitWidthTextView valueText2 = rootView.findViewById(id);
      if (valueText2 == null) {
        break missingId;
      }

      id = R.id.item5;
      FitWidthTextView valueText3 = rootView.findViewById(id);
      if (valueText3 == null) {
        break missingId;
      }

      id = R.id.item6;
      FormView2A formView2 = rootView.findViewById(id);
      if (formView2 == null) {
        break missingId;
      }

      id = R.id.item7;
      FitWidthTextView valueText4 = rootView.findViewById(id);
      if (valueText4 == null) {
        break missingId;
      }

      WhiteRoundedLinearLayout contentContainer = (WhiteRoundedLinearLayout) rootView;

      return new Layout006Binding((WhiteRoundedLinearLayout) rootView, titleText, formView1,
          valueText1, valueText2, valueText3, formView2, valueText4, contentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
