/*
 * Holds typed references to the views of the scene_config_activity_n004 layout: a
 * LinearLayoutCompat root, a RegionView from the n004 package, a FormView2B, and five
 * ViewStubProxy wrappers for stubs that inflate later. Each static inflate and bind method ends in
 * a base-class call that builds the concrete binding for this layout id. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() to their deprecated counterparts.
 * All fields are final and set once in the constructor, so the references stay fixed for the
 * binding's life.
 */
package com.qc.iot.scene.configuration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.qc.iot.scene.configuration.R;
import com.qc.iot.scene.configuration.biz.n004.RegionView;
import com.qc.iot.scene.configuration.widget.FormView2B;

public abstract class SceneConfigActivityN004Binding extends ViewDataBinding {
  public final LinearLayoutCompat rootLayout;

  public final RegionView regionView;

  public final FormView2B formView;

  /**
   * Each stub proxy wraps a ViewStub. Its getBinding() stays null until the stub is inflated with
   * a layout that has a binding.
   */
  public final ViewStubProxy viewStub1;

  public final ViewStubProxy viewStub2;

  public final ViewStubProxy viewStub3;

  public final ViewStubProxy viewStub4;

  public final ViewStubProxy viewStub5;

  public SceneConfigActivityN004Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat rootLayout, RegionView regionView, FormView2B formView,
      ViewStubProxy viewStub1, ViewStubProxy viewStub2, ViewStubProxy viewStub3,
      ViewStubProxy viewStub4, ViewStubProxy viewStub5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.regionView = regionView;
    this.formView = formView;
    this.viewStub1 = viewStub1;
    this.viewStub2 = viewStub2;
    this.viewStub3 = viewStub3;
    this.viewStub4 = viewStub4;
    this.viewStub5 = viewStub5;
  }

  public static SceneConfigActivityN004Binding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // On this default-component path, attachToRoot true adds the inflated view to root. With
    // false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static SceneConfigActivityN004Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SceneConfigActivityN004Binding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.scene_config_activity_n004, root, attachToRoot, component);
  }

  @Deprecated
  public static SceneConfigActivityN004Binding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent with false leaves the new view detached, with no parent layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.scene_config_activity_n004, null, false, component);
  }

  public static SceneConfigActivityN004Binding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SceneConfigActivityN004Binding bind(View view, Object component) {
    return (SceneConfigActivityN004Binding)bind(component, view, R.layout.scene_config_activity_n004);
  }
}
