/*
 * Binds the pf_dialog009 layout to an object with typed fields for two FormView1 items, a save
 * button, a scroll view, a title view and the root, which doubles as container. inflate builds the
 * tree and passes the root to bind. bind looks up five children by id in order and throws naming
 * the first one missing; otherwise it casts the root to LinearLayoutCompat for the constructor.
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
import com.qc.iot.basic.widget.SaveButton;
import com.qc.iot.basic.widget.TitleView1;
import com.qc.platform.R;

public final class PfDialog009Binding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final FormView1 item1;

  @NonNull
  public final FormView1 item2;

  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final SaveButton saveButton;

  @NonNull
  public final CorrectionScrollNestedScrollView scrollView;

  @NonNull
  public final TitleView1 tvTitle;

  /**
   * item1 and item2 share the FormView1 type, so swapping them at a call site compiles but binds
   * each field to the other view.
   */
  public PfDialog009Binding(@NonNull LinearLayoutCompat rootView, @NonNull FormView1 item1,
      @NonNull FormView1 item2, @NonNull LinearLayoutCompat container,
      @NonNull SaveButton saveButton, @NonNull CorrectionScrollNestedScrollView scrollView,
      @NonNull TitleView1 tvTitle) {
    this.rootView = rootView;
    this.item1 = item1;
    this.item2 = item2;
    this.container = container;
    this.saveButton = saveButton;
    this.scrollView = scrollView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PfDialog009Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PfDialog009Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and attached on the next line when requested; with
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.pf_dialog009, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PfDialog009Binding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.item1;
      FormView1 item1 = rootView.findViewById(id);
      if (item1 == null) {
        break missingId;
      }

      id = R.id.item2;
      FormView1 item2 = rootView.findViewById(id);
      if (item2 == null) {
        break missingId;
      }

      // container is the root itself, so it is the same object as rootView; a root that is not a
      // LinearLayoutCompat throws ClassCastException here, after item1 and item2 have been found.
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
      TitleView1 tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PfDialog009Binding((LinearLayoutCompat) rootView, item1, item2, container,
          saveButton, scrollView, tvTitle);
    }
    // For example, if save_button and tv_title are both absent, save_button is checked first and
    // its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
