/*
 * Gives typed access to the frag_data layout: a themed root holding a toolbar, an empty-state
 * view, a scroll indicator and a view pager. inflate inflates the layout and passes the root to
 * bind. bind requires all four children, reports the first one missing by its resource name, and
 * otherwise returns a holder with final references to them.
 */
package com.qcloud.iot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qc.iot.basic.widget.DisableScrollViewPager;
import com.qc.iot.basic.widget.ThmColorBgLinearLayout;
import com.qc.iot.basic.widget.ThmToolbar;
import com.qc.support.widget.EmptyLayout;
import com.qcloud.iot.R;
import com.qcloud.qclib.widget.viewpager.indicator.ScrollIndicatorView;

public final class FragDataBinding implements ViewBinding {
  @NonNull
  public final ThmColorBgLinearLayout rootView;

  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final ScrollIndicatorView scrollIndicator;

  @NonNull
  public final ThmToolbar toolbar;

  @NonNull
  public final DisableScrollViewPager viewPager;

  public FragDataBinding(@NonNull ThmColorBgLinearLayout rootView,
      @NonNull EmptyLayout emptyLayout, @NonNull ScrollIndicatorView scrollIndicator,
      @NonNull ThmToolbar toolbar, @NonNull DisableScrollViewPager viewPager) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.scrollIndicator = scrollIndicator;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ThmColorBgLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent only for layout params, never attaching here. With
    // attachToParent true the root is then added to parent, which must be non-null.
    View root = inflater.inflate(R.layout.frag_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run as empty layout, indicator, toolbar, then pager. For example, with only the
   * toolbar missing, id is left at R.id.toolbar and the exception names it.
   */
  @NonNull
  public static FragDataBinding bind(@NonNull View rootView) {
    // Breaking out of missingId leaves the id of the absent view in id.
    int id;
    missingId: {
      id = R.id.emptyLayout;
      EmptyLayout emptyLayout = rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.scrollIndicator;
      ScrollIndicatorView scrollIndicator = rootView.findViewById(id);
      if (scrollIndicator == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ThmToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      DisableScrollViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a ThmColorBgLinearLayout. Any other root type throws ClassCastException
      // here.
      return new FragDataBinding((ThmColorBgLinearLayout) rootView, emptyLayout, scrollIndicator,
          toolbar, viewPager);
    }
    // Only reached after a break. The id left by the last assignment identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
