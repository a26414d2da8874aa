/*
 * Binds act_dev_add under a LinearLayoutCompat root. Three child IDs are included sub-layouts,
 * each wrapped in its own binding class; the rest are plain views. bind finds each included root
 * by ID, passes it to that binding's bind, and stores the returned binding. Plain views are stored
 * directly. The first ID not found ends bind with a NullPointerException naming it.
 */
package com.qcloud.iot.databinding;

import com.qcloud.iot.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.qc.iot.basic.widget.SaveButton;
import com.qc.iot.basic.widget.ThmToolbar;

public final class ActDevAddBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * Binding for the sub-layout found at layout1; layout003 comes from layout2 and layout from
   * layout3.
   */
  @NonNull
  public final Layout002Binding layout002;

  @NonNull
  public final Layout003Binding layout003;

  @NonNull
  public final Layout001Binding layout;

  @NonNull
  public final SaveButton saveButton;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ThmToolbar toolbar;

  public ActDevAddBinding(@NonNull LinearLayoutCompat rootView, @NonNull Layout002Binding layout002,
      @NonNull Layout003Binding layout003, @NonNull Layout001Binding layout,
      @NonNull SaveButton saveButton, @NonNull NestedScrollView scrollView,
      @NonNull ThmToolbar toolbar) {
    this.rootView = rootView;
    this.layout002 = layout002;
    this.layout003 = layout003;
    this.layout = layout;
    this.saveButton = saveButton;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActDevAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActDevAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the check below adds it to parent only on request, and parent must then
    // be non-null.
    View root = inflater.inflate(R.layout.act_dev_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActDevAddBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout1;
      // Looked up as a plain View with no cast, because only its binding is kept. The nested bind
      // runs right after the null check, so anything it throws propagates before layout2 is
      // searched.
      View layout002 = rootView.findViewById(id);
      if (layout002 == null) {
        break missingId;
      }
      Layout002Binding binding_layout002 = Layout002Binding.bind(layout002);

      id = R.id.layout2;
      View layout003 = rootView.findViewById(id);
      if (layout003 == null) {
        break missingId;
      }
      Layout003Binding binding_layout003 = Layout003Binding.bind(layout003);

      id = R.id.layout3;
      View layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }
      Layout001Binding binding_layout = Layout001Binding.bind(layout);

      id = R.id.save_button;
      SaveButton saveButton = (SaveButton) rootView.findViewById(id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = (NestedScrollView) rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ThmToolbar toolbar = (ThmToolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The nested bindings are passed, not their root views. getRoot on this class returns only
      // the outer LinearLayoutCompat.
      return new ActDevAddBinding((LinearLayoutCompat) rootView, binding_layout002, binding_layout003,
          binding_layout, saveButton, scrollView, toolbar);
    }
    // id holds the first ID not found, whether a plain view or an included layout's root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
