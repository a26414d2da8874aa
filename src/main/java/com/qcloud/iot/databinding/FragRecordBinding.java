/*
 * Binds a layout made of a search toolbar, a FixedIndicatorView and a DisableScrollViewPager to
 * typed fields. inflate inflates the layout and hands the root to bind. bind finds the three
 * children by id and fails with a named id if one is absent. The root must be a
 * ThmColorBgLinearLayout, because bind casts it to that type.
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
import com.qc.iot.basic.widget.ThmSearchToolbar;
import com.qcloud.iot.R;
import com.qcloud.qclib.widget.viewpager.indicator.FixedIndicatorView;

public final class FragRecordBinding implements ViewBinding {
  @NonNull
  public final ThmColorBgLinearLayout rootView;

  /**
   * Found with R.id.indicator_view. viewPager comes from R.id.view_pager.
   */
  @NonNull
  public final FixedIndicatorView indicator;

  @NonNull
  public final ThmSearchToolbar toolbar;

  @NonNull
  public final DisableScrollViewPager viewPager;

  /**
   * Assigns the references as given. Only bind checks that they exist.
   */
  public FragRecordBinding(@NonNull ThmColorBgLinearLayout rootView,
      @NonNull FixedIndicatorView indicator, @NonNull ThmSearchToolbar toolbar,
      @NonNull DisableScrollViewPager viewPager) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ThmColorBgLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params from a container and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. The parent is used only to build matching layout params.
    View root = inflater.inflate(R.layout.frag_record, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragRecordBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be named in the exception.
    int id;
    // id always holds the most recent lookup's id, so breaking out on a null view leaves the
    // missing one's id there for the message.
    missingId: {
      id = R.id.indicator_view;
      FixedIndicatorView indicator = (FixedIndicatorView) rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ThmSearchToolbar toolbar = (ThmSearchToolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      DisableScrollViewPager viewPager = (DisableScrollViewPager) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ThmColorBgLinearLayout.
      return new FragRecordBinding((ThmColorBgLinearLayout) rootView, indicator, toolbar,
          viewPager);
    }
    // The exception reports the resource name rather than the raw int id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
