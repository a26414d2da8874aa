/*
 * Gives typed access to the views of the pf_dialog015 layout: a title, four form rows, a scroll
 * view and a save button under a LinearLayoutCompat root. Both inflate overloads build the layout
 * and pass its root to bind. bind checks each required ID in a fixed order and throws on the first
 * one that is absent. Items 1 and 2 must be FormView1 and items 3 and 4 must be FormView2 in the
 * layout.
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

public final class PfDialog015Binding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final FormView1 item1View;

  @NonNull
  public final FormView1 item2View;

  @NonNull
  public final FormView2 item3View;

  @NonNull
  public final FormView2 item4View;

  /**
   * This is the same object as rootView and is not found by ID.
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
   * The constructor only stores the views it is given. bind is the one that guarantees they are
   * all present.
   */
  public PfDialog015Binding(@NonNull LinearLayoutCompat rootView, @NonNull FormView1 item1View,
      @NonNull FormView1 item2View, @NonNull FormView2 item3View, @NonNull FormView2 item4View,
      @NonNull LinearLayoutCompat container, @NonNull SaveButton saveButton,
      @NonNull CorrectionScrollNestedScrollView scrollView, @NonNull TitleView1 titleView) {
    this.rootView = rootView;
    this.item1View = item1View;
    this.item2View = item2View;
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
  public static PfDialog015Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the caller decides later where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PfDialog015Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always given to the inflater as false. When the flag is true, the manual
    // addView needs a non-null parent.
    View root = inflater.inflate(R.layout.pf_dialog015, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PfDialog015Binding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block. id keeps the ID that could not be found, and that
    // ID is reported below.
    missingId: {
      id = R.id.item1;
      FormView1 item1View = rootView.findViewById(id);
      if (item1View == null) {
        break missingId;
      }

      id = R.id.item2;
      FormView1 item2View = rootView.findViewById(id);
      if (item2View == null) {
        break missingId;
      }

      id = R.id.item3;
      // findViewById searches the whole tree under rootView. A view with this ID but a different
      // class throws a ClassCastException here.
      FormView2 item3View = rootView.findViewById(id);
      if (item3View == null) {
        break missingId;
      }

      id = R.id.item4;
      FormView2 item4View = rootView.findViewById(id);
      if (item4View == null) {
        break missingId;
      }

      // The root has to be a LinearLayoutCompat, or this cast throws.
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

      return new PfDialog015Binding((LinearLayoutCompat) rootView, item1View, item2View, item3View,
          item4View, container, saveButton, scrollView, titleView);
    }
    // For example, if item3 is absent, item4 and the later IDs are never searched for, and the
    // message names the resource R.id.item3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
