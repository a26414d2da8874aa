/*
 * Binds the item_of_scene_rule_record layout, a LinearLayout root holding an image view, a
 * FullTextView and a text view, to typed fields. The inflate overloads produce the root and
 * delegate to bind, which looks up each child once by id.
 */
package com.qcloud.iot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.qcloud.iot.R;
import com.qcloud.qclib.widget.customview.fulltext.FullTextView;

public final class ItemOfSceneRuleRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivIndex;

  /**
   * Typed as FullTextView from the qclib widget package, so the view with id tv_content must be
   * that class or a subclass of it.
   */
  @NonNull
  public final FullTextView tvContent;

  @NonNull
  public final AppCompatTextView tvTime;

  private ItemOfSceneRuleRecordBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivIndex, @NonNull FullTextView tvContent,
      @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.ivIndex = ivIndex;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOfSceneRuleRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfSceneRuleRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false applies its layout params without attaching. addView below
    // attaches when asked, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_of_scene_rule_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOfSceneRuleRecordBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that failed to resolve.
    int id;
    missingId: {
      id = R.id.iv_index;
      AppCompatImageView ivIndex = rootView.findViewById(id);
      if (ivIndex == null) {
        break missingId;
      }

      id = R.id.tv_content;
      // The assignment casts to FullTextView, so a tv_content of another view class throws
      // ClassCastException here rather than reaching the break.
      FullTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // All three views were found. The root cast requires a LinearLayout.
      return new ItemOfSceneRuleRecordBinding((LinearLayout) rootView, ivIndex, tvContent, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
