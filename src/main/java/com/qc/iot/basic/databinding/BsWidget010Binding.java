/*
 * Binds the bs_widget010 layout, a ConstraintLayout root with a loading_layout frame and a
 * tv_content text. inflate builds the layout as its own tree, attaches it to parent only when
 * asked, and passes the root to bind; the one-argument inflate uses no parent. bind requires both
 * IDs to be present, checks loading_layout before tv_content, and throws a NullPointerException
 * naming whichever one it finds missing first.
 */
package com.qc.iot.basic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.qc.iot.basic.R;

public final class BsWidget010Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * 指示器
   */
  @NonNull
  public final FrameLayout loadingLayout;

  /**
   * 描述
   */
  @NonNull
  public final AppCompatTextView tvContent;

  public BsWidget010Binding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout loadingLayout, @NonNull AppCompatTextView tvContent) {
    this.rootView = rootView;
    this.loadingLayout = loadingLayout;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BsWidget010Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; the false flag keeps the inflater from adding
    // the view, because the next step does that when attachToParent is true.
    View root = inflater.inflate(R.layout.bs_widget010, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BsWidget010Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BsWidget010Binding bind(@NonNull View rootView) {
    int id;
    missingId:
    {
      id = R.id.loading_layout;
      FrameLayout loadingLayout = rootView.findViewById(id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws a ClassCastException.
      return new BsWidget010Binding((ConstraintLayout) rootView, loadingLayout, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
