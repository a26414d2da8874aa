/*
 * Gives typed access to the views of the pf_dialog016 layout: a title, two form rows, a scroll
 * view and a save button inside a LinearLayoutCompat root. Either inflate overload builds the
 * layout and passes the root to bind. bind looks up each child by ID in order and throws on the
 * first one that is absent. item1 must be a FormView1 and item2 a FormView2.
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

public final class PfDialog016Binding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final FormView1 item1View;

  @NonNull
  public final FormView2 item2View;

  /**
   * This is the root view, reached through a cast in bind.
   */
  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final SaveButton saveButton;

  @NonNull
  public final CorrectionScrollNestedScrollView scrollView;

  @NonNull
  public final TitleView1 titleView;

  public PfDialog016Binding(@NonNull LinearLayoutCompat rootView, @NonNull FormView1 item1View,
      @NonNull FormView2 item2View, @NonNull LinearLayoutCompat container,
      @NonNull SaveButton saveButton, @NonNull CorrectionScrollNestedScrollView scrollView,
      @NonNull TitleView1 titleView) {
    this.rootView = rootView;
    this.item1View = item1View;
    this.item2View = item2View;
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
  public static PfDialog016Binding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates the layout with no parent and does not attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PfDialog016Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. It is added to the parent by hand only when
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.pf_dialog016, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PfDialog016Binding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return and goes to the error path. id holds the ID
    // whose lookup returned null.
    missingId: {
      id = R.id.item1;
      FormView1 item1View = rootView.findViewById(id);
      if (item1View == null) {
        break missingId;
      }

      id = R.id.item2;
      // A view of another class under item2 causes a ClassCastException here, not the missing-view
      // error.
      FormView2 item2View = rootView.findViewById(id);
      if (item2View == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat for this cast to succeed.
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

      return new PfDialog016Binding((LinearLayoutCompat) rootView, item1View, item2View, container,
          saveButton, scrollView, titleView);
    }
    // If scroll_view is absent, for example, id is R.id.scroll_view and its full resource name is
    // added to the end of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
