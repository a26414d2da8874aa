/*
 * Holds final references to five views of layout scene_config_activity_n039, with static factories
 * that either inflate that layout or bind to an existing instance of it. The public inflate and
 * bind methods supply DataBindingUtil.getDefaultComponent() to deprecated overloads that take a
 * component, and those reach ViewDataBinding with the layout id. The fields are written only by
 * the constructor, which a concrete subclass calls with the views it found.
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

public abstract class SceneConfigActivityN039Binding extends ViewDataBinding {
  public final LinearLayoutCompat linearLayout;

  public final RegionView regionView;

  public final ConfigRecyclerView recyclerView1;

  public final ConfigRecyclerView recyclerView2;

  public final FormView2A formView2;

  /**
   * The views arrive in a fixed positional order that any subclass has to match; _localFieldCount
   * tells ViewDataBinding how many observed fields to track.
   */
  public SceneConfigActivityN039Binding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat linearLayout, RegionView regionView,
      ConfigRecyclerView recyclerView1, ConfigRecyclerView recyclerView2,
      FormView2A formView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout = linearLayout;
    this.regionView = regionView;
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
    this.formView2 = formView2;
  }

  /**
   * Inflates without a parent, using the component from DataBindingUtil.getDefaultComponent(). The caller attaches the root.
   */
  public static SceneConfigActivityN039Binding inflate(LayoutInflater inflater) {
    return inflateWithoutParent(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static SceneConfigActivityN039Binding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot true adds the inflated root to root, so the caller must not add it
    // again.
    return inflateWithParent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static SceneConfigActivityN039Binding bind(View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SceneConfigActivityN039Binding inflateWithoutParent(
      LayoutInflater inflater, Object component) {
    return (SceneConfigActivityN039Binding)ViewDataBinding.inflateInternal(inflater, R.layout.scene_config_activity_n039, null, false, component);
  }

  @Deprecated
  public static SceneConfigActivityN039Binding inflateWithParent(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent,
      Object component) {
    return (SceneConfigActivityN039Binding)ViewDataBinding.inflateInternal(inflater, R.layout.scene_config_activity_n039, parent, attachToParent, component);
  }

  @Deprecated
  public static SceneConfigActivityN039Binding bindWithComponent(View view,
      Object component) {
    // Binds by the n039 layout id, so view should be the root of that layout.
    return (SceneConfigActivityN039Binding)ViewDataBinding.bind(component, view, R.layout.scene_config_activity_n039);
  }
}
