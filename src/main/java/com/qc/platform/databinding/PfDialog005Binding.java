/*
 * Binds the pf_dialog005 layout to an object holding sixteen typed view fields plus the root: a
 * constraint layout, two empty layouts, three linear layouts, a more button, a recycler view, a
 * scroll view and six text views, with the root reused as container. inflate builds the tree and
 * passes its root to bind. bind checks fifteen ids in a fixed order, breaks out at the first one
 * absent and throws with that id's resource name. When every lookup succeeds, the root is cast and
 * all views go to the constructor in the same order as the fields.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qc.iot.basic.widget.CorrectionScrollNestedScrollView;
import com.qc.iot.basic.widget.MoreButton;
import com.qc.iot.basic.widget.ThmEmptyLayout;
import com.qc.platform.R;

public final class PfDialog005Binding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ThmEmptyLayout emptyLayout1;

  @NonNull
  public final ThmEmptyLayout emptyLayout2;

  @NonNull
  public final LinearLayoutCompat linearLayout1;

  @NonNull
  public final LinearLayoutCompat linearLayout2;

  @NonNull
  public final LinearLayoutCompat linearLayout3;

  @NonNull
  public final MoreButton moreButton;

  /**
   * Not a separate child: bind sets this to the root itself, so it refers to the same object as
   * rootView.
   */
  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CorrectionScrollNestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView tvContent1;

  @NonNull
  public final AppCompatTextView tvContent2;

  @NonNull
  public final AppCompatTextView tvContent3;

  @NonNull
  public final AppCompatTextView tvContent4;

  @NonNull
  public final AppCompatTextView tvContent5;

  @NonNull
  public final AppCompatTextView tvContent7;

  /**
   * Parameters are positional and many share a type: six AppCompatTextView, five
   * LinearLayoutCompat counting rootView and container, and two ThmEmptyLayout. Swapping any two
   * of one type still compiles but binds the wrong views.
   */
  public PfDialog005Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ThmEmptyLayout emptyLayout1,
      @NonNull ThmEmptyLayout emptyLayout2, @NonNull LinearLayoutCompat linearLayout1,
      @NonNull LinearLayoutCompat linearLayout2, @NonNull LinearLayoutCompat linearLayout3,
      @NonNull MoreButton moreButton, @NonNull LinearLayoutCompat container,
      @NonNull RecyclerView recyclerView, @NonNull CorrectionScrollNestedScrollView scrollView,
      @NonNull AppCompatTextView tvContent1, @NonNull AppCompatTextView tvContent2,
      @NonNull AppCompatTextView tvContent3, @NonNull AppCompatTextView tvContent4,
      @NonNull AppCompatTextView tvContent5, @NonNull AppCompatTextView tvContent7) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.emptyLayout1 = emptyLayout1;
    this.emptyLayout2 = emptyLayout2;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.moreButton = moreButton;
    this.container = container;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvContent3 = tvContent3;
    this.tvContent4 = tvContent4;
    this.tvContent5 = tvContent5;
    this.tvContent7 = tvContent7;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PfDialog005Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PfDialog005Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root, so the root, not the parent, comes back;
    // when attachToParent is true the next line attaches it, and then parent must be non-null.
    View root = inflater.inflate(R.layout.pf_dialog005, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PfDialog005Binding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.constraint_layout;
      // Lookups search the whole tree under the root, so each id may sit at any depth; if an id
      // occurs twice, the first match findViewById returns is the one bound.
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.empty_layout1;
      ThmEmptyLayout emptyLayout1 = rootView.findViewById(id);
      if (emptyLayout1 == null) {
        break missingId;
      }

      id = R.id.empty_layout2;
      ThmEmptyLayout emptyLayout2 = rootView.findViewById(id);
      if (emptyLayout2 == null) {
        break missingId;
      }

      id = R.id.linear_layout1;
      LinearLayoutCompat linearLayout1 = rootView.findViewById(id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.linear_layout2;
      LinearLayoutCompat linearLayout2 = rootView.findViewById(id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.linear_layout3;
      LinearLayoutCompat linearLayout3 = rootView.findViewById(id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.more_button;
      MoreButton moreButton = rootView.findViewById(id);
      if (moreButton == null) {
        break missingId;
      }

      // Taking the root as container needs no lookup and cannot break out; a root that is not a
      // LinearLayoutCompat throws ClassCastException here, after seven lookups have already run.
      LinearLayoutCompat container = (LinearLayoutCompat) rootView;

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      CorrectionScrollNestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_content1;
      AppCompatTextView tvContent1 = rootView.findViewById(id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tv_content2;
      AppCompatTextView tvContent2 = rootView.findViewById(id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tv_content3;
      AppCompatTextView tvContent3 = rootView.findViewById(id);
      if (tvContent3 == null) {
        break missingId;
      }

      id = R.id.tv_content4;
      AppCompatTextView tvContent4 = rootView.findViewById(id);
      if (tvContent4 == null) {
        break missingId;
      }

      id = R.id.tv_content5;
      AppCompatTextView tvContent5 = rootView.findViewById(id);
      if (tvContent5 == null) {
        break missingId;
      }

      // Each tvContent field takes the id with the same number, so tvContent7 comes from
      // tv_content7, just as tvContent3 comes from tv_content3.
      id = R.id.tv_content7;
      AppCompatTextView tvContent7 = rootView.findViewById(id);
      if (tvContent7 == null) {
        break missingId;
      }

      // This cast repeats the one made for container, so the same object fills both rootView and
      // container.
      return new PfDialog005Binding((LinearLayoutCompat) rootView, constraintLayout, emptyLayout1,
          emptyLayout2, linearLayout1, linearLayout2, linearLayout3, moreButton, container,
          recyclerView, scrollView, tvContent1, tvContent2, tvContent3, tvContent4, tvContent5,
          tvContent7);
    }
    // For example, if linear_layout2 and tv_content4 are both missing, linear_layout2 is reached
    // first, so its resource name, not that of tv_content4, appears in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
