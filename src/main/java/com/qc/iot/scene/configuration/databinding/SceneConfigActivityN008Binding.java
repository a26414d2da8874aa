/*
 * Holds typed references to the scene_config_activity_n008 layout's root LinearLayoutCompat, a
 * RegionView from the n007 package, and a FrameLayout named contentFrame. Overloads without a
 * component argument route through DataBindingUtil.getDefaultComponent() to the deprecated
 * variants. Those variants hand the layout id to the base class, which inflates or binds the tree
 * and builds the concrete binding.
 */
package com.qc.iot.scene.configuration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qc.iot.scene.configuration.R;
import com.qc.iot.scene.configuration.biz.n007.RegionView;

public abstract class SceneConfigActivityN008Binding extends ViewDataBinding {
  public final LinearLayoutCompat rootLayout;

  public final RegionView regionView;

  /**
   * Filled from the view with id v2; regionView comes from v1.
   */
  public final FrameLayout contentFrame;

  public SceneConfigActivityN008Binding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat rootLayout, RegionView regionView,
      FrameLayout contentFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.regionView = regionView;
    this.contentFrame = contentFrame;
  }

  public static SceneConfigActivityN008Binding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static SceneConfigActivityN008Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SceneConfigActivityN008Binding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.scene_config_activity_n008, root, attachToRoot, component);
  }

  @Deprecated
  public static SceneConfigActivityN008Binding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent with attachToRoot false returns a detached view with no parent layout
    // parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.scene_config_activity_n008, null, false, component);
  }

  public static SceneConfigActivityN008Binding bind(View view) {
    // Uses the default component, so the view is bound with whatever DataBindingUtil holds as its
    // default.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SceneConfigActivityN008Binding bind(View view, Object component) {
    return (SceneConfigActivityN008Binding)bind(component, view, R.layout.scene_config_activity_n008);
  }
}
