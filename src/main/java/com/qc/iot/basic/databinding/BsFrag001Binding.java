/*
 * Gives typed access to the bs_frag001 layout, a ThmColorBgConstraintLayout root holding a
 * FrameLayout, an EmptyLayout, a PullRefreshLayout and a ThmToolbar. inflate builds the tree from
 * R.layout.bs_frag001 and bind looks up the four children by id. bind stops at the first one
 * missing and otherwise builds the binding with the root cast to its layout class.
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

public final class BsFrag001Binding implements ViewBinding {
  @NonNull
  public final ThmColorBgConstraintLayout rootView;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final PullRefreshLayout refreshLayout;

  @NonNull
  public final ThmToolbar toolbar;

  public BsFrag001Binding(@NonNull ThmColorBgConstraintLayout rootView,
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
  public static BsFrag001Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BsFrag001Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only provides layout params; when attachToParent is true, the addView below
    // attaches the root and needs a non-null parent.
    View root = inflater.inflate(R.layout.bs_frag001, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BsFrag001Binding bind(@NonNull View rootView) {
    // Each step records the id it looks up, so a missing view can be named below.
    int id;
    // The order is content_layout, empty_layout, refresh_layout, toolbar; the first null result
    // jumps to the error code after this block.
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

      // The root is cast only after all four lookups succeed, so a root that is not a
      // ThmColorBgConstraintLayout, with every child present, throws ClassCastException here.
      return new BsFrag001Binding((ThmColorBgConstraintLayout) rootView, contentLayout, emptyLayout,
          refreshLayout, toolbar);
    }
    // For example, if refresh_layout is absent, the message ends ":id/refresh_layout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
