/*
 * Holds typed, final references to the views of the act006 layout, so callers can reach them
 * without repeated lookups. Both inflate overloads inflate the layout and end in bind. Callers can
 * also pass an already inflated root straight to bind. bind looks up seven child views by ID and
 * throws a NullPointerException naming the first one it cannot find. Otherwise it builds an
 * instance whose fields are never reassigned.
 */
package com.qcloud.iot.databinding;

import com.qcloud.iot.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.qc.iot.basic.widget.ThmButton1;
import com.qc.iot.basic.widget.ThmColorBgConstraintLayout;
import com.qc.iot.basic.widget.ThmToolbar;
import com.qc.iot.widget.FormView;
import com.qc.iot.widget.StepView;

public final class Act006Binding implements ViewBinding {
  @NonNull
  public final ThmColorBgConstraintLayout rootView;

  @NonNull
  public final ThmButton1 button;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final FormView firstFormView;

  @NonNull
  public final FormView secondFormView;

  @NonNull
  public final AppCompatTextView textView;

  @NonNull
  public final StepView stepView;

  @NonNull
  public final ThmToolbar toolbar;

  public Act006Binding(@NonNull ThmColorBgConstraintLayout rootView,
      @NonNull ThmButton1 button, @NonNull CardView cardView, @NonNull FormView firstFormView,
      @NonNull FormView secondFormView, @NonNull AppCompatTextView textView,
      @NonNull StepView stepView, @NonNull ThmToolbar toolbar) {
    this.rootView = rootView;
    this.button = button;
    this.cardView = cardView;
    this.firstFormView = firstFormView;
    this.secondFormView = secondFormView;
    this.textView = textView;
    this.stepView = stepView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ThmColorBgConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Act006Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the returned root is outside any view
    // hierarchy until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Act006Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; attaching happens only in the check below. If
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.act006, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Act006Binding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break leaves id holding exactly the ID
    // that was not found. Checks run top to bottom, so when several views are missing only the
    // first, bn_next before form and so on, is reported.
    missingId: {
      id = R.id.bn_next;
      ThmButton1 button = (ThmButton1) rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.form;
      CardView cardView = (CardView) rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.step1_view;
      // firstFormView comes from step1_view and secondFormView from step2_view; the textView field
      // below is bound from step3_view.
      FormView firstFormView = (FormView) rootView.findViewById(id);
      if (firstFormView == null) {
        break missingId;
      }

      id = R.id.step2_view;
      FormView secondFormView = (FormView) rootView.findViewById(id);
      if (secondFormView == null) {
        break missingId;
      }

      id = R.id.step3_view;
      AppCompatTextView textView = (AppCompatTextView) rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.step_view;
      StepView stepView = (StepView) rootView.findViewById(id);
      if (stepView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ThmToolbar toolbar = (ThmToolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. A root that is not a
      // ThmColorBgConstraintLayout fails this cast with ClassCastException, not the missing-view
      // error.
      return new Act006Binding((ThmColorBgConstraintLayout) rootView, button, cardView,
          firstFormView, secondFormView, textView, stepView, toolbar);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
