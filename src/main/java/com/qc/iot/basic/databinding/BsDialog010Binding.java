/*
 * Gives typed access to the bs_dialog010 layout: a loading FrameLayout and a content text view
 * under a ConstraintLayout root. inflate builds the tree and bind collects the two children,
 * throwing on the first absent one. rootView and root point to the same view.
 */
package com.qc.iot.basic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.qc.iot.basic.R;

public final class BsDialog010Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout loadingLayout;

  /**
   * Same object as rootView; bind fills it by casting the root, without a lookup.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatTextView tvContent;

  public BsDialog010Binding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout loadingLayout, @NonNull ConstraintLayout root,
      @NonNull AppCompatTextView tvContent) {
    this.rootView = rootView;
    this.loadingLayout = loadingLayout;
    this.root = root;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BsDialog010Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BsDialog010Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.bs_dialog010, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BsDialog010Binding bind(@NonNull View rootView) {
    // Each step records the id it looks up, so a missing view can be named below.
    int id;
    // Only two ids are looked up, loading_layout then tv_content; a null result jumps past the
    // return to the error code.
    missingId: {
      id = R.id.loading_layout;
      FrameLayout loadingLayout = rootView.findViewById(id);
      if (loadingLayout == null) {
        break missingId;
      }

      // Runs between the two lookups, so a root of the wrong type throws ClassCastException before
      // tv_content is checked.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tv_content;
      AppCompatTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      return new BsDialog010Binding((ConstraintLayout) rootView, loadingLayout, root, tvContent);
    }
    // For example, if tv_content is absent, the message ends with its resource name,
    // ":id/tv_content".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
