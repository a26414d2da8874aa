/*
 * Binds the sup_widget_n002 layout, holding its ConstraintLayout root with an image view, a text
 * view and a button under ids sp_wgt2_v1, sp_wgt2_v2 and sp_wgt2_v3. inflate only creates the tree
 * and optionally attaches it, while bind does every lookup and builds the binding with final
 * fields. A missing child stops the lookups at that point; e.g. with v1 and v2 present and v3
 * absent, the exception names sp_wgt2_v3.
 */
package com.qc.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.qc.support.R;

public final class SupWidgetN002Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatTextView textView;

  @NonNull
  public final AppCompatButton button;

  public SupWidgetN002Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageView, @NonNull AppCompatTextView textView,
      @NonNull AppCompatButton button) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.textView = textView;
    this.button = button;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SupWidgetN002Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupWidgetN002Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the parent supply layout params; addView below
    // attaches only when requested and requires a non-null parent.
    View root = inflater.inflate(R.layout.sup_widget_n002, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupWidgetN002Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    int id;
    missingId: {
      id = R.id.sp_wgt2_v1;
      AppCompatImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.sp_wgt2_v2;
      AppCompatTextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.sp_wgt2_v3;
      AppCompatButton button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      // All three children exist here; a root that is not a ConstraintLayout fails at this cast.
      return new SupWidgetN002Binding((ConstraintLayout) rootView, imageView, textView, button);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
