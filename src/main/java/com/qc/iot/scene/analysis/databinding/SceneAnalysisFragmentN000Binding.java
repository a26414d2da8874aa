/*
 * Binds the scene_analysis_fragment_n000 layout, whose root is a RefreshableLayout with no child
 * lookups. bind only casts the root, so it never reports a missing ID; its failures are a null
 * root or a root of the wrong type.
 */
package com.qc.iot.scene.analysis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qc.iot.scene.analysis.R;
import com.qc.support.adapter.RefreshableLayout;

public final class SceneAnalysisFragmentN000Binding implements ViewBinding {
  @NonNull
  public final RefreshableLayout root;

  /**
   * Holds the same object as root.
   */
  @NonNull
  public final RefreshableLayout content;

  public SceneAnalysisFragmentN000Binding(@NonNull RefreshableLayout rootView,
      @NonNull RefreshableLayout content) {
    this.root = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public RefreshableLayout getRoot() {
    return root;
  }

  @NonNull
  public static SceneAnalysisFragmentN000Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SceneAnalysisFragmentN000Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, since the root is then added to it.
    View root = inflater.inflate(R.layout.scene_analysis_fragment_n000, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SceneAnalysisFragmentN000Binding bind(@NonNull View rootView) {
    // An explicit check despite the @NonNull annotation, so a null root fails here with the
    // message rootView rather than at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup is done: the root itself is the content, and a root of any other type throws
    // ClassCastException.
    RefreshableLayout content = (RefreshableLayout) rootView;

    return new SceneAnalysisFragmentN000Binding((RefreshableLayout) rootView, content);
  }
}
