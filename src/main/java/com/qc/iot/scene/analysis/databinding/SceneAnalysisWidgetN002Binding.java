/*
 * Binds an already built view tree to typed fields: a Guideline, a ThmThumbView, three
 * LinearLayoutCompat containers and ten AppCompatTextView children, named guideline and wgt2v1 to
 * wgt2v14. The only entry point is bind, which looks up all fifteen children by id once and passes
 * them to the constructor. The root itself is stored as the plain View it was given.
 */
package com.qc.iot.scene.analysis.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.qc.iot.basic.widget.ThmThumbView;
import com.qc.iot.scene.analysis.R;

public final class SceneAnalysisWidgetN002Binding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ThmThumbView wgt2v1;

  @NonNull
  public final LinearLayoutCompat wgt2v10;

  @NonNull
  public final AppCompatTextView wgt2v11;

  @NonNull
  public final AppCompatTextView wgt2v12;

  @NonNull
  public final AppCompatTextView wgt2v13;

  @NonNull
  public final AppCompatTextView wgt2v14;

  @NonNull
  public final AppCompatTextView wgt2v2;

  @NonNull
  public final AppCompatTextView wgt2v3;

  @NonNull
  public final LinearLayoutCompat wgt2v4;

  @NonNull
  public final AppCompatTextView wgt2v5;

  @NonNull
  public final AppCompatTextView wgt2v6;

  @NonNull
  public final LinearLayoutCompat wgt2v7;

  @NonNull
  public final AppCompatTextView wgt2v8;

  @NonNull
  public final AppCompatTextView wgt2v9;

  /**
   * Parameter order follows the lookup order in bind: guideline first, then the wgt2v names in
   * string order, where wgt2v10 to wgt2v14 come before wgt2v2. Since most parameters share a type,
   * a misordered call still compiles.
   */
  public SceneAnalysisWidgetN002Binding(@NonNull View rootView, @NonNull Guideline guideline,
      @NonNull ThmThumbView wgt2v1, @NonNull LinearLayoutCompat wgt2v10,
      @NonNull AppCompatTextView wgt2v11, @NonNull AppCompatTextView wgt2v12,
      @NonNull AppCompatTextView wgt2v13, @NonNull AppCompatTextView wgt2v14,
      @NonNull AppCompatTextView wgt2v2, @NonNull AppCompatTextView wgt2v3,
      @NonNull LinearLayoutCompat wgt2v4, @NonNull AppCompatTextView wgt2v5,
      @NonNull AppCompatTextView wgt2v6, @NonNull LinearLayoutCompat wgt2v7,
      @NonNull AppCompatTextView wgt2v8, @NonNull AppCompatTextView wgt2v9) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.wgt2v1 = wgt2v1;
    this.wgt2v10 = wgt2v10;
    this.wgt2v11 = wgt2v11;
    this.wgt2v12 = wgt2v12;
    this.wgt2v13 = wgt2v13;
    this.wgt2v14 = wgt2v14;
    this.wgt2v2 = wgt2v2;
    this.wgt2v3 = wgt2v3;
    this.wgt2v4 = wgt2v4;
    this.wgt2v5 = wgt2v5;
    this.wgt2v6 = wgt2v6;
    this.wgt2v7 = wgt2v7;
    this.wgt2v8 = wgt2v8;
    this.wgt2v9 = wgt2v9;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Works on any View root, since no cast is applied to it. Each of the fifteen lookups searches
   * the root and its descendants, and the first null stops the rest.
   */
  @NonNull
  public static SceneAnalysisWidgetN002Binding bind(@NonNull View rootView) {
    // Each lookup breaks out on a missing view so that its id can be reported.
    int id;
    missingId: {
      // Order matters only for the error. If both wgt2v10 and wgt2v2 are absent, wgt2v10 is
      // checked earlier and is the one reported.
      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.wgt2v1;
      // A view with the id wgt2v1 that is not a ThmThumbView fails the implicit cast from
      // findViewById with ClassCastException, not with the missing-view message.
      ThmThumbView wgt2v1 = rootView.findViewById(id);
      if (wgt2v1 == null) {
        break missingId;
      }

      id = R.id.wgt2v10;
      LinearLayoutCompat wgt2v10 = rootView.findViewById(id);
      if (wgt2v10 == null) {
        break missingId;
      }

      id = R.id.wgt2v11;
      AppCompatTextView wgt2v11 = rootView.findViewById(id);
      if (wgt2v11 == null) {
        break missingId;
      }

      id = R.id.wgt2v12;
      AppCompatTextView wgt2v12 = rootView.findViewById(id);
      if (wgt2v12 == null) {
        break missingId;
      }

      id = R.id.wgt2v13;
      AppCompatTextView wgt2v13 = rootView.findViewById(id);
      if (wgt2v13 == null) {
        break missingId;
      }

      id = R.id.wgt2v14;
      AppCompatTextView wgt2v14 = rootView.findViewById(id);
      if (wgt2v14 == null) {
        break missingId;
      }

      id = R.id.wgt2v2;
      AppCompatTextView wgt2v2 = rootView.findViewById(id);
      if (wgt2v2 == null) {
        break missingId;
      }

      id = R.id.wgt2v3;
      AppCompatTextView wgt2v3 = rootView.findViewById(id);
      if (wgt2v3 == null) {
        break missingId;
      }

      id = R.id.wgt2v4;
      LinearLayoutCompat wgt2v4 = rootView.findViewById(id);
      if (wgt2v4 == null) {
        break missingId;
      }

      id = R.id.wgt2v5;
      AppCompatTextView wgt2v5 = rootView.findViewById(id);
      if (wgt2v5 == null) {
        break missingId;
      }

      id = R.id.wgt2v6;
      AppCompatTextView wgt2v6 = rootView.findViewById(id);
      if (wgt2v6 == null) {
        break missingId;
      }

      id = R.id.wgt2v7;
      LinearLayoutCompat wgt2v7 = rootView.findViewById(id);
      if (wgt2v7 == null) {
        break missingId;
      }

      id = R.id.wgt2v8;
      AppCompatTextView wgt2v8 = rootView.findViewById(id);
      if (wgt2v8 == null) {
        break missingId;
      }

      id = R.id.wgt2v9;
      AppCompatTextView wgt2v9 = rootView.findViewById(id);
      if (wgt2v9 == null) {
        break missingId;
      }

      return new SceneAnalysisWidgetN002Binding(rootView, guideline, wgt2v1, wgt2v10, wgt2v11,
          wgt2v12, wgt2v13, wgt2v14, wgt2v2, wgt2v3, wgt2v4, wgt2v5, wgt2v6, wgt2v7, wgt2v8,
          wgt2v9);
    }
    // The resource name of the failing id goes into the NullPointerException message, so the
    // exception type here signals an absent view, not a null argument.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
