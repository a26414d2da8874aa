/*
 * Gives typed access to the root, the RegionView and the FormView2A of layout
 * scene_config_activity_n035. All inflate overloads reach ViewDataBinding.inflateInternal with
 * that layout id, and all bind overloads reach ViewDataBinding.bind. The short forms supply
 * DataBindingUtil's default component before delegating to the deprecated forms that take one. The
 * concrete subclass the library returns fills the three final fields in its constructor, so
 * callers use them without further lookups.
 */
package com.qc.iot.scene.configuration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qc.iot.scene.configuration.R;
import com.qc.iot.scene.configuration.widget.FormView2A;
import com.qc.iot.scene.configuration.widget.RegionView;

public abstract class SceneConfigActivityN035Binding extends ViewDataBinding {
  public final LinearLayoutCompat rootLayout;

  public final RegionView regionView;

  public final FormView2A formView;

  /**
   * The three views are fixed here for the binding's lifetime; _localFieldCount is passed on as
   * the number of observed fields.
   */
  public SceneConfigActivityN035Binding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat rootLayout, RegionView regionView,
      FormView2A formView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.regionView = regionView;
    this.formView = formView;
  }

  public static SceneConfigActivityN035Binding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root or root only lends layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static SceneConfigActivityN035Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SceneConfigActivityN035Binding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<SceneConfigActivityN035Binding>inflateInternal(inflater, R.layout.scene_config_activity_n035, root, attachToRoot, component);
  }

  @Deprecated
  public static SceneConfigActivityN035Binding inflate(LayoutInflater inflater,
      Object component) {
    // The null parent means the result is not attached anywhere and carries no parent layout
    // parameters.
    return ViewDataBinding.<SceneConfigActivityN035Binding>inflateInternal(inflater, R.layout.scene_config_activity_n035, null, false, component);
  }

  public static SceneConfigActivityN035Binding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SceneConfigActivityN035Binding bind(View view,
      Object component) {
    // Only a view that is the root of this layout yields an object of this type for the cast.
    return (SceneConfigActivityN035Binding)bind(component, view, R.layout.scene_config_activity_n035);
  }
}
