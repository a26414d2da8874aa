/*
 * Collects typed references to a guideline and four text views inside one inflated layout so
 * callers reach them without searching again. The static bind method looks each child up under the
 * given root in a fixed order and either returns a fully filled instance or throws naming the
 * first id it could not find; the constructor only stores its arguments.
 */
package com.qc.iot.scene.analysis.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBinding;

import com.qc.iot.scene.analysis.R;

public final class SceneAnalysisWidgetN004Binding implements ViewBinding {

  @NonNull
  public final View rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatTextView textView1;

  @NonNull
  public final AppCompatTextView textView2;

  @NonNull
  public final AppCompatTextView textView3;

  @NonNull
  public final AppCompatTextView textView4;

  public SceneAnalysisWidgetN004Binding(@NonNull View rootView, @NonNull Guideline guideline,
                                        @NonNull AppCompatTextView textView1,
                                        @NonNull AppCompatTextView textView2,
                                        @NonNull AppCompatTextView textView3,
                                        @NonNull AppCompatTextView textView4) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Every lookup stores its id in id before searching, so a null result breaks out of the labelled
   * block with id still naming that view, and the searches after it never run. Because
   * findViewById is generic, a matching id on a view of another class fails the assignment with
   * ClassCastException instead of being reported as missing.
   */
  @NonNull
  public static SceneAnalysisWidgetN004Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.wgt4v1;
      AppCompatTextView textView1 = rootView.findViewById(id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.wgt4v2;
      AppCompatTextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.wgt4v3;
      AppCompatTextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.wgt4v4;
      AppCompatTextView textView4 = rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      return new SceneAnalysisWidgetN004Binding(rootView, guideline, textView1, textView2, textView3,
          textView4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
