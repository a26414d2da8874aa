/*
 * Binds the pf_dialog003 layout to an object with typed fields for a chart view, an empty layout,
 * a title view and the root. inflate builds the tree and passes its root to bind. bind looks up
 * three children by id, takes the root itself as container, and throws naming the first id it
 * cannot find.
 */
package com.qc.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.qc.ext.echart.EChartView;
import com.qc.iot.basic.widget.ThmEmptyLayout;
import com.qc.iot.basic.widget.TitleView1;
import com.qc.platform.R;

public final class PfDialog003Binding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final EChartView chartView;

  @NonNull
  public final ThmEmptyLayout emptyLayout;

  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final TitleView1 title;

  public PfDialog003Binding(@NonNull LinearLayoutCompat rootView, @NonNull EChartView chartView,
      @NonNull ThmEmptyLayout emptyLayout, @NonNull LinearLayoutCompat container,
      @NonNull TitleView1 title) {
    this.rootView = rootView;
    this.chartView = chartView;
    this.emptyLayout = emptyLayout;
    this.container = container;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PfDialog003Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PfDialog003Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach here; when attachToParent is true the next line attaches the
    // root, which needs a non-null parent.
    View root = inflater.inflate(R.layout.pf_dialog003, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PfDialog003Binding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.chart_view;
      EChartView chartView = rootView.findViewById(id);
      if (chartView == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      ThmEmptyLayout emptyLayout = rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }

      // container needs no lookup: it is the root cast to LinearLayoutCompat, so container and
      // rootView are the same object. A root of another type throws ClassCastException here rather
      // than breaking out.
      LinearLayoutCompat container = (LinearLayoutCompat) rootView;

      // The title field is filled from the view with id tv_title, so the field name and the id
      // differ.
      id = R.id.tv_title;
      TitleView1 title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new PfDialog003Binding((LinearLayoutCompat) rootView, chartView, emptyLayout,
          container, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
