/*
 * Wraps the layout_config016_part1 tree in one object with a typed final field for each child: a
 * LinearLayoutCompat root and nine required children of mixed types (AsteriskTextView,
 * OptEditText, AppCompatEditText, AppCompatTextView, AppCompatRadioButton). Callers get an
 * instance from inflate, which inflates the tree, optionally attaches it and then delegates to
 * bind, or they call bind directly on a tree that is already inflated. bind looks up lcp16p1v1
 * through lcp16p1v9 in that order. It either returns a fully populated binding or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.qcloud.iot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.qcloud.iot.R;
import com.qcloud.iot.widgets.AsteriskTextView;
import com.qc.support.widget.OptEditText;

/**
 * The constructor is private, so instances come only from bind and every public field refers to a
 * view that was found under rootView.
 */
public final class LayoutConfig016Part1Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AsteriskTextView lcp16p1v1;

  @NonNull
  public final OptEditText lcp16p1v2;

  @NonNull
  public final AsteriskTextView lcp16p1v3;

  @NonNull
  public final AppCompatEditText lcp16p1v4;

  @NonNull
  public final AppCompatTextView lcp16p1v5;

  @NonNull
  public final AppCompatTextView lcp16p1v6;

  @NonNull
  public final AppCompatRadioButton lcp16p1v7;

  @NonNull
  public final AppCompatRadioButton lcp16p1v8;

  @NonNull
  public final AppCompatRadioButton lcp16p1v9;

  private LayoutConfig016Part1Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull AsteriskTextView lcp16p1v1, @NonNull OptEditText lcp16p1v2,
      @NonNull AsteriskTextView lcp16p1v3, @NonNull AppCompatEditText lcp16p1v4,
      @NonNull AppCompatTextView lcp16p1v5, @NonNull AppCompatTextView lcp16p1v6,
      @NonNull AppCompatRadioButton lcp16p1v7, @NonNull AppCompatRadioButton lcp16p1v8,
      @NonNull AppCompatRadioButton lcp16p1v9) {
    this.rootView = rootView;
    this.lcp16p1v1 = lcp16p1v1;
    this.lcp16p1v2 = lcp16p1v2;
    this.lcp16p1v3 = lcp16p1v3;
    this.lcp16p1v4 = lcp16p1v4;
    this.lcp16p1v5 = lcp16p1v5;
    this.lcp16p1v6 = lcp16p1v6;
    this.lcp16p1v7 = lcp16p1v7;
    this.lcp16p1v8 = lcp16p1v8;
    this.lcp16p1v9 = lcp16p1v9;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the same view passed to bind; adding it to a window or container is up to the caller
    // unless inflate was asked to attach it.
    return rootView;
  }

  @NonNull
  public static LayoutConfig016Part1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutConfig016Part1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, so the inflated root is returned even when a
    // parent is given; here the parent only affects layout params.
    View root = inflater.inflate(R.layout.layout_config016_part1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutConfig016Part1Binding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.lcp16p1v1;
      // findViewById searches rootView and its descendants, and the typed local casts the result,
      // so a view with this id but a different class fails with ClassCastException rather than
      // null.
      AsteriskTextView lcp16p1v1 = rootView.findViewById(id);
      if (lcp16p1v1 == null) {
        break missingId;
      }

      id = R.id.lcp16p1v2;
      OptEditText lcp16p1v2 = rootView.findViewById(id);
      if (lcp16p1v2 == null) {
        break missingId;
      }

      id = R.id.lcp16p1v3;
      AsteriskTextView lcp16p1v3 = rootView.findViewById(id);
      if (lcp16p1v3 == null) {
        break missingId;
      }

      id = R.id.lcp16p1v4;
      AppCompatEditText lcp16p1v4 = rootView.findViewById(id);
      if (lcp16p1v4 == null) {
        break missingId;
      }

      id = R.id.lcp16p1v5;
      AppCompatTextView lcp16p1v5 = rootView.findViewById(id);
      if (lcp16p1v5 == null) {
        break missingId;
      }

      id = R.id.lcp16p1v6;
      AppCompatTextView lcp16p1v6 = rootView.findViewById(id);
      if (lcp16p1v6 == null) {
        break missingId;
      }

      id = R.id.lcp16p1v7;
      AppCompatRadioButton lcp16p1v7 = rootView.findViewById(id);
      if (lcp16p1v7 == null) {
        break missingId;
      }

      id = R.id.lcp16p1v8;
      AppCompatRadioButton lcp16p1v8 = rootView.findViewById(id);
      if (lcp16p1v8 == null) {
        break missingId;
      }

      id = R.id.lcp16p1v9;
      AppCompatRadioButton lcp16p1v9 = rootView.findViewById(id);
      if (lcp16p1v9 == null) {
        break missingId;
      }

      return new LayoutConfig016Part1Binding((LinearLayoutCompat) rootView, lcp16p1v1, lcp16p1v2,
          lcp16p1v3, lcp16p1v4, lcp16p1v5, lcp16p1v6, lcp16p1v7, lcp16p1v8, lcp16p1v9);
    }
    // If lcp16p1v4 and lcp16p1v7 are both absent, the break at lcp16p1v4 leaves id there, so only
    // that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
