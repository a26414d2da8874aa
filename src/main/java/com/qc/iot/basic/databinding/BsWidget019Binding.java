/*
 * Binds the bs_widget019 layout's iv_right image, line view, ThmOptTextView content and
 * AsteriskTextView title. inflate adds the layout's views into a required parent and binds that
 * parent, and bind also works on any tree holding the four IDs. Lookups run iv_right, line,
 * tv_content, tv_title, and the first one that returns null ends bind with a NullPointerException
 * naming that ID.
 */
package com.qc.iot.basic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.qc.iot.basic.R;
import com.qc.iot.basic.widget.ThmOptTextView;
import com.qc.support.widget.AsteriskTextView;

import java.util.Objects;

public final class BsWidget019Binding implements ViewBinding {
  public final View rootView;

  public final AppCompatImageView ivRight;

  public final View line;

  public final ThmOptTextView tvContent;

  public final AsteriskTextView tvTitle;

  public BsWidget019Binding(View rootView, AppCompatImageView ivRight, View line,
      ThmOptTextView tvContent, AsteriskTextView tvTitle) {
    this.rootView = rootView;
    this.ivRight = ivRight;
    this.line = line;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static BsWidget019Binding inflate(LayoutInflater inflater, ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.bs_widget019, parent);
    // The views join parent directly, so the binding's root is parent and bind searches parent's
    // whole subtree.
    return bind(parent);
  }

  public static BsWidget019Binding bind(View rootView) {
    int id;
    missingId:
    {
      id = R.id.iv_right;
      AppCompatImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_content;
      ThmOptTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AsteriskTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new BsWidget019Binding(rootView, ivRight, line, tvContent, tvTitle);
    }
    // Example: a tree missing only tv_content passes the first two lookups and throws here naming
    // tv_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
