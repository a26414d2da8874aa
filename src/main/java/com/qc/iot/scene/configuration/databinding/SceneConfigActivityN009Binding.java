/*
 * Holds typed references to the scene_config_activity_n009 layout's root LinearLayoutCompat, a
 * ConfigRecyclerView and a FormView1. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated variants. Those give the layout id to
 * the base class, which inflates or binds the view tree and builds the concrete binding. All three
 * fields are final and set only in the constructor.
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
import com.qc.iot.scene.configuration.widget.FormView1;

public abstract class SceneConfigActivityN009Binding extends ViewDataBinding {
  public final LinearLayoutCompat rootLayout;

  /**
   * Filled from the view with id v3, and formView from v5, according to the implementation's id
   * map.
   */
  public final ConfigRecyclerView configRecyclerView;

  public final FormView1 formView;

  public SceneConfigActivityN009Binding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat rootLayout, ConfigRecyclerView configRecyclerView,
      FormView1 formView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.configRecyclerView = configRecyclerView;
    this.formView = formView;
  }

  public static SceneConfigActivityN009Binding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static SceneConfigActivityN009Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SceneConfigActivityN009Binding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.scene_config_activity_n009, root, attachToRoot, component);
  }

  @Deprecated
  public static SceneConfigActivityN009Binding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent leaves the new view detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.scene_config_activity_n009, null, false, component);
  }

  public static SceneConfigActivityN009Binding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SceneConfigActivityN009Binding bind(View view, Object component) {
    return (SceneConfigActivityN009Binding)bind(component, view, R.layout.scene_config_activity_n009);
  }
}
