/*
 * Binds the scene_analysis_fragment_n028 layout. Either inflate overload builds the tree and hands
 * its root to bind, which resolves four required children, in the order v1, v2, v3, v4, and passes
 * them with the root to the constructor. A child that cannot be found ends binding with a
 * NullPointerException naming its id.
 */
package com.qc.iot.scene.analysis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.qc.iot.scene.analysis.R;
import com.qc.iot.scene.analysis.biz.n028.GraphicView2;
import com.qc.iot.scene.analysis.widget.DividersLinearLayout;
import com.qc.iot.scene.analysis.widget.style1.GraphicView1;
import com.qc.iot.scene.analysis.widget.style1.GraphicView4;
import com.qc.iot.scene.analysis.widget.style1.GraphicView5;

public final class SceneAnalysisFragmentN028Binding implements ViewBinding {
  /**
   * bind casts the view it receives to DividersLinearLayout, so the layout root must be of that
   * type or binding throws ClassCastException.
   */
  public final DividersLinearLayout rootView;

  public final GraphicView4 v3;

  public final GraphicView5 v2;

  public final GraphicView1 v1;

  public final GraphicView2 v4;

  public SceneAnalysisFragmentN028Binding(final DividersLinearLayout rootView,
      final GraphicView1 v1, final GraphicView5 v2, final GraphicView4 v3,
      final GraphicView2 v4) {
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

  public static SceneAnalysisFragmentN028Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SceneAnalysisFragmentN028Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater apply the parent's layout params
    // yet return the root itself for bind.
    View root = inflater.inflate(R.layout.scene_analysis_fragment_n028, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SceneAnalysisFragmentN028Binding bind(View rootView) {
    int id;
      // id is updated before each lookup, so after a break it points at the first missing child;
      // if v1 through v3 resolve but v4 does not, the message names R.id.v4.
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
      GraphicView2 v4 = (GraphicView2) rootView.findViewById(id);
      if (v4 == null) {
        break missingId;
      }

      return new SceneAnalysisFragmentN028Binding((DividersLinearLayout) rootView, v1, v2, v3, v4);
    }
      // Reached only through a break; getResourceName renders the id as package:type/name for the
      // message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
