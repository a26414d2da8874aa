/*
 * Holds typed references to the children of an inflated view tree: an empty-state layout, two
 * ConstraintLayout forms, two RecyclerViews and two title text views. The static bind builds an
 * instance from a root view the caller has already inflated. It looks up each child by id in a
 * fixed order and returns a fully filled instance. If any lookup finds nothing, it throws a
 * NullPointerException naming the first id that was missing.
 */
package com.qc.iot.scene.analysis.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qc.iot.scene.analysis.R;
import com.qc.support.widget.EmptyLayout;

public final class SceneAnalysisWidgetN032Binding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final ConstraintLayout form1;

  @NonNull
  public final ConstraintLayout form2;

  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final AppCompatTextView tvTitle1;

  @NonNull
  public final AppCompatTextView tvTitle2;

  public SceneAnalysisWidgetN032Binding(@NonNull View rootView, @NonNull EmptyLayout emptyLayout,
      @NonNull ConstraintLayout form1, @NonNull ConstraintLayout form2,
      @NonNull RecyclerView recyclerView1, @NonNull RecyclerView recyclerView2,
      @NonNull AppCompatTextView tvTitle1, @NonNull AppCompatTextView tvTitle2) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.form1 = form1;
    this.form2 = form2;
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SceneAnalysisWidgetN032Binding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so that after a break the code below the block still
    // knows which view was absent.
    int id;
    // Each step sets id before it calls findViewById, so breaking out of this labeled block leaves
    // id on the failing view. A view found under an id but of another class fails the implicit
    // generic cast with ClassCastException rather than taking this path.
    missingId: {
      id = R.id.empty_layout;
      EmptyLayout emptyLayout = rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.form1;
      ConstraintLayout form1 = rootView.findViewById(id);
      if (form1 == null) {
        break missingId;
      }

      id = R.id.form2;
      ConstraintLayout form2 = rootView.findViewById(id);
      if (form2 == null) {
        break missingId;
      }

      id = R.id.recycler_view1;
      RecyclerView recyclerView1 = rootView.findViewById(id);
      if (recyclerView1 == null) {
        break missingId;
      }

      id = R.id.recycler_view2;
      RecyclerView recyclerView2 = rootView.findViewById(id);
      if (recyclerView2 == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      AppCompatTextView tvTitle1 = rootView.findViewById(id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      AppCompatTextView tvTitle2 = rootView.findViewById(id);
      if (tvTitle2 == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null views.
      return new SceneAnalysisWidgetN032Binding(rootView, emptyLayout, form1, form2, recyclerView1,
          recyclerView2, tvTitle1, tvTitle2);
    }
    // Turns the numeric id into its resource name so the message names the missing view; if
    // several are missing, only the first in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
