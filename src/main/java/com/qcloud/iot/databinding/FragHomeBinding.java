/*
 * Binds the home screen's layout to typed, final view fields, so callers can use those views
 * without looking them up. A caller either calls inflate, which inflates the layout and passes its
 * root to bind, or calls bind on a view tree it already holds. bind looks up seven children by id
 * in a fixed order and builds the binding only when every one is found. Otherwise it throws and
 * names the first missing id. The root must be a ThmColorBgLinearLayout, because bind casts it to
 * that type.
 */
package com.qcloud.iot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qc.iot.basic.widget.ThmColorBgLinearLayout;
import com.qc.iot.widget.HomeFilterView;
import com.qc.iot.widget.HomeToolbar;
import com.qc.iot.widget.MapContainer;
import com.qc.support.widget.EmptyLayout;
import com.qcloud.iot.R;
import com.qcloud.qclib.refresh.PullRefreshLayout;

public final class FragHomeBinding implements ViewBinding {
  @NonNull
  public final ThmColorBgLinearLayout rootView;

  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final HomeFilterView filterView;

  @NonNull
  public final PullRefreshLayout refreshLayout;

  @NonNull
  public final HomeToolbar toolbar;

  @NonNull
  public final MapContainer mapContainer;

  @NonNull
  public final EmptyLayout listEmptyLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Only stores the references and checks nothing, so non-null and correctly typed values are
   * guaranteed only when the binding comes from bind.
   */
  public FragHomeBinding(@NonNull ThmColorBgLinearLayout rootView,
      @NonNull EmptyLayout emptyLayout, @NonNull HomeFilterView filterView,
      @NonNull PullRefreshLayout refreshLayout, @NonNull HomeToolbar toolbar,
      @NonNull MapContainer mapContainer, @NonNull EmptyLayout listEmptyLayout,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.filterView = filterView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.mapContainer = mapContainer;
    this.listEmptyLayout = listEmptyLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ThmColorBgLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. Passing parent only lets it build layout params that
    // fit that container, and attaching, when requested, happens on the next lines.
    View root = inflater.inflate(R.layout.frag_home, parent, false);
    if (attachToParent) {
      // parent is first dereferenced here, so a null parent works when attachToParent is false but
      // throws NullPointerException when it is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragHomeBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be named in the exception.
    int id;
    // Any lookup that returns null leaves this block with id still holding that lookup's id. Only
    // a complete set of views reaches the return at the end of the block.
    missingId: {
      id = R.id.empty_layout;
      EmptyLayout emptyLayout = (EmptyLayout) rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.filter_view;
      HomeFilterView filterView = (HomeFilterView) rootView.findViewById(id);
      if (filterView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      PullRefreshLayout refreshLayout = (PullRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      HomeToolbar toolbar = (HomeToolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The last three fields come from R.id.v4, R.id.v6 and R.id.v7, in that order, so their
      // names do not follow the ids.
      id = R.id.v4;
      MapContainer mapContainer = (MapContainer) rootView.findViewById(id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.v6;
      EmptyLayout listEmptyLayout = (EmptyLayout) rootView.findViewById(id);
      if (listEmptyLayout == null) {
        break missingId;
      }

      id = R.id.v7;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if it is not a ThmColorBgLinearLayout, even
      // when every child was found.
      return new FragHomeBinding((ThmColorBgLinearLayout) rootView, emptyLayout, filterView,
          refreshLayout, toolbar, mapContainer, listEmptyLayout, recyclerView);
    }
    // getResourceName turns the int id into its package:type/entry name. For example, a missing
    // toolbar is reported by its id name rather than by a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
