/*
 * Binds the bs_layout001 layout, a PullRefreshLayout root that contains an EmptyLayout and a
 * RecyclerView. bind looks up the two children by id and reuses the root as pullRefresh, so
 * rootView and pullRefresh are the same object and either may be used. The inflate overloads only
 * inflate and optionally attach before handing the root to bind.
 */
package com.qc.iot.basic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qc.iot.basic.R;
import com.qc.support.widget.EmptyLayout;
import com.qcloud.qclib.refresh.PullRefreshLayout;

public final class BsLayout001Binding implements ViewBinding {
  @NonNull
  public final PullRefreshLayout rootView;

  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final RecyclerView listContent;

  @NonNull
  public final PullRefreshLayout pullRefresh;

  public BsLayout001Binding(@NonNull PullRefreshLayout rootView,
      @NonNull EmptyLayout emptyLayout, @NonNull RecyclerView listContent,
      @NonNull PullRefreshLayout pullRefresh) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.listContent = listContent;
    this.pullRefresh = pullRefresh;
  }

  @Override
  @NonNull
  public PullRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BsLayout001Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BsLayout001Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bs_layout001, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BsLayout001Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups run before the root cast, so a missing child is reported as
      // NullPointerException even when the root also has the wrong type.
      id = R.id.layout_empty;
      EmptyLayout emptyLayout = rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.list_content;
      RecyclerView listContent = rootView.findViewById(id);
      if (listContent == null) {
        break missingId;
      }

      // This field needs no id lookup; the cast throws ClassCastException unless the root is a
      // PullRefreshLayout.
      PullRefreshLayout pullRefresh = (PullRefreshLayout) rootView;

      return new BsLayout001Binding((PullRefreshLayout) rootView, emptyLayout, listContent,
          pullRefresh);
    }
    // Reached only after a break, when id names the view that was not found; getResourceName
    // resolves it through the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
