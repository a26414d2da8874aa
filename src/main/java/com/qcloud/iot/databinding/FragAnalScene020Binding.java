/*
 * Binds the frag_anal_scene020 layout to typed fields so callers reach its views without repeated
 * lookups. Either inflate overload inflates the layout without attaching it through the inflater
 * and passes the root to bind, which finds each required child by id, casts the root to
 * PullRefreshLayout and builds one immutable holder. A missing child stops binding with a
 * NullPointerException naming the first absent id.
 */
package com.qcloud.iot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qcloud.iot.R;
import com.qcloud.iot.ui.data.scene020.view.PercentView;
import com.qcloud.iot.widgets.BarChartView;
import com.qc.support.widget.WebScrollView;
import com.qcloud.qclib.refresh.PullRefreshLayout;

public final class FragAnalScene020Binding implements ViewBinding {
  @NonNull
  private final PullRefreshLayout rootView;

  @NonNull
  public final PercentView as20v1;

  @NonNull
  public final BarChartView as20v2;

  @NonNull
  public final BarChartView as20v3;

  @NonNull
  public final WebScrollView as20v4;

  @NonNull
  public final PullRefreshLayout pullRefresh;

  private FragAnalScene020Binding(@NonNull PullRefreshLayout rootView, @NonNull PercentView as20v1,
      @NonNull BarChartView as20v2, @NonNull BarChartView as20v3, @NonNull WebScrollView as20v4,
      @NonNull PullRefreshLayout pullRefresh) {
    this.rootView = rootView;
    this.as20v1 = as20v1;
    this.as20v2 = as20v2;
    this.as20v3 = as20v3;
    this.as20v4 = as20v4;
    this.pullRefresh = pullRefresh;
  }

  @Override
  @NonNull
  public PullRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragAnalScene020Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragAnalScene020Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root instead of
    // parent, so bind receives the right view; parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.frag_anal_scene020, parent, false);
    // Attaching requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragAnalScene020Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in this fixed order, so if both as20v1 and as20v3 are absent the error names
      // as20v1.
      id = R.id.as20v1;
      PercentView as20v1 = rootView.findViewById(id);
      if (as20v1 == null) {
        break missingId;
      }

      id = R.id.as20v2;
      BarChartView as20v2 = rootView.findViewById(id);
      if (as20v2 == null) {
        break missingId;
      }

      id = R.id.as20v3;
      BarChartView as20v3 = rootView.findViewById(id);
      if (as20v3 == null) {
        break missingId;
      }

      id = R.id.as20v4;
      WebScrollView as20v4 = rootView.findViewById(id);
      if (as20v4 == null) {
        break missingId;
      }

      // The root itself serves as pullRefresh; a root of any other type fails here with a
      // ClassCastException, after the four lookups above succeeded.
      PullRefreshLayout pullRefresh = (PullRefreshLayout) rootView;

      return new FragAnalScene020Binding((PullRefreshLayout) rootView, as20v1, as20v2, as20v3,
          as20v4, pullRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
