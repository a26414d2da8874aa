/*
 * Binds the pf_item030 layout: a ConstraintLayout root, two FitWidthTextView instances and one
 * AppCompatTextView. The inflate overloads inflate the layout and pass its root to bind. bind
 * casts the root, looks up the three text views by ID in order, and either returns a binding
 * holding them or throws naming the first missing ID. contentLayout and rootView refer to the same
 * object.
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

@SuppressWarnings("unused")
public final class PfItem030Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final FitWidthTextView textFirst;

  @NonNull
  public final FitWidthTextView textSecond;

  /**
   * Typed as AppCompatTextView rather than FitWidthTextView like the two fields above, matching
   * the class bind expects at pf_itm30_v4.
   */
  @NonNull
  public final AppCompatTextView textThird;

  public PfItem030Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull FitWidthTextView textFirst,
      @NonNull FitWidthTextView textSecond, @NonNull AppCompatTextView textThird) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.textThird = textThird;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PfItem030Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PfItem030Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pf_item030, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PfItem030Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      // No lookup is made for the root; the sequence checks pf_itm30_v2, v3 and v4 in that order
      // and stops at the first one missing.
      id = R.id.pf_itm30_v2;
      FitWidthTextView textFirst = rootView.findViewById(id);
      if (textFirst == null) {
        break missingId;
      }

      id = R.id.pf_itm30_v3;
      FitWidthTextView textSecond = rootView.findViewById(id);
      if (textSecond == null) {
        break missingId;
      }

      id = R.id.pf_itm30_v4;
      AppCompatTextView textThird = rootView.findViewById(id);
      if (textThird == null) {
        break missingId;
      }

      return new PfItem030Binding((ConstraintLayout) rootView, contentLayout, textFirst, textSecond,
          textThird);
    }
    // getResourceName converts the failed ID into its resource name, so the exception message
    // shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
