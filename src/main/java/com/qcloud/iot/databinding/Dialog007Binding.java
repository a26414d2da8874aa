/*
 * Declares the data-binding base for a dialog layout and exposes seven child views as final
 * fields. The static inflate and bind overloads go through the library's ViewDataBinding entry
 * points with one fixed layout id. Overloads without a component argument fill in the default
 * component. The class is abstract: binding execution and change tracking are left to a subclass.
 */
package com.qcloud.iot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;

import com.qc.iot.basic.widget.ThmButton1;
import com.qc.iot.basic.widget.TitleView1;
import com.qc.support.widget.EmptyLayout;

public abstract class Dialog007Binding extends ViewDataBinding {
  public final ThmButton1 actionButton;

  public final FrameLayout contentFrame;

  public final EmptyLayout emptyLayout;

  public final AppCompatImageView iconImage;

  public final RecyclerView recyclerView;

  public final Space spacer;

  public final TitleView1 titleView;

  /**
   * _bindingComponent, _root and _localFieldCount go straight to ViewDataBinding. The seven child
   * references are stored only after super returns.
   */
  public Dialog007Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleView1 titleView, EmptyLayout emptyLayout, RecyclerView recyclerView, FrameLayout contentFrame,
      AppCompatImageView iconImage, ThmButton1 actionButton, Space spacer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.emptyLayout = emptyLayout;
    this.recyclerView = recyclerView;
    this.contentFrame = contentFrame;
    this.iconImage = iconImage;
    this.actionButton = actionButton;
    this.spacer = spacer;
  }

  /**
   * Overloads without a component pass DataBindingUtil.getDefaultComponent() in its place.
   */
  public static Dialog007Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Dialog007Binding inflate(LayoutInflater inflater,
      Object component) {
    // Uses no parent and no attach, so the returned binding's root is not in any view hierarchy
    // yet.
    return (Dialog007Binding) ViewDataBinding.inflateInternal(inflater, 2131558571, null, false, component);
  }

  public static Dialog007Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Dialog007Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // The same layout id is used as in every other overload. The cast assumes the library returns
    // a Dialog007Binding for that id.
    return (Dialog007Binding) ViewDataBinding.inflateInternal(inflater, 2131558571, parent, attachToParent, component);
  }

  public static Dialog007Binding bind(View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Dialog007Binding bind(View view, Object component) {
    // Passes the same layout id as the inflate overloads so the library can match the view to this
    // binding type before the cast.
    return (Dialog007Binding)ViewDataBinding.bind(component, view, 2131558571);
  }
}
