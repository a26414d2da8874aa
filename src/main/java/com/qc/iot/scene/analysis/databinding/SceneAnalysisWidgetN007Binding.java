/*
 * Holds typed references to a MaxRecyclerView, a ConstraintLayout, nine text views and eight Space
 * views found under one layout root. bind searches for all nineteen children in one fixed order,
 * stopping at the first absent id and throwing with its resource name; only when every search
 * succeeds does it pass the views, in that same order, to the constructor, which stores them
 * unchanged.
 */
package com.qc.iot.scene.analysis.databinding;

import android.view.View;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.qc.iot.scene.analysis.R;
import com.qc.support.widget.MaxRecyclerView;

public final class SceneAnalysisWidgetN007Binding implements ViewBinding {

  /**
   * Returned by getRoot; every other field is a view found through findViewById on it, which also
   * matches the root itself if its id is one of those searched.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final MaxRecyclerView recyclerView;

  @NonNull
  public final Space spacer1;

  @NonNull
  public final Space spacer2;

  @NonNull
  public final AppCompatTextView textView1;

  @NonNull
  public final AppCompatTextView textView2;

  @NonNull
  public final AppCompatTextView textView3;

  @NonNull
  public final AppCompatTextView textView4;

  @NonNull
  public final AppCompatTextView textView5;

  @NonNull
  public final AppCompatTextView textView6;

  @NonNull
  public final AppCompatTextView textView7;

  @NonNull
  public final AppCompatTextView textView8;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final AppCompatTextView textView9;

  @NonNull
  public final Space spacer3;

  @NonNull
  public final Space spacer4;

  @NonNull
  public final Space spacer5;

  @NonNull
  public final Space spacer6;

  @NonNull
  public final Space spacer7;

  @NonNull
  public final Space spacer8;

  /**
   * Parameters follow bind's lookup order rather than grouping by type, and many share a type, so
   * two swapped Space or text view arguments still compile; any direct caller must keep this exact
   * order.
   */
  public SceneAnalysisWidgetN007Binding(@NonNull View rootView,
                                        @NonNull MaxRecyclerView recyclerView,
                                        @NonNull Space spacer1, @NonNull Space spacer2,
                                        @NonNull AppCompatTextView textView1,
                                        @NonNull AppCompatTextView textView2,
                                        @NonNull AppCompatTextView textView3,
                                        @NonNull AppCompatTextView textView4,
                                        @NonNull AppCompatTextView textView5,
                                        @NonNull AppCompatTextView textView6,
                                        @NonNull AppCompatTextView textView7,
                                        @NonNull AppCompatTextView textView8,
                                        @NonNull ConstraintLayout constraintLayout,
                                        @NonNull AppCompatTextView textView9, @NonNull Space spacer3,
                                        @NonNull Space spacer4, @NonNull Space spacer5,
                                        @NonNull Space spacer6, @NonNull Space spacer7,
                                        @NonNull Space spacer8) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.spacer1 = spacer1;
    this.spacer2 = spacer2;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.constraintLayout = constraintLayout;
    this.textView9 = textView9;
    this.spacer3 = spacer3;
    this.spacer4 = spacer4;
    this.spacer5 = spacer5;
    this.spacer6 = spacer6;
    this.spacer7 = spacer7;
    this.spacer8 = spacer8;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Lookups run in the order wgt7v1, wgt7v10, wgt7v11, wgt7v14 to wgt7v19, wgt7v2, wgt7v20,
   * wgt7v21, then wgt7v3 to wgt7v9, and field numbers count positions in that order, not id
   * suffixes. For example spacer1 is wgt7v10, textView7 is wgt7v2 and spacer6 is wgt7v7.
   */
  @NonNull
  public static SceneAnalysisWidgetN007Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.wgt7v1;
      MaxRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // A missing wgt7v10 is reported before a missing wgt7v2, because the lookup for wgt7v2 comes
      // later.
      id = R.id.wgt7v10;
      Space spacer1 = rootView.findViewById(id);
      if (spacer1 == null) {
        break missingId;
      }

      id = R.id.wgt7v11;
      Space spacer2 = rootView.findViewById(id);
      if (spacer2 == null) {
        break missingId;
      }

      id = R.id.wgt7v14;
      AppCompatTextView textView1 = rootView.findViewById(id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.wgt7v15;
      AppCompatTextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.wgt7v16;
      AppCompatTextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.wgt7v17;
      AppCompatTextView textView4 = rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.wgt7v18;
      AppCompatTextView textView5 = rootView.findViewById(id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.wgt7v19;
      AppCompatTextView textView6 = rootView.findViewById(id);
      if (textView6 == null) {
        break missingId;
      }

      // textView7 comes from wgt7v2; the view with id wgt7v7 is bound to spacer6 further down.
      id = R.id.wgt7v2;
      AppCompatTextView textView7 = rootView.findViewById(id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.wgt7v20;
      AppCompatTextView textView8 = rootView.findViewById(id);
      if (textView8 == null) {
        break missingId;
      }

      // Its id wgt7v21 places this ConstraintLayout between textView8 and textView9 in both the
      // lookup order and the constructor's parameter list.
      id = R.id.wgt7v21;
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.wgt7v3;
      AppCompatTextView textView9 = rootView.findViewById(id);
      if (textView9 == null) {
        break missingId;
      }

      // wgt7v4 through wgt7v9 all resolve to Space views, filling spacer3 to spacer8 in turn.
      id = R.id.wgt7v4;
      Space spacer3 = rootView.findViewById(id);
      if (spacer3 == null) {
        break missingId;
      }

      id = R.id.wgt7v5;
      Space spacer4 = rootView.findViewById(id);
      if (spacer4 == null) {
        break missingId;
      }

      id = R.id.wgt7v6;
      Space spacer5 = rootView.findViewById(id);
      if (spacer5 == null) {
        break missingId;
      }

      id = R.id.wgt7v7;
      Space spacer6 = rootView.findViewById(id);
      if (spacer6 == null) {
        break missingId;
      }

      id = R.id.wgt7v8;
      Space spacer7 = rootView.findViewById(id);
      if (spacer7 == null) {
        break missingId;
      }

      id = R.id.wgt7v9;
      Space spacer8 = rootView.findViewById(id);
      if (spacer8 == null) {
        break missingId;
      }

      // Reached only after all nineteen searches found a view, so no field of the new instance is
      // null.
      return new SceneAnalysisWidgetN007Binding(rootView, recyclerView, spacer1, spacer2, textView1,
          textView2, textView3, textView4, textView5, textView6, textView7, textView8,
          constraintLayout, textView9, spacer3, spacer4, spacer5, spacer6, spacer7, spacer8);
    }
    // id holds the last assigned id, which is the one whose search failed; getResourceName turns
    // it into the readable package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
