/*
 * Wraps the frag_anal_scene019 layout, whose root is a PullRefreshLayout containing a
 * WebScrollView. pullRefresh and getRoot give back the same root object. bind takes the root
 * itself and finds scroll_view below it. It throws if scroll_view is missing, so a returned
 * binding always has both views.
 */
package com.qcloud.iot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qcloud.iot.R;
import com.qc.support.widget.WebScrollView;
import com.qcloud.qclib.refresh.PullRefreshLayout;

public final class FragAnalScene019Binding implements ViewBinding {
  @NonNull
  private final PullRefreshLayout rootView;

  /**
   * Holds the same object as rootView, exposed publicly under a layout-specific name.
   */
  @NonNull
  public final PullRefreshLayout pullRefresh;

  @NonNull
  public final WebScrollView scrollView;

  private FragAnalScene019Binding(@NonNull PullRefreshLayout rootView,
      @NonNull PullRefreshLayout pullRefresh, @NonNull WebScrollView scrollView) {
    this.rootView = rootView;
    this.pullRefresh = pullRefresh;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public PullRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragAnalScene019Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragAnalScene019Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout params only. attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.frag_anal_scene019, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragAnalScene019Binding bind(@NonNull View rootView) {
    // The root is cast before any lookup, so a root of another type fails here with
    // ClassCastException before scroll_view is checked. This differs from the other bindings,
    // which cast the root last.
    PullRefreshLayout pullRefresh = (PullRefreshLayout) rootView;

    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.scroll_view;
      WebScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      // rootView is cast again here and passed twice, once as the private root and once as
      // pullRefresh.
      return new FragAnalScene019Binding((PullRefreshLayout) rootView, pullRefresh, scrollView);
    }
    // Only scroll_view can be missing at this point, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
