/*
 * Holds typed references to a ThmThumbView, two ConstraintLayouts, two LinearLayoutCompats, seven
 * text views and seven image views found under one layout root. bind searches for all nineteen
 * children by id in a fixed order, throws at the first absent one with its resource name, and
 * otherwise hands them to the constructor in that order; the constructor only stores them.
 */
package com.qc.iot.scene.analysis.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.qc.iot.basic.widget.ThmThumbView;
import com.qc.iot.scene.analysis.R;

public final class SceneAnalysisWidgetN013Binding implements ViewBinding {

  /**
   * Returned by getRoot; all other fields are descendants found through it, or the root itself if
   * its id matches one searched.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ThmThumbView thumbView;

  @NonNull
  public final ConstraintLayout constraintLayout1;

  @NonNull
  public final AppCompatTextView textView1;

  @NonNull
  public final AppCompatImageView imageView1;

  @NonNull
  public final AppCompatTextView textView2;

  @NonNull
  public final AppCompatImageView imageView2;

  @NonNull
  public final AppCompatImageView imageView3;

  @NonNull
  public final AppCompatImageView imageView4;

  @NonNull
  public final AppCompatImageView imageView5;

  @NonNull
  public final LinearLayoutCompat linearLayout1;

  @NonNull
  public final AppCompatTextView textView3;

  @NonNull
  public final LinearLayoutCompat linearLayout2;

  @NonNull
  public final AppCompatTextView textView4;

  @NonNull
  public final AppCompatTextView textView5;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final AppCompatTextView textView6;

  @NonNull
  public final AppCompatImageView imageView6;

  @NonNull
  public final AppCompatTextView textView7;

  @NonNull
  public final AppCompatImageView imageView7;

  /**
   * Parameters follow bind's lookup order, interleaving text views and image views; since seven
   * parameters share each of those types, swapping two compiles without error, so any direct
   * caller must keep this order.
   */
  public SceneAnalysisWidgetN013Binding(@NonNull View rootView, @NonNull ThmThumbView thumbView,
                                        @NonNull ConstraintLayout constraintLayout1,
                                        @NonNull AppCompatTextView textView1,
                                        @NonNull AppCompatImageView imageView1,
                                        @NonNull AppCompatTextView textView2,
                                        @NonNull AppCompatImageView imageView2,
                                        @NonNull AppCompatImageView imageView3,
                                        @NonNull AppCompatImageView imageView4,
                                        @NonNull AppCompatImageView imageView5,
                                        @NonNull LinearLayoutCompat linearLayout1,
                                        @NonNull AppCompatTextView textView3,
                                        @NonNull LinearLayoutCompat linearLayout2,
                                        @NonNull AppCompatTextView textView4,
                                        @NonNull AppCompatTextView textView5,
                                        @NonNull ConstraintLayout constraintLayout2,
                                        @NonNull AppCompatTextView textView6,
                                        @NonNull AppCompatImageView imageView6,
                                        @NonNull AppCompatTextView textView7,
                                        @NonNull AppCompatImageView imageView7) {
    this.rootView = rootView;
    this.thumbView = thumbView;
    this.constraintLayout1 = constraintLayout1;
    this.textView1 = textView1;
    this.imageView1 = imageView1;
    this.textView2 = textView2;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.linearLayout1 = linearLayout1;
    this.textView3 = textView3;
    this.linearLayout2 = linearLayout2;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.constraintLayout2 = constraintLayout2;
    this.textView6 = textView6;
    this.imageView6 = imageView6;
    this.textView7 = textView7;
    this.imageView7 = imageView7;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The ids searched all begin with wgt17, running wgt17v1, wgt17v10 to wgt17v19, then wgt17v2 to
   * wgt17v9, so the numbers in field names count position within each type, not id suffixes. For
   * example textView1 is wgt17v11, linearLayout2 is wgt17v2 and imageView7 is wgt17v9.
   */
  @NonNull
  public static SceneAnalysisWidgetN013Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A missing thumb view stops bind at once; with id unchanged afterwards, the message names
      // wgt17v1.
      id = R.id.wgt17v1;
      ThmThumbView thumbView = rootView.findViewById(id);
      if (thumbView == null) {
        break missingId;
      }

      // constraintLayout1 is wgt17v10 while constraintLayout2 is wgt17v5, so the suffix order and
      // field order disagree.
      id = R.id.wgt17v10;
      ConstraintLayout constraintLayout1 = rootView.findViewById(id);
      if (constraintLayout1 == null) {
        break missingId;
      }

      id = R.id.wgt17v11;
      AppCompatTextView textView1 = rootView.findViewById(id);
      if (textView1 == null) {
        break missingId;
      }

      // From here wgt17v12 and wgt17v14 to wgt17v17 fill imageView1 to imageView5, with textView2
      // from wgt17v13 between them.
      id = R.id.wgt17v12;
      AppCompatImageView imageView1 = rootView.findViewById(id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.wgt17v13;
      AppCompatTextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      // imageView2 through imageView5 come from four consecutive ids, wgt17v14 to wgt17v17, so a
      // single missing one among them is reported by its own id.
      id = R.id.wgt17v14;
      AppCompatImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.wgt17v15;
      AppCompatImageView imageView3 = rootView.findViewById(id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.wgt17v16;
      AppCompatImageView imageView4 = rootView.findViewById(id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.wgt17v17;
      AppCompatImageView imageView5 = rootView.findViewById(id);
      if (imageView5 == null) {
        break missingId;
      }

      // linearLayout1 comes from wgt17v18 and linearLayout2 from wgt17v2, which is searched later,
      // after wgt17v19.
      id = R.id.wgt17v18;
      LinearLayoutCompat linearLayout1 = rootView.findViewById(id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.wgt17v19;
      AppCompatTextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.wgt17v2;
      LinearLayoutCompat linearLayout2 = rootView.findViewById(id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.wgt17v3;
      AppCompatTextView textView4 = rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.wgt17v4;
      AppCompatTextView textView5 = rootView.findViewById(id);
      if (textView5 == null) {
        break missingId;
      }

      // wgt17v5 is constraintLayout2, then wgt17v6 to wgt17v9 alternate text and image views:
      // textView6, imageView6, textView7, imageView7.
      id = R.id.wgt17v5;
      ConstraintLayout constraintLayout2 = rootView.findViewById(id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.wgt17v6;
      AppCompatTextView textView6 = rootView.findViewById(id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.wgt17v7;
      AppCompatImageView imageView6 = rootView.findViewById(id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.wgt17v8;
      AppCompatTextView textView7 = rootView.findViewById(id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.wgt17v9;
      AppCompatImageView imageView7 = rootView.findViewById(id);
      if (imageView7 == null) {
        break missingId;
      }

      // Reached only after every one of the nineteen searches returned a view, so no field of the
      // result is null.
      return new SceneAnalysisWidgetN013Binding(rootView, thumbView, constraintLayout1, textView1,
          imageView1, textView2, imageView2, imageView3, imageView4, imageView5, linearLayout1,
          textView3, linearLayout2, textView4, textView5, constraintLayout2, textView6, imageView6,
          textView7, imageView7);
    }
    // id holds the id whose search failed, because each break follows its assignment with no other
    // write in between; getResourceName gives its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
