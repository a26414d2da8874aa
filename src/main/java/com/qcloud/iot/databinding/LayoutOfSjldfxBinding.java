/*
 * Binds layout_of_sjldfx, whose ConstraintLayout root is exposed both by getRoot and as
 * layoutOfRelativeCameraOverview. It also exposes six rco-prefixed children: a LinearLayout, an
 * EmptyLayout, a RecyclerView and three AppCompatTextView. inflate expands the layout and passes
 * it to bind. bind casts the root first, then finds the children in a fixed order, throwing for
 * the first one missing.
 */
package com.qcloud.iot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qcloud.iot.R;
import com.qcloud.qclib.widget.customview.EmptyLayout;

public final class LayoutOfSjldfxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind assigns both from the one root view.
   */
  @NonNull
  public final ConstraintLayout layoutOfRelativeCameraOverview;

  @NonNull
  public final LinearLayout rcoLayoutCamera;

  @NonNull
  public final EmptyLayout rcoLayoutEmpty;

  @NonNull
  public final RecyclerView rcoRecyclerView;

  @NonNull
  public final AppCompatTextView rcoTvCamera;

  @NonNull
  public final AppCompatTextView rcoTvMore;

  @NonNull
  public final AppCompatTextView rcoTvTitle;

  private LayoutOfSjldfxBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutOfRelativeCameraOverview,
      @NonNull LinearLayout rcoLayoutCamera, @NonNull EmptyLayout rcoLayoutEmpty,
      @NonNull RecyclerView rcoRecyclerView, @NonNull AppCompatTextView rcoTvCamera,
      @NonNull AppCompatTextView rcoTvMore, @NonNull AppCompatTextView rcoTvTitle) {
    this.rootView = rootView;
    this.layoutOfRelativeCameraOverview = layoutOfRelativeCameraOverview;
    this.rcoLayoutCamera = rcoLayoutCamera;
    this.rcoLayoutEmpty = rcoLayoutEmpty;
    this.rcoRecyclerView = rcoRecyclerView;
    this.rcoTvCamera = rcoTvCamera;
    this.rcoTvMore = rcoTvMore;
    this.rcoTvTitle = rcoTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOfSjldfxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOfSjldfxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent contributes only layout params. The root is added separately below, so bind always
    // receives the inflated root itself.
    View root = inflater.inflate(R.layout.layout_of_sjldfx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOfSjldfxBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another type fails with ClassCastException
      // immediately. id is still unassigned at this point, which compiles only because every break
      // below comes after an id assignment.
      ConstraintLayout layoutOfRelativeCameraOverview = (ConstraintLayout) rootView;

      id = R.id.rco_layout_camera;
      // If this view is missing, id already equals R.id.rco_layout_camera. The break skips the
      // five remaining lookups and the thrown message names rco_layout_camera.
      LinearLayout rcoLayoutCamera = rootView.findViewById(id);
      if (rcoLayoutCamera == null) {
        break missingId;
      }

      id = R.id.rco_layout_empty;
      EmptyLayout rcoLayoutEmpty = rootView.findViewById(id);
      if (rcoLayoutEmpty == null) {
        break missingId;
      }

      id = R.id.rco_recycler_view;
      // bind only finds the RecyclerView; nothing here sets an adapter or layout manager on it.
      RecyclerView rcoRecyclerView = rootView.findViewById(id);
      if (rcoRecyclerView == null) {
        break missingId;
      }

      id = R.id.rco_tv_camera;
      AppCompatTextView rcoTvCamera = rootView.findViewById(id);
      if (rcoTvCamera == null) {
        break missingId;
      }

      id = R.id.rco_tv_more;
      AppCompatTextView rcoTvMore = rootView.findViewById(id);
      if (rcoTvMore == null) {
        break missingId;
      }

      id = R.id.rco_tv_title;
      AppCompatTextView rcoTvTitle = rootView.findViewById(id);
      if (rcoTvTitle == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as layoutOfRelativeCameraOverview,
      // matching the two fields that share it.
      return new LayoutOfSjldfxBinding((ConstraintLayout) rootView, layoutOfRelativeCameraOverview,
          rcoLayoutCamera, rcoLayoutEmpty, rcoRecyclerView, rcoTvCamera, rcoTvMore, rcoTvTitle);
    }
    // Converts the failing ID into its package:type/entry resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
