/*
 * Binds an existing view tree to eleven typed children: an EChartView wgt3v1, a ConstraintLayout
 * wgt3v2, six AppCompatTextView children and three plain views, wgt3v3, wgt3v6 and wgt3v9. Only
 * bind creates the binding, looking each child up once by id and failing on the first one absent.
 * The root is kept as given, with no cast.
 */
package com.qc.iot.scene.analysis.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.qc.ext.echart.EChartView;
import com.qc.iot.scene.analysis.R;

public final class SceneAnalysisWidgetN003Binding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final EChartView wgt3v1;

  @NonNull
  public final AppCompatTextView wgt3v10;

  @NonNull
  public final AppCompatTextView wgt3v11;

  @NonNull
  public final ConstraintLayout wgt3v2;

  /**
   * Declared as a plain View, so any view type with the id wgt3v3 satisfies the lookup. The same
   * holds for wgt3v6 and wgt3v9.
   */
  @NonNull
  public final View wgt3v3;

  @NonNull
  public final AppCompatTextView wgt3v4;

  @NonNull
  public final AppCompatTextView wgt3v5;

  @NonNull
  public final View wgt3v6;

  @NonNull
  public final AppCompatTextView wgt3v7;

  @NonNull
  public final AppCompatTextView wgt3v8;

  @NonNull
  public final View wgt3v9;

  public SceneAnalysisWidgetN003Binding(@NonNull View rootView, @NonNull EChartView wgt3v1,
      @NonNull AppCompatTextView wgt3v10, @NonNull AppCompatTextView wgt3v11,
      @NonNull ConstraintLayout wgt3v2, @NonNull View wgt3v3, @NonNull AppCompatTextView wgt3v4,
      @NonNull AppCompatTextView wgt3v5, @NonNull View wgt3v6, @NonNull AppCompatTextView wgt3v7,
      @NonNull AppCompatTextView wgt3v8, @NonNull View wgt3v9) {
    this.rootView = rootView;
    this.wgt3v1 = wgt3v1;
    this.wgt3v10 = wgt3v10;
    this.wgt3v11 = wgt3v11;
    this.wgt3v2 = wgt3v2;
    this.wgt3v3 = wgt3v3;
    this.wgt3v4 = wgt3v4;
    this.wgt3v5 = wgt3v5;
    this.wgt3v6 = wgt3v6;
    this.wgt3v7 = wgt3v7;
    this.wgt3v8 = wgt3v8;
    this.wgt3v9 = wgt3v9;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Lookups go wgt3v1, wgt3v10, wgt3v11 and then wgt3v2 to wgt3v9. So with both wgt3v11 and wgt3v4
   * absent, the error names wgt3v11.
   */
  @NonNull
  public static SceneAnalysisWidgetN003Binding bind(@NonNull View rootView) {
    // Each lookup breaks out on a missing view so that its id can be reported.
    int id;
    missingId: {
      id = R.id.wgt3v1;
      // A view with this id that is not an EChartView throws ClassCastException from the typed
      // assignment before any later id is looked up.
      EChartView wgt3v1 = rootView.findViewById(id);
      if (wgt3v1 == null) {
        break missingId;
      }

      id = R.id.wgt3v10;
      AppCompatTextView wgt3v10 = rootView.findViewById(id);
      if (wgt3v10 == null) {
        break missingId;
      }

      id = R.id.wgt3v11;
      AppCompatTextView wgt3v11 = rootView.findViewById(id);
      if (wgt3v11 == null) {
        break missingId;
      }

      id = R.id.wgt3v2;
      ConstraintLayout wgt3v2 = rootView.findViewById(id);
      if (wgt3v2 == null) {
        break missingId;
      }

      id = R.id.wgt3v3;
      View wgt3v3 = rootView.findViewById(id);
      if (wgt3v3 == null) {
        break missingId;
      }

      id = R.id.wgt3v4;
      AppCompatTextView wgt3v4 = rootView.findViewById(id);
      if (wgt3v4 == null) {
        break missingId;
      }

      id = R.id.wgt3v5;
      AppCompatTextView wgt3v5 = rootView.findViewById(id);
      if (wgt3v5 == null) {
        break missingId;
      }

      id = R.id.wgt3v6;
      View wgt3v6 = rootView.findViewById(id);
      if (wgt3v6 == null) {
        break missingId;
      }

      id = R.id.wgt3v7;
      AppCompatTextView wgt3v7 = rootView.findViewById(id);
      if (wgt3v7 == null) {
        break missingId;
      }

      id = R.id.wgt3v8;
      AppCompatTextView wgt3v8 = rootView.findViewById(id);
      if (wgt3v8 == null) {
        break missingId;
      }

      id = R.id.wgt3v9;
      View wgt3v9 = rootView.findViewById(id);
      if (wgt3v9 == null) {
        break missingId;
      }

      // Reached only after all eleven lookups returned non-null. The constructor arguments follow
      // the same order as the lookups.
      return new SceneAnalysisWidgetN003Binding(rootView, wgt3v1, wgt3v10, wgt3v11, wgt3v2, wgt3v3,
          wgt3v4, wgt3v5, wgt3v6, wgt3v7, wgt3v8, wgt3v9);
    }
    // The name is resolved through the root's resources, so the reported id is the one assigned
    // just before the failing null check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
