/*
 * Holds typed references to the children of the scene_analysis_fragment_n026 layout. Either
 * inflate overload builds the tree and passes its root to bind, which resolves nine required
 * children in the order v1 through v9 and passes them with the root to the constructor. If any
 * lookup returns null, bind stops at that child and throws NullPointerException with its resource
 * name. A returned binding therefore always has every field set.
 */
package com.qc.iot.scene.analysis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;

import com.qc.iot.basic.widget.TitleView1;
import com.qc.iot.scene.analysis.R;
import com.qc.iot.scene.analysis.biz.n026.PieChartView;
import com.qc.iot.scene.analysis.widget.DividersLinearLayout;
import com.qc.iot.scene.analysis.widget.style1.GraphicView3;
import com.qc.iot.scene.analysis.widget.style2.GraphicView1;
import com.qc.iot.scene.analysis.widget.style2.GraphicView4;

public final class SceneAnalysisFragmentN026Binding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the bound view to DividersLinearLayout, so another root type
   * throws ClassCastException.
   */
  public final DividersLinearLayout rootView;

  public final AppCompatImageButton v7;

  public final AppCompatTextView v8;

  public final FrameLayout v5;

  public final GraphicView3 v4;

  public final GraphicView4 v3;

  public final GraphicView1 v1;

  public final LinearLayoutCompat v9;

  public final PieChartView v2;

  public final TitleView1 v6;

  public SceneAnalysisFragmentN026Binding(final DividersLinearLayout rootView,
      final GraphicView1 v1, final PieChartView v2, final GraphicView4 v3,
      final GraphicView3 v4, final FrameLayout v5, final TitleView1 v6,
      final AppCompatImageButton v7, final AppCompatTextView v8,
      final LinearLayoutCompat v9) {
    this.rootView = rootView;
    this.v7 = v7;
    this.v8 = v8;
    this.v5 = v5;
    this.v4 = v4;
    this.v3 = v3;
    this.v1 = v1;
    this.v9 = v9;
    this.v2 = v2;
    this.v6 = v6;
  }

  @Override
  public DividersLinearLayout getRoot() {
    return rootView;
  }

  public static SceneAnalysisFragmentN026Binding inflate(LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and is left detached for the caller to
    // add.
    return inflate(inflater, null, false);
  }

  public static SceneAnalysisFragmentN026Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params; attaching manually afterwards keeps the inflated
    // root, not the parent, as the view handed to bind.
    View root = inflater.inflate(R.layout.scene_analysis_fragment_n026, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SceneAnalysisFragmentN026Binding bind(View rootView) {
    int id;
      // findViewById searches the root and its descendants, so these views may sit at any depth.
      // Each id is stored before its lookup, so a break leaves id on the first missing view; for
      // example, if v1 through v6 resolve but v7 does not, the message names R.id.v7 and v8 and v9
      // are never searched.
      missingId: {
      id = R.id.v1;
      GraphicView1 v1 = (GraphicView1) rootView.findViewById(id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v2;
      PieChartView v2 = (PieChartView) rootView.findViewById(id);
      if (v2 == null) {
        break missingId;
      }

      id = R.id.v3;
      GraphicView4 v3 = (GraphicView4) rootView.findViewById(id);
      if (v3 == null) {
        break missingId;
      }

      id = R.id.v4;
      GraphicView3 v4 = (GraphicView3) rootView.findViewById(id);
      if (v4 == null) {
        break missingId;
      }

      id = R.id.v5;
      FrameLayout v5 = (FrameLayout) rootView.findViewById(id);
      if (v5 == null) {
        break missingId;
      }

      id = R.id.v6;
      TitleView1 v6 = (TitleView1) rootView.findViewById(id);
      if (v6 == null) {
        break missingId;
      }

      id = R.id.v7;
      AppCompatImageButton v7 = (AppCompatImageButton) rootView.findViewById(id);
      if (v7 == null) {
        break missingId;
      }

      id = R.id.v8;
      AppCompatTextView v8 = (AppCompatTextView) rootView.findViewById(id);
      if (v8 == null) {
        break missingId;
      }

      id = R.id.v9;
      LinearLayoutCompat v9 = (LinearLayoutCompat) rootView.findViewById(id);
      if (v9 == null) {
        break missingId;
      }

      return new SceneAnalysisFragmentN026Binding((DividersLinearLayout) rootView, v1, v2, v3, v4,
          v5, v6, v7, v8, v9);
    }
      // Reached only through a break; getResourceName gives the package:type/name form of the id
      // for the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
