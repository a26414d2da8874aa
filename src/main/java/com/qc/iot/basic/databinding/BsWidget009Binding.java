/*
 * Binds the bs_widget009 layout, whose root is a ConstraintLayout holding a retry button, a
 * placeholder image and a description text. The three-argument inflate builds the layout as a
 * separate tree, optionally adds it to parent, and hands its root to bind; the one-argument form
 * does the same with no parent. bind finds bn_retry, iv_placeholder and tv_content in that order
 * under the root and throws a NullPointerException naming the first ID that is missing.
 */
package com.qc.iot.basic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.qc.iot.basic.R;
import com.qc.iot.basic.widget.ThmButton2;

public final class BsWidget009Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * 重试
   */
  @NonNull
  public final ThmButton2 bnRetry;

  /**
   * 占位
   */
  @NonNull
  public final AppCompatImageView ivPlaceholder;

  /**
   * 描述
   */
  @NonNull
  public final AppCompatTextView tvContent;

  public BsWidget009Binding(@NonNull ConstraintLayout rootView, @NonNull ThmButton2 bnRetry,
      @NonNull AppCompatImageView ivPlaceholder, @NonNull AppCompatTextView tvContent) {
    this.rootView = rootView;
    this.bnRetry = bnRetry;
    this.ivPlaceholder = ivPlaceholder;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BsWidget009Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater take layout parameters from parent
    // without adding the view, so attaching is left to the next step.
    View root = inflater.inflate(R.layout.bs_widget009, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BsWidget009Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BsWidget009Binding bind(@NonNull View rootView) {
    int id;
    missingId:
    {
      id = R.id.bn_retry;
      ThmButton2 bnRetry = rootView.findViewById(id);
      if (bnRetry == null) {
        break missingId;
      }

      id = R.id.iv_placeholder;
      AppCompatImageView ivPlaceholder = rootView.findViewById(id);
      if (ivPlaceholder == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a ConstraintLayout; any other view type
      // fails here with a ClassCastException, after all lookups have succeeded.
      return new BsWidget009Binding((ConstraintLayout) rootView, bnRetry, ivPlaceholder, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
