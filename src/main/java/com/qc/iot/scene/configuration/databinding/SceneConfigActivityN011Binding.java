/*
 * Typed view holder for the scene_config_activity_n011 layout, exposing ten views as final fields
 * plus the view model slot mViewModel. setVm is abstract; SceneConfigActivityN011BindingImpl
 * implements it by storing the model in mViewModel and scheduling a rebind, which pushes the
 * model's param values into four of the form views. The static inflate and bind overloads resolve
 * to inflateInternal or ViewDataBinding.bind with R.layout.scene_config_activity_n011. They use
 * the default component unless one is given.
 */
package com.qc.iot.scene.configuration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qc.iot.basic.widget.ConfigRecyclerView;
import com.qc.iot.scene.configuration.R;
import com.qc.iot.scene.configuration.biz.n011.ConfigActivity;
import com.qc.iot.scene.configuration.widget.FormView1;
import com.qc.iot.scene.configuration.widget.FormView2C;
import com.qc.iot.scene.configuration.widget.RegionView;

public abstract class SceneConfigActivityN011Binding extends ViewDataBinding {
  public final LinearLayoutCompat rootLayout;

  public final RegionView regionView;

  public final FormView1 formView1;

  public final FormView1 formView2;

  public final FormView2C formView2C;

  public final FormView1 formView3;

  public final ConfigRecyclerView recyclerView1;

  public final ConfigRecyclerView recyclerView2;

  public final FormView2C formView2CFlow;

  public final AppCompatImageView imageView;

  /**
   * Read on every rebind and by the inverse listeners of the implementation. Null is allowed: the
   * bound forms are then handed null values, and edits made in the forms are dropped.
   */
  public ConfigActivity.Vm mViewModel;

  /**
   * The views arrive in this parameter order, which differs from their slot order in the bindings
   * array the implementation builds.
   */
  public SceneConfigActivityN011Binding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat rootLayout, RegionView regionView,
      FormView1 formView1, FormView1 formView2, FormView2C formView2C, FormView1 formView3,
      ConfigRecyclerView recyclerView1, ConfigRecyclerView recyclerView2,
      FormView2C formView2CFlow, AppCompatImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.regionView = regionView;
    this.formView1 = formView1;
    this.formView2 = formView2;
    this.formView2C = formView2C;
    this.formView3 = formView3;
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
    this.formView2CFlow = formView2CFlow;
    this.imageView = imageView;
  }

  /**
   * Replacing the model re-reads all four bound values, but it does not attach the form listeners
   * a second time.
   */
  public abstract void setVm(ConfigActivity.Vm viewModel);

  /**
   * Inflates detached, with no parent, through the component-taking overload.
   */
  public static SceneConfigActivityN011Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static SceneConfigActivityN011Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static SceneConfigActivityN011Binding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SceneConfigActivityN011Binding bind(View view,
      Object bindingComponent) {
    return (SceneConfigActivityN011Binding)bind(bindingComponent, view, R.layout.scene_config_activity_n011);
  }

  @Deprecated
  public static SceneConfigActivityN011Binding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return (SceneConfigActivityN011Binding)inflateInternal(inflater, R.layout.scene_config_activity_n011, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  public static SceneConfigActivityN011Binding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    return (SceneConfigActivityN011Binding)inflateInternal(inflater, R.layout.scene_config_activity_n011, null, false, bindingComponent);
  }
}
