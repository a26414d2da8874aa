/*
 * Gives typed access to the views of one item layout: both inflate overloads build the tree and
 * hand its root to bind, which looks up each required child by id in a fixed order. bind either
 * returns a binding with every field filled or throws naming the first id it could not find. bind
 * passes the root ConstraintLayout for both rootView and rootLayout, so the two fields refer to
 * the same object.
 */
package com.qc.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.qc.iot.basic.widget.ThmThumbView;
import com.qc.platform.R;

public final class PfItem002Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ThmThumbView thumbView;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final AppCompatTextView subtitleView;

  @NonNull
  public final AppCompatTextView valueView;

  @NonNull
  public final AppCompatImageView iconView;

  public PfItem002Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull ThmThumbView thumbView,
      @NonNull AppCompatTextView titleView, @NonNull AppCompatTextView subtitleView,
      @NonNull AppCompatTextView valueView, @NonNull AppCompatImageView iconView) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.thumbView = thumbView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.valueView = valueView;
    this.iconView = iconView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PfItem002Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PfItem002Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here, and attaching is done by hand below; that
    // branch needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pf_item002, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PfItem002Binding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup so the code after the labelled block can name the view
    // that was missing.
    int id;
    missingId: {
      // Throws ClassCastException if the layout root is not a ConstraintLayout, before any child
      // is looked up.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.pf_itm2_v2;
      ThmThumbView thumbView = rootView.findViewById(id);
      if (thumbView == null) {
        break missingId;
      }

      id = R.id.pf_itm2_v3;
      AppCompatTextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.pf_itm2_v4;
      AppCompatTextView subtitleView = rootView.findViewById(id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.pf_itm2_v5;
      AppCompatTextView valueView = rootView.findViewById(id);
      if (valueView == null) {
        break missingId;
      }

      id = R.id.pf_itm2_v6;
      AppCompatImageView iconView = rootView.findViewById(id);
      if (iconView == null) {
        break missingId;
      }

      return new PfItem002Binding((ConstraintLayout) rootView, rootLayout, thumbView, titleView,
          subtitleView, valueView, iconView);
    }
    // Reached only through a break. For example, if the third lookup fails, id still holds
    // R.id.pf_itm2_v4, and getResourceName turns it into the readable name at the end of the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
