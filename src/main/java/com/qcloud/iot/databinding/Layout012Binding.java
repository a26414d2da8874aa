/*
 * Gives typed access to the twelve views of the layout012 layout: a remark editor, a text label, a
 * save button, an editable thumbnail view, a title view and six ContentView1 rows. inflate builds
 * the tree, and bind fetches eleven children by ID in alphabetical ID order, throwing with the
 * name of the first one missing; the root itself is cast, not looked up. Fields are final and set
 * once, so re-inflating the layout requires a new binding.
 */
package com.qcloud.iot.databinding;

import com.qcloud.iot.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.qc.iot.basic.widget.ContentView1;
import com.qc.iot.basic.widget.SaveButton;
import com.qc.iot.basic.widget.ThmThumbEditableView;
import com.qc.iot.basic.widget.TitleView1;

public final class Layout012Binding implements ViewBinding {
  public final ConstraintLayout rootLayout;

  public final AppCompatEditText inputEditText;

  public final ContentView1 contentView1;

  public final ContentView1 contentView2;

  public final ContentView1 contentView3;

  public final ContentView1 contentView4;

  public final ContentView1 contentView5;

  public final ContentView1 contentView6;

  public final TitleView1 titleView;

  public final SaveButton saveButton;

  public final ThmThumbEditableView thumbEditableView;

  public final AppCompatTextView labelText;

  /**
   * Constructor order differs from field order: saveButton and thumbEditableView come before the
   * six ContentView1 rows. Those six share a type, so swapping two of them compiles but misroutes
   * views.
   */
  public Layout012Binding(ConstraintLayout rootLayout, AppCompatEditText inputEditText,
      SaveButton saveButton, ThmThumbEditableView thumbEditableView, ContentView1 contentView1,
      ContentView1 contentView2, ContentView1 contentView3, ContentView1 contentView4,
      ContentView1 contentView5, ContentView1 contentView6, AppCompatTextView labelText,
      TitleView1 titleView) {
    this.rootLayout = rootLayout;
    this.inputEditText = inputEditText;
    this.saveButton = saveButton;
    this.thumbEditableView = thumbEditableView;
    this.contentView1 = contentView1;
    this.contentView2 = contentView2;
    this.contentView3 = contentView3;
    this.contentView4 = contentView4;
    this.contentView5 = contentView5;
    this.contentView6 = contentView6;
    this.labelText = labelText;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static Layout012Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Layout012Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent is used only for layout params; attaching is done next,
    // on request.
    View root = inflater.inflate(R.layout.layout012, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Layout012Binding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so on a break it still holds the failing ID. For example, a
    // missing tv_device_model exits after five successful lookups, and tv_device_type through
    // tv_title are never checked.
    missingId: {
      id = R.id.et_remark;
      AppCompatEditText inputEditText = rootView.findViewById(id);
      if (inputEditText == null) {
        break missingId;
      }

      id = R.id.save_button;
      SaveButton saveButton = rootView.findViewById(id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.thumb_view;
      ThmThumbEditableView thumbEditableView = rootView.findViewById(id);
      if (thumbEditableView == null) {
        break missingId;
      }

      // tv_address, tv_area, tv_device_code, tv_device_model, tv_device_type and tv_name fill
      // contentView1 to contentView6, in that order.
      id = R.id.tv_address;
      ContentView1 contentView1 = rootView.findViewById(id);
      if (contentView1 == null) {
        break missingId;
      }

      id = R.id.tv_area;
      ContentView1 contentView2 = rootView.findViewById(id);
      if (contentView2 == null) {
        break missingId;
      }

      id = R.id.tv_device_code;
      ContentView1 contentView3 = rootView.findViewById(id);
      if (contentView3 == null) {
        break missingId;
      }

      id = R.id.tv_device_model;
      ContentView1 contentView4 = rootView.findViewById(id);
      if (contentView4 == null) {
        break missingId;
      }

      id = R.id.tv_device_type;
      ContentView1 contentView5 = rootView.findViewById(id);
      if (contentView5 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      ContentView1 contentView6 = rootView.findViewById(id);
      if (contentView6 == null) {
        break missingId;
      }

      id = R.id.tv_remark_num;
      AppCompatTextView labelText = rootView.findViewById(id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TitleView1 titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      return new Layout012Binding((ConstraintLayout) rootView, inputEditText, saveButton,
          thumbEditableView, contentView1, contentView2, contentView3, contentView4, contentView5,
          contentView6, labelText, titleView);
    }
    // getResourceName yields the full package:type/name form for the message, and throws
    // Resources.NotFoundException for an unknown ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
