/*
 * Binds an existing view tree that holds the five text views wgt1v1 to wgt1v5. There is no inflate
 * method here, so the caller supplies a view that already contains those children and calls bind.
 * bind finds each child once by id and keeps the root unchanged as a plain View.
 */
package com.qc.iot.scene.analysis.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.qc.iot.scene.analysis.R;

public final class SceneAnalysisWidgetN001Binding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final AppCompatTextView wgt1v1;

  @NonNull
  public final AppCompatTextView wgt1v2;

  @NonNull
  public final AppCompatTextView wgt1v3;

  @NonNull
  public final AppCompatTextView wgt1v4;

  @NonNull
  public final AppCompatTextView wgt1v5;

  public SceneAnalysisWidgetN001Binding(@NonNull View rootView, @NonNull AppCompatTextView wgt1v1,
      @NonNull AppCompatTextView wgt1v2, @NonNull AppCompatTextView wgt1v3,
      @NonNull AppCompatTextView wgt1v4, @NonNull AppCompatTextView wgt1v5) {
    this.rootView = rootView;
    this.wgt1v1 = wgt1v1;
    this.wgt1v2 = wgt1v2;
    this.wgt1v3 = wgt1v3;
    this.wgt1v4 = wgt1v4;
    this.wgt1v5 = wgt1v5;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The root is never cast, so any View type is accepted and only the five ids are checked. The
   * first one absent, in the order wgt1v1 to wgt1v5, is named in the NullPointerException.
   */
  @NonNull
  public static SceneAnalysisWidgetN001Binding bind(@NonNull View rootView) {
    // Each lookup breaks out on a missing view so that its id can be reported.
    int id;
    missingId: {
      id = R.id.wgt1v1;
      AppCompatTextView wgt1v1 = rootView.findViewById(id);
      if (wgt1v1 == null) {
        break missingId;
      }

      id = R.id.wgt1v2;
      AppCompatTextView wgt1v2 = rootView.findViewById(id);
      if (wgt1v2 == null) {
        break missingId;
      }

      id = R.id.wgt1v3;
      AppCompatTextView wgt1v3 = rootView.findViewById(id);
      if (wgt1v3 == null) {
        break missingId;
      }

      id = R.id.wgt1v4;
      AppCompatTextView wgt1v4 = rootView.findViewById(id);
      if (wgt1v4 == null) {
        break missingId;
      }

      id = R.id.wgt1v5;
      AppCompatTextView wgt1v5 = rootView.findViewById(id);
      if (wgt1v5 == null) {
        break missingId;
      }

      return new SceneAnalysisWidgetN001Binding(rootView, wgt1v1, wgt1v2, wgt1v3, wgt1v4, wgt1v5);
    }
    // id holds the id whose lookup returned null, so its resource name identifies the failing
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
