/*
 * Typed view holder for the scene_config_activity_n012 layout. It exposes thirteen views as final
 * fields, seven of them FormView1 forms, plus mViewModel for the n012 package's ConfigActivity.Vm.
 * setVm is abstract, so how the model reaches the views depends on the concrete subclass. The
 * static inflate and bind overloads funnel into inflateInternal or ViewDataBinding.bind with
 * R.layout.scene_config_activity_n012. Those without a component argument use
 * DataBindingUtil.getDefaultComponent().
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
import com.qc.iot.scene.configuration.biz.n012.ConfigActivity;
import com.qc.iot.scene.configuration.widget.FormView1;
import com.qc.iot.scene.configuration.widget.FormView2C;
import com.qc.iot.scene.configuration.widget.RegionView;

public abstract class SceneConfigActivityN012Binding extends ViewDataBinding {
  public final LinearLayoutCompat rootLayout;

  public final RegionView regionView;

  public final FormView1 formView1;

  public final FormView1 formView2;

  public final FormView1 formView3;

  public final FormView1 formView4;

  public final FormView1 formView5;

  public final ConfigRecyclerView recyclerView1;

  public final ConfigRecyclerView recyclerView2;

  public final ConfigRecyclerView recyclerView3;

  public final FormView2C formView2C;

  public final FormView1 formView6;

  public final FormView1 formView7;

  /**
   * The n012 model type, distinct from the n011 ConfigActivity.Vm that has the same simple name.
   * Keep imports aligned when copying code between these bindings.
   */
  public ConfigActivity.Vm mViewModel;

  /**
   * Arguments are positional, and seven of them share the FormView1 type. A swapped pair therefore
   * still compiles but stores the wrong view in a field.
   */
  public SceneConfigActivityN012Binding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat rootLayout, RegionView regionView,
      FormView1 formView1, FormView1 formView2, FormView1 formView3, FormView1 formView4,
      FormView1 formView5, ConfigRecyclerView recyclerView1, ConfigRecyclerView recyclerView2,
      ConfigRecyclerView recyclerView3, FormView2C formView2C, FormView1 formView6,
      FormView1 formView7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.regionView = regionView;
    this.formView1 = formView1;
    this.formView2 = formView2;
    this.formView3 = formView3;
    this.formView4 = formView4;
    this.formView5 = formView5;
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
    this.recyclerView3 = recyclerView3;
    this.formView2C = formView2C;
    this.formView6 = formView6;
    this.formView7 = formView7;
  }

  public abstract void setVm(ConfigActivity.Vm viewModel);

  public static SceneConfigActivityN012Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static SceneConfigActivityN012Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the inflated root is added to parent and this binding is still
    // returned.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static SceneConfigActivityN012Binding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SceneConfigActivityN012Binding bind(View view,
      Object bindingComponent) {
    return (SceneConfigActivityN012Binding)bind(bindingComponent, view, R.layout.scene_config_activity_n012);
  }

  @Deprecated
  public static SceneConfigActivityN012Binding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return (SceneConfigActivityN012Binding)inflateInternal(inflater, R.layout.scene_config_activity_n012, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  public static SceneConfigActivityN012Binding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // Uses a null root, so the root view's layout parameters are not resolved against any parent.
    return (SceneConfigActivityN012Binding)inflateInternal(inflater, R.layout.scene_config_activity_n012, null, false, bindingComponent);
  }
}
