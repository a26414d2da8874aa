/*
 * Declares the view fields of the scene_config_activity_n015 layout and static factories that
 * inflate that layout or bind an existing view to it. Each factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.scene_config_activity_n015, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.qc.iot.scene.configuration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import com.qc.iot.basic.widget.ConfigRecyclerView;
import com.qc.iot.scene.configuration.R;
import com.qc.iot.scene.configuration.widget.FormView1;
import com.qc.iot.scene.configuration.widget.RegionView;

public abstract class SceneConfigActivityN015Binding extends ViewDataBinding {
  @NonNull
  public final FormView1 formView1;

  @NonNull
  public final FormView1 formView2;

  @NonNull
  public final FormView1 formView3;

  @NonNull
  public final FormView1 formView4;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat layoutContainer;

  @NonNull
  public final RegionView regionView;

  @NonNull
  public final ConfigRecyclerView recyclerView;

  /**
   * Stores the views that the subclass constructor takes from its bindings array; _localFieldCount
   * goes to ViewDataBinding as the number of observed fields.
   */
  public SceneConfigActivityN015Binding(Object _bindingComponent, View _root, int _localFieldCount,
      FormView1 formView1, FormView1 formView2, FormView1 formView3, FormView1 formView4,
      androidx.appcompat.widget.LinearLayoutCompat layoutContainer, RegionView regionView,
      ConfigRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.formView1 = formView1;
    this.formView2 = formView2;
    this.formView3 = formView3;
    this.formView4 = formView4;
    this.layoutContainer = layoutContainer;
    this.regionView = regionView;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static SceneConfigActivityN015Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Delegates to the four-argument overload with DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes parent and attachToParent through, so parent supplies layout params and, when
   * attachToParent is true, also receives the root.
   */
  @Deprecated
  @NonNull
  public static SceneConfigActivityN015Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    return (SceneConfigActivityN015Binding) ViewDataBinding.inflateInternal(inflater, R.layout.scene_config_activity_n015, parent, attachToParent, bindingComponent);
  }

  /**
   * Inflates with no parent, so the root is attached nowhere and the caller must add it to a view
   * tree.
   */
  @NonNull
  public static SceneConfigActivityN015Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SceneConfigActivityN015Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (SceneConfigActivityN015Binding) ViewDataBinding.inflateInternal(inflater, R.layout.scene_config_activity_n015, null, false, bindingComponent);
  }

  /**
   * Binds an already inflated view of this layout instead of inflating a new one.
   */
  public static SceneConfigActivityN015Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SceneConfigActivityN015Binding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // view should be the root of a scene_config_activity_n015 layout for this cast to hold.
    return (SceneConfigActivityN015Binding) ViewDataBinding.bind(bindingComponent, view, R.layout.scene_config_activity_n015);
  }
}
