/*
 * Gives typed access to the views of the pf_dialog018 layout: a title, two FormView2 rows, a date
 * range view, a scroll view and a save button under a LinearLayoutCompat root. Either inflate
 * overload builds the layout and passes the root to bind. bind resolves each child by ID in order
 * and throws on the first one that is absent.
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
import com.qc.iot.basic.widget.FormView2;
import com.qc.iot.basic.widget.SaveButton;
import com.qc.iot.basic.widget.TitleView1;
import com.qc.platform.R;
import com.qc.platform.widget.DateRangeView;

public final class PfDialog018Binding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final FormView2 item1View;

  @NonNull
  public final FormView2 item2View;

  /**
   * bind fills this field from the view with ID item3, not from an ID of its own.
   */
  @NonNull
  public final DateRangeView dateRangeView;

  /**
   * This is the same object as rootView.
   */
  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final SaveButton saveButton;

  @NonNull
  public final CorrectionScrollNestedScrollView scrollView;

  @NonNull
  public final TitleView1 titleView;

  public PfDialog018Binding(@NonNull LinearLayoutCompat rootView, @NonNull FormView2 item1View,
      @NonNull FormView2 item2View, @NonNull DateRangeView dateRangeView,
      @NonNull LinearLayoutCompat container, @NonNull SaveButton saveButton,
      @NonNull CorrectionScrollNestedScrollView scrollView, @NonNull TitleView1 titleView) {
    this.rootView = rootView;
    this.item1View = item1View;
    this.item2View = item2View;
    this.dateRangeView = dateRangeView;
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
  public static PfDialog018Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root's layout parameters are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PfDialog018Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always given to the inflater as false. The manual addView below needs a
    // non-null parent whenever the flag is true.
    View root = inflater.inflate(R.layout.pf_dialog018, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PfDialog018Binding bind(@NonNull View rootView) {
    int id;
    // A break from this block goes straight to the error path, with id holding the ID that could
    // not be found.
    missingId: {
      id = R.id.item1;
      FormView2 item1View = rootView.findViewById(id);
      if (item1View == null) {
        break missingId;
      }

      id = R.id.item2;
      FormView2 item2View = rootView.findViewById(id);
      if (item2View == null) {
        break missingId;
      }

      id = R.id.item3;
      // The view under the item3 ID must be a DateRangeView, otherwise this assignment throws a
      // ClassCastException.
      DateRangeView dateRangeView = rootView.findViewById(id);
      if (dateRangeView == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat for this cast to work.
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

      return new PfDialog018Binding((LinearLayoutCompat) rootView, item1View, item2View,
          dateRangeView, container, saveButton, scrollView, titleView);
    }
    // For example, if the item3 view is absent, the lookups stop there and the message names
    // R.id.item3 by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
