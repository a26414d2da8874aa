/*
 * Binds a TagsLayout and an AsteriskTextView title from the bs_widget017 layout. inflate merges
 * the layout's views into a required parent and binds that parent. bind finds tag_layout first and
 * tv_title second, and throws a NullPointerException naming the first one missing, so callers
 * never receive a binding with a null view.
 */
package com.qc.iot.basic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.qc.iot.basic.R;
import com.qc.support.widget.AsteriskTextView;
import com.qc.support.widget.TagsLayout;

import java.util.Objects;

public final class BsWidget017Binding implements ViewBinding {
  public final View rootView;

  public final TagsLayout tagLayout;

  public final AsteriskTextView tvTitle;

  public BsWidget017Binding(View rootView, TagsLayout tagLayout, AsteriskTextView tvTitle) {
    this.rootView = rootView;
    this.tagLayout = tagLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static BsWidget017Binding inflate(LayoutInflater inflater, ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.bs_widget017, parent);
    return bind(parent);
  }

  public static BsWidget017Binding bind(View rootView) {
    int id;
    missingId:
    {
      id = R.id.tag_layout;
      TagsLayout tagLayout = rootView.findViewById(id);
      if (tagLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AsteriskTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new BsWidget017Binding(rootView, tagLayout, tvTitle);
    }
    // Example: if the tree has tag_layout but no tv_title, id holds R.id.tv_title here and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
