/*
 * Binds the scene_analysis_widget_n030 layout, whose root must be a LinearLayoutCompat holding an
 * AppCompatImageButton with id ib_refresh, and can inflate that layout before binding it.
 */
package com.qc.iot.scene.analysis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.qc.iot.scene.analysis.R;

public final class SceneAnalysisWidgetN030Binding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageButton ibRefresh;

  public SceneAnalysisWidgetN030Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageButton ibRefresh) {
    this.rootView = rootView;
    this.ibRefresh = ibRefresh;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static SceneAnalysisWidgetN030Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a parent and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SceneAnalysisWidgetN030Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the root itself comes back; it is then added
    // by hand, which needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.scene_analysis_widget_n030, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SceneAnalysisWidgetN030Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ib_refresh;
      AppCompatImageButton ibRefresh = rootView.findViewById(id);
      if (ibRefresh == null) {
        break missingId;
      }

      // The cast runs only after ib_refresh is found; a root of another class throws
      // ClassCastException rather than the missing-view NullPointerException.
      return new SceneAnalysisWidgetN030Binding((LinearLayoutCompat) rootView, ibRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
