/*
 * Binds a small item layout to typed fields: two FitWidthTextView values and a label. bind looks
 * up the three children under the ConstraintLayout root in order. It returns the binding once all
 * are found and otherwise throws with the missing id's resource name. Both inflate overloads end
 * in bind.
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
import com.qc.platform.R;

public final class PfItem007Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because bind passes the cast root for both.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FitWidthTextView valueView1;

  @NonNull
  public final FitWidthTextView valueView2;

  @NonNull
  public final AppCompatTextView labelView;

  public PfItem007Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull FitWidthTextView valueView1,
      @NonNull FitWidthTextView valueView2, @NonNull AppCompatTextView labelView) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.valueView1 = valueView1;
    this.valueView2 = valueView2;
    this.labelView = labelView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PfItem007Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PfItem007Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets its layout parameters apply to the root, even though attaching is
    // left to the branch below.
    View root = inflater.inflate(R.layout.pf_item007, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PfItem007Binding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it names the view that could not be
    // found.
    int id;
    missingId: {
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.pf_itm7_v3;
      FitWidthTextView valueView1 = rootView.findViewById(id);
      if (valueView1 == null) {
        break missingId;
      }

      id = R.id.pf_itm7_v4;
      FitWidthTextView valueView2 = rootView.findViewById(id);
      if (valueView2 == null) {
        break missingId;
      }

      id = R.id.pf_itm7_v6;
      AppCompatTextView labelView = rootView.findViewById(id);
      if (labelView == null) {
        break missingId;
      }

      return new PfItem007Binding((ConstraintLayout) rootView, rootLayout, valueView1, valueView2,
          labelView);
    }
    // Reached only through a break. For instance, if valueView2 is absent, valueView1 was already
    // found and id equals R.id.pf_itm7_v4.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
