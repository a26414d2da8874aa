/*
 * Gives typed access to the seven views of layout scene_config_activity_n037_3: the root, a
 * RegionView, one ConfigRecyclerView and four FormView2A instances. The static inflate overloads
 * funnel into ViewDataBinding.inflateInternal with that layout id, and the bind overloads into
 * ViewDataBinding.bind. DataBindingUtil's default component is supplied when none is passed. The
 * concrete subclass the library returns assigns all seven final fields in its constructor. The
 * four form views are told apart only by their position, first through fourth, which follows the
 * order of the layout's ids.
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

public abstract class SceneConfigActivityN0373Binding extends ViewDataBinding {
  public final LinearLayoutCompat rootLayout;

  public final RegionView regionView;

  public final ConfigRecyclerView configList;

  public final FormView2A firstFormView;

  public final FormView2A secondFormView;

  public final FormView2A thirdFormView;

  public final FormView2A fourthFormView;

  /**
   * The four FormView2A arguments arrive in id order, so first to fourth match the earliest to
   * latest of those ids.
   */
  public SceneConfigActivityN0373Binding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat rootLayout, RegionView regionView,
      ConfigRecyclerView configList, FormView2A firstFormView, FormView2A secondFormView,
      FormView2A thirdFormView, FormView2A fourthFormView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.regionView = regionView;
    this.configList = configList;
    this.firstFormView = firstFormView;
    this.secondFormView = secondFormView;
    this.thirdFormView = thirdFormView;
    this.fourthFormView = fourthFormView;
  }

  public static SceneConfigActivityN0373Binding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root supplies layout parameters only and the view is left
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static SceneConfigActivityN0373Binding inflate(LayoutInflater inflater) {
    // Equivalent to the deprecated overload with the default component, giving a view with no
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SceneConfigActivityN0373Binding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<SceneConfigActivityN0373Binding>inflateInternal(inflater, R.layout.scene_config_activity_n037_3, root, attachToRoot, component);
  }

  @Deprecated
  public static SceneConfigActivityN0373Binding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent means no layout parameters are inherited and the caller must attach the view.
    return ViewDataBinding.<SceneConfigActivityN0373Binding>inflateInternal(inflater, R.layout.scene_config_activity_n037_3, null, false, component);
  }

  public static SceneConfigActivityN0373Binding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SceneConfigActivityN0373Binding bind(View view,
      Object component) {
    // Only the root view of layout n037_3 produces this type; the lookup is keyed by that layout
    // id.
    return (SceneConfigActivityN0373Binding)bind(component, view, R.layout.scene_config_activity_n037_3);
  }
}
