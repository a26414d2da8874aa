/*
 * Gives typed access to the views of the pf_dialog012 layout: a title, six form rows, a scroll
 * view and a save button inside a LinearLayoutCompat root. Either inflate overload builds that
 * layout and passes the root to bind. bind looks up each child in a fixed order and throws on the
 * first absent ID. Items 1, 4, 5 and 6 must be FormView2 and items 2 and 3 must be FormView1, so
 * the layout has to use matching classes under those IDs.
 */
package com.qc.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;

import com.qc.iot.basic.widget.CorrectionScrollNestedScrollView;
import com.qc.iot.basic.widget.FormView1;
import com.qc.iot.basic.widget.FormView2;
import com.qc.iot.basic.widget.SaveButton;
import com.qc.iot.basic.widget.TitleView1;
import com.qc.platform.R;

public final class PfDialog012Binding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final FormView2 item1View;

  @NonNull
  public final FormView1 item2View;

  @NonNull
  public final FormView1 item3View;

  @NonNull
  public final FormView2 item4View;

  @NonNull
  public final FormView2 item5View;

  @NonNull
  public final FormView2 item6View;

  /**
   * This refers to the root view itself and is not a separate child.
   */
  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final SaveButton saveButton;

  @NonNull
  public final CorrectionScrollNestedScrollView scrollView;

  @NonNull
  public final TitleView1 titleView;

  /**
   * The constructor only stores the views; bind is the step that makes sure none of them is null.
   */
  public PfDialog012Binding(@NonNull LinearLayoutCompat rootView, @NonNull FormView2 item1View,
      @NonNull FormView1 item2View, @NonNull FormView1 item3View, @NonNull FormView2 item4View,
      @NonNull FormView2 item5View, @NonNull FormView2 item6View,
      @NonNull LinearLayoutCompat container, @NonNull SaveButton saveButton,
      @NonNull CorrectionScrollNestedScrollView scrollView, @NonNull TitleView1 titleView) {
    this.rootView = rootView;
    this.item1View = item1View;
    this.item2View = item2View;
    this.item3View = item3View;
    this.item4View = item4View;
    this.item5View = item5View;
    this.item6View = item6View;
    this.container = container;
    this.saveButton = saveButton;
    this.scrollView = scrollView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PfDialog012Binding inflate(@NonNull LayoutInflater inflater) {
    // This overload uses no parent and no attach. The caller adds the returned root to a container
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PfDialog012Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false to the inflater. A true flag is handled by hand on
    // the next line, which needs a non-null parent.
    View root = inflater.inflate(R.layout.pf_dialog012, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PfDialog012Binding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so when the code breaks out of this block id names the
    // lookup that failed.
    missingId: {
      id = R.id.item1;
      // findViewById checks rootView and its descendants. A view of another class under this ID
      // throws a ClassCastException at this assignment.
      FormView2 item1View = rootView.findViewById(id);
      if (item1View == null) {
        break missingId;
      }

      id = R.id.item2;
      FormView1 item2View = rootView.findViewById(id);
      if (item2View == null) {
        break missingId;
      }

      id = R.id.item3;
      FormView1 item3View = rootView.findViewById(id);
      if (item3View == null) {
        break missingId;
      }

      id = R.id.item4;
      FormView2 item4View = rootView.findViewById(id);
      if (item4View == null) {
        break missingId;
      }

      id = R.id.item5;
      FormView2 item5View = rootView.findViewById(id);
      // Lookups stop at the first failure. If item5 is absent, item6 and the later views are never
      // searched for.
      if (item5View == null) {
        break missingId;
      }

      id = R.id.item6;
      FormView2 item6View = rootView.findViewById(id);
      if (item6View == null) {
        break missingId;
      }

      // This cast only succeeds when the root is a LinearLayoutCompat.
      LinearLayoutCompat container = (LinearLayoutCompat) rootView;

      id = R.id.save_button;
      SaveButton saveButton = rootView.findViewById(id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      CorrectionScrollNestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TitleView1 titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      return new PfDialog012Binding((LinearLayoutCompat) rootView, item1View, item2View, item3View,
          item4View, item5View, item6View, container, saveButton, scrollView, titleView);
    }
    // getResourceName turns the integer ID into its full name, such as <package>:id/item5, so the
    // message names the exact view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
