/*
 * Holds final references to the root LinearLayoutCompat and the region view of layout
 * scene_config_activity_n043, with static factories to inflate or bind that layout. Each public
 * factory takes DataBindingUtil.getDefaultComponent() and delegates to a deprecated overload with
 * an explicit component. That overload passes the n043 layout id to ViewDataBinding and casts the
 * result to this type. The two fields are written only in the constructor.
 */
package com.qc.iot.scene.configuration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import com.qc.iot.scene.configuration.R;
import com.qc.iot.scene.configuration.widget.RegionView;

public abstract class SceneConfigActivityN043Binding extends ViewDataBinding {
  public final LinearLayoutCompat linearLayout;

  public final RegionView regionView;

  /**
   * The root layout comes before the region view. A subclass passes its views in this order, since
   * position alone ties each one to a field.
   */
  public SceneConfigActivityN043Binding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat linearLayout, RegionView regionView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout = linearLayout;
    this.regionView = regionView;
  }

  /**
   * Inflates with no parent, using the component from DataBindingUtil.getDefaultComponent(). The caller attaches the root.
   */
  public static SceneConfigActivityN043Binding inflate(LayoutInflater inflater) {
    return inflateWithoutParent(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static SceneConfigActivityN043Binding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated root to root; false leaves it unattached.
    return inflateWithParent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static SceneConfigActivityN043Binding bind(View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SceneConfigActivityN043Binding inflateWithoutParent(
      LayoutInflater inflater, Object component) {
    return (SceneConfigActivityN043Binding)ViewDataBinding.inflateInternal(inflater, R.layout.scene_config_activity_n043, null, false, component);
  }

  @Deprecated
  public static SceneConfigActivityN043Binding inflateWithParent(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent,
      Object component) {
    return (SceneConfigActivityN043Binding)ViewDataBinding.inflateInternal(inflater, R.layout.scene_config_activity_n043, parent, attachToParent, component);
  }

  @Deprecated
  public static SceneConfigActivityN043Binding bindWithComponent(View view,
      Object component) {
    // view should be the root of an n043 layout instance, since the binding is looked up by that
    // layout id.
    return (SceneConfigActivityN043Binding)ViewDataBinding.bind(component, view, R.layout.scene_config_activity_n043);
  }
}
