/*
 * Binds the scene_analysis_fragment_n023 layout. inflate creates the views and bind fetches three
 * required children by id, in the order v1, v2, v3, then builds the binding around the root. If
 * one is absent, a NullPointerException names the missing id and no binding is returned.
 */
package com.qc.iot.scene.analysis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.qc.iot.scene.analysis.R;
import com.qc.iot.scene.analysis.widget.DividersLinearLayout;
import com.qc.iot.scene.analysis.widget.style1.GraphicView1;
import com.qc.iot.scene.analysis.widget.style1.GraphicView3;
import com.qc.iot.scene.analysis.widget.style1.GraphicView4;

public final class SceneAnalysisFragmentN023Binding implements ViewBinding {
  /**
   * bind casts the view it receives to DividersLinearLayout, so the layout root must be of that
   * type or binding throws ClassCastException.
   */
  public final DividersLinearLayout rootView;

  public final GraphicView3 v3;

  public final GraphicView4 v2;

  public final GraphicView1 v1;

  public SceneAnalysisFragmentN023Binding(final DividersLinearLayout rootView,
      final GraphicView1 v1, final GraphicView4 v2, final GraphicView3 v3) {
    this.rootView = rootView;
    this.v3 = v3;
    this.v2 = v2;
    this.v1 = v1;
  }

  @Override
  public DividersLinearLayout getRoot() {
    return rootView;
  }

  public static SceneAnalysisFragmentN023Binding inflate(LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  public static SceneAnalysisFragmentN023Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.scene_analysis_fragment_n023, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SceneAnalysisFragmentN023Binding bind(View rootView) {
    int id;
      // id is set before every lookup, so after a break it identifies the first missing child; if
      // v1 and v2 exist but v3 does not, the message uses R.id.v3.
      missingId: {
      id = R.id.v1;
      GraphicView1 v1 = (GraphicView1) rootView.findViewById(id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v2;
      GraphicView4 v2 = (GraphicView4) rootView.findViewById(id);
      if (v2 == null) {
        break missingId;
      }

      id = R.id.v3;
      GraphicView3 v3 = (GraphicView3) rootView.findViewById(id);
      if (v3 == null) {
        break missingId;
      }

      return new SceneAnalysisFragmentN023Binding((DividersLinearLayout) rootView, v1, v2, v3);
    }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
