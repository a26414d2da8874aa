/*
 * Binds a layout with a ThmThumbView and a LinearLayoutCompat under one root; bind looks up
 * wgt12v1 and then wgt12v2, and returns an instance holding both only when each is found.
 */
package com.qc.iot.scene.analysis.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;

import com.qc.iot.basic.widget.ThmThumbView;
import com.qc.iot.scene.analysis.R;

public final class SceneAnalysisWidgetN012Binding implements ViewBinding {

  @NonNull
  public final View rootView;

  @NonNull
  public final ThmThumbView thumbView;

  @NonNull
  public final LinearLayoutCompat linearLayout;

  public SceneAnalysisWidgetN012Binding(@NonNull View rootView, @NonNull ThmThumbView thumbView,
                                        @NonNull LinearLayoutCompat linearLayout) {
    this.rootView = rootView;
    this.thumbView = thumbView;
    this.linearLayout = linearLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * When the thumb view is absent the second search is skipped, so the thrown NullPointerException
   * names wgt12v1 even if wgt12v2 is also missing; a view of the wrong class under either id fails
   * with ClassCastException instead.
   */
  @NonNull
  public static SceneAnalysisWidgetN012Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.wgt12v1;
      ThmThumbView thumbView = rootView.findViewById(id);
      if (thumbView == null) {
        break missingId;
      }

      id = R.id.wgt12v2;
      LinearLayoutCompat linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      return new SceneAnalysisWidgetN012Binding(rootView, thumbView, linearLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
