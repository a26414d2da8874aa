/*
 * Binds the views of layout_scene020_dev_info to typed final fields under a ConstraintLayout root.
 * Either inflate overload creates the layout detached and, when asked, adds it to a parent before
 * handing the new root to bind. bind looks up the required IDs in a fixed order and casts the root
 * to ConstraintLayout. It builds the binding only if every view is found; the first missing ID
 * ends it with a NullPointerException naming that ID.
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

import com.baidu.mapapi.map.TextureMapView;
import com.qcloud.iot.R;
import com.qcloud.qclib.widget.customview.EmptyLayout;
import com.qcloud.qclib.widget.customview.fulltext.FullTextView;

public final class LayoutScene020DevInfoBinding implements ViewBinding {
  /**
   * Typed ConstraintLayout because bind casts its argument to that class; binding a root of any
   * other type throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView lsi20v1;

  @NonNull
  public final AppCompatTextView lsi20v10;

  @NonNull
  public final AppCompatTextView lsi20v11;

  @NonNull
  public final LinearLayoutCompat lsi20v12;

  @NonNull
  public final TextureMapView lsi20v13;

  @NonNull
  public final FullTextView lsi20v14;

  @NonNull
  public final AppCompatTextView lsi20v15;

  @NonNull
  public final FullTextView lsi20v16;

  @NonNull
  public final EmptyLayout lsi20v2;

  @NonNull
  public final AppCompatImageView lsi20v3;

  @NonNull
  public final FullTextView lsi20v4;

  @NonNull
  public final FullTextView lsi20v5;

  @NonNull
  public final FullTextView lsi20v6;

  @NonNull
  public final AppCompatTextView lsi20v8;

  /**
   * Private, so only bind constructs it, and only once every lookup has produced a view.
   */
  private LayoutScene020DevInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView lsi20v1, @NonNull AppCompatTextView lsi20v10,
      @NonNull AppCompatTextView lsi20v11, @NonNull LinearLayoutCompat lsi20v12,
      @NonNull TextureMapView lsi20v13, @NonNull FullTextView lsi20v14,
      @NonNull AppCompatTextView lsi20v15, @NonNull FullTextView lsi20v16,
      @NonNull EmptyLayout lsi20v2, @NonNull AppCompatImageView lsi20v3,
      @NonNull FullTextView lsi20v4, @NonNull FullTextView lsi20v5, @NonNull FullTextView lsi20v6,
      @NonNull AppCompatTextView lsi20v8) {
    this.rootView = rootView;
    this.lsi20v1 = lsi20v1;
    this.lsi20v10 = lsi20v10;
    this.lsi20v11 = lsi20v11;
    this.lsi20v12 = lsi20v12;
    this.lsi20v13 = lsi20v13;
    this.lsi20v14 = lsi20v14;
    this.lsi20v15 = lsi20v15;
    this.lsi20v16 = lsi20v16;
    this.lsi20v2 = lsi20v2;
    this.lsi20v3 = lsi20v3;
    this.lsi20v4 = lsi20v4;
    this.lsi20v5 = lsi20v5;
    this.lsi20v6 = lsi20v6;
    this.lsi20v8 = lsi20v8;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutScene020DevInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no parent to become layout params, and
    // the view is left for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutScene020DevInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false: parent only supplies layout params, and attaching happens
    // separately below, so the returned view is the layout root rather than the parent.
    View root = inflater.inflate(R.layout.layout_scene020_dev_info, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Searches only the new root, not the parent it may have been added to.
    return bind(root);
  }

  @NonNull
  public static LayoutScene020DevInfoBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its ID for the error message.
    int id;
    // Lookups run in field order lsi20v1, lsi20v10, lsi20v11 … lsi20v16, lsi20v2 … lsi20v8, not
    // numeric order; if lsi20v2 and lsi20v14 are both absent, the block stops at lsi20v14 and that
    // name is reported.
    missingId: {
      id = R.id.lsi20v1;
      AppCompatTextView lsi20v1 = rootView.findViewById(id);
      if (lsi20v1 == null) {
        break missingId;
      }

      id = R.id.lsi20v10;
      AppCompatTextView lsi20v10 = rootView.findViewById(id);
      if (lsi20v10 == null) {
        break missingId;
      }

      id = R.id.lsi20v11;
      AppCompatTextView lsi20v11 = rootView.findViewById(id);
      if (lsi20v11 == null) {
        break missingId;
      }

      id = R.id.lsi20v12;
      LinearLayoutCompat lsi20v12 = rootView.findViewById(id);
      if (lsi20v12 == null) {
        break missingId;
      }

      id = R.id.lsi20v13;
      TextureMapView lsi20v13 = rootView.findViewById(id);
      if (lsi20v13 == null) {
        break missingId;
      }

      id = R.id.lsi20v14;
      FullTextView lsi20v14 = rootView.findViewById(id);
      if (lsi20v14 == null) {
        break missingId;
      }

      id = R.id.lsi20v15;
      AppCompatTextView lsi20v15 = rootView.findViewById(id);
      if (lsi20v15 == null) {
        break missingId;
      }

      id = R.id.lsi20v16;
      FullTextView lsi20v16 = rootView.findViewById(id);
      if (lsi20v16 == null) {
        break missingId;
      }

      id = R.id.lsi20v2;
      EmptyLayout lsi20v2 = rootView.findViewById(id);
      if (lsi20v2 == null) {
        break missingId;
      }

      id = R.id.lsi20v3;
      AppCompatImageView lsi20v3 = rootView.findViewById(id);
      if (lsi20v3 == null) {
        break missingId;
      }

      id = R.id.lsi20v4;
      FullTextView lsi20v4 = rootView.findViewById(id);
      if (lsi20v4 == null) {
        break missingId;
      }

      id = R.id.lsi20v5;
      FullTextView lsi20v5 = rootView.findViewById(id);
      if (lsi20v5 == null) {
        break missingId;
      }

      id = R.id.lsi20v6;
      FullTextView lsi20v6 = rootView.findViewById(id);
      if (lsi20v6 == null) {
        break missingId;
      }

      id = R.id.lsi20v8;
      AppCompatTextView lsi20v8 = rootView.findViewById(id);
      if (lsi20v8 == null) {
        break missingId;
      }

      // The cast comes after all lookups, so a root of the wrong type that also lacks a child
      // reports the missing ID rather than a ClassCastException.
      return new LayoutScene020DevInfoBinding((ConstraintLayout) rootView, lsi20v1, lsi20v10,
          lsi20v11, lsi20v12, lsi20v13, lsi20v14, lsi20v15, lsi20v16, lsi20v2, lsi20v3, lsi20v4,
          lsi20v5, lsi20v6, lsi20v8);
    }
    // getResourceName turns the numeric id back into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
