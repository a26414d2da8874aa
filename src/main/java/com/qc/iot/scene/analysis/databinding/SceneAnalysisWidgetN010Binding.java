/*
 * Binds a layout holding a TitleView1 and an AppCompatTextView under one root. bind searches
 * wgt10v1 first and wgt10v2 second; if either search returns null it throws a NullPointerException
 * with that id's resource name, and otherwise passes both views to the constructor, which stores
 * them for callers.
 */
package com.qc.iot.scene.analysis.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;

import com.qc.iot.basic.widget.TitleView1;
import com.qc.iot.scene.analysis.R;

public final class SceneAnalysisWidgetN010Binding implements ViewBinding {

  @NonNull
  public final View rootView;

  @NonNull
  public final TitleView1 titleView;

  @NonNull
  public final AppCompatTextView textView;

  public SceneAnalysisWidgetN010Binding(@NonNull View rootView, @NonNull TitleView1 titleView,
                                        @NonNull AppCompatTextView textView) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SceneAnalysisWidgetN010Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.wgt10v1;
      TitleView1 titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.wgt10v2;
      AppCompatTextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      return new SceneAnalysisWidgetN010Binding(rootView, titleView, textView);
    }
    // Only a failed search reaches here, and id still holds the id from that search, so the
    // message names the view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
