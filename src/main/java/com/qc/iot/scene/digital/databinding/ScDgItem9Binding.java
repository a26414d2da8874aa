/*
 * Wraps the sc_dg_item9 layout as a ViewBinding. The layout has a delete image, five text views
 * and one image view between the first two texts. inflate builds the tree and calls bind, which
 * looks each child up by id and stores it in a final public field. A view inflated by other means
 * can be passed to bind directly if it has the same ids and a ConstraintLayout root.
 */
package com.qc.iot.scene.digital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.qc.iot.scene.digital.R;

/**
 * Once built, a binding never changes its fields. Each one points into the tree rooted at
 * rootView, so the binding is valid for as long as that tree is used.
 */
public final class ScDgItem9Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ibDelete;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatTextView tvContent1;

  @NonNull
  public final AppCompatImageView tvContent1Ds;

  @NonNull
  public final AppCompatTextView tvContent2;

  @NonNull
  public final AppCompatTextView tvContent3;

  @NonNull
  public final AppCompatTextView tvContent4;

  @NonNull
  public final AppCompatTextView tvContent5;

  public ScDgItem9Binding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ibDelete,
      @NonNull ConstraintLayout container, @NonNull AppCompatTextView tvContent1,
      @NonNull AppCompatImageView tvContent1Ds, @NonNull AppCompatTextView tvContent2,
      @NonNull AppCompatTextView tvContent3, @NonNull AppCompatTextView tvContent4,
      @NonNull AppCompatTextView tvContent5) {
    this.rootView = rootView;
    this.ibDelete = ibDelete;
    this.container = container;
    this.tvContent1 = tvContent1;
    this.tvContent1Ds = tvContent1Ds;
    this.tvContent2 = tvContent2;
    this.tvContent3 = tvContent3;
    this.tvContent4 = tvContent4;
    this.tvContent5 = tvContent5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScDgItem9Binding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root's layout_ attributes unapplied at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScDgItem9Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; adding happens in the next step when
    // attachToParent is true. This keeps getRoot returning the inflated view. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.sc_dg_item9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScDgItem9Binding bind(@NonNull View rootView) {
    // Tracks the last looked-up id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ib_delete;
      AppCompatImageView ibDelete = rootView.findViewById(id);
      if (ibDelete == null) {
        break missingId;
      }

      // The root doubles as container, so no lookup is needed. A root that is not a
      // ConstraintLayout throws ClassCastException instead of the missing-view error.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.tv_content1;
      AppCompatTextView tvContent1 = rootView.findViewById(id);
      if (tvContent1 == null) {
        break missingId;
      }

      // This id is looked up as an AppCompatImageView, unlike the text views around it. A view
      // with this id but an incompatible type would fail on the assignment, not on the null check.
      id = R.id.tv_content1_ds;
      AppCompatImageView tvContent1Ds = rootView.findViewById(id);
      if (tvContent1Ds == null) {
        break missingId;
      }

      id = R.id.tv_content2;
      AppCompatTextView tvContent2 = rootView.findViewById(id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tv_content3;
      AppCompatTextView tvContent3 = rootView.findViewById(id);
      if (tvContent3 == null) {
        break missingId;
      }

      id = R.id.tv_content4;
      AppCompatTextView tvContent4 = rootView.findViewById(id);
      if (tvContent4 == null) {
        break missingId;
      }

      id = R.id.tv_content5;
      AppCompatTextView tvContent5 = rootView.findViewById(id);
      if (tvContent5 == null) {
        break missingId;
      }

      return new ScDgItem9Binding((ConstraintLayout) rootView, ibDelete, container, tvContent1,
          tvContent1Ds, tvContent2, tvContent3, tvContent4, tvContent5);
    }
    // Example: if tv_content1 through tv_content3 are found but tv_content4 is not, id is
    // R.id.tv_content4 at the break, tv_content5 is never looked up, and the message names
    // tv_content4.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
