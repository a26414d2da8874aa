/*
 * Holds final, typed references to twelve views of the pf_act005 layout, whose root is a
 * NestedScrollView. Both inflate methods create the tree and pass its root to bind, which looks up
 * every id in turn and constructs the binding only when all twelve are found. Callers then use the
 * fields directly, without repeated lookups or casts.
 */
package com.qc.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qc.iot.basic.widget.TitleView1;
import com.qc.platform.R;

public final class PfAct005Binding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView_;

  @NonNull
  public final ConstraintLayout constraintLayout1;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  /**
   * Bound from R.id.parent; it is unrelated to the parent ViewGroup taken by inflate, which is
   * only the container for the root.
   */
  @NonNull
  public final LinearLayoutCompat parent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvContent1;

  @NonNull
  public final AppCompatTextView tvContent2;

  @NonNull
  public final AppCompatTextView tvContent3;

  @NonNull
  public final AppCompatTextView tvSubTitle1;

  @NonNull
  public final AppCompatTextView tvSubTitle2;

  @NonNull
  public final AppCompatTextView tvSubTitle3;

  @NonNull
  public final TitleView1 tvTitle1;

  @NonNull
  public final TitleView1 tvTitle2;

  /**
   * Ten of the arguments come in same-typed runs (two ConstraintLayout, six AppCompatTextView, two
   * TitleView1), so a misordered call still compiles but fills the wrong fields.
   */
  public PfAct005Binding(@NonNull final NestedScrollView rootView_,
      @NonNull final ConstraintLayout constraintLayout1,
      @NonNull final ConstraintLayout constraintLayout2,
      @NonNull final LinearLayoutCompat parent, @NonNull final RecyclerView recyclerView,
      @NonNull final AppCompatTextView tvContent1, @NonNull final AppCompatTextView tvContent2,
      @NonNull final AppCompatTextView tvContent3, @NonNull final AppCompatTextView tvSubTitle1,
      @NonNull final AppCompatTextView tvSubTitle2, @NonNull final AppCompatTextView tvSubTitle3,
      @NonNull final TitleView1 tvTitle1, @NonNull final TitleView1 tvTitle2) {
    this.rootView_ = rootView_;
    this.constraintLayout1 = constraintLayout1;
    this.constraintLayout2 = constraintLayout2;
    this.parent = parent;
    this.recyclerView = recyclerView;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvContent3 = tvContent3;
    this.tvSubTitle1 = tvSubTitle1;
    this.tvSubTitle2 = tvSubTitle2;
    this.tvSubTitle3 = tvSubTitle3;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
  }

  /**
   * Returns the NestedScrollView root typed as such rather than as View.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView_;
  }

  /**
   * Passes no container and does no attaching; the caller places the returned root.
   */
  @NonNull
  public static PfAct005Binding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PfAct005Binding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // parent here is the ViewGroup argument, used for layout params; attaching happens below only
    // on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.pf_act005, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PfAct005Binding bind(@NonNull final View rootView_) {
    int id;
    // Lookups run top to bottom, each storing its id before the search, so the labeled break
    // leaves id on the first view missing and later ids are never checked.
    missingId: {
      id = R.id.constraint_layout1;
      ConstraintLayout constraintLayout1 = (ConstraintLayout) rootView_.findViewById(id);
      if (constraintLayout1 == null) {
        break missingId;
      }

      id = R.id.constraint_layout2;
      ConstraintLayout constraintLayout2 = (ConstraintLayout) rootView_.findViewById(id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.parent;
      LinearLayoutCompat parent = (LinearLayoutCompat) rootView_.findViewById(id);
      if (parent == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) rootView_.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_content1;
      AppCompatTextView tvContent1 = (AppCompatTextView) rootView_.findViewById(id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tv_content2;
      AppCompatTextView tvContent2 = (AppCompatTextView) rootView_.findViewById(id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tv_content3;
      AppCompatTextView tvContent3 = (AppCompatTextView) rootView_.findViewById(id);
      if (tvContent3 == null) {
        break missingId;
      }

      id = R.id.tv_sub_title1;
      AppCompatTextView tvSubTitle1 = (AppCompatTextView) rootView_.findViewById(id);
      if (tvSubTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_sub_title2;
      AppCompatTextView tvSubTitle2 = (AppCompatTextView) rootView_.findViewById(id);
      if (tvSubTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_sub_title3;
      AppCompatTextView tvSubTitle3 = (AppCompatTextView) rootView_.findViewById(id);
      if (tvSubTitle3 == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      // The TitleView1 casts throw ClassCastException if the views under tv_title1 or tv_title2
      // are of another class.
      TitleView1 tvTitle1 = (TitleView1) rootView_.findViewById(id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TitleView1 tvTitle2 = (TitleView1) rootView_.findViewById(id);
      if (tvTitle2 == null) {
        break missingId;
      }

      // Reached only after all twelve views resolve; the root cast throws ClassCastException
      // unless bind received a NestedScrollView.
      return new PfAct005Binding((NestedScrollView) rootView_, constraintLayout1, constraintLayout2,
          parent, recyclerView, tvContent1, tvContent2, tvContent3, tvSubTitle1, tvSubTitle2,
          tvSubTitle3, tvTitle1, tvTitle2);
    }
    // If only tv_sub_title2 is absent, the first eight lookups pass, id is R.id.tv_sub_title2, and
    // the exception names that id's package-qualified resource name.
    String missingId = rootView_.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
