/*
 * Binds pf_act013, a ThmColorBgLinearLayout root holding a ScrollIndicatorView, a ThmToolbar and a
 * ViewPager2. inflate creates the tree, and bind looks up those three children by id, returning a
 * holder or throwing a NullPointerException that names the first missing id.
 */
package com.qc.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBinding;

import com.qc.iot.basic.widget.ThmColorBgLinearLayout;
import com.qc.iot.basic.widget.ThmToolbar;
import com.qc.platform.R;
import com.qcloud.qclib.widget.viewpager.indicator.ScrollIndicatorView;

public final class PfAct013Binding implements ViewBinding {

  public final ThmColorBgLinearLayout rootView;

  public final ScrollIndicatorView indicatorView;

  public final ThmToolbar toolbar;

  /**
   * bind only finds this view and sets no adapter or page on it.
   */
  public final ViewPager2 viewPager;

  public PfAct013Binding(ThmColorBgLinearLayout rootView, ScrollIndicatorView indicatorView,
      ThmToolbar toolbar, ViewPager2 viewPager) {
    this.rootView = rootView;
    this.indicatorView = indicatorView;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ThmColorBgLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PfAct013Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PfAct013Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the inflated root is what bind receives.
    View root = inflater.inflate(R.layout.pf_act013, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PfAct013Binding bind(@NonNull View rootView) {
    int id;
    // Order is indicator_view, toolbar, view_pager; id keeps the last one tried, so the error
    // names the first absent view.
    missingId: {
      id = R.id.indicator_view;
      ScrollIndicatorView indicatorView = rootView.findViewById(id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ThmToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ThmColorBgLinearLayout, even when
      // all three children were found.
      return new PfAct013Binding((ThmColorBgLinearLayout) rootView, indicatorView, toolbar,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
