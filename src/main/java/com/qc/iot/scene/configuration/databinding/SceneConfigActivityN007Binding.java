/*
 * Holds typed references to the scene_config_activity_n007 layout's root LinearLayoutCompat, its
 * RegionView, and two custom views, View1 and View2, all from the n007 package. Overloads without
 * a component argument pass DataBindingUtil.getDefaultComponent() to their deprecated
 * counterparts. Those give the layout id to the base class, which inflates or binds the tree and
 * builds the concrete binding. The fields are final and assigned once in the constructor.
 */
package com.qc.iot.scene.configuration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qc.iot.scene.configuration.R;
import com.qc.iot.scene.configuration.biz.n007.RegionView;
import com.qc.iot.scene.configuration.biz.n007.View1;
import com.qc.iot.scene.configuration.biz.n007.View2;

public abstract class SceneConfigActivityN007Binding extends ViewDataBinding {
  public final LinearLayoutCompat rootLayout;

  public final RegionView regionView;

  /**
   * Filled from the view with id v2, and secondView from v3, according to the implementation's id
   * map.
   */
  public final View1 firstView;

  public final View2 secondView;

  public SceneConfigActivityN007Binding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat rootLayout, RegionView regionView, View1 firstView,
      View2 secondView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.regionView = regionView;
    this.firstView = firstView;
    this.secondView = secondView;
  }

  public static SceneConfigActivityN007Binding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters for the new view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static SceneConfigActivityN007Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SceneConfigActivityN007Binding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.scene_config_activity_n007, root, attachToRoot, component);
  }

  @Deprecated
  public static SceneConfigActivityN007Binding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.scene_config_activity_n007, null, false, component);
  }

  public static SceneConfigActivityN007Binding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SceneConfigActivityN007Binding bind(View view, Object component) {
    return (SceneConfigActivityN007Binding)bind(component, view, R.layout.scene_config_activity_n007);
  }
}
