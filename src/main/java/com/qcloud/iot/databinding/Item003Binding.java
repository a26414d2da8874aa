/*
 * Binds a list-item layout to typed fields: a thumbnail, a line view and seven text views. bind
 * takes the root itself as contentLayout, then finds the other children by id in a fixed order. A
 * missing id throws an exception naming it. inflate uses the literal integer layout id and passes
 * the root on to bind.
 */
package com.qcloud.iot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.hms.scankit.R;
import com.qc.iot.basic.widget.ThmThumbView;

public final class Item003Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This is the root view itself, not a child, so it and rootView always refer to the same object.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ThmThumbView thumbView;

  /**
   * Found with R.id.line as a plain View, so any view type with that id is accepted.
   */
  @NonNull
  public final View line;

  /**
   * textView1 to textView5 come from R.id.tv_content1 to R.id.tv_content5, textView6 from
   * R.id.tv_date and textView7 from R.id.tv_title.
   */
  @NonNull
  public final AppCompatTextView textView1;

  @NonNull
  public final AppCompatTextView textView2;

  @NonNull
  public final AppCompatTextView textView3;

  @NonNull
  public final AppCompatTextView textView4;

  @NonNull
  public final AppCompatTextView textView5;

  @NonNull
  public final AppCompatTextView textView6;

  @NonNull
  public final AppCompatTextView textView7;

  /**
   * Only bind guarantees that contentLayout is the root and that every view is non-null. A direct
   * call checks nothing.
   */
  public Item003Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ThmThumbView thumbView, @NonNull View line,
      @NonNull AppCompatTextView textView1, @NonNull AppCompatTextView textView2,
      @NonNull AppCompatTextView textView3, @NonNull AppCompatTextView textView4,
      @NonNull AppCompatTextView textView5, @NonNull AppCompatTextView textView6,
      @NonNull AppCompatTextView textView7) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.thumbView = thumbView;
    this.line = line;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Item003Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is left detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Item003Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is given as an integer literal rather than an R field, so it must equal the id of
    // the layout whose children bind expects.
    View root = inflater.inflate(2131558599, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Item003Binding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be named in the exception.
    int id;
    missingId: {
      // Taking the root needs no lookup and cannot break out of the block, so id is always
      // assigned before the first possible break.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.iv_thumbnail;
      ThmThumbView thumbView = (ThmThumbView) rootView.findViewById(id);
      if (thumbView == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_content1;
      AppCompatTextView textView1 = (AppCompatTextView) rootView.findViewById(id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.tv_content2;
      AppCompatTextView textView2 = (AppCompatTextView) rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tv_content3;
      AppCompatTextView textView3 = (AppCompatTextView) rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.tv_content4;
      AppCompatTextView textView4 = (AppCompatTextView) rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.tv_content5;
      AppCompatTextView textView5 = (AppCompatTextView) rootView.findViewById(id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView textView6 = (AppCompatTextView) rootView.findViewById(id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView textView7 = (AppCompatTextView) rootView.findViewById(id);
      if (textView7 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout again for rootView. That cast throws
      // ClassCastException if the root has another type.
      return new Item003Binding((ConstraintLayout) rootView, contentLayout, thumbView, line,
          textView1, textView2, textView3, textView4, textView5, textView6, textView7);
    }
    // Resolves the first missing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
