/*
 * Gives typed, final references to the views of layout scene_config_activity_n038, plus static
 * ways to inflate that layout or bind to a copy already inflated. Each of the three public
 * factories fetches DataBindingUtil.getDefaultComponent() and hands off to a deprecated variant
 * that takes the component explicitly. That variant calls ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the layout id. A concrete subclass fills the six view fields once, in
 * its constructor, before any caller can read them.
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
import com.qc.iot.scene.configuration.widget.FormView2A;
import com.qc.iot.scene.configuration.widget.RegionView;

public abstract class SceneConfigActivityN038Binding extends ViewDataBinding {
  public final LinearLayoutCompat linearLayout;

  public final RegionView regionView;

  public final ConfigRecyclerView recyclerView1;

  public final ConfigRecyclerView recyclerView2;

  public final FormView1 formView1;

  public final FormView2A formView2;

  /**
   * Passes the component, root and count of observed fields to ViewDataBinding, then stores the
   * views. Position in the argument list, not name, decides which view lands in which field, so a
   * subclass must pass them in exactly this order.
   */
  public SceneConfigActivityN038Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat linearLayout, RegionView regionView, ConfigRecyclerView recyclerView1,
      ConfigRecyclerView recyclerView2, FormView1 formView1, FormView2A formView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout = linearLayout;
    this.regionView = regionView;
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
    this.formView1 = formView1;
    this.formView2 = formView2;
  }

  /**
   * Uses the component from DataBindingUtil.getDefaultComponent(). The result has no parent, so the caller must attach the
   * returned root.
   */
  public static SceneConfigActivityN038Binding inflate(LayoutInflater inflater) {
    return inflateWithoutParent(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters for the inflated root, and the
   * view is not added to it.
   */
  public static SceneConfigActivityN038Binding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflateWithParent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static SceneConfigActivityN038Binding bind(View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SceneConfigActivityN038Binding inflateWithoutParent(
      LayoutInflater inflater, Object component) {
    // The cast relies on inflateInternal returning the binding type registered for this layout id;
    // a null parent with false gives a detached root.
    return (SceneConfigActivityN038Binding)ViewDataBinding.inflateInternal(inflater, R.layout.scene_config_activity_n038, null, false, component);
  }

  @Deprecated
  public static SceneConfigActivityN038Binding inflateWithParent(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    return (SceneConfigActivityN038Binding)ViewDataBinding.inflateInternal(inflater, R.layout.scene_config_activity_n038, parent, attachToParent, component);
  }

  @Deprecated
  public static SceneConfigActivityN038Binding bindWithComponent(View view,
      Object component) {
    return (SceneConfigActivityN038Binding)ViewDataBinding.bind(component, view, R.layout.scene_config_activity_n038);
  }
}
