/*
 * Wraps the sc_dg_item5 layout as a ViewBinding. inflate builds the view tree and passes its root
 * to bind, which looks up each required child by id and stores them in one object whose final
 * public fields give typed access. bind can also be used on a view inflated elsewhere, as long as
 * that view carries this layout's ids.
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
 * Each field is set once in the constructor, and every field refers into the same view tree under
 * rootView.
 */
public final class ScDgItem5Binding implements ViewBinding {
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

  public ScDgItem5Binding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ibDelete,
      @NonNull ConstraintLayout container, @NonNull AppCompatTextView tvContent1,
      @NonNull AppCompatImageView tvContent1Ds, @NonNull AppCompatTextView tvContent2,
      @NonNull AppCompatTextView tvContent3) {
    this.rootView = rootView;
    this.ibDelete = ibDelete;
    this.container = container;
    this.tvContent1 = tvContent1;
    this.tvContent1Ds = tvContent1Ds;
    this.tvContent2 = tvContent2;
    this.tvContent3 = tvContent3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScDgItem5Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent to build layout params from, so the layout_
    // attributes on the root are not applied at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScDgItem5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching LayoutParams; attaching is done by hand
    // below, so the binding's root is the inflated view, not the parent. parent must be non-null
    // when attachToParent is true, because it is dereferenced.
    View root = inflater.inflate(R.layout.sc_dg_item5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScDgItem5Binding bind(@NonNull View rootView) {
    // Tracks the last looked-up id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ib_delete;
      AppCompatImageView ibDelete = rootView.findViewById(id);
      if (ibDelete == null) {
        break missingId;
      }

      // container is the root itself, so this step has no lookup and cannot miss; a root of
      // another type fails here with ClassCastException instead of the missing-view error.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.tv_content1;
      AppCompatTextView tvContent1 = rootView.findViewById(id);
      if (tvContent1 == null) {
        break missingId;
      }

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

      return new ScDgItem5Binding((ConstraintLayout) rootView, ibDelete, container, tvContent1,
          tvContent1Ds, tvContent2, tvContent3);
    }
    // Only the first missing view is reported. For example, if tv_content2 is absent, id still
    // holds R.id.tv_content2 at the break, tv_content3 is never looked up, and the message ends
    // with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
