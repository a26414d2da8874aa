/*
 * Exposes the root LinearLayoutCompat and the RegionView of layout scene_config_activity_n001,
 * plus static factories for that layout. Each deprecated factory calls ViewDataBinding.bind or
 * inflateInternal with that layout ID and an explicit component, then casts the result to this
 * type. bind and both inflate overloads supply DataBindingUtil.getDefaultComponent() and delegate
 * to them. regionView is annotated nullable, so code that uses it must allow for null.
 */
package com.qc.iot.scene.configuration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import com.qc.iot.scene.configuration.R;
import com.qc.iot.scene.configuration.widget.RegionView;

public abstract class SceneConfigActivityN001Binding extends ViewDataBinding {
  /**
   * Slot 0 in SceneConfigActivityN001BindingImpl, the root of the inflated tree.
   */
  @NonNull
  public final LinearLayoutCompat linearLayout;

  /**
   * Filled from slot 1, the view with ID R.id.v1; unlike linearLayout it is annotated nullable.
   */
  @Nullable
  public final RegionView regionView;

  public SceneConfigActivityN001Binding(Object _bindingComponent, View _root,
      int _localFieldCount, @NonNull LinearLayoutCompat linearLayout,
      @Nullable RegionView regionView) {
    // The subclass passes 0 local fields, and both views are stored as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout = linearLayout;
    this.regionView = regionView;
  }

  @NonNull
  @Deprecated
  public static SceneConfigActivityN001Binding bindWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (SceneConfigActivityN001Binding)ViewDataBinding.bind(bindingComponent, view, R.layout.scene_config_activity_n001);
  }

  @NonNull
  @Deprecated
  public static SceneConfigActivityN001Binding inflateWithAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With a non-null root and attachToRoot false, root only supplies layout parameters; with
    // true, the tree is also added to root.
    return (SceneConfigActivityN001Binding)ViewDataBinding.inflateInternal(inflater, R.layout.scene_config_activity_n001, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static SceneConfigActivityN001Binding inflateNoRoot(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null root and false, so the tree is returned without a parent.
    return (SceneConfigActivityN001Binding)ViewDataBinding.inflateInternal(inflater, R.layout.scene_config_activity_n001, null, false, bindingComponent);
  }

  /**
   * Passes DataBindingUtil.getDefaultComponent() as the component. This and the inflate overloads delegate to the deprecated
   * variants.
   */
  @NonNull
  public static SceneConfigActivityN001Binding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SceneConfigActivityN001Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithAttach(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SceneConfigActivityN001Binding inflate(@NonNull LayoutInflater inflater) {
    // Trace: inflate(inflater) reaches inflateInternal(inflater,
    // R.layout.scene_config_activity_n001, null, false, default component).
    return inflateNoRoot(inflater, DataBindingUtil.getDefaultComponent());
  }
}
