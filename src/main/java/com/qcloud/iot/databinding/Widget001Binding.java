/*
 * Holds direct references to the views of the widget_001 layout, so callers can reach them without
 * repeated lookups. inflate puts the layout's views straight into the given parent and then binds
 * that parent, so the parent itself becomes root. bind can also be called alone on any view that
 * already contains the children. It looks up eight child ids in a fixed order and either builds
 * the binding or throws a NullPointerException naming the first id not found, so every field is
 * set on a returned instance.
 */
package com.qcloud.iot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.qc.iot.basic.widget.HorizontalDashedLine;
import com.qcloud.iot.R;

import java.util.Objects;

public final class Widget001Binding implements ViewBinding {
  @NonNull
  public final View root;

  @NonNull
  public final HorizontalDashedLine bottomLines;

  @NonNull
  public final HorizontalDashedLine centerLines;

  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final AppCompatImageView ivTitleAdd;

  @NonNull
  public final AppCompatImageView ivTitlePlay;

  @NonNull
  public final AppCompatTextView tvMore;

  @NonNull
  public final AppCompatTextView tvTitleName;

  @NonNull
  public final AppCompatTextView tvTitleSubname;

  public Widget001Binding(@NonNull View root, @NonNull HorizontalDashedLine bottomLines,
      @NonNull HorizontalDashedLine centerLines, @NonNull AppCompatImageView ivMore,
      @NonNull AppCompatImageView ivTitleAdd, @NonNull AppCompatImageView ivTitlePlay,
      @NonNull AppCompatTextView tvMore, @NonNull AppCompatTextView tvTitleName,
      @NonNull AppCompatTextView tvTitleSubname) {
    this.root = root;
    this.bottomLines = bottomLines;
    this.centerLines = centerLines;
    this.ivMore = ivMore;
    this.ivTitleAdd = ivTitleAdd;
    this.ivTitlePlay = ivTitlePlay;
    this.tvMore = tvMore;
    this.tvTitleName = tvTitleName;
    this.tvTitleSubname = tvTitleSubname;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static Widget001Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent with a NullPointerException whose message is "parent". The layout is
    // attached into parent and parent is then bound, so there is no result without one.
    Objects.requireNonNull(parent, "parent");
    // With a non-null root, the two-argument inflate attaches the inflated views to parent. Its
    // return value is ignored because parent serves as root.
    inflater.inflate(R.layout.widget_001, parent);
    return bind(parent);
  }

  @NonNull
  public static Widget001Binding bind(@NonNull View rootView) {
    int id;
    // Leaves the block with the id of the first required view that is missing.
    missingId: {
      // The order of these lookups decides which id is reported: if both line_right and tv_step3
      // are absent, the message names line_right.
      id = R.id.line_left;
      // findViewById searches rootView and its descendants. A view found under the id but of
      // another class fails this assignment with a ClassCastException instead of taking the null
      // path.
      HorizontalDashedLine bottomLines = rootView.findViewById(id);
      if (bottomLines == null) {
        break missingId;
      }

      id = R.id.line_right;
      HorizontalDashedLine centerLines = rootView.findViewById(id);
      if (centerLines == null) {
        break missingId;
      }

      id = R.id.step_view1;
      AppCompatImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.step_view2;
      AppCompatImageView ivTitleAdd = rootView.findViewById(id);
      if (ivTitleAdd == null) {
        break missingId;
      }

      id = R.id.step_view3;
      AppCompatImageView ivTitlePlay = rootView.findViewById(id);
      if (ivTitlePlay == null) {
        break missingId;
      }

      id = R.id.tv_step1;
      AppCompatTextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_step2;
      AppCompatTextView tvTitleName = rootView.findViewById(id);
      if (tvTitleName == null) {
        break missingId;
      }

      id = R.id.tv_step3;
      AppCompatTextView tvTitleSubname = rootView.findViewById(id);
      if (tvTitleSubname == null) {
        break missingId;
      }

      return new Widget001Binding(rootView, bottomLines, centerLines, ivMore, ivTitleAdd,
          ivTitlePlay, tvMore, tvTitleName, tvTitleSubname);
    }
    // getResourceName gives the full package:type/entry name, so a missing tv_step1 yields a
    // message ending in id/tv_step1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
