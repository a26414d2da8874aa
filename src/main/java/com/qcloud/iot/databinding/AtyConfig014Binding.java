/*
 * Binds the toolbar and twelve v-numbered views of the aty_config014 layout to final fields, under
 * a ConstraintLayout root. Callers get an instance from one of the two inflate methods or from
 * bind on an existing root. bind checks each lookup in turn and throws a NullPointerException
 * naming the first id it cannot find. Otherwise it passes every view to the private constructor,
 * which is the only place fields are set.
 */
package com.qcloud.iot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.qcloud.iot.R;
import com.qcloud.iot.widgets.AsteriskTextView;
import com.qc.support.widget.OptEditText;
import com.qcloud.iot.widgets.toolbar.CustomToolbar;

public final class AtyConfig014Binding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the root to ConstraintLayout, so the layout's top
   * element must be of that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final AppCompatTextView v1;

  @NonNull
  public final AppCompatImageView v10;

  @NonNull
  public final AppCompatTextView v11;

  @NonNull
  public final AppCompatTextView v12;

  /**
   * This AsteriskTextView is the com.qcloud.iot.widgets class, not the com.qc.support.widget one
   * that the other config bindings import. The views under v2, v4, v6 and v8 must be of this
   * class, or the typed lookup fails with ClassCastException.
   */
  @NonNull
  public final AsteriskTextView v2;

  @NonNull
  public final OptEditText v3;

  @NonNull
  public final AsteriskTextView v4;

  @NonNull
  public final OptEditText v5;

  @NonNull
  public final AsteriskTextView v6;

  @NonNull
  public final OptEditText v7;

  @NonNull
  public final AsteriskTextView v8;

  @NonNull
  public final OptEditText v9;

  /**
   * Private, so every instance comes from bind with all fourteen views already checked for null.
   */
  private AtyConfig014Binding(@NonNull ConstraintLayout rootView, @NonNull CustomToolbar toolbar,
      @NonNull AppCompatTextView v1, @NonNull AppCompatImageView v10,
      @NonNull AppCompatTextView v11, @NonNull AppCompatTextView v12,
      @NonNull AsteriskTextView v2, @NonNull OptEditText v3, @NonNull AsteriskTextView v4,
      @NonNull OptEditText v5, @NonNull AsteriskTextView v6, @NonNull OptEditText v7,
      @NonNull AsteriskTextView v8, @NonNull OptEditText v9) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.v1 = v1;
    this.v10 = v10;
    this.v11 = v11;
    this.v12 = v12;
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
  public static AtyConfig014Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtyConfig014Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies LayoutParams here. Attaching happens on the next line
    // and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.aty_config014, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtyConfig014Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Lookups follow the string order of the id names: toolbar, v1, v10, v11, v12, then v2 to v9.
    // For example, if both v3 and v11 are missing, v11 is reported because it is checked first.
    missingId: {
      id = R.id.toolbar;
      CustomToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.v1;
      AppCompatTextView v1 = rootView.findViewById(id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v10;
      AppCompatImageView v10 = rootView.findViewById(id);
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

      id = R.id.v2;
      // A view with this id that is not the com.qcloud.iot.widgets AsteriskTextView throws
      // ClassCastException here, before the null check runs.
      AsteriskTextView v2 = rootView.findViewById(id);
      if (v2 == null) {
        break missingId;
      }

      id = R.id.v3;
      OptEditText v3 = rootView.findViewById(id);
      if (v3 == null) {
        break missingId;
      }

      id = R.id.v4;
      AsteriskTextView v4 = rootView.findViewById(id);
      if (v4 == null) {
        break missingId;
      }

      id = R.id.v5;
      OptEditText v5 = rootView.findViewById(id);
      if (v5 == null) {
        break missingId;
      }

      id = R.id.v6;
      AsteriskTextView v6 = rootView.findViewById(id);
      if (v6 == null) {
        break missingId;
      }

      id = R.id.v7;
      OptEditText v7 = rootView.findViewById(id);
      if (v7 == null) {
        break missingId;
      }

      id = R.id.v8;
      AsteriskTextView v8 = rootView.findViewById(id);
      if (v8 == null) {
        break missingId;
      }

      id = R.id.v9;
      OptEditText v9 = rootView.findViewById(id);
      if (v9 == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups returned views.
      return new AtyConfig014Binding((ConstraintLayout) rootView, toolbar, v1, v10, v11, v12, v2,
          v3, v4, v5, v6, v7, v8, v9);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
