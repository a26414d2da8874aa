/*
 * Gives typed access to the views of layout scene_config_activity_n034 and the static ways to
 * obtain them. Each inflate overload ends in ViewDataBinding.inflateInternal with that layout id,
 * and each bind overload ends in ViewDataBinding.bind. Where the caller passes no component,
 * DataBindingUtil's default component is filled in. The object returned is a concrete subclass
 * that sets both final view fields through the constructor, so callers read rootLayout and
 * regionView directly.
 */
package com.qc.iot.scene.configuration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qc.iot.scene.configuration.R;
import com.qc.iot.scene.configuration.widget.RegionView;

public abstract class SceneConfigActivityN034Binding extends ViewDataBinding {
  public final LinearLayoutCompat rootLayout;

  public final RegionView regionView;

  /**
   * Both views are set once here and never reassigned; _localFieldCount goes to the base class as
   * the number of observed fields.
   */
  public SceneConfigActivityN034Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat rootLayout, RegionView regionView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.regionView = regionView;
  }

  public static SceneConfigActivityN034Binding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static SceneConfigActivityN034Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SceneConfigActivityN034Binding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<SceneConfigActivityN034Binding>inflateInternal(inflater, R.layout.scene_config_activity_n034, root, attachToRoot, component);
  }

  @Deprecated
  public static SceneConfigActivityN034Binding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent with false yields a detached view with no parent layout parameters.
    return ViewDataBinding.<SceneConfigActivityN034Binding>inflateInternal(inflater, R.layout.scene_config_activity_n034, null, false, component);
  }

  public static SceneConfigActivityN034Binding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SceneConfigActivityN034Binding bind(View view, Object component) {
    // The cast holds only when view is the root of this layout, since the lookup is keyed by this
    // layout id.
    return (SceneConfigActivityN034Binding)bind(component, view, R.layout.scene_config_activity_n034);
  }
}
