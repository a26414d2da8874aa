/*
 * Keeps final references to five views of layout scene_config_activity_n042: a FormView1, the root
 * LinearLayoutCompat, a region view and two ConfigRecyclerView lists. Static factories inflate or
 * bind that layout. The public methods look up DataBindingUtil.getDefaultComponent() and delegate
 * to deprecated overloads taking a component, which call ViewDataBinding with the n042 layout id
 * and cast the result. A subclass writes each field once through the constructor.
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
import com.qc.iot.scene.configuration.widget.FormView1;
import com.qc.iot.scene.configuration.widget.RegionView;

public abstract class SceneConfigActivityN042Binding extends ViewDataBinding {
  public final FormView1 formView1;

  public final LinearLayoutCompat linearLayout;

  public final RegionView regionView;

  public final ConfigRecyclerView recyclerView1;

  public final ConfigRecyclerView recyclerView2;

  /**
   * formView1 comes before the root layout in this list. A subclass must pass its views in exactly
   * this order, since nothing but position ties an argument to a field; the two recycler views
   * share a type, so swapping them would still compile.
   */
  public SceneConfigActivityN042Binding(Object _bindingComponent, View _root,
      int _localFieldCount, FormView1 formView1, LinearLayoutCompat linearLayout,
      RegionView regionView, ConfigRecyclerView recyclerView1, ConfigRecyclerView recyclerView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.formView1 = formView1;
    this.linearLayout = linearLayout;
    this.regionView = regionView;
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
  }

  /**
   * Inflates with no parent, using the component from DataBindingUtil.getDefaultComponent().
   */
  public static SceneConfigActivityN042Binding inflate(LayoutInflater inflater) {
    return inflateWithoutParent(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static SceneConfigActivityN042Binding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflateWithParent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static SceneConfigActivityN042Binding bind(View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SceneConfigActivityN042Binding inflateWithoutParent(
      LayoutInflater inflater, Object component) {
    return (SceneConfigActivityN042Binding)ViewDataBinding.inflateInternal(inflater, R.layout.scene_config_activity_n042, null, false, component);
  }

  @Deprecated
  public static SceneConfigActivityN042Binding inflateWithParent(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent,
      Object component) {
    // attachToParent true adds the inflated root to parent; false leaves it detached but sized
    // with parent's layout parameters.
    return (SceneConfigActivityN042Binding)ViewDataBinding.inflateInternal(inflater, R.layout.scene_config_activity_n042, parent, attachToParent, component);
  }

  @Deprecated
  public static SceneConfigActivityN042Binding bindWithComponent(View view,
      Object component) {
    return (SceneConfigActivityN042Binding)ViewDataBinding.bind(component, view, R.layout.scene_config_activity_n042);
  }
}
