/*
 * Carries final references to four views of layout scene_config_activity_n040: one region view,
 * two FormView2A forms and the root LinearLayoutCompat. Static factories inflate or bind that
 * layout. The public factories add the default component from DataBindingUtil and delegate to
 * deprecated overloads, which call ViewDataBinding with the n040 layout id. A subclass sets every
 * field once through the constructor.
 */
package com.qc.iot.scene.configuration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import com.qc.iot.scene.configuration.R;
import com.qc.iot.scene.configuration.widget.FormView2A;
import com.qc.iot.scene.configuration.widget.RegionView;

public abstract class SceneConfigActivityN040Binding extends ViewDataBinding {
  public final RegionView regionView;

  public final FormView2A formView1;

  public final FormView2A formView2;

  public final LinearLayoutCompat linearLayout;

  /**
   * The root layout is the last argument here, after the views it contains. A subclass has to
   * follow this order, because the types alone would let the two FormView2A arguments be swapped
   * without any error.
   */
  public SceneConfigActivityN040Binding(Object _bindingComponent, View _root,
      int _localFieldCount, RegionView regionView, FormView2A formView1, FormView2A formView2,
      LinearLayoutCompat linearLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.regionView = regionView;
    this.formView1 = formView1;
    this.formView2 = formView2;
    this.linearLayout = linearLayout;
  }

  /**
   * Uses the component from DataBindingUtil.getDefaultComponent() and inflates with no parent.
   */
  public static SceneConfigActivityN040Binding inflate(LayoutInflater inflater) {
    return inflateWithoutParent(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static SceneConfigActivityN040Binding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // root gives the inflated view its layout parameters even when attachToRoot is false.
    return inflateWithParent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static SceneConfigActivityN040Binding bind(View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SceneConfigActivityN040Binding inflateWithoutParent(
      LayoutInflater inflater, Object component) {
    return (SceneConfigActivityN040Binding)ViewDataBinding.inflateInternal(inflater, R.layout.scene_config_activity_n040, null, false, component);
  }

  @Deprecated
  public static SceneConfigActivityN040Binding inflateWithParent(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent,
      Object component) {
    return (SceneConfigActivityN040Binding)ViewDataBinding.inflateInternal(inflater, R.layout.scene_config_activity_n040, parent, attachToParent, component);
  }

  @Deprecated
  public static SceneConfigActivityN040Binding bindWithComponent(View view,
      Object component) {
    // view should be the root of an n040 layout instance.
    return (SceneConfigActivityN040Binding)ViewDataBinding.bind(component, view, R.layout.scene_config_activity_n040);
  }
}
