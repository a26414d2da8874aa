/*
 * Binds five child views of a layout that the caller has already inflated; the class has no
 * inflate, so the caller supplies the root. bind looks up each id beneath that view in a fixed
 * order and throws a NullPointerException naming the first one absent, so a returned binding has
 * every field set. root is the view passed to bind and is typed only as View.
 */
package com.qcloud.iot.databinding;

import com.qcloud.iot.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class Widget002Binding implements ViewBinding {
  @NonNull
  public final View root;

  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatTextView textView;

  @NonNull
  public final AppCompatImageView firstImageView;

  @NonNull
  public final AppCompatImageView secondImageView;

  public Widget002Binding(@NonNull View root, @NonNull View divider,
      @NonNull ConstraintLayout container, @NonNull AppCompatTextView textView,
      @NonNull AppCompatImageView firstImageView, @NonNull AppCompatImageView secondImageView) {
    this.root = root;
    this.divider = divider;
    this.container = container;
    this.textView = textView;
    this.firstImageView = firstImageView;
    this.secondImageView = secondImageView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static Widget002Binding bind(@NonNull View rootView) {
    int id;
    // Leaves the block with the id of the first required view that is missing.
    missingId: {
      // Lookups run in field order, so when several views are missing only the first is named:
      // status_bar_placeholder is reported before wgt8v1.
      id = R.id.status_bar_placeholder;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.wgt8v1;
      // If wgt8v1 names a view that is not a ConstraintLayout, this assignment throws
      // ClassCastException instead of reaching the missing-id path.
      ConstraintLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.wgt8v2;
      AppCompatTextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.wgt8v3;
      AppCompatImageView firstImageView = rootView.findViewById(id);
      if (firstImageView == null) {
        break missingId;
      }

      id = R.id.wgt8v4;
      AppCompatImageView secondImageView = rootView.findViewById(id);
      if (secondImageView == null) {
        break missingId;
      }

      return new Widget002Binding(rootView, divider, container, textView, firstImageView,
          secondImageView);
    }
    // Turns the failing int id back into its package:type/entry resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
