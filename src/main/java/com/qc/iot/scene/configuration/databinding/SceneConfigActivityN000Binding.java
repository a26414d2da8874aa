/*
 * Gives typed access to the single ConfigLayout of layout scene_config_activity_n000 and provides
 * static factories that inflate or bind that layout. The three deprecated factories take an
 * explicit component, call ViewDataBinding.bind or inflateInternal with the layout ID and cast the
 * result to this type. The three current ones forward to them with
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

import com.qc.iot.scene.configuration.R;
import com.qc.iot.scene.configuration.widget.ConfigLayout;

public abstract class SceneConfigActivityN000Binding extends ViewDataBinding {
  /**
   * In SceneConfigActivityN000BindingImpl this is slot 0, the root view, so it holds the whole
   * inflated tree.
   */
  @NonNull
  public final ConfigLayout configLayout;

  public SceneConfigActivityN000Binding(Object _bindingComponent, View _root,
      int _localFieldCount, @NonNull ConfigLayout configLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.configLayout = configLayout;
  }

  @NonNull
  @Deprecated
  public static SceneConfigActivityN000Binding bindWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the binding produced for R.layout.scene_config_activity_n000 is of this
    // class.
    return (SceneConfigActivityN000Binding)ViewDataBinding.bind(bindingComponent, view, R.layout.scene_config_activity_n000);
  }

  @NonNull
  @Deprecated
  public static SceneConfigActivityN000Binding inflateWithAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With a non-null root and attachToRoot false, root only supplies layout parameters; with
    // true, the new tree is also added to root.
    return (SceneConfigActivityN000Binding)ViewDataBinding.inflateInternal(inflater, R.layout.scene_config_activity_n000, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static SceneConfigActivityN000Binding inflateNoRoot(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null root and false, so the returned tree has no parent.
    return (SceneConfigActivityN000Binding)ViewDataBinding.inflateInternal(inflater, R.layout.scene_config_activity_n000, null, false, bindingComponent);
  }

  /**
   * Passes DataBindingUtil.getDefaultComponent() as the component. The deprecated variants take it explicitly.
   */
  @NonNull
  public static SceneConfigActivityN000Binding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SceneConfigActivityN000Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithAttach(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SceneConfigActivityN000Binding inflate(@NonNull LayoutInflater inflater) {
    // Trace: inflate(inflater) reaches inflateInternal(inflater,
    // R.layout.scene_config_activity_n000, null, false, default component).
    return inflateNoRoot(inflater, DataBindingUtil.getDefaultComponent());
  }
}
