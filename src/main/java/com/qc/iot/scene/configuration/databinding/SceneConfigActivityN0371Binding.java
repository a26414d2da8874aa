/*
 * Provides typed access to the root, a RegionView and one ConfigRecyclerView of layout
 * scene_config_activity_n037_1, plus static inflate and bind entry points. The inflate overloads
 * go through ViewDataBinding.inflateInternal with that layout id, and the bind overloads go
 * through ViewDataBinding.bind. DataBindingUtil's default component is used where none is given.
 * The concrete subclass returned fills the three final fields in its constructor, so the views are
 * ready as soon as the call returns.
 */
package com.qc.iot.scene.configuration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qc.iot.basic.widget.ConfigRecyclerView;
import com.qc.iot.scene.configuration.R;
import com.qc.iot.scene.configuration.widget.RegionView;

public abstract class SceneConfigActivityN0371Binding extends ViewDataBinding {
  public final LinearLayoutCompat rootLayout;

  public final RegionView regionView;

  public final ConfigRecyclerView configList;

  /**
   * The three views are assigned once; _localFieldCount tells the base class how many observed
   * fields exist.
   */
  public SceneConfigActivityN0371Binding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat rootLayout, RegionView regionView,
      ConfigRecyclerView configList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.regionView = regionView;
    this.configList = configList;
  }

  public static SceneConfigActivityN0371Binding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the view is built against root's layout parameters but not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static SceneConfigActivityN0371Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SceneConfigActivityN0371Binding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<SceneConfigActivityN0371Binding>inflateInternal(inflater, R.layout.scene_config_activity_n037_1, root, attachToRoot, component);
  }

  @Deprecated
  public static SceneConfigActivityN0371Binding inflate(LayoutInflater inflater,
      Object component) {
    // Passing null and false gives a detached view with no parent layout parameters.
    return ViewDataBinding.<SceneConfigActivityN0371Binding>inflateInternal(inflater, R.layout.scene_config_activity_n037_1, null, false, component);
  }

  public static SceneConfigActivityN0371Binding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SceneConfigActivityN0371Binding bind(View view,
      Object component) {
    // Works only for the root view of layout n037_1; any other view does not produce this type.
    return (SceneConfigActivityN0371Binding)bind(component, view, R.layout.scene_config_activity_n037_1);
  }
}
