/*
 * Exposes final references to four views of layout scene_config_activity_n041: the root, a region
 * view, one ConfigRecyclerView and one FormView2A. Static factories inflate or bind that layout.
 * The public factories fetch DataBindingUtil.getDefaultComponent() and pass it to deprecated
 * overloads, which hand the n041 layout id to ViewDataBinding and cast the result. The constructor
 * is the only place the fields are written.
 */
package com.qc.iot.scene.configuration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import com.qc.iot.basic.widget.ConfigRecyclerView;
import com.qc.iot.scene.configuration.R;
import com.qc.iot.scene.configuration.widget.FormView2A;
import com.qc.iot.scene.configuration.widget.RegionView;

public abstract class SceneConfigActivityN041Binding extends ViewDataBinding {
  public final LinearLayoutCompat linearLayout;

  public final RegionView regionView;

  public final ConfigRecyclerView recyclerView1;

  public final FormView2A formView2;

  /**
   * Argument position decides each field, so subclasses must pass views in this order.
   */
  public SceneConfigActivityN041Binding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat linearLayout, RegionView regionView,
      ConfigRecyclerView recyclerView1, FormView2A formView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout = linearLayout;
    this.regionView = regionView;
    this.recyclerView1 = recyclerView1;
    this.formView2 = formView2;
  }

  /**
   * Inflates with no parent, using the component from DataBindingUtil.getDefaultComponent().
   */
  public static SceneConfigActivityN041Binding inflate(LayoutInflater inflater) {
    return inflateWithoutParent(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the new root is added to root; with false, root only supplies its
   * layout parameters.
   */
  public static SceneConfigActivityN041Binding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflateWithParent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static SceneConfigActivityN041Binding bind(View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SceneConfigActivityN041Binding inflateWithoutParent(
      LayoutInflater inflater, Object component) {
    return (SceneConfigActivityN041Binding)ViewDataBinding.inflateInternal(inflater, R.layout.scene_config_activity_n041, null, false, component);
  }

  @Deprecated
  public static SceneConfigActivityN041Binding inflateWithParent(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent,
      Object component) {
    // The cast depends on ViewDataBinding returning the binding type registered for the n041
    // layout.
    return (SceneConfigActivityN041Binding)ViewDataBinding.inflateInternal(inflater, R.layout.scene_config_activity_n041, parent, attachToParent, component);
  }

  @Deprecated
  public static SceneConfigActivityN041Binding bindWithComponent(View view,
      Object component) {
    // view should be the root of an n041 layout instance.
    return (SceneConfigActivityN041Binding)ViewDataBinding.bind(component, view, R.layout.scene_config_activity_n041);
  }
}
