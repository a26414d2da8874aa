/*
 * Binds act_dev_details under a ThmColorBgLinearLayout root. It holds an included sub-layout at ID
 * inner, wrapped in Layout004Binding, an EmptyLayout at layout_info, and a toolbar. inflate feeds
 * the inflated tree to bind, which builds the binding or throws a NullPointerException naming the
 * first missing ID.
 */
package com.qcloud.iot.databinding;

import com.qcloud.iot.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qc.iot.basic.widget.ThmColorBgLinearLayout;
import com.qc.iot.basic.widget.ThmToolbar;
import com.qc.support.widget.EmptyLayout;

public final class ActDevDetailsBinding implements ViewBinding {
  @NonNull
  public final ThmColorBgLinearLayout rootView;

  @NonNull
  public final Layout004Binding layout004;

  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final ThmToolbar toolbar;

  public ActDevDetailsBinding(@NonNull ThmColorBgLinearLayout rootView,
      @NonNull Layout004Binding layout004, @NonNull EmptyLayout emptyLayout,
      @NonNull ThmToolbar toolbar) {
    this.rootView = rootView;
    this.layout004 = layout004;
    this.emptyLayout = emptyLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ThmColorBgLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActDevDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActDevDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached; a true attachToParent adds it to parent and then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.act_dev_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActDevDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.inner;
      // The included root is kept only through its binding, so it is found as a plain View and
      // bound right after the null check.
      View layout004 = rootView.findViewById(id);
      if (layout004 == null) {
        break missingId;
      }
      Layout004Binding binding_layout004 = Layout004Binding.bind(layout004);

      id = R.id.layout_info;
      EmptyLayout emptyLayout = (EmptyLayout) rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ThmToolbar toolbar = (ThmToolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a ThmColorBgLinearLayout or this cast throws ClassCastException.
      return new ActDevDetailsBinding((ThmColorBgLinearLayout) rootView, binding_layout004,
          emptyLayout, toolbar);
    }
    // id names whichever of inner, layout_info or toolbar was checked last before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
