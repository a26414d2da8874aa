/*
 * Binds the scene_analysis_fragment_n025 layout. inflate builds the tree and bind resolves four
 * required children, in the order v1, v2, v3, v4, before the constructor stores them with the
 * root. Any child that is not found ends binding with a NullPointerException naming its id, so a
 * returned binding never holds a null field.
 */
package com.qc.iot.scene.analysis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.qc.iot.scene.analysis.R;
import com.qc.iot.scene.analysis.widget.DividersLinearLayout;
import com.qc.iot.scene.analysis.widget.style1.GraphicView1;
import com.qc.iot.scene.analysis.widget.style1.GraphicView2Pie;
import com.qc.iot.scene.analysis.widget.style1.GraphicView4;
import com.qc.iot.scene.analysis.widget.style1.GraphicView5;

public final class SceneAnalysisFragmentN025Binding implements ViewBinding {
  /**
   * bind casts the view it is handed to DividersLinearLayout, so the root must be of that type or
   * binding throws ClassCastException.
   */
  public final DividersLinearLayout rootView;

  public final GraphicView4 v3;

  public final GraphicView5 v2;

  public final GraphicView1 v1;

  public final GraphicView2Pie v4;

  public SceneAnalysisFragmentN025Binding(final DividersLinearLayout rootView,
      final GraphicView1 v1, final GraphicView5 v2, final GraphicView4 v3,
      final GraphicView2Pie v4) {
    this.rootView = rootView;
    this.v3 = v3;
    this.v2 = v2;
    this.v1 = v1;
    this.v4 = v4;
  }

  @Override
  public DividersLinearLayout getRoot() {
    return rootView;
  }

  public static SceneAnalysisFragmentN025Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SceneAnalysisFragmentN025Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root the parent's layout params while the
    // inflater still returns the root itself for bind.
    View root = inflater.inflate(R.layout.scene_analysis_fragment_n025, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SceneAnalysisFragmentN025Binding bind(View rootView) {
    int id;
      // Each id is recorded before its lookup, so a break leaves id on the first missing view; if
      // v1 through v3 resolve but v4 does not, the message names R.id.v4.
      missingId: {
      id = R.id.v1;
      GraphicView1 v1 = (GraphicView1) rootView.findViewById(id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v2;
      GraphicView5 v2 = (GraphicView5) rootView.findViewById(id);
      if (v2 == null) {
        break missingId;
      }

      id = R.id.v3;
      GraphicView4 v3 = (GraphicView4) rootView.findViewById(id);
      if (v3 == null) {
        break missingId;
      }

      id = R.id.v4;
      GraphicView2Pie v4 = (GraphicView2Pie) rootView.findViewById(id);
      if (v4 == null) {
        break missingId;
      }

      return new SceneAnalysisFragmentN025Binding((DividersLinearLayout) rootView, v1, v2, v3, v4);
    }
      // Reached only through a break; getResourceName turns the numeric id into readable
      // package:type/name form.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
