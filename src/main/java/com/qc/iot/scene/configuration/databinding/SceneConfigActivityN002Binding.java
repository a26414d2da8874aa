/*
 * Exposes one nullable RegionView from layout scene_config_activity_n002 and provides the static
 * factories for that layout. The deprecated factories call ViewDataBinding.bind or inflateInternal
 * with the layout ID and an explicit component, then cast the result to this type. The others
 * supply DataBindingUtil.getDefaultComponent(). The root LinearLayoutCompat is not a field here;
 * SceneConfigActivityN002BindingImpl keeps it itself.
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
import com.qc.iot.scene.configuration.widget.RegionView;

public abstract class SceneConfigActivityN002Binding extends ViewDataBinding {
  /**
   * Set by the subclass from slot 1 (R.id.v1); it is annotated nullable, so code that uses it must
   * allow for null.
   */
  @Nullable
  public final RegionView regionView;

  public SceneConfigActivityN002Binding(Object _bindingComponent, View _root,
      int _localFieldCount, @Nullable RegionView regionView) {
    // The subclass passes 0 local fields to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.regionView = regionView;
  }

  @NonNull
  @Deprecated
  public static SceneConfigActivityN002Binding bindWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (SceneConfigActivityN002Binding)ViewDataBinding.bind(bindingComponent, view, R.layout.scene_config_activity_n002);
  }

  @NonNull
  @Deprecated
  public static SceneConfigActivityN002Binding inflateWithAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With a non-null root and attachToRoot false, root only supplies layout parameters; with
    // true, the tree is also added to root.
    return (SceneConfigActivityN002Binding)ViewDataBinding.inflateInternal(inflater, R.layout.scene_config_activity_n002, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static SceneConfigActivityN002Binding inflateNoRoot(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null root and false, so the tree has no parent.
    return (SceneConfigActivityN002Binding)ViewDataBinding.inflateInternal(inflater, R.layout.scene_config_activity_n002, null, false, bindingComponent);
  }

  /**
   * Passes DataBindingUtil.getDefaultComponent() as the component, which the deprecated variants take explicitly.
   */
  @NonNull
  public static SceneConfigActivityN002Binding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SceneConfigActivityN002Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithAttach(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SceneConfigActivityN002Binding inflate(@NonNull LayoutInflater inflater) {
    // Trace: inflate(inflater) reaches inflateInternal(inflater,
    // R.layout.scene_config_activity_n002, null, false, default component).
    return inflateNoRoot(inflater, DataBindingUtil.getDefaultComponent());
  }
}
