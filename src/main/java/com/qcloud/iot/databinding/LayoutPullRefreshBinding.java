/*
 * Wraps the layout_pull_refresh layout, whose root is a PullRefreshLayout containing an
 * EmptyLayout and a RecyclerView, and exposes all three as final fields. inflate builds the tree
 * and passes the root to bind. bind looks up the two children by id, and it uses the root itself
 * as pullRefresh, so pullRefresh and getRoot() are the same object.
 */
package com.qcloud.iot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qcloud.iot.R;
import com.qcloud.qclib.refresh.PullRefreshLayout;
import com.qcloud.qclib.widget.customview.EmptyLayout;

public final class LayoutPullRefreshBinding implements ViewBinding {
  @NonNull
  private final PullRefreshLayout rootView;

  @NonNull
  public final EmptyLayout layoutEmpty;

  @NonNull
  public final RecyclerView listContent;

  /**
   * Holds the root view itself, so it is the same object as rootView.
   */
  @NonNull
  public final PullRefreshLayout pullRefresh;

  private LayoutPullRefreshBinding(@NonNull PullRefreshLayout rootView,
      @NonNull EmptyLayout layoutEmpty, @NonNull RecyclerView listContent,
      @NonNull PullRefreshLayout pullRefresh) {
    this.rootView = rootView;
    this.layoutEmpty = layoutEmpty;
    this.listContent = listContent;
    this.pullRefresh = pullRefresh;
  }

  @Override
  @NonNull
  public PullRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPullRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPullRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the PullRefreshLayout root that bind
    // needs; addView attaches it afterwards when requested.
    View root = inflater.inflate(R.layout.layout_pull_refresh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPullRefreshBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // layout_empty is checked before list_content, so if both are absent the exception names
      // layout_empty.
      id = R.id.layout_empty;
      EmptyLayout layoutEmpty = (EmptyLayout) rootView.findViewById(id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.list_content;
      RecyclerView listContent = (RecyclerView) rootView.findViewById(id);
      if (listContent == null) {
        break missingId;
      }

      // Taken from the root without a lookup and leaves id unchanged, so this step can never fail
      // as a missing view; only the cast can throw, with ClassCastException.
      PullRefreshLayout pullRefresh = (PullRefreshLayout) rootView;

      return new LayoutPullRefreshBinding((PullRefreshLayout) rootView, layoutEmpty, listContent,
          pullRefresh);
    }
    // Reached only through a break, with id holding the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
