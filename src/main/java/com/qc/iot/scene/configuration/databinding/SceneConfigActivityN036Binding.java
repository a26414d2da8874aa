/*
 * Exposes the root, a RegionView and two ConfigRecyclerView lists of layout
 * scene_config_activity_n036, and provides the static entry points that create or attach the
 * binding. Every inflate path ends in ViewDataBinding.inflateInternal with that layout id, and
 * every bind path ends in ViewDataBinding.bind. The variants without a component use
 * DataBindingUtil's default component. The object handed back is the concrete subclass, whose
 * constructor fills these four final fields once.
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
import com.qc.iot.scene.configuration.widget.RegionView;

public abstract class SceneConfigActivityN036Binding extends ViewDataBinding {
  public final LinearLayoutCompat rootLayout;

  public final RegionView regionView;

  public final ConfigRecyclerView firstConfigList;

  public final ConfigRecyclerView secondConfigList;

  /**
   * The two lists arrive in a fixed order from the subclass: firstConfigList from the earlier id,
   * secondConfigList from the later one.
   */
  public SceneConfigActivityN036Binding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat rootLayout, RegionView regionView,
      ConfigRecyclerView firstConfigList, ConfigRecyclerView secondConfigList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.regionView = regionView;
    this.firstConfigList = firstConfigList;
    this.secondConfigList = secondConfigList;
  }

  public static SceneConfigActivityN036Binding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root is used only for layout parameters and the view stays
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static SceneConfigActivityN036Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SceneConfigActivityN036Binding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<SceneConfigActivityN036Binding>inflateInternal(inflater, R.layout.scene_config_activity_n036, root, attachToRoot, component);
  }

  @Deprecated
  public static SceneConfigActivityN036Binding inflate(LayoutInflater inflater,
      Object component) {
    // With no parent, the inflated view gets no parent layout parameters and must be added by the
    // caller.
    return ViewDataBinding.<SceneConfigActivityN036Binding>inflateInternal(inflater, R.layout.scene_config_activity_n036, null, false, component);
  }

  public static SceneConfigActivityN036Binding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SceneConfigActivityN036Binding bind(View view,
      Object component) {
    // The cast succeeds only when view is the root of this layout, because the lookup uses this
    // layout id.
    return (SceneConfigActivityN036Binding)bind(component, view, R.layout.scene_config_activity_n036);
  }
}
