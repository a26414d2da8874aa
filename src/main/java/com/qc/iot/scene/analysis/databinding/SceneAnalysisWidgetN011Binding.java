/*
 * Collects a ThmThumbView, three text views and a LinearLayoutCompat from one layout root so
 * callers can fill them without repeated searches. bind resolves them by id in a fixed order,
 * throws at the first absent one with its resource name, and otherwise builds an instance whose
 * fields are all non-null.
 */
package com.qc.iot.scene.analysis.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;

import com.qc.iot.basic.widget.ThmThumbView;
import com.qc.iot.scene.analysis.R;

public final class SceneAnalysisWidgetN011Binding implements ViewBinding {

  @NonNull
  public final View rootView;

  @NonNull
  public final ThmThumbView thumbView;

  @NonNull
  public final AppCompatTextView textView1;

  @NonNull
  public final AppCompatTextView textView2;

  @NonNull
  public final AppCompatTextView textView3;

  @NonNull
  public final LinearLayoutCompat linearLayout;

  public SceneAnalysisWidgetN011Binding(@NonNull View rootView,
                                        @NonNull ThmThumbView thumbView,
                                        @NonNull AppCompatTextView textView1,
                                        @NonNull AppCompatTextView textView2,
                                        @NonNull AppCompatTextView textView3,
                                        @NonNull LinearLayoutCompat linearLayout) {
    this.rootView = rootView;
    this.thumbView = thumbView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.linearLayout = linearLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Ids searched are wgt11v1, wgt11v2, wgt11v4, wgt11v5 and wgt11v6; wgt11v3 is never looked up,
   * so a view with that id is not reachable through this binding.
   */
  @NonNull
  public static SceneAnalysisWidgetN011Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.wgt11v1;
      ThmThumbView thumbView = rootView.findViewById(id);
      if (thumbView == null) {
        break missingId;
      }

      id = R.id.wgt11v2;
      AppCompatTextView textView1 = rootView.findViewById(id);
      if (textView1 == null) {
        break missingId;
      }

      // textView2 reads wgt11v4 and textView3 reads wgt11v5, so field numbers count order of
      // lookup, not id suffixes.
      id = R.id.wgt11v4;
      AppCompatTextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.wgt11v5;
      AppCompatTextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.wgt11v6;
      LinearLayoutCompat linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      // Argument order must match the constructor: the three text views share a type, so swapping
      // them would compile but bind the wrong views.
      return new SceneAnalysisWidgetN011Binding(rootView, thumbView, textView1, textView2, textView3,
          linearLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
