/*
 * Wraps the item_process_records layout: a FrameLayout root holding a ConstraintLayout and eight
 * more views, which are two AppCompatTextViews, one AppCompatImageView and five FullTextViews,
 * each exposed as a final field. The inflate overloads build the tree and hand its root to bind.
 * bind resolves the children in a fixed order and either returns a complete holder or throws at
 * the first absent id. Every field is checked before construction, so code holding an instance can
 * use any field without a null check.
 */
package com.qcloud.iot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.qcloud.iot.R;
import com.qcloud.qclib.widget.customview.fulltext.FullTextView;

public final class ItemProcessRecordsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final AppCompatTextView view1;

  @NonNull
  public final AppCompatTextView view2;

  @NonNull
  public final AppCompatImageView view3;

  @NonNull
  public final FullTextView view4;

  @NonNull
  public final FullTextView view5;

  @NonNull
  public final FullTextView view6;

  @NonNull
  public final FullTextView view7;

  @NonNull
  public final FullTextView view8;

  private ItemProcessRecordsBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull AppCompatTextView view1,
      @NonNull AppCompatTextView view2, @NonNull AppCompatImageView view3,
      @NonNull FullTextView view4, @NonNull FullTextView view5, @NonNull FullTextView view6,
      @NonNull FullTextView view7, @NonNull FullTextView view8) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.view6 = view6;
    this.view7 = view7;
    this.view8 = view8;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProcessRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment, so the caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProcessRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_process_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProcessRecordsBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Lookups run in the listed order and the first null ends the block with id still set to that
    // view's id; if both view_3 and view_6 are absent, only view_3 is reported.
    missingId: {
      id = R.id.constraint_layout;
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.view_1;
      AppCompatTextView view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_2;
      AppCompatTextView view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view_3;
      AppCompatImageView view3 = rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view_4;
      // The generic findViewById casts to FullTextView on assignment, so a view with this id of
      // another class raises ClassCastException rather than reaching the null check.
      FullTextView view4 = rootView.findViewById(id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view_5;
      FullTextView view5 = rootView.findViewById(id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.view_6;
      FullTextView view6 = rootView.findViewById(id);
      if (view6 == null) {
        break missingId;
      }

      id = R.id.view_7;
      FullTextView view7 = rootView.findViewById(id);
      if (view7 == null) {
        break missingId;
      }

      id = R.id.view_8;
      FullTextView view8 = rootView.findViewById(id);
      if (view8 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; a root of another type fails here
      // with ClassCastException even after all nine children were found.
      return new ItemProcessRecordsBinding((FrameLayout) rootView, constraintLayout, view1, view2,
          view3, view4, view5, view6, view7, view8);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
