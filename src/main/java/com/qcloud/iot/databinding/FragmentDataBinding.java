/*
 * Binds the fragment_data layout, a LinearLayout root holding an EmptyLayout, a
 * ScrollIndicatorView and a ViewPager, into final fields. inflate builds the view tree and always
 * hands it to bind. bind resolves the three children by id in a fixed order and throws on the
 * first one that is absent, so callers get either a complete binding or an exception.
 */
package com.qcloud.iot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qcloud.iot.R;
import androidx.viewpager.widget.ViewPager;
import com.qcloud.qclib.widget.customview.EmptyLayout;
import com.qcloud.qclib.widget.viewpager.indicator.ScrollIndicatorView;

public final class FragmentDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptyLayout layoutData;

  @NonNull
  public final ScrollIndicatorView sivData;

  @NonNull
  public final ViewPager vpData;

  private FragmentDataBinding(@NonNull LinearLayout rootView, @NonNull EmptyLayout layoutData,
      @NonNull ScrollIndicatorView sivData, @NonNull ViewPager vpData) {
    this.rootView = rootView;
    this.layoutData = layoutData;
    this.sivData = sivData;
    this.vpData = vpData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDataBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path while id still
    // holds the id being looked up; for example, if layout_data and siv_data are found but vp_data
    // is not, the message names vp_data.
    missingId: {
      id = R.id.layout_data;
      EmptyLayout layoutData = rootView.findViewById(id);
      if (layoutData == null) {
        break missingId;
      }

      id = R.id.siv_data;
      ScrollIndicatorView sivData = rootView.findViewById(id);
      if (sivData == null) {
        break missingId;
      }

      id = R.id.vp_data;
      ViewPager vpData = rootView.findViewById(id);
      if (vpData == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentDataBinding((LinearLayout) rootView, layoutData, sivData, vpData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
