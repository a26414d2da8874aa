/*
 * Gives typed access to the views of the pf_dialog013 layout: a title, three form rows, a scroll
 * view and a save button under a LinearLayoutCompat root. Both inflate overloads build the layout
 * and pass its root to bind. bind searches for each required ID in turn and throws on the first
 * one that is absent. Form rows are looked up only under item1 (a FormView1) and under item3 and
 * item4 (both FormView2).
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

public final class PfDialog013Binding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final FormView1 item1View;

  @NonNull
  public final FormView2 item3View;

  @NonNull
  public final FormView2 item4View;

  /**
   * This is rootView again, because bind casts the root to get it.
   */
  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final SaveButton saveButton;

  @NonNull
  public final CorrectionScrollNestedScrollView scrollView;

  @NonNull
  public final TitleView1 titleView;

  public PfDialog013Binding(@NonNull LinearLayoutCompat rootView, @NonNull FormView1 item1View,
      @NonNull FormView2 item3View, @NonNull FormView2 item4View,
      @NonNull LinearLayoutCompat container, @NonNull SaveButton saveButton,
      @NonNull CorrectionScrollNestedScrollView scrollView, @NonNull TitleView1 titleView) {
    this.rootView = rootView;
    this.item1View = item1View;
    this.item3View = item3View;
    this.item4View = item4View;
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
  public static PfDialog013Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PfDialog013Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach the root. If attachToParent is true, parent must be
    // non-null for addView to work.
    View root = inflater.inflate(R.layout.pf_dialog013, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PfDialog013Binding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the return and reaches the error path. id still
    // holds the last ID that was tried.
    missingId: {
      id = R.id.item1;
      FormView1 item1View = rootView.findViewById(id);
      if (item1View == null) {
        break missingId;
      }

      // No item2 lookup happens, so an item2 view in the layout is neither required nor bound.
      id = R.id.item3;
      // If a view under this ID is not a FormView2, the assignment throws a ClassCastException.
      FormView2 item3View = rootView.findViewById(id);
      if (item3View == null) {
        break missingId;
      }

      id = R.id.item4;
      FormView2 item4View = rootView.findViewById(id);
      if (item4View == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, otherwise this cast throws.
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

      return new PfDialog013Binding((LinearLayoutCompat) rootView, item1View, item3View, item4View,
          container, saveButton, scrollView, titleView);
    }
    // For example, if scroll_view is not found, id is R.id.scroll_view and the exception message
    // ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
