/*
 * Gathers the required children of the bs_act003 layout (a content frame, an EmptyLayout, a
 * PullRefreshLayout and the toolbar) into final fields beside the root. Both inflate overloads
 * inflate the layout and pass its root to bind. bind returns an instance only when all four
 * lookups succeed, and it tries them in the order content_layout, empty_layout, refresh_layout,
 * toolbar.
 */
package com.qc.iot.basic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qc.iot.basic.R;
import com.qc.iot.basic.widget.ThmColorBgConstraintLayout;
import com.qc.iot.basic.widget.ThmToolbar;
import com.qc.support.widget.EmptyLayout;
import com.qcloud.qclib.refresh.PullRefreshLayout;

public final class BsAct003Binding implements ViewBinding {
  @NonNull
  public final ThmColorBgConstraintLayout rootView;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final EmptyLayout emptyLayout;

  /**
   * The view under refresh_layout must be a PullRefreshLayout, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final PullRefreshLayout refreshLayout;

  @NonNull
  public final ThmToolbar toolbar;

  public BsAct003Binding(@NonNull ThmColorBgConstraintLayout rootView,
      @NonNull FrameLayout contentLayout, @NonNull EmptyLayout emptyLayout,
      @NonNull PullRefreshLayout refreshLayout, @NonNull ThmToolbar toolbar) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.emptyLayout = emptyLayout;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ThmColorBgConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BsAct003Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BsAct003Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflater from attaching the root; parent, if given, only shapes
    // the layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.bs_act003, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BsAct003Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // On a break, id names the failed lookup: with content_layout present but empty_layout absent,
    // the message reports empty_layout and the last two views are never searched.
    missingId: {
      id = R.id.content_layout;
      FrameLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      EmptyLayout emptyLayout = rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      PullRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ThmToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new BsAct003Binding((ThmColorBgConstraintLayout) rootView, contentLayout, emptyLayout,
          refreshLayout, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
