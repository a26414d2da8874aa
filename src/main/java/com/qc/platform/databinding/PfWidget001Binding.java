/*
 * Binds the pf_widget001 layout into an existing parent rather than owning a root of its own.
 * inflate adds the layout's views directly into the parent and then binds the parent, so rootView
 * and getRoot return that parent. bind requires four children and throws naming the first missing
 * one.
 */
package com.qc.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.viewbinding.ViewBinding;

import com.qc.iot.basic.widget.ThmHintView;
import com.qc.iot.basic.widget.ThmOptTextView;
import com.qc.platform.R;
import com.qc.support.widget.AsteriskTextView;

import java.util.Objects;

public final class PfWidget001Binding implements ViewBinding {
  public final View rootView;

  public final AppCompatImageView ivRight;

  public final ThmOptTextView tvContent;

  public final ThmHintView tvHint;

  public final AsteriskTextView tvTitle;

  public PfWidget001Binding(View rootView, AppCompatImageView ivRight, ThmOptTextView tvContent, ThmHintView tvHint, AsteriskTextView tvTitle) {
    this.rootView = rootView;
    this.ivRight = ivRight;
    this.tvContent = tvContent;
    this.tvHint = tvHint;
    this.tvTitle = tvTitle;
  }

  public static PfWidget001Binding inflate(LayoutInflater inflater, ViewGroup parent) {
    // Fails fast with a NullPointerException whose message is "parent", before inflating, because
    // the views can only be placed inside a parent.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate with a non-null root attaches the inflated views to parent, which
    // is why bind then searches parent rather than the returned view.
    inflater.inflate(R.layout.pf_widget001, parent);
    return bind(parent);
  }

  /**
   * Finds iv_right, tv_content, tv_hint and tv_title in that order; the root is kept as a plain
   * View with no cast, so any view type is accepted as long as the four children exist.
   */
  public static PfWidget001Binding bind(View view) {
    int id = R.id.iv_right;
    AppCompatImageView appCompatImageView = (AppCompatImageView)view.findViewById(id);
    if (appCompatImageView != null) {
      id = R.id.tv_content;
      ThmOptTextView thmOptTextView = (ThmOptTextView)view.findViewById(id);
      if (thmOptTextView != null) {
        id = R.id.tv_hint;
        ThmHintView thmHintView = (ThmHintView)view.findViewById(id);
        if (thmHintView != null) {
          id = R.id.tv_title;
          AsteriskTextView asteriskTextView = (AsteriskTextView)view.findViewById(id);
          if (asteriskTextView != null)
            return new PfWidget001Binding(view, appCompatImageView, thmOptTextView, thmHintView, asteriskTextView); 
        } 
      } 
    } 
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public View getRoot() {
    return this.rootView;
  }
}
