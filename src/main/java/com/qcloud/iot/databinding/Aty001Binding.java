/*
 * Binds the views of the aty001 layout to typed final fields, so callers reach them without
 * repeated lookups. A caller either inflates the layout through one of the two inflate methods,
 * both of which end in bind, or passes an already inflated root straight to bind. bind looks up
 * the toolbar and thirteen v-numbered views under that root and then builds the instance through
 * the private constructor. The first lookup that returns null stops the process with a
 * NullPointerException that names the id.
 */
package com.qcloud.iot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.qcloud.iot.R;
import com.qcloud.iot.widgets.toolbar.CustomToolbar;
import com.qcloud.qclib.widget.customview.ClearEditText;

/**
 * Every field is final and set once in the constructor, so a binding stays tied to the view tree
 * it was built from. Inflating again produces a new, separate binding.
 */
public final class Aty001Binding implements ViewBinding {
  /**
   * The inflated root is held privately and exposed only through getRoot. bind casts the given
   * root to ConstraintLayout, so a root of any other class fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final LinearLayoutCompat v1;

  @NonNull
  public final LinearLayoutCompat v10;

  @NonNull
  public final AppCompatTextView v11;

  @NonNull
  public final AppCompatTextView v12;

  @NonNull
  public final AppCompatTextView v13;

  @NonNull
  public final ClearEditText v2;

  @NonNull
  public final AppCompatTextView v3;

  @NonNull
  public final AppCompatImageView v4;

  @NonNull
  public final AppCompatTextView v5;

  @NonNull
  public final AppCompatTextView v6;

  @NonNull
  public final LinearLayoutCompat v7;

  @NonNull
  public final LinearLayoutCompat v8;

  @NonNull
  public final LinearLayoutCompat v9;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private Aty001Binding(@NonNull ConstraintLayout rootView, @NonNull CustomToolbar toolbar,
      @NonNull LinearLayoutCompat v1, @NonNull LinearLayoutCompat v10,
      @NonNull AppCompatTextView v11, @NonNull AppCompatTextView v12, @NonNull AppCompatTextView v13,
      @NonNull ClearEditText v2, @NonNull AppCompatTextView v3, @NonNull AppCompatImageView v4,
      @NonNull AppCompatTextView v5, @NonNull AppCompatTextView v6, @NonNull LinearLayoutCompat v7,
      @NonNull LinearLayoutCompat v8, @NonNull LinearLayoutCompat v9) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.v1 = v1;
    this.v10 = v10;
    this.v11 = v11;
    this.v12 = v12;
    this.v13 = v13;
    this.v2 = v2;
    this.v3 = v3;
    this.v4 = v4;
    this.v5 = v5;
    this.v6 = v6;
    this.v7 = v7;
    this.v8 = v8;
    this.v9 = v9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Aty001Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to build LayoutParams, so the
    // root's layout attributes are dropped and nothing is attached; the caller must add getRoot
    // somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Aty001Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams from the root's layout
    // attributes. attachToRoot stays false so that the next lines, not the inflater, decide
    // attachment.
    View root = inflater.inflate(R.layout.aty001, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attachment, so when attaching was requested, the returned root is
    // already inside parent.
    return bind(root);
  }

  @NonNull
  public static Aty001Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Lookups run in the string order of the id names (toolbar, v1, v10 to v13, then v2 to v9).
    // For example, if both v2 and v10 are missing, v10 is the one reported.
    missingId: {
      id = R.id.toolbar;
      // findViewById searches the root and its descendants. Assigning the result to a typed local
      // casts it, so a view with this id but of another class throws ClassCastException instead of
      // reaching the null check.
      CustomToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.v1;
      LinearLayoutCompat v1 = rootView.findViewById(id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v10;
      LinearLayoutCompat v10 = rootView.findViewById(id);
      if (v10 == null) {
        break missingId;
      }

      id = R.id.v11;
      AppCompatTextView v11 = rootView.findViewById(id);
      if (v11 == null) {
        break missingId;
      }

      id = R.id.v12;
      AppCompatTextView v12 = rootView.findViewById(id);
      if (v12 == null) {
        break missingId;
      }

      id = R.id.v13;
      AppCompatTextView v13 = rootView.findViewById(id);
      if (v13 == null) {
        break missingId;
      }

      id = R.id.v2;
      ClearEditText v2 = rootView.findViewById(id);
      if (v2 == null) {
        break missingId;
      }

      id = R.id.v3;
      AppCompatTextView v3 = rootView.findViewById(id);
      if (v3 == null) {
        break missingId;
      }

      id = R.id.v4;
      AppCompatImageView v4 = rootView.findViewById(id);
      if (v4 == null) {
        break missingId;
      }

      id = R.id.v5;
      AppCompatTextView v5 = rootView.findViewById(id);
      if (v5 == null) {
        break missingId;
      }

      id = R.id.v6;
      AppCompatTextView v6 = rootView.findViewById(id);
      if (v6 == null) {
        break missingId;
      }

      id = R.id.v7;
      LinearLayoutCompat v7 = rootView.findViewById(id);
      if (v7 == null) {
        break missingId;
      }

      id = R.id.v8;
      LinearLayoutCompat v8 = rootView.findViewById(id);
      if (v8 == null) {
        break missingId;
      }

      id = R.id.v9;
      LinearLayoutCompat v9 = rootView.findViewById(id);
      if (v9 == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed.
      return new Aty001Binding((ConstraintLayout) rootView, toolbar, v1, v10, v11, v12, v13, v2, v3,
          v4, v5, v6, v7, v8, v9);
    }
    // getResourceName returns the full name in the form package:id/entry, so a missing v5 is
    // reported with a message ending in :id/v5.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure happens inside bind, before any field could be read as null, and the message
    // carries the name of the first missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
