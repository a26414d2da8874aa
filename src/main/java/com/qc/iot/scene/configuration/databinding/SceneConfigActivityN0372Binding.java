/*
 * Gives typed access to layout scene_config_activity_n037_2: the root, a RegionView, one
 * ConfigRecyclerView and two FormView2A instances. The static inflate overloads all reach
 * ViewDataBinding.inflateInternal with that layout id, and the bind overloads all reach
 * ViewDataBinding.bind. The short forms insert DataBindingUtil's default component. The object
 * returned is the concrete subclass, whose constructor assigns the five final fields in the order
 * of the layout's ids, so firstFormView and secondFormView refer to two distinct form views.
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
import com.qc.iot.scene.configuration.widget.FormView2A;
import com.qc.iot.scene.configuration.widget.RegionView;

public abstract class SceneConfigActivityN0372Binding extends ViewDataBinding {
  public final LinearLayoutCompat rootLayout;

  public final RegionView regionView;

  public final ConfigRecyclerView configList;

  public final FormView2A firstFormView;

  public final FormView2A secondFormView;

  /**
   * All five views are fixed here; the two FormView2A arguments come from the earlier and later of
   * their two ids respectively.
   */
  public SceneConfigActivityN0372Binding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat rootLayout, RegionView regionView,
      ConfigRecyclerView configList, FormView2A firstFormView, FormView2A secondFormView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.regionView = regionView;
    this.configList = configList;
    this.firstFormView = firstFormView;
    this.secondFormView = secondFormView;
  }

  public static SceneConfigActivityN0372Binding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the view to root; false only borrows root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static SceneConfigActivityN0372Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SceneConfigActivityN0372Binding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<SceneConfigActivityN0372Binding>inflateInternal(inflater, R.layout.scene_config_activity_n037_2, root, attachToRoot, component);
  }

  @Deprecated
  public static SceneConfigActivityN0372Binding inflate(LayoutInflater inflater,
      Object component) {
    // The inflated view has no parent, so layout parameters come from the caller when it is added.
    return ViewDataBinding.<SceneConfigActivityN0372Binding>inflateInternal(inflater, R.layout.scene_config_activity_n037_2, null, false, component);
  }

  public static SceneConfigActivityN0372Binding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SceneConfigActivityN0372Binding bind(View view,
      Object component) {
    // The cast is valid only for the root view of layout n037_2, since the lookup is keyed on that
    // id.
    return (SceneConfigActivityN0372Binding)bind(component, view, R.layout.scene_config_activity_n037_2);
  }
}
