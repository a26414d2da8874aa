/*
 * Exposes the RegionView from the widget package in the scene_config_activity_n006 layout,
 * together with static inflate and bind entry points. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated variants. Those variants give the n006
 * layout id to the base class, which inflates or binds the tree and builds the concrete binding.
 */
package com.qc.iot.scene.configuration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qc.iot.scene.configuration.R;
import com.qc.iot.scene.configuration.widget.RegionView;

public abstract class SceneConfigActivityN006Binding extends ViewDataBinding {
  /**
   * Filled from the view with id v1. The layout's root LinearLayoutCompat stays private to the
   * implementation.
   */
  public final RegionView regionView;

  public SceneConfigActivityN006Binding(Object _bindingComponent, View _root,
      int _localFieldCount, RegionView regionView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.regionView = regionView;
  }

  public static SceneConfigActivityN006Binding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static SceneConfigActivityN006Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SceneConfigActivityN006Binding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.scene_config_activity_n006, root, attachToRoot, component);
  }

  @Deprecated
  public static SceneConfigActivityN006Binding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent and false leave the inflated view detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.scene_config_activity_n006, null, false, component);
  }

  public static SceneConfigActivityN006Binding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SceneConfigActivityN006Binding bind(View view, Object component) {
    return (SceneConfigActivityN006Binding)bind(component, view, R.layout.scene_config_activity_n006);
  }
}
