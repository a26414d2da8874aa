/*
 * Wraps the pf_act002 view tree, exposing its scroll indicator, toolbar and ViewPager2 as final
 * typed fields. Instances come from bind, either directly or after inflate, and bind calls the
 * constructor only once all three children are found, so each field is non-null.
 */
package com.qc.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.qc.iot.basic.widget.ThmColorBgLinearLayout;
import com.qc.iot.basic.widget.ThmToolbar;
import com.qc.platform.R;
import com.qcloud.qclib.widget.viewpager.indicator.ScrollIndicatorView;

public final class PfAct002Binding implements ViewBinding {
  @NonNull
  public final ThmColorBgLinearLayout rootView_;

  @NonNull
  public final ScrollIndicatorView indicatorView;

  @NonNull
  public final ThmToolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  public PfAct002Binding(@NonNull final ThmColorBgLinearLayout rootView_,
      @NonNull final ScrollIndicatorView indicatorView, @NonNull final ThmToolbar toolbar,
      @NonNull final ViewPager2 viewPager) {
    this.rootView_ = rootView_;
    this.indicatorView = indicatorView;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ThmColorBgLinearLayout getRoot() {
    return rootView_;
  }

  /**
   * Convenience overload that passes no container and no attaching, leaving the caller to place
   * the returned root.
   */
  @NonNull
  public static PfAct002Binding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PfAct002Binding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The inflater sees parent only for layout params; adding to it happens below and only when
    // asked, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.pf_act002, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PfAct002Binding bind(@NonNull final View rootView_) {
    int id;
    // Lookups run in field order and search the root's subtree; the labeled block is left at the
    // first null, and the id last assigned is turned into a resource name for the message.
    missingId: {
      id = R.id.indicator_view;
      ScrollIndicatorView indicatorView = (ScrollIndicatorView) rootView_.findViewById(id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ThmToolbar toolbar = (ThmToolbar) rootView_.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = (ViewPager2) rootView_.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Casting throws ClassCastException when the given root is not a ThmColorBgLinearLayout.
      return new PfAct002Binding((ThmColorBgLinearLayout) rootView_, indicatorView, toolbar,
          viewPager);
    }
    String missingId = rootView_.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
