/*
 * Holds typed references to the eight required children of the layout_config016_part3 tree under a
 * LinearLayoutCompat root: two AppCompatEditText, four AppCompatTextView, an EmptyLayout and a
 * RecyclerView. inflate builds the tree from that layout resource, adds it to a parent only when
 * asked, and passes it to bind; bind also works on a tree inflated elsewhere. bind checks each id
 * from lcp16p3v1 to lcp16p3v8 in order and returns a binding only when all are found. Otherwise it
 * throws a NullPointerException naming the first missing id.
 */
package com.qcloud.iot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qcloud.iot.R;
import com.qcloud.qclib.widget.customview.EmptyLayout;

/**
 * Only references are stored: no adapter is set on lcp16p3v6 and no listeners or text on any view,
 * so that wiring belongs to whoever holds the instance.
 */
public final class LayoutConfig016Part3Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatEditText lcp16p3v1;

  @NonNull
  public final AppCompatEditText lcp16p3v2;

  @NonNull
  public final AppCompatTextView lcp16p3v3;

  @NonNull
  public final AppCompatTextView lcp16p3v4;

  @NonNull
  public final EmptyLayout lcp16p3v5;

  @NonNull
  public final RecyclerView lcp16p3v6;

  @NonNull
  public final AppCompatTextView lcp16p3v7;

  @NonNull
  public final AppCompatTextView lcp16p3v8;

  private LayoutConfig016Part3Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatEditText lcp16p3v1, @NonNull AppCompatEditText lcp16p3v2,
      @NonNull AppCompatTextView lcp16p3v3, @NonNull AppCompatTextView lcp16p3v4,
      @NonNull EmptyLayout lcp16p3v5, @NonNull RecyclerView lcp16p3v6,
      @NonNull AppCompatTextView lcp16p3v7, @NonNull AppCompatTextView lcp16p3v8) {
    this.rootView = rootView;
    this.lcp16p3v1 = lcp16p3v1;
    this.lcp16p3v2 = lcp16p3v2;
    this.lcp16p3v3 = lcp16p3v3;
    this.lcp16p3v4 = lcp16p3v4;
    this.lcp16p3v5 = lcp16p3v5;
    this.lcp16p3v6 = lcp16p3v6;
    this.lcp16p3v7 = lcp16p3v7;
    this.lcp16p3v8 = lcp16p3v8;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutConfig016Part3Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is inflated without parent layout params; a caller that later
    // adds it to a container supplies them then.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutConfig016Part3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_config016_part3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutConfig016Part3Binding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.lcp16p3v1;
      AppCompatEditText lcp16p3v1 = rootView.findViewById(id);
      if (lcp16p3v1 == null) {
        break missingId;
      }

      id = R.id.lcp16p3v2;
      AppCompatEditText lcp16p3v2 = rootView.findViewById(id);
      if (lcp16p3v2 == null) {
        break missingId;
      }

      id = R.id.lcp16p3v3;
      AppCompatTextView lcp16p3v3 = rootView.findViewById(id);
      if (lcp16p3v3 == null) {
        break missingId;
      }

      id = R.id.lcp16p3v4;
      AppCompatTextView lcp16p3v4 = rootView.findViewById(id);
      if (lcp16p3v4 == null) {
        break missingId;
      }

      id = R.id.lcp16p3v5;
      EmptyLayout lcp16p3v5 = rootView.findViewById(id);
      if (lcp16p3v5 == null) {
        break missingId;
      }

      id = R.id.lcp16p3v6;
      RecyclerView lcp16p3v6 = rootView.findViewById(id);
      if (lcp16p3v6 == null) {
        break missingId;
      }

      id = R.id.lcp16p3v7;
      AppCompatTextView lcp16p3v7 = rootView.findViewById(id);
      if (lcp16p3v7 == null) {
        break missingId;
      }

      id = R.id.lcp16p3v8;
      AppCompatTextView lcp16p3v8 = rootView.findViewById(id);
      if (lcp16p3v8 == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat, so binding a tree whose top view is another type
      // fails with ClassCastException, even after all eight lookups have succeeded.
      return new LayoutConfig016Part3Binding((LinearLayoutCompat) rootView, lcp16p3v1, lcp16p3v2,
          lcp16p3v3, lcp16p3v4, lcp16p3v5, lcp16p3v6, lcp16p3v7, lcp16p3v8);
    }
    // getResourceName turns the recorded int id into its package:type/entry name, for example
    // entry lcp16p3v5 when the EmptyLayout lookup is the first to return null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
