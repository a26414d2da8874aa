/*
 * Declares the view fields of the scene_config_activity_n016 layout (a title view, two
 * LinearLayoutCompat rows and two ThemeOptEditText fields) and static factories that inflate that
 * layout or bind an existing view to it. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), and each path reaches ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.scene_config_activity_n016.
 */
package com.qc.iot.scene.configuration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import com.qc.iot.basic.widget.ThemeOptEditText;
import com.qc.iot.scene.configuration.R;
import com.qc.iot.scene.configuration.widget.TitleView1;

public abstract class SceneConfigActivityN016Binding extends ViewDataBinding {
  @NonNull
  public final ThemeOptEditText editText1;

  @NonNull
  public final ThemeOptEditText editText2;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat linearLayout1;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat linearLayout2;

  @NonNull
  public final TitleView1 titleView;

  /**
   * Stores the views that the subclass constructor takes from its bindings array; _localFieldCount
   * goes to ViewDataBinding as the number of observed fields.
   */
  public SceneConfigActivityN016Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ThemeOptEditText editText1, ThemeOptEditText editText2,
      androidx.appcompat.widget.LinearLayoutCompat linearLayout1,
      androidx.appcompat.widget.LinearLayoutCompat linearLayout2, TitleView1 titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText1 = editText1;
    this.editText2 = editText2;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.titleView = titleView;
  }

  @NonNull
  public static SceneConfigActivityN016Binding inflate(@NonNull LayoutInflater inflater,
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
  public static SceneConfigActivityN016Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    return (SceneConfigActivityN016Binding) ViewDataBinding.inflateInternal(inflater, R.layout.scene_config_activity_n016, parent, attachToParent, bindingComponent);
  }

  @NonNull
  public static SceneConfigActivityN016Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToParent false, so the caller must add the returned root to
   * a view tree.
   */
  @Deprecated
  @NonNull
  public static SceneConfigActivityN016Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (SceneConfigActivityN016Binding) ViewDataBinding.inflateInternal(inflater, R.layout.scene_config_activity_n016, null, false, bindingComponent);
  }

  /**
   * Binds an already inflated view of this layout instead of inflating a new one.
   */
  public static SceneConfigActivityN016Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SceneConfigActivityN016Binding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // view should be the root of a scene_config_activity_n016 layout for this cast to hold.
    return (SceneConfigActivityN016Binding) ViewDataBinding.bind(bindingComponent, view, R.layout.scene_config_activity_n016);
  }
}
