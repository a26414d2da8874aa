/*
 * Gives typed access to twenty-six child views of a ConstraintLayout: six guidelines, a MapView, a
 * toolbar, and eighteen card, image, text and plain views named v1 to v18. Either inflate overload
 * loads the layout and passes its root to bind. bind looks up every ID in a fixed order and builds
 * the binding only when all are found; otherwise it throws a NullPointerException naming the first
 * absent one. Nothing here calls the map view, so any lifecycle forwarding it needs is done by
 * whoever holds the binding.
 */
package com.qcloud.iot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.baidu.mapapi.map.MapView;
import com.qcloud.iot.R;
import com.qcloud.iot.widgets.toolbar.CustomToolbar;

public final class AtyTraceBinding implements ViewBinding {
  /**
   * The top of the inflated tree, private and returned by getRoot with its ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The six guidelines are resolved like any other child, so callers can reposition them after
   * binding, for example through setGuidelinePercent.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final Guideline guideline6;

  /**
   * Resolved by the camel-case ID mapView, unlike the all-lower-case IDs of the other fields.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final CustomToolbar toolbar;

  /**
   * The v-numbered fields are declared, passed and assigned in the text order of their names (v1,
   * v10 to v18, then v2 to v9), not in numeric order.
   */
  @NonNull
  public final CardView v1;

  @NonNull
  public final AppCompatImageView v10;

  @NonNull
  public final AppCompatTextView v11;

  @NonNull
  public final AppCompatTextView v12;

  @NonNull
  public final AppCompatTextView v13;

  @NonNull
  public final AppCompatTextView v14;

  @NonNull
  public final AppCompatTextView v15;

  @NonNull
  public final AppCompatTextView v16;

  @NonNull
  public final CardView v17;

  @NonNull
  public final AppCompatTextView v18;

  @NonNull
  public final CardView v2;

  @NonNull
  public final CardView v3;

  @NonNull
  public final AppCompatImageView v4;

  @NonNull
  public final View v5;

  @NonNull
  public final AppCompatImageView v6;

  @NonNull
  public final AppCompatImageView v7;

  @NonNull
  public final AppCompatImageView v8;

  @NonNull
  public final AppCompatImageView v9;

  /**
   * Private; only bind calls it, and only after each of the twenty-six lookups has returned
   * non-null.
   */
  private AtyTraceBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline1,
      @NonNull Guideline guideline2, @NonNull Guideline guideline3, @NonNull Guideline guideline4,
      @NonNull Guideline guideline5, @NonNull Guideline guideline6, @NonNull MapView mapView,
      @NonNull CustomToolbar toolbar, @NonNull CardView v1, @NonNull AppCompatImageView v10,
      @NonNull AppCompatTextView v11, @NonNull AppCompatTextView v12, @NonNull AppCompatTextView v13,
      @NonNull AppCompatTextView v14, @NonNull AppCompatTextView v15, @NonNull AppCompatTextView v16,
      @NonNull CardView v17, @NonNull AppCompatTextView v18, @NonNull CardView v2,
      @NonNull CardView v3, @NonNull AppCompatImageView v4, @NonNull View v5,
      @NonNull AppCompatImageView v6, @NonNull AppCompatImageView v7, @NonNull AppCompatImageView v8,
      @NonNull AppCompatImageView v9) {
    this.rootView = rootView;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.guideline5 = guideline5;
    this.guideline6 = guideline6;
    this.mapView = mapView;
    this.toolbar = toolbar;
    this.v1 = v1;
    this.v10 = v10;
    this.v11 = v11;
    this.v12 = v12;
    this.v13 = v13;
    this.v14 = v14;
    this.v15 = v15;
    this.v16 = v16;
    this.v17 = v17;
    this.v18 = v18;
    this.v2 = v2;
    this.v3 = v3;
    this.v4 = v4;
    this.v5 = v5;
    this.v6 = v6;
    this.v7 = v7;
    this.v8 = v8;
    this.v9 = v9;
  }

  /**
   * Returns the same root object bind received, typed as ConstraintLayout so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and leaves the root detached, so it has no layout params until the
   * caller adds it somewhere.
   */
  @NonNull
  public static AtyTraceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtyTraceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here. Attachment is done by the
    // addView below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.aty_trace, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtyTraceBinding bind(@NonNull View rootView) {
    // Records the ID of the first missing view and reports it after the block.
    int id;
    missingId: {
      // guideline1 is checked first, so a root lacking every child reports guideline1.
      Guideline guideline1 = rootView.findViewById(R.id.guideline1);
      if (guideline1 == null) {
        id = R.id.guideline1;
        break missingId;
      }
      Guideline guideline2 = rootView.findViewById(R.id.guideline2);
      if (guideline2 == null) {
        id = R.id.guideline2;
        break missingId;
      }
      Guideline guideline3 = rootView.findViewById(R.id.guideline3);
      if (guideline3 == null) {
        id = R.id.guideline3;
        break missingId;
      }
      Guideline guideline4 = rootView.findViewById(R.id.guideline4);
      if (guideline4 == null) {
        id = R.id.guideline4;
        break missingId;
      }
      Guideline guideline5 = rootView.findViewById(R.id.guideline5);
      if (guideline5 == null) {
        id = R.id.guideline5;
        break missingId;
      }
      Guideline guideline6 = rootView.findViewById(R.id.guideline6);
      if (guideline6 == null) {
        id = R.id.guideline6;
        break missingId;
      }
      MapView mapView = rootView.findViewById(R.id.mapView);
      if (mapView == null) {
        id = R.id.mapView;
        break missingId;
      }
      CustomToolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        id = R.id.toolbar;
        break missingId;
      }
      // Because the v-numbered IDs are checked in text order, a layout missing both v2 and v10
      // reports v10, which is looked up earlier.
      CardView v1 = rootView.findViewById(R.id.v1);
      if (v1 == null) {
        id = R.id.v1;
        break missingId;
      }
      AppCompatImageView v10 = rootView.findViewById(R.id.v10);
      if (v10 == null) {
        id = R.id.v10;
        break missingId;
      }
      AppCompatTextView v11 = rootView.findViewById(R.id.v11);
      if (v11 == null) {
        id = R.id.v11;
        break missingId;
      }
      AppCompatTextView v12 = rootView.findViewById(R.id.v12);
      if (v12 == null) {
        id = R.id.v12;
        break missingId;
      }
      AppCompatTextView v13 = rootView.findViewById(R.id.v13);
      if (v13 == null) {
        id = R.id.v13;
        break missingId;
      }
      AppCompatTextView v14 = rootView.findViewById(R.id.v14);
      if (v14 == null) {
        id = R.id.v14;
        break missingId;
      }
      AppCompatTextView v15 = rootView.findViewById(R.id.v15);
      if (v15 == null) {
        id = R.id.v15;
        break missingId;
      }
      AppCompatTextView v16 = rootView.findViewById(R.id.v16);
      if (v16 == null) {
        id = R.id.v16;
        break missingId;
      }
      // findViewById infers the target type from the assignment, so a view of another class under
      // an ID such as R.id.v17 throws ClassCastException instead of being reported missing.
      CardView v17 = rootView.findViewById(R.id.v17);
      if (v17 == null) {
        id = R.id.v17;
        break missingId;
      }
      AppCompatTextView v18 = rootView.findViewById(R.id.v18);
      if (v18 == null) {
        id = R.id.v18;
        break missingId;
      }
      CardView v2 = rootView.findViewById(R.id.v2);
      if (v2 == null) {
        id = R.id.v2;
        break missingId;
      }
      CardView v3 = rootView.findViewById(R.id.v3);
      if (v3 == null) {
        id = R.id.v3;
        break missingId;
      }
      AppCompatImageView v4 = rootView.findViewById(R.id.v4);
      if (v4 == null) {
        id = R.id.v4;
        break missingId;
      }
      // Declared as a plain View, so any view class under this ID passes the lookup.
      View v5 = rootView.findViewById(R.id.v5);
      if (v5 == null) {
        id = R.id.v5;
        break missingId;
      }
      AppCompatImageView v6 = rootView.findViewById(R.id.v6);
      if (v6 == null) {
        id = R.id.v6;
        break missingId;
      }
      AppCompatImageView v7 = rootView.findViewById(R.id.v7);
      if (v7 == null) {
        id = R.id.v7;
        break missingId;
      }
      AppCompatImageView v8 = rootView.findViewById(R.id.v8);
      if (v8 == null) {
        id = R.id.v8;
        break missingId;
      }
      AppCompatImageView v9 = rootView.findViewById(R.id.v9);
      if (v9 == null) {
        id = R.id.v9;
        break missingId;
      }
      // Reached only when all twenty-six lookups succeeded; the cast still requires a
      // ConstraintLayout root and throws ClassCastException otherwise.
      return new AtyTraceBinding((ConstraintLayout) rootView, guideline1, guideline2, guideline3,
          guideline4, guideline5, guideline6, mapView, toolbar, v1, v10, v11, v12, v13, v14, v15,
          v16, v17, v18, v2, v3, v4, v5, v6, v7, v8, v9);
    }
    // Reached only through a break; getResourceName converts the recorded integer ID to its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
