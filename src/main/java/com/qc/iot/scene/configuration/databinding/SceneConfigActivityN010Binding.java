/*
 * Typed view holder for the scene_config_activity_n010 layout. It exposes six of the layout's
 * views as final fields and offers static factories that either inflate the layout or wrap an
 * existing view. Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.scene_config_activity_n010. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). No binding variables are declared, so callers only read
 * the view fields.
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
import com.qc.iot.scene.configuration.widget.RegionView;

public abstract class SceneConfigActivityN010Binding extends ViewDataBinding {
  public final LinearLayoutCompat rootLayout;

  public final RegionView regionView;

  public final ConfigRecyclerView recyclerView1;

  public final ConfigRecyclerView recyclerView2;

  public final FormView1 formView1;

  public final FormView1 formView2;

  /**
   * Receives views the subclass has already looked up. The fields are final and assigned once
   * here, so they point at the same views for the binding's whole lifetime.
   */
  public SceneConfigActivityN010Binding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat rootLayout, RegionView regionView,
      ConfigRecyclerView recyclerView1, ConfigRecyclerView recyclerView2, FormView1 formView1,
      FormView1 formView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.regionView = regionView;
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
    this.formView1 = formView1;
    this.formView2 = formView2;
  }

  /**
   * Inflates with no parent and no attachment by going through the component-taking overload,
   * which passes null and false.
   */
  public static SceneConfigActivityN010Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static SceneConfigActivityN010Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static SceneConfigActivityN010Binding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SceneConfigActivityN010Binding bind(View view,
      Object bindingComponent) {
    return (SceneConfigActivityN010Binding)bind(bindingComponent, view, R.layout.scene_config_activity_n010);
  }

  @Deprecated
  public static SceneConfigActivityN010Binding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // root and attachToRoot are passed straight through, so with attachToRoot true the inflated
    // layout root is added to root.
    return (SceneConfigActivityN010Binding)inflateInternal(inflater, R.layout.scene_config_activity_n010, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  public static SceneConfigActivityN010Binding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    return (SceneConfigActivityN010Binding)inflateInternal(inflater, R.layout.scene_config_activity_n010, null, false, bindingComponent);
  }
}
