/*
 * Holds typed references to the children of the scene_analysis_fragment_n021 layout. Either
 * inflate overload builds the view tree and passes its root to bind, which looks up seven required
 * children by id and hands them, with the root, to the constructor. If any child is absent, bind
 * throws NullPointerException naming that id, so a returned binding never holds a null field.
 */
package com.qc.iot.scene.analysis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;

import com.qc.iot.basic.widget.DevStatusFilterView;
import com.qc.iot.scene.analysis.R;
import com.qc.iot.scene.analysis.biz.n021.MainChartView;
import com.qc.iot.scene.analysis.widget.DividersLinearLayout;
import com.qc.iot.scene.analysis.widget.style1.GraphicView2Pie;

public final class SceneAnalysisFragmentN021Binding implements ViewBinding {
  /**
   * bind casts the view it is given to DividersLinearLayout, so binding a root of another type
   * throws ClassCastException.
   */
  public final DividersLinearLayout rootView;

  public final LinearLayoutCompat linearLayout;

  public final DevStatusFilterView v3;

  public final DevStatusFilterView v4;

  public final DevStatusFilterView v5;

  public final DevStatusFilterView v6;

  public final MainChartView v1;

  public final GraphicView2Pie v2;

  public SceneAnalysisFragmentN021Binding(final DividersLinearLayout rootView,
      final LinearLayoutCompat linearLayout, final MainChartView v1,
      final GraphicView2Pie v2, final DevStatusFilterView v3,
      final DevStatusFilterView v4, final DevStatusFilterView v5,
      final DevStatusFilterView v6) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
    this.v4 = v4;
    this.v5 = v5;
    this.v6 = v6;
  }

  @Override
  public DividersLinearLayout getRoot() {
    return rootView;
  }

  public static SceneAnalysisFragmentN021Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SceneAnalysisFragmentN021Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching by hand afterwards keeps the inflated
    // layout root, not the parent, as the view passed to bind.
    View root = inflater.inflate(R.layout.scene_analysis_fragment_n021, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SceneAnalysisFragmentN021Binding bind(View rootView) {
    int id;
    // Each id is stored before its lookup, so a break leaves id on the first missing view: if
    // linear_layout, v1 and v2 resolve but v3 does not, the message names the resource of R.id.v3.
    missingId: {
      id = R.id.linear_layout;
      LinearLayoutCompat linearLayout = (LinearLayoutCompat) rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.v1;
      MainChartView v1 = (MainChartView) rootView.findViewById(id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v2;
      GraphicView2Pie v2 = (GraphicView2Pie) rootView.findViewById(id);
      if (v2 == null) {
        break missingId;
      }

      id = R.id.v3;
      DevStatusFilterView v3 = (DevStatusFilterView) rootView.findViewById(id);
      if (v3 == null) {
        break missingId;
      }

      id = R.id.v4;
      DevStatusFilterView v4 = (DevStatusFilterView) rootView.findViewById(id);
      if (v4 == null) {
        break missingId;
      }

      id = R.id.v5;
      DevStatusFilterView v5 = (DevStatusFilterView) rootView.findViewById(id);
      if (v5 == null) {
        break missingId;
      }

      id = R.id.v6;
      DevStatusFilterView v6 = (DevStatusFilterView) rootView.findViewById(id);
      if (v6 == null) {
        break missingId;
      }

      return new SceneAnalysisFragmentN021Binding((DividersLinearLayout) rootView, linearLayout, v1,
          v2, v3, v4, v5, v6);
    }
    // Reached only through a break; getResourceName gives the package:type/name form of the id for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
