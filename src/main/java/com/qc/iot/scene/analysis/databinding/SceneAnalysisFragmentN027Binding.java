/*
 * Binds the scene_analysis_fragment_n027 layout. inflate builds the views and bind looks up three
 * required children, in the order v1, v2, v3, storing them with the root in a new binding. When
 * one is missing, bind throws NullPointerException with its resource name instead of returning.
 */
package com.qc.iot.scene.analysis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.qc.iot.scene.analysis.R;
import com.qc.iot.scene.analysis.widget.DividersLinearLayout;
import com.qc.iot.scene.analysis.widget.style1.GraphicView1;
import com.qc.iot.scene.analysis.widget.style1.GraphicView4;
import com.qc.iot.scene.analysis.widget.style1.GraphicView5;

public final class SceneAnalysisFragmentN027Binding implements ViewBinding {
  /**
   * bind casts the root to DividersLinearLayout, so a layout with another root type throws
   * ClassCastException.
   */
  public final DividersLinearLayout rootView;

  public final GraphicView4 v3;

  public final GraphicView5 v2;

  public final GraphicView1 v1;

  public SceneAnalysisFragmentN027Binding(final DividersLinearLayout rootView,
      final GraphicView1 v1, final GraphicView5 v2, final GraphicView4 v3) {
    this.rootView = rootView;
    this.v3 = v3;
    this.v2 = v2;
    this.v1 = v1;
  }

  @Override
  public DividersLinearLayout getRoot() {
    return rootView;
  }

  public static SceneAnalysisFragmentN027Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SceneAnalysisFragmentN027Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root gets matching layout params; addView below does the
    // attaching, so bind receives the root itself.
    View root = inflater.inflate(R.layout.scene_analysis_fragment_n027, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SceneAnalysisFragmentN027Binding bind(View rootView) {
    int id;
      // A null lookup breaks out with id still set to that view, for example R.id.v3 when v1 and
      // v2 exist but v3 does not.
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

      return new SceneAnalysisFragmentN027Binding((DividersLinearLayout) rootView, v1, v2, v3);
    }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
